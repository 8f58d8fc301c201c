/*
 * Handles a failed attempt to send the registration SMS code. It restores the resend label, hides
 * the progress bar and shows the send button. It then cancels queued countdown runs and re-enables
 * the send layout and mobile field before showing the Result's message through fail.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.RegisterActivity;

public class RegisterSendCodeFailRunnable implements Runnable {
    final RegisterActivity activity;
    private final Result result;

    public RegisterSendCodeFailRunnable(RegisterActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        RegisterActivity.getAq(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);
        RegisterActivity.getAq(activity).id(R.id.progressbar).visibility(View.GONE);
        RegisterActivity.getAq(activity).id(R.id.sendverifycode).visibility(View.VISIBLE);
        // Removes any queued run of the countdown task from the button's view, so the failed send
        // leaves no timer pending.
        RegisterActivity.getAq(activity).id(R.id.sendverifycode).getView().removeCallbacks(RegisterActivity.getCountdownTask(activity));
        RegisterActivity.getAq(activity).id(R.id.sendverifycodelayout).enabled(true);
        RegisterActivity.getAq(activity).id(R.id.registermobile).enabled(true);

        activity.fail(result.getMsg(activity.mContext));
    }
}
