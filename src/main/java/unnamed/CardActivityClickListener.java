/*
 * Shared click handler for the card-binding screen, switching on the view id. Submit runs the
 * activity's checks in order and then shows the shared confirm dialog set up for binding. The
 * update buttons close that dialog and may reload banks, and the phone view marks the user as
 * leaving the app before the service call starts.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.card.CardActivity;

public class CardActivityClickListener implements View.OnClickListener {

    final CardActivity activity;

    public CardActivityClickListener(CardActivity cardActivity) {
        activity=cardActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Submission stops at once if judge() fails, before any focus or input checks.
                if(!activity.judge()){
                    return;
                }
                // Clearing focus from the card field first ends editing there before isInputValid
                // runs.
                if(activity.isBound(activity)){
                    activity.getCardNumberEdit(activity).clearFocus();
                }
                if(activity.isInputValid(activity)){
                    // The confirm dialog is shared with CardSubmitResultRunnable, which hides its
                    // right button. Its title, buttons and right button are all reset here before
                    // each show.
                    activity.triggerConfirm(activity);
                    activity.getConfirmDialog(activity).isHideRightButton(false);
                    activity.getConfirmDialog(activity).setDialogTitle(activity.getString(R.string.bank_confirm));
                    activity.getConfirmDialog(activity).setButtonText(activity.getString(R.string.dialog_cancel), activity.getString(R.string.bank_confirm));
                    activity.getConfirmDialog(activity).show();
                }
                break;

            case R.id.updaterightnow:
                activity.getConfirmDialog(activity).dismiss();
                // The dialog is closed before the bank reload is triggered.
                activity.triggerLoadBanks(activity);
                break;
            case R.id.updatecancel:
                activity.getConfirmDialog(activity).dismiss();
                break;

            case R.id.tv_phone:
                // The out-of-app flag is set before the call is triggered.
                activity.setOutFromApp(true);
                activity.triggerCallService(activity);
                break;
            default:
                break;
        }
    }
}
