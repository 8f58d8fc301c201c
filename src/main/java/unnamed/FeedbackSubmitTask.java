/*
 * Background task that sends the feedback form. It reads the phone, email and message fields of
 * the feedback screen, adds the stored user id, and submits all four through the wallet API. It
 * then dismisses the progress dialog and reports the outcome on the screen.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.more.FeedbackActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class FeedbackSubmitTask extends BackgroundExecutor.Task {
    final FeedbackActivity activity;

    public FeedbackSubmitTask(FeedbackActivity activity, String id, int priority, String tag) {
        super(id, priority, tag);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            Wallet.getInstance(activity.mContext).submitFeedback(

                    new UtilParamSet.FeedbackParam(SharedPreferencesUtil.getUserId(activity.mContext),
                            FeedbackActivity.getQuery(activity).id(R.id.feedbackphoneedit).getText().toString(),
                            FeedbackActivity.getQuery(activity).id(R.id.feedbackemailedit).getText().toString(),
                            FeedbackActivity.getQuery(activity).id(R.id.feedbackedit).getText().toString()
                    ));
            // On success the dialog is dismissed first, then the confirmation message is shown and
            // the screen is closed.
            FeedbackActivity.getProgressDialog(activity).dismiss();
            activity.success("提交成功 我们将在2个工作日之内与您联系");
            activity.finish();

        } catch (WalletException e) {
            FeedbackActivity.getProgressDialog(activity).dismiss();
            // On a WalletException the screen stays open and shows the error text taken from the
            // exception's result, resolved with the activity's context.
            activity.fail(e.getResult().getMsg(activity.mContext));
        }
    }
}
