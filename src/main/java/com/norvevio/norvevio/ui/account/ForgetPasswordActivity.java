/*
 * Verifies the user's phone with an SMS code before a login-password or pay-password reset.
 * pwdType, read from the FORGET_PWD_TYPE extra, picks the title, the SendVerifyType of the code
 * request and the stats page name. Sending a code locks the send button and phone field and runs
 * ForgetPasswordSendCodeTask, after which startNextStep posts the countdown runnable and
 * showVerifyResult posts ResetVerifyButtonRunnable. Next runs ForgetPasswordCheckCodeTask behind a
 * progress dialog; successCode posts OpenSetPasswordRunnable, and showResetResult posts the
 * failure runnable. onActivityResult turns a CANCLE from the next screen into FINISH for this
 * screen's caller.
 */
package com.norvevio.norvevio.ui.account;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.resever.MyRegisterSuccessReceiver;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.ValidityUtils;

import unnamed.ForgetPasswordTextWatcher;
import unnamed.CountdownTickRunnable;
import unnamed.ForgetPasswordSendCodeTask;
import unnamed.ForgetPasswordStartCountdownRunnable;
import unnamed.ResetVerifyButtonRunnable;
import unnamed.ForgetPasswordCheckCodeTask;
import unnamed.OpenSetPasswordRunnable;
import unnamed.ForgetPasswordFailRunnable;

public class ForgetPasswordActivity extends BaseDialogActivity implements View.OnClickListener {

    /**
     * CANCLE and FINISH are result codes, while FORGET_PWD and FORGET_PAY_PWD serve both as extra
     * values and as the request codes checked in onActivityResult.
     */
    public static final String FORGET_PWD_TYPE = "forget_pwd_type";
    public static final int CANCLE = 100;
    public static final int FINISH = 101;
    public static final int FORGET_PWD = 201;
    public static final int FORGET_PAY_PWD = 202;

    public static AQuery getQuery(ForgetPasswordActivity activity) {
        return activity.query;
    }

    public static int getPwdType(ForgetPasswordActivity activity) {
        return activity.pwdType;
    }

    public static void setCountdown(ForgetPasswordActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static int getCountdown(ForgetPasswordActivity activity) {
        return activity.countdown;
    }

    public static HBProgressDialog getProgressDialog(ForgetPasswordActivity activity) {
        return activity.progressDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The -1 default matches neither type, so the title, the code request and the stats calls
        // are all skipped.
        pwdType = getIntent().getIntExtra(FORGET_PWD_TYPE, -1);

        query.id(R.id.walletlogo).clicked(this);
        query.id(R.id.btn_next).clicked(this);
        query.id(R.id.sendverifycodelay).clicked(this);

        switch (pwdType) {
            case FORGET_PWD:
                query.id(R.id.actionbartitle).text(R.string.forget_passwordtitle);
                break;
            case FORGET_PAY_PWD:
                query.id(R.id.actionbartitle).text(R.string.forget_pay_passwordtitle);
                break;

        }
        query.id(R.id.registermobile).getEditText().addTextChangedListener(textWatcher);
        query.id(R.id.registerverifycode).getEditText().addTextChangedListener(textWatcher);
        // The receiver is created here, registered in onResume and unregistered in onDestroy.
        resetSuccessReceiver = new MyRegisterSuccessReceiver();
        WalletApplication.getApplication(this).addActivity("ForgetPasswordActivity", this);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_forgetpassword);
        // Next starts disabled and becomes enabled only once the watcher sees both fields filled.
        query = new AQuery(this);
        query.id(R.id.btn_next).enabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                showGestureLockIfNeeded();
                break;

            case R.id.walletlogo:
                // CANCLE is set before leaving, so the caller can tell the flow was abandoned.
                setResult(CANCLE);
                onBackPressed();
                break;

            case R.id.sendverifycodelay:
                // Check validity of phone
                if (!ValidityUtils.checkPhone(query.id(R.id.registermobile).getText().toString())) {
                    fail(R.string.correct_mobile);
                } else {
                    // Each type sends its own SendVerifyType; an unknown pwdType sends nothing,
                    // even with a valid number.
                    switch (pwdType) {
                        case FORGET_PWD:
                            requestVerifyCode(UtilParamSet.SendVerifyParam.SendVerifyType.FORGET_PASSWORD);
                            break;
                        case FORGET_PAY_PWD:
                            requestVerifyCode(UtilParamSet.SendVerifyParam.SendVerifyType.FINDPAYPWD);
                            break;
                    }

                }
                break;
        }
    }

    private TextWatcher textWatcher = new ForgetPasswordTextWatcher(this);

    public static void refreshNextButton(ForgetPasswordActivity auth) {
        auth.initContext();
    }

    private void initContext() {

        // TextUtils.isEmpty treats null and zero length alike, so both fields must hold at least
        // one character.
        if (!TextUtils.isEmpty(query.id(R.id.registermobile).getText()) && !TextUtils.isEmpty(query.id(R.id.registerverifycode).getText())) {
            query.id(R.id.btn_next).enabled(true);
        } else {
            query.id(R.id.btn_next).enabled(false);
        }
    }

    private void requestVerifyCode(UtilParamSet.SendVerifyParam.SendVerifyType type) {
        // The progress bar replaces the send label, and the phone field is locked while the code
        // request runs.
        query.id(R.id.progressbar).visibility(View.VISIBLE);
        query.id(R.id.sendverifycode).visibility(View.GONE);
        query.id(R.id.sendverifycodelay).enabled(false);
        query.id(R.id.registermobile).enabled(false);
        executeRequest(new ForgetPasswordSendCodeTask(this, "", 0, "", type));
    }

    @Override
    protected void registerDialogs() {
        progressDialog = new HBProgressDialog(this, DIALOG_STYLE, R.string.sending);
        registerDialog(progressDialog);
    }

    /**
     * Starts at 120 and is read or reset only through the static accessors.
     */
    private int countdown = 120;
    private static final int DELAY_MILLIS = 1000;

    /**
     * A single instance is built per activity and shared through getCountdownRunnable.
     */
    private final Runnable countdownRunnable = new CountdownTickRunnable(this);

    public static Runnable getCountdownRunnable(ForgetPasswordActivity forgetPasswordActivity) {
        return forgetPasswordActivity.countdownRunnable;
    }

    public static void startNextStep(ForgetPasswordActivity forgetPasswordActivity) {
        forgetPasswordActivity.checkForegroundState();
    }

    private void checkForegroundState() {
        // The runnable receives only the activity and runs through ui.
        ui(new ForgetPasswordStartCountdownRunnable(this));

    }

    public static void showVerifyResult(ForgetPasswordActivity forgetPasswordActivity, Result result) {
        forgetPasswordActivity.onVerifyResult(result);
    }

    private void onVerifyResult(Result result) {

        // The result is forwarded to the runnable that resets the send controls.
        ui(new ResetVerifyButtonRunnable(this, result));

    }

    private void showGestureLockIfNeeded() {

        // The message is set again before each show, and the check request starts only after the
        // dialog is up.
        progressDialog.setmMessage(getString(R.string.sending));
        progressDialog.show();
        executeRequest(new ForgetPasswordCheckCodeTask(this, "", 0, ""));
    }

    /**
     * Unlike the other result hooks, this one is a public instance method and ignores its result
     * argument.
     */
    public void successCode(Result result) {

        ui(new OpenSetPasswordRunnable(this));

    }

    public static void showResetResult(ForgetPasswordActivity activity, Result result) {
        activity.onResetResult(result);
    }

    private void onResetResult(Result result) {
        // The failure result is forwarded to the runnable, which runs through ui.
        ui(new ForgetPasswordFailRunnable(this, result));

    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(resetSuccessReceiver, new IntentFilter("com.norvevio.shenmatouzio.RESETNEWPASSWORD_SUCCESSED"));
        switch (pwdType) {
            case FORGET_PWD:
                StatService.onPageStart(this, "忘记密码-验证手机");
                break;
            case FORGET_PAY_PWD:
                StatService.onPageStart(this, "忘记支付密码-验证手机");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onResume before the activity is dropped from the
        // application's list.
        unregisterReceiver(resetSuccessReceiver);
        WalletApplication.getApplication(this).DeleteAcitivity("ForgetPasswordActivity");

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page names here must match the ones in onResume for the same pwdType.
        switch (pwdType) {
            case FORGET_PWD:
                StatService.onPageEnd(this, "忘记密码-验证手机");
                break;
            case FORGET_PAY_PWD:
                StatService.onPageEnd(this, "忘记支付密码-验证手机");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // For example, a child started with request code 201 that returns CANCLE (100) makes this
        // screen return FINISH (101) and close; any other pair is ignored.
        if ((requestCode == FORGET_PWD || requestCode == FORGET_PAY_PWD) && resultCode == CANCLE) {
            setResult(FINISH);
            onBackPressed();
        }
    }

    private AQuery query;
    private HBProgressDialog progressDialog;
    private MyRegisterSuccessReceiver resetSuccessReceiver;

    private static final int DIALOG_STYLE = 1;
    public static final String TAG = "ForgetPasswordActivity";
    /**
     * Set once in onCreate and read by the title, request, stats and accessor code.
     */
    private int pwdType;

}
