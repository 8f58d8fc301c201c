/*
 * Feedback form that lets a user submit once the feedback field has text. contentView sets the
 * layout, creates the AQuery and keeps submit disabled. A FeedbackTextWatcher on the feedback
 * field calls back into refreshSubmitButton to toggle that button. Submit needs a non-blank phone,
 * then shows the progress dialog and passes a FeedbackSubmitTask to executeRequest. The activity
 * registers with WalletApplication under TAG in onCreate and removes itself in onDestroy; static
 * accessors expose private state to helper classes.
 */
package com.norvevio.norvevio.ui.more;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import unnamed.FeedbackTextWatcher;
import unnamed.FeedbackBackRunnable;
import unnamed.FeedbackSubmitTask;

/**
 * 意见反馈
 *
 */
public class FeedbackActivity extends BaseDialogActivity implements
        View.OnClickListener {

    public static final String TAG = "FeedbackActivity";

    private AQuery query;

    private static final int DIALOG_SENDING = 1;

    private HBProgressDialog progressDialog;

    /**
     * Created during field initialisation, so it is bound to the Looper of the thread that builds
     * the activity.
     */
    private Handler handler = new Handler();

    // EditText的监听器
    private TextWatcher textWatcher = new FeedbackTextWatcher(this);

    /**
     * These accessors return the current field value, which is null until contentView or
     * registerDialogs has assigned it.
     */
    public static AQuery getQuery(FeedbackActivity activity) {
        return activity.query;
    }

    public static HBProgressDialog getProgressDialog(FeedbackActivity activity) {
        return activity.progressDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHeadIcon(3);

        WalletApplication.getApplication(this).addActivity(TAG, this);

        // query is assigned only in contentView, so that method must already have run when this
        // line executes.
        query.id(R.id.walletlogo).clicked(this);

    }

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_feedback);

        query = new AQuery(this);

        query.id(R.id.actionbartitle).text(R.string.feedback);
        // Submit starts disabled; only refreshSubmitButton enables it, after the feedback field
        // gets text.
        query.id(R.id.feedbacksubmit).clicked(this).enabled(false);

        query.id(R.id.feedbackedit).getEditText().addTextChangedListener(textWatcher);

        // Prefills the phone field with the stored binding phone, so a bound user can usually
        // submit without typing it.
        query.id(R.id.feedbackphoneedit).text(SharedPreferencesUtil.getBindingPhone(getApplicationContext()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.relayout:
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
            break;

        case R.id.feedbacksubmit:
            // The value is trimmed, so a phone field holding only spaces is rejected as empty.
            if (query.id(R.id.feedbackphoneedit).getText().toString().trim()
                    .equals("")) {
                fail("请输入手机号");
                return;
            }
            checkForegroundState();
            break;

        case R.id.walletlogo:
            hideSoftInput(v.getWindowToken());
            // The keyboard is hidden first, and FeedbackBackRunnable runs 100 ms later on the
            // handler.
            handler.postDelayed(new FeedbackBackRunnable(this), 100);
            break;
        }
    }

    @Override
    protected void registerDialogs() {
        // progressDialog is assigned only here, so this must run before any submit calls show() on
        // it.
        progressDialog = new HBProgressDialog(this, DIALOG_SENDING, R.string.sending);
        registerDialog(progressDialog);
    }

    public static void refreshSubmitButton(FeedbackActivity activity) {
        activity.refreshSubmitButton();
    }

    private void refreshSubmitButton() {
        // TextUtils.isEmpty is true only for null or zero length, so whitespace-only feedback
        // still enables submit.
        if (!TextUtils.isEmpty(query.id(R.id.feedbackedit).getText())) {

            query.id(R.id.feedbacksubmit).enabled(true);
        } else {
            query.id(R.id.feedbacksubmit).enabled(false);
        }
    }

    private void checkForegroundState() {
        progressDialog.show();
        // The task receives empty strings and 0, so the form contents are not passed through these
        // arguments.
        executeRequest(new FeedbackSubmitTask(this, "", 0, ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "意见反馈");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "意见反馈");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same TAG as the registration in onCreate, so the matching entry is removed.
        WalletApplication.getApplication(this).DeleteAcitivity(TAG);
    }

}
