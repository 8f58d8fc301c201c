/*
 * Click handler for the cash-success screen: a click on the view with id tv_finish triggers the
 * activity's back navigation, and clicks on any other view are ignored.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.CashSuccessedActivity;

public class CashSuccessClickListener implements View.OnClickListener {
    final CashSuccessedActivity activity;

    public CashSuccessClickListener(CashSuccessedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:
                this.activity.onBackPressed();
                break;
        }
    }
}
