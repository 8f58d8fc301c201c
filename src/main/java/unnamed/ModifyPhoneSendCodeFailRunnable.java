/*
 * Handles a failed attempt to send the phone-change SMS code. It sets SMS status -1, restores the
 * resend label, hides the progress bar and shows the send button. It then cancels queued countdown
 * runs and re-enables the send layout before showing the Result's message.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.ModifyPhoneActivity;

public class ModifyPhoneSendCodeFailRunnable implements Runnable {
    final ModifyPhoneActivity activity;
    private final Result result;

    public ModifyPhoneSendCodeFailRunnable(ModifyPhoneActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        ModifyPhoneActivity.showSmsStatus(activity, -1);
        ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);
        ModifyPhoneActivity.getAq(activity).id(R.id.progressbar).visibility(View.GONE);
        ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycode).visibility(View.VISIBLE);
        // Removes any queued run of the countdown task from the button's view, so the failed send
        // leaves no timer pending.
        ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycode).getView().removeCallbacks(ModifyPhoneActivity.getCountdownTask(activity));
        ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycodelay).enabled(true);

        activity.fail(result.getMsg(activity.mContext));
    }
}
