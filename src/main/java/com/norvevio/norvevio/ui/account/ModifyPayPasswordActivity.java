/*
 * Resets the payment password in two steps. A verification code is first requested for the stored
 * binding phone. On confirm, the input is validated and PayPasswordCheckCodeTask is executed, and
 * sureIdentity then runs ModifyPayPasswordTask. Sending a code hides the send label, shows a
 * progress bar and disables the send control until the request answers. Success posts a countdown
 * runnable, which uses countdownSeconds and the single countdownRunnable instance through static
 * accessors. Four fields feed one shared TextWatcher that enables confirm only when all are
 * filled. Each failure callback posts its own runnable via ui().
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
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import unnamed.PayPasswordCountdownRunnable;
import unnamed.ModifyPayPasswordTextWatcher;
import unnamed.PayPasswordSendCodeTask;
import unnamed.PayPasswordStartCountdownRunnable;
import unnamed.PayPasswordSendCodeFailRunnable;
import unnamed.PayPasswordCheckCodeTask;
import unnamed.ModifyPayPasswordTask;
import unnamed.ModifyPayPasswordFailRunnable;
import unnamed.ModifyPayPasswordFailAltRunnable;

public class ModifyPayPasswordActivity extends BaseDialogActivity implements View.OnClickListener {

    public final static String TAG = "ModifyPasswordActivity";
    public final static int PASSWORD_LENGTH_MAX = 20;
    public final static int PASSWORD_LENGTH_MIN = 6;

    private AQuery query;
    private HBProgressDialog progressDialog;
    /**
     * This starts at 60 and is changed only through setCountdownSeconds, so the countdown classes
     * keep its current value here between ticks.
     */
    private int countdownSeconds = 60;
    private String bindingPhone;
    private static final int DEFAULT_MODE = 1;
    private static final int COUNTDOWN_INTERVAL = 1000;
    /**
     * This is one final instance, returned by getCountdownRunnable, so any code that posts or
     * removes it works with the same Runnable object.
     */
    private final Runnable countdownRunnable = new PayPasswordCountdownRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView must run before hidePasswordCharacters, because it builds query and reads
        // bindingPhone.
        contentView();
        // 设置密码不显示
        hidePasswordCharacters(query.id(R.id.oldpassword).getEditText(), query.id(R.id.newpassword).getEditText(),
                query.id(R.id.newpasswordconfirm).getEditText());
        setHeadIcon(3);
        // The chained call disables confirm on btn_confirm, then switches the selection to
        // sendverifycodelay and attaches this activity as its click handler.
        query.id(R.id.btn_confirm).enabled(false).id(R.id.sendverifycodelay).clicked(this);
        WalletApplication.getApplication(this).addActivity("ModifyPasswordActivity", this);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_modifypaypassword);
        // bindingPhone is read once here and shown through FormatUtil.formatterPhone.
        // getBindingPhone returns this same cached value later.
        bindingPhone = SharedPreferencesUtil.getBindingPhone(mContext);
        query = new AQuery(this);
        query.id(R.id.tel).text(FormatUtil.formatterPhone(bindingPhone));
        query.id(R.id.actionbartitle).text(R.string.respaypwd_text);
        query.id(R.id.walletlogo).clicked(this);
        query.id(R.id.btn_confirm).clicked(this);

        query.id(R.id.oldpassword).getEditText().addTextChangedListener(textWatcher);
        query.id(R.id.registerverifycode).getEditText().addTextChangedListener(textWatcher);
        query.id(R.id.newpassword).getEditText().addTextChangedListener(textWatcher);
        query.id(R.id.newpasswordconfirm).getEditText().addTextChangedListener(textWatcher);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendverifycodelay:
                // The request is started first, and then focus moves to the code field so the user
                // can type the code while it arrives.
                initContext();
                findViewById(R.id.registerverifycode).requestFocus();
                break;
            case R.id.btn_confirm:
                validateAndSubmit();
                break;
            case R.id.walletlogo:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void initContext() {
        // Disabling the send control before the request starts stops repeated taps from firing
        // extra send-code requests while one is pending.
        query.id(R.id.progressbar).visibility(View.VISIBLE);
        query.id(R.id.sendverifycode).visibility(View.GONE);
        query.id(R.id.sendverifycodelay).enabled(false);
        executeRequest(new PayPasswordSendCodeTask(this, "", DEFAULT_MODE, ""));
    }

    public static void onVerifyCodeSent(ModifyPayPasswordActivity modifyPayPasswordActivity) {
        // A successful send only posts PayPasswordStartCountdownRunnable to the UI thread, and a
        // failed send posts PayPasswordSendCodeFailRunnable below. The send control stays disabled
        // here until one of them runs.
        modifyPayPasswordActivity.checkForegroundState();
    }

    private void checkForegroundState() {
        ui(new PayPasswordStartCountdownRunnable(this));
    }

    public static void onSendCodeResult(ModifyPayPasswordActivity modifyPayPasswordActivity,Result r) {
        modifyPayPasswordActivity.onSendCodeResult(r);
    }

    private void onSendCodeResult(Result r) {
        ui(new PayPasswordSendCodeFailRunnable(this,r));
    }

    public static Runnable getCountdownRunnable(ModifyPayPasswordActivity modifyPayPasswordActivity) {
        return modifyPayPasswordActivity.countdownRunnable;
    }

    private TextWatcher textWatcher = new ModifyPayPasswordTextWatcher(this);

    public static void updateConfirmButton(ModifyPayPasswordActivity modifyPayPasswordActivity) {
        modifyPayPasswordActivity.showGestureLockIfNeeded();
    }

    private void showGestureLockIfNeeded() {
        // Any one of the four fields being empty, including the verification code, keeps confirm
        // disabled.
        if (TextUtils.isEmpty(query.id(R.id.oldpassword).getText())
                || TextUtils.isEmpty(query.id(R.id.registerverifycode).getText())
                || TextUtils.isEmpty(query.id(R.id.newpassword).getText())
                || TextUtils.isEmpty(query.id(R.id.newpasswordconfirm).getText())) {
            query.id(R.id.btn_confirm).enabled(false);
        } else {
            query.id(R.id.btn_confirm).enabled(true);
        }
    }

    private void validateAndSubmit() {
        // The oldpassword field is accepted only when its length is exactly 15 or 18. For example,
        // 16 characters fail with the sure_identity message, and focus returns to that field.
        if ((query.id(R.id.oldpassword).getText().toString().length()) != 18
                && (query.id(R.id.oldpassword).getText().toString().length()) != 15) {
            fail(R.string.sure_identity);
            query.id(R.id.oldpassword).getEditText().requestFocus();
        }
        else if (isPasswordLengthInvalid(query.id(R.id.newpassword).getText().toString())) {
            fail(R.string.sure_newpassword);
            query.id(R.id.newpassword).getEditText().requestFocus();
        }
        else if (!TextUtils.equals(query.id(R.id.newpassword).getText().toString(), query.id(R.id.newpasswordconfirm)
                .getText().toString())) {
            fail(R.string.password_confirm);
            query.id(R.id.newpasswordconfirm).getEditText().requestFocus();
        }
        else {
            // Passing validation shows the progress dialog and executes only the check step. The
            // password change itself starts later, when sureIdentity is called.
            progressDialog.show();
            executeRequest(new PayPasswordCheckCodeTask(this, "", DEFAULT_MODE, ""));
        }
    }

    public void sureIdentity() {
        // This is public so the check step can continue into the actual change. It reuses the same
        // mode and does not show the dialog again.
        executeRequest(new ModifyPayPasswordTask(this, "", DEFAULT_MODE, ""));
    }

    public static void onIdentityResult(ModifyPayPasswordActivity modifyPayPasswordActivity,Result r) {
        modifyPayPasswordActivity.onIdentityResult(r);
    }

    private void onIdentityResult(Result r) {
        // The check-step failure and the change-step failure post different runnables:
        // ModifyPayPasswordFailRunnable here, and ModifyPayPasswordFailAltRunnable in
        // onPasswordChangeResult.
        ui(new ModifyPayPasswordFailRunnable(this,r));
    }

    public static void onPasswordChangeResult(ModifyPayPasswordActivity modifyPayPasswordActivity,Result r) {
        modifyPayPasswordActivity.onPasswordChangeResult(r);
    }

    private void onPasswordChangeResult(Result r) {
        ui(new ModifyPayPasswordFailAltRunnable(this,r));
    }

    private boolean isPasswordLengthInvalid(CharSequence charSequence) {
        // The limits are inclusive: "12345" returns true (invalid), while a 20-character password
        // returns false.
        return charSequence.length() < PASSWORD_LENGTH_MIN || charSequence.length() > PASSWORD_LENGTH_MAX;
    }

    @Override
    protected void registerDialogs() {
        progressDialog = new HBProgressDialog(this, DEFAULT_MODE, R.string.sending);
        registerDialog(progressDialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "修改支付密码");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "修改支付密码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The key string must match the one passed to addActivity in onCreate.
        WalletApplication.getApplication(this).DeleteAcitivity("ModifyPasswordActivity");
    }

    public static AQuery getQuery(
            ModifyPayPasswordActivity modifyPayPasswordActivity) {
        return modifyPayPasswordActivity.query;
    }

    public static void setCountdownSeconds(
            ModifyPayPasswordActivity modifyPayPasswordActivity, int seconds) {
        modifyPayPasswordActivity.countdownSeconds = seconds;
    }

    public static int getCountdownSeconds(
            ModifyPayPasswordActivity modifyPayPasswordActivity) {
        return modifyPayPasswordActivity.countdownSeconds;
    }

    public static HBProgressDialog getProgressDialog(
            ModifyPayPasswordActivity modifyPayPasswordActivity) {
        return modifyPayPasswordActivity.progressDialog;
    }

    public static String getBindingPhone(
            ModifyPayPasswordActivity modifyPayPasswordActivity) {
        return modifyPayPasswordActivity.bindingPhone;
    }

}
