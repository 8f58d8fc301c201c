/*
 * Routes clicks on the assignment confirm screen. The agreement text opens a web page, and
 * tv_right locks the actions and shows the assign dialog. The dialog's two buttons either submit
 * and then close it, or just close it.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.assign.AssignConfirmActivity;

public class AssignConfirmClickListener implements android.view.View.OnClickListener {

    final AssignConfirmActivity activity;

    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.tv_assign_agreement:
            activity.showWebPage(activity.getString(R.string.assign_agreement), "http://203.0.113.10/javaservice//web/financ/lenderTransferAgreement");
            break;

        // Actions are disabled before the dialog opens so a second tap does not start the same
        // flow again. AssignConfirmDismissListener turns them back on when the dialog is
        // dismissed.
        case R.id.tv_right:
            AssignConfirmActivity.setActionsEnabled(activity, false);
            AssignConfirmActivity.getAssignDialog(activity).show();
            break;

        // There is no break here, so submitting also runs the cancel case: the dialog is dismissed
        // right after submitAssign returns.
        case R.id.updaterightnow:
            AssignConfirmActivity.submitAssign(activity);
            // fall through

        case R.id.updatecancel:
            AssignConfirmActivity.getAssignDialog(activity).dismiss();
            break;

        default:
            break;
        }
    }

    public AssignConfirmClickListener(AssignConfirmActivity assignconfirmactivity) {
        activity = assignconfirmactivity;
    }
}
