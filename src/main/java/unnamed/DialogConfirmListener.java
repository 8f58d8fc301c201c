/*
 * Keeps the activity it was made for. On each click it passes that activity first to
 * BaseFragmentActivity's static dialog getter, which is dismissed, and then to its logout handler.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.base.BaseFragmentActivity;

/**
 * Confirm on the logged-in-elsewhere dialog: closes it and logs out.
 */
public class DialogConfirmListener implements View.OnClickListener {
    final BaseFragmentActivity activity;

    public DialogConfirmListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseFragmentActivity.getBaseDialog(activity).dismiss();
        BaseFragmentActivity.handleLogout(activity);
    }
}
