/*
 * Binds a new mobile number using three requests: SendVerifyCodeTask from the send button,
 * CheckVerifyCodeTask from Next, and BindMobileTask through requestBindingStatusFromUi. Sending a
 * code locks the send button and phone field. A successful send posts StartCountdownRunnable,
 * while countdown (starting at 60) and countdownRunnable are exposed through static accessors.
 * Every server result comes back through a public static entry point that posts a runnable with
 * ui. query is created only in contentView, and onCreate uses it after super.onCreate.
 */
package com.norvevio.norvevio.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.ValidityUtils;

import unnamed.BindingMobileTextWatcher;
import unnamed.BindingSuccessRunnable;
import unnamed.BindingFailRunnable;
import unnamed.VerifyCodeCountdownRunnable;
import unnamed.SendVerifyCodeTask;
import unnamed.StartCountdownRunnable;
import unnamed.SendVerifyCodeFailRunnable;
import unnamed.CheckVerifyCodeTask;
import unnamed.BindingMobileResetRunnable;
import unnamed.CheckVerifyCodeFailRunnable;
import unnamed.BindMobileTask;

public class BindingMobileActivity extends BaseDialogActivity implements View.OnClickListener {

    public static final int REQUEST_BINDING = 10;

    public static AQuery getQuery(BindingMobileActivity activity) {
        return activity.query;
    }

    public static HBProgressDialog getProgressDialog(BindingMobileActivity activity) {
        return activity.progressDialog;
    }

    /**
     * No method in this class changes countdown; these accessors are the only way to read or reset
     * it from outside.
     */
    public static void setCountdown(BindingMobileActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static int getCountdown(BindingMobileActivity activity) {
        return activity.countdown;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadIcon(3);
        query.id(R.id.walletlogo).clicked(this).id(R.id.btn_next).clicked(this).id(R.id.sendverifycodelayout).clicked(this)
                .id(R.id.actionbartitle).text(R.string.binding_phone);
        query.id(R.id.registermobile).getEditText().addTextChangedListener(textWatcher);
        // The code field is explicitly enabled here so it starts editable.
        query.id(R.id.registerverifycode).enabled(true).getEditText().addTextChangedListener(textWatcher);
        // The key must match the one removed in onDestroy.
        WalletApplication.getApplication(this).addActivity("BindingMobileActivity", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity("BindingMobileActivity");
    }

    private int countdown = 60;

    @Override
    protected void registerDialogs() {
        progressDialog = new HBProgressDialog(this, DIALOG_STYLE, R.string.sending);
        registerDialog(progressDialog);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_binding_mobile);
        // query is built here, right after the layout is set, so onCreate can use it.
        query = new AQuery(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                showGestureLockIfNeeded();
                break;

            case R.id.walletlogo:
                // A cancelled result is set before leaving, so the caller can tell that no binding
                // happened.
                setResult(RESULT_CANCELED);
                super.onBackPressed();
                break;

            case R.id.sendverifycodelayout:
                // Check validity of phone
                if (!ValidityUtils.checkPhone(query.id(R.id.registermobile).getText().toString())) {
                    // An invalid number only shows an error, and the controls stay enabled because
                    // no request starts.
                    fail(R.string.correct_mobile);
                } else {
                    checkForegroundState();
                }
                break;
        }
    }

    private TextWatcher textWatcher = new BindingMobileTextWatcher(this);

    public static void refreshNextButton(BindingMobileActivity auth) {
        auth.initContext();
    }

    private void initContext() {

        // For example, a filled phone field with an empty code field gives false, so Next stays
        // disabled.
        boolean enabled = !TextUtils.isEmpty(query.id(R.id.registermobile).getText())
                && !TextUtils.isEmpty(query.id(R.id.registerverifycode).getText());
        query.id(R.id.btn_next).enabled(enabled);
    }

    private void checkForegroundState() {
        // While the code is being sent, a progress bar replaces the send label and the send button
        // and phone field are disabled; the countdown's end or a failed send enables them again.
        query.id(R.id.progressbar).visibility(View.VISIBLE);
        // The send label is hidden while the progress bar shows in its place.
        query.id(R.id.sendverifycode).visibility(View.GONE);
        query.id(R.id.sendverifycodelayout).enabled(false);
        query.id(R.id.registermobile).enabled(false);
        executeRequest(new SendVerifyCodeTask(this, "", 0, ""));
    }

    private static final int DELAY_MILLIS = 1000;

    /**
     * A single instance is built per activity and shared through getCountdownRunnable.
     */
    private final Runnable countdownRunnable = new VerifyCodeCountdownRunnable(this);

    public static Runnable getCountdownRunnable(BindingMobileActivity bindingMobileActivity) {
        return bindingMobileActivity.countdownRunnable;
    }

    public static void showSendCodeSuccess(BindingMobileActivity activity, Result result) {
        activity.onSendCodeSuccess(result);
    }

    private void onSendCodeSuccess(Result result) {
        /* Start the countdown */
        ui(new StartCountdownRunnable(this));
    }

    public static void showSendCodeFailure(BindingMobileActivity activity, Result result) {
        activity.onSendCodeFailure(result);
    }

    private void onSendCodeFailure(Result result) {
        ui(new SendVerifyCodeFailRunnable(this, result));
    }

    private void showGestureLockIfNeeded() {
        // Only a lower bound is checked: a five-character code such as 12345 shows the error and
        // sends nothing, while seven characters would pass.
        if (query.id(R.id.registerverifycode).getText().length() < 6) {
            fail("请输入6位验证码");
        } else {

            // The message is set again before each show, and the request starts only after the
            // dialog is up.
            progressDialog.setmMessage(getString(R.string.sending));
            progressDialog.show();

            executeRequest(new CheckVerifyCodeTask(this, "", 0, ""));

        }
    }

    public static void showBindingSuccess(BindingMobileActivity activity, Result result) {
        activity.onBindingSuccess(result);
    }

    private void onBindingSuccess(Result result) {

        // The result is not read here; the reset runnable receives only the activity.
        ui(new BindingMobileResetRunnable(this));
    }

    public static void showBindingFailure(BindingMobileActivity activity, Result result) {
        activity.onBindingFailure(result);
    }

    private void onBindingFailure(Result result) {
        ui(new CheckVerifyCodeFailRunnable(this, result));
    }

    public static void requestBindingStatusFromUi(BindingMobileActivity bindingMobileActivity) {
        bindingMobileActivity.requestBindingStatus();
    }

    private void requestBindingStatus() {
        executeRequest(new BindMobileTask(this, "", 0, ""));
    }

    public static void showStatusResult(BindingMobileActivity bindingment, Result result) {
        bindingment.onStatusResult(result);
    }

    private void onStatusResult(Result result) {
        // The result is not read here either; only the failure path passes it on.
        ui(new BindingSuccessRunnable(this));

    }

    public static void showStatusFailure(BindingMobileActivity activity, Result result) {
        activity.onStatusFailure(result);
    }

    private void onStatusFailure(Result result) {
        // The failure result is forwarded to the runnable, which runs through ui.
        ui(new BindingFailRunnable(this, result));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one in onPause so the stats calls pair up.
        StatService.onPageStart(this, "绑定手机-验证新手机");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "绑定手机-验证新手机");
    }

    private AQuery query;
    private HBProgressDialog progressDialog;
    private static final int DIALOG_STYLE = 1;
    private static final String TAG = "BindingMobileActivity";

}
