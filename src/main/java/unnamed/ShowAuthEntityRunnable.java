/*
 * UI-thread handler for a loaded auth state. It closes the progress dialog, then either shows the
 * auth entry form or saves the entity and displays the formatted name and ID.
 */
package unnamed;

import android.text.TextUtils;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class ShowAuthEntityRunnable implements Runnable {

    @Override
    public void run() {
        AuthActivity.getProgressDialog(activity).dismiss();
        // A null entity, or a name that is null or empty, counts as absent: the form is shown and
        // nothing is saved.
        if (entity == null || TextUtils.isEmpty(entity.getIdentityName())) {
            AuthActivity.setAuthVisible(activity, true);
        } else {
            // The entity is cached in shared preferences before the name and ID views are filled,
            // each through its own FormatUtil formatter.
            SharedPreferencesUtil.saveAuthEntity(activity.mContext, entity);
            final String name = entity.getIdentityName();
            final String id = entity.getIdCard();
            AuthActivity.getQuery(activity)
                    .id(R.id.tv_auth_name)
                    .text(FormatUtil.formatterName(name));
            AuthActivity.getQuery(activity)
                    .id(R.id.tv_auth_id)
                    .text(FormatUtil.formatterID(id));
        }
    }

    public ShowAuthEntityRunnable(AuthActivity authactivity, IDAuthStateEntity idauthstateentity) {
        activity = authactivity;
        entity = idauthstateentity;
    }

    final AuthActivity activity;
    private final IDAuthStateEntity entity;
}
