/*
 * Applies a successful identity check: it closes the progress dialog, stores the IDAuthStateEntity
 * through SharedPreferencesUtil.saveAuthEntity and makes the success text view visible.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.ui.account.NoAuthActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class NoAuthAuthSuccessRunnable implements Runnable {
    final NoAuthActivity activity;
    private final IDAuthStateEntity entity;

    public NoAuthAuthSuccessRunnable(NoAuthActivity activity, IDAuthStateEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        NoAuthActivity.getProgressDialog(activity).dismiss();

        // Saved before the success view is shown, so the stored state is in place by the time the
        // screen reports success.
        SharedPreferencesUtil.saveAuthEntity(activity.mContext, entity);
        NoAuthActivity.getAq(activity).id(R.id.tv_success).visibility(View.VISIBLE);
    }
}
