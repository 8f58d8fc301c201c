package unnamed;

import android.view.View;

import com.norvevio.norvevio.base.BaseActivity;

/**
 * Confirm on the logged-in-elsewhere dialog: closes it and logs out.
 */
public class DialogClickListener implements View.OnClickListener {
    final BaseActivity activity;

    public DialogClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mConfirmDialogBase.dismiss();
        activity.logout();
    }
}
