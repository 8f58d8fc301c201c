/*
 * Applies an update-check reply to the more screen and the main activity, branching on the reply's
 * update type. Type 1 resets the screen to the current version, while types 2 and 3 hand off to
 * UpdateShowDialogRunnable and UpdateForceRunnable, which reach the fragment through this object.
 * The fragment's update-requested flag decides whether the progress dialog is dismissed and
 * whether the user is told the result directly.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.UpdateEntity;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.more.MoreFragment;

public class MoreUpdateRunnable implements Runnable {
    final MoreFragment fragment;
    private final UpdateEntity entity;

    public MoreUpdateRunnable(MoreFragment fragment, UpdateEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void run() {
        // TextUtils.equals is null-safe, so a null update type falls to the else branch and
        // matches neither 2 nor 3.
        if (TextUtils.equals("1", entity.getUpdateType())) {
            if (MoreFragment.isUpdateRequested(fragment)) {

                ((MainActivity) fragment.getActivity()).mProgressDialog.dismiss();
                ((MainActivity) fragment.getActivity()).fail(
                        "您已是最新版本");
            }

            // The islast text with this build's version_name is shown and the badge hidden even
            // when the check was not requested.
            MoreFragment.getQuery(fragment).id(R.id.text_view_of_has_new).text(
                    String.format(fragment.getString(R.string.islast),
                            fragment.getString(R.string.version_name))).id(
                    R.id.image_view_of_new
            ).visibility(View.GONE);
            MoreFragment.setUpdateRequested(fragment, false);
        } else {
            if (!MoreFragment.isUpdateRequested(fragment)) {
                MoreFragment.getQuery(fragment).id(R.id.text_view_of_has_new).text(
                        String.format(fragment.getString(R.string.found_new_version),
                                entity.getAppVersion())).id(
                        R.id.image_view_of_new
                ).visibility(View.VISIBLE);
            }
            ((MainActivity) fragment.getActivity()).mDaiUpdateDialog.setNewVersionUrl(entity
                    .getDownloadUrl());
            ((MainActivity) fragment.getActivity()).mDaiUpdateDialog.setContent(entity
                    .getUpdateDesc());
            if (MoreFragment.isUpdateRequested(fragment)) {

                ((MainActivity) fragment.getActivity()).mProgressDialog.dismiss();
            }

            // An update type other than 1, 2 or 3 only fills in the dialog and leaves the flag as
            // it was.
            if (TextUtils.equals("2", entity.getUpdateType())) {

                ((MainActivity) fragment.getActivity()).ui(new UpdateShowDialogRunnable(this));

                // The flag is cleared after the handoff; UpdateShowDialogRunnable reads it when it
                // runs, so its dialog appears only if ui runs it before this line.
                MoreFragment.setUpdateRequested(fragment, false);
            } else if (TextUtils.equals("3", entity.getUpdateType())) {

                ((MainActivity) fragment.getActivity()).ui(new UpdateForceRunnable(this));
            }
        }
    }
}
