/*
 * Focus listener attached from the cash-application screen. Its callback is empty, so focus
 * changes on its view have no effect.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashFocusListener implements View.OnFocusChangeListener {

    final ApplyCashActivity activity;

    public ApplyCashFocusListener(ApplyCashActivity applyCashActivity) {
        activity=applyCashActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }
}
