/*
 * Re-enables the confirm activity's actions when the dialog it listens to is dismissed. This
 * undoes the setActionsEnabled(false) call made when the assign dialog is shown from a tv_right
 * click.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvevio.norvevio.ui.account.assign.AssignConfirmActivity;

public class AssignConfirmDismissListener implements android.content.DialogInterface.OnDismissListener {

    final AssignConfirmActivity activity;

    public void onDismiss(DialogInterface dialoginterface) {
        AssignConfirmActivity.setActionsEnabled(activity, true);
    }

    public AssignConfirmDismissListener(AssignConfirmActivity assignconfirmactivity) {
        activity = assignconfirmactivity;
    }
}
