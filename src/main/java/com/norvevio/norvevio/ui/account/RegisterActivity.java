/*
 * Runs sign-up, collecting a phone number, an SMS code, a password and an optional invite code.
 * Watchers are attached to the four fields, and static setters let outside code store their values
 * in the fields that validation reads. The register button is enabled only when the phone, code
 * and password are non-empty and the agreement toggle is selected. Sending a code checks the
 * phone, resets the countdown to 120 and locks the inputs before RegisterSendCodeTask runs.
 * Registering checks the phone and the password rules before RegisterTask runs. Results come back
 * through the static handle* methods, which pass runnables to ui. targetAuthDialog then offers
 * real-name authentication.
 */
package com.norvevio.norvevio.ui.account;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.Log;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.utils.ValidityUtils;
import com.norvevio.norvevio.views.HBAlertDialog;

import unnamed.RegisterRefreshRunnable;
import unnamed.RegisterSendCodeFailRunnable;
import unnamed.RegisterTask;
import unnamed.RegisterSuccessRunnable;
import unnamed.RegisterToAuthClickListener;
import unnamed.RegisterCloseClickListener;
import unnamed.RegisterFailRunnable;
import unnamed.RegisterToAuthDialogClickListener;
import unnamed.RegisterCloseDialogClickListener;
import unnamed.RegisterAccountWatcher;
import unnamed.RegisterPasswordWatcher;
import unnamed.RegisterCodeWatcher;
import unnamed.RegisterConfirmWatcher;
import unnamed.RegisterSendCodeTask;
import unnamed.RegisterCountdownRunnable;

public class RegisterActivity extends BaseDialogActivity implements View.OnClickListener{

    public static final int REGISTER_FAIL = 3;

    public static final int REGISTER_SUCCESS = 2;

    private static final int retryDelayMs = 1000;

    /**
     * 弹窗类型
     */
    private final static int progressType = 1;

    /**
     * 查看注册协议
     */
    public final static String URL_REGISTER_CONTRACT = "http://wx.sample-finance.example/agreement.html";

    private HBProgressDialog progressDialog;

    /**
     * 输入信息
     */
    private String inviteCode;

    private String phone;

    private String password;

    private String verifyCode;

    private AQuery aq;

    /**
     * 注册信息状态
     */
    private int registerStatus = REGISTER_FAIL;

    /**
     * 注册日志Tag
     */
    public static final String TAG = "RegisterActivity";

    /**
     * 倒计时
     */
    private int countdownSeconds = 120;

    /**
     * 倒计时任务
     */
    private final Runnable countdownTask = new RegisterRefreshRunnable(this);

    /**
     * 标识身份证认证状态
     */
    private static final String ID_CARD_VALIDATED_FLAG = "Y";

    /**
     * 注册成功提示
     */
    private AlertDialog targetAuthAlert;

    /**
     * Created in contentView. targetAuthDialog checks it for null because it is only assigned
     * there.
     */
    private HBAlertDialog hintAlertDialog;

    /**
     * 实名认证弹框事件处理
     */
    private View.OnClickListener positiveListener = new RegisterToAuthDialogClickListener(this);

    private View.OnClickListener negativeListener = new RegisterCloseDialogClickListener(this);

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_register);
        // Applied to the password field before any listeners are attached.
        hidePasswordCharacters((EditText) findViewById(R.id.password));
        setTitle(R.string.regist);
        aq = new AQuery(this);
        aq.id(R.id.walletlogo).clicked(this).id(R.id.sendverifycodelayout).clicked(
                this).id(R.id.btn_register).enabled(false).clicked(this).id(R.id.agreebtn).clicked(this)
                .id(R.id.register_agreement).clicked(this);
        // The agreement starts selected, so at first the register button depends only on the three
        // input fields.
        aq.id(R.id.agreebtn).getView().setSelected(true);
        aq.id(R.id.tv_login).clicked(this).id(R.id.iv_close).clicked(this);

        hintAlertDialog = new HBAlertDialog(this, true, getString(R.string.hints_title), getString(R.string.hints_message_card));

        // 手机号监听
        aq.id(R.id.registermobile).getEditText().addTextChangedListener(new RegisterAccountWatcher(this));
        // 验证码监听
        aq.id(R.id.registerverifycode).getEditText().addTextChangedListener(new RegisterPasswordWatcher(this));
        // 密码监听
        EditText etPassword = (EditText) findViewById(R.id.password);
        aq.id(R.id.password).getEditText().addTextChangedListener(new RegisterCodeWatcher(this));
        // 邀请码监听
        aq.id(R.id.inviteced_etv).getEditText().addTextChangedListener(new RegisterConfirmWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                onBackPressed();
                break;
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.walletlogo:
                // Calls the superclass directly, so the animToLeft in the overridden onBackPressed
                // is skipped. tv_login and iv_close go through the override and do animate.
                super.onBackPressed();
                break;
            case R.id.sendverifycodelayout:
                // isEmpty short-circuits first, so ValidityUtils.checkPhone only ever receives a
                // non-empty phone.
                if (TextUtils.isEmpty(phone) || !ValidityUtils.checkPhone(phone)) {
                    fail(getString(R.string.correct_mobile));
                    aq.id(R.id.registermobile).getEditText().requestFocus();
                    return;
                } else {
                    // Reset before every send, so each new countdown starts from the full 120.
                    countdownSeconds = 120;
                    checkForegroundState();
                }
                break;
            case R.id.agreebtn:
                // Flips the agreement toggle, then recomputes whether the register button may be
                // enabled.
                boolean isSelected = aq.id(R.id.agreebtn).getView().isSelected();
                aq.id(R.id.agreebtn).getView().setSelected(!isSelected);
                // Recomputes the register button's state after the agreement toggle changes.
                showGestureLockIfNeeded();
                break;
            case R.id.register_agreement:
                showWebPage("示例金融注册及服务协议", URL_REGISTER_CONTRACT);
                break;
            case R.id.btn_register:
                initContext();
                break;
        }
    }

    private void initContext() {
        Log.d(TAG, "checkStatus : ");
        //手机号监测
        if (TextUtils.isEmpty(phone)) {
            fail(R.string.please_input_phone);
            aq.id(R.id.registermobile).getEditText().requestFocus();
            return;
        } else if (!ValidityUtils.checkPhone(phone)) {
            fail(R.string.please_input_right_phone);
            aq.id(R.id.registermobile).getEditText().requestFocus();
            return;
        }
        //密码长度监测
        int strPw = password.length();
        if (strPw < 6 || strPw > 20) {
            fail(R.string.sure_newpassword);
            aq.id(R.id.password).getEditText().requestFocus();
            return;
        }
        //密码数字检测
        if (ValidityUtils.checkPasswordNumber(password)) {
            fail(R.string.toast_password_is_number);
            aq.id(R.id.password).getEditText().requestFocus();
            return;
        }
        submitRegistration();
    }

    private void checkForegroundState() {
        aq.id(R.id.progressbar).visible();
        aq.id(R.id.sendverifycode).gone();
        aq.id(R.id.sendverifycodelayout).enabled(false);
        // The phone field is also disabled, so the number the code is sent to cannot change while
        // the request is pending.
        aq.id(R.id.registermobile).enabled(false);
        executeRequest(new RegisterSendCodeTask(this, "", 0, ""));
    }

    public static void updateRegisterButton(RegisterActivity activity) {
        activity.showGestureLockIfNeeded();
    }

    private void showGestureLockIfNeeded() {
        boolean selected = aq.id(R.id.agreebtn).getView().isSelected();
        // All four conditions must hold. For example, clearing the agreement toggle disables the
        // button even when every field is filled.
        aq.id(R.id.btn_register).enabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode)
                && !TextUtils.isEmpty(password) && selected);
    }

    @Override
    protected void registerDialogs() {
        progressDialog = new HBProgressDialog(this, progressType, R.string.sending);
        registerDialog(progressDialog);
    }

    public static void handleSmsCodeResult(RegisterActivity activity, Result result) {
        activity.handleSmsCodeResult(result);
    }

    private void handleSmsCodeResult(Result result) {
        this.ui(new RegisterCountdownRunnable(this));
    }

    public static void handleRegisterResult(RegisterActivity activity, Result result) {
        activity.handleRegisterResult(result);
    }

    private void handleRegisterResult(Result result) {
        this.ui(new RegisterSendCodeFailRunnable(this, result));
    }

    public static Runnable getCountdownTask(RegisterActivity activity) {
        return activity.countdownTask;
    }

    private void submitRegistration() {
        // The dialog is created with the "sending" text in registerDialogs, so the message is
        // switched to the registering text before it is shown.
        progressDialog.setmMessage(getString(R.string.isregistering));
        progressDialog.show();
        executeRequest(new RegisterTask(this, "", 0, ""));
    }

    public static void handleUserInfo(RegisterActivity activity, User user) {
        activity.handleUserInfo(user);
    }

    private void handleUserInfo(User user) {
        this.ui(new RegisterSuccessRunnable(this, user));
    }

    public void targetAuthDialog() {
        if (hintAlertDialog != null) {
            // Sets the success message; the 3 is passed through to HBAlertDialog.setMessage.
            hintAlertDialog.setMessage("注册成功，为了保证您的账户安全，请进行实名认证。", 3);
            hintAlertDialog.setPositiveBtn(getString(R.string.label_to_auth));
            hintAlertDialog.setNegativeBtn(getString(R.string.label_later_to_auth));
            hintAlertDialog.setPositiveListener(positiveListener);
            hintAlertDialog.setNegativeListener(negativeListener);
            // Cancelable, so the user can also dismiss the dialog without choosing either button.
            hintAlertDialog.setCancelable(true);
            hintAlertDialog.show();
        }
    }

    private void showTargetAuthDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.target_auth_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        targetAuthAlert = builder.create();
        TextView updateRightNow = (TextView) dialogView.findViewById(R.id.updaterightnow);
        TextView updateCancel = (TextView) dialogView.findViewById(R.id.updatecancel);
        targetAuthAlert.show();
        updateRightNow.setOnClickListener(new RegisterToAuthClickListener(this));
        updateCancel.setOnClickListener(new RegisterCloseClickListener(this));
    }


    private boolean isIdCardValidated() {
        // Calling equals on the constant returns false rather than throwing when the stored value
        // is null.
        return ID_CARD_VALIDATED_FLAG.equals(SharedPreferencesUtil.getIdCardValidate(mContext));
    }

    public static void showErrorMessage(RegisterActivity registerActivity, String message) {
        registerActivity.showErrorMessage(message);
    }

    private void showErrorMessage(String message) {
        this.ui(new RegisterFailRunnable(this, message));
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "注册");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "注册");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity(TAG);
    }

    @Override
    public void onBackPressed() {
        // Runs after the default back handling, so the screen closes with animToLeft.
        super.onBackPressed();
        animToLeft();
    }

    public static AQuery getAq(RegisterActivity activity) {
        return activity.aq;
    }

    public static void setPhone(RegisterActivity activity, String phone) {
        activity.phone = phone;
    }

    public static String getPhone(RegisterActivity activity) {
        return activity.phone;
    }

    public static void setPassword(RegisterActivity activity, String password) {
        activity.password = password;
    }

    public static String getPassword(RegisterActivity activity) {
        return activity.password;
    }

    public static void setInviteCode(RegisterActivity activity, String inviteCode) {
        activity.inviteCode = inviteCode;
    }

    public static String getInviteCode(RegisterActivity activity) {
        return activity.inviteCode;
    }

    public static void setVerifyCode(RegisterActivity activity, String verifyCode) {
        activity.verifyCode = verifyCode;
    }

    public static String getVerifyCode(RegisterActivity activity) {
        return activity.verifyCode;
    }

    public static HBProgressDialog getProgressDialog(RegisterActivity activity) {
        return activity.progressDialog;
    }

    public static void setCountdownSeconds(RegisterActivity activity, int countdownSeconds) {
        activity.countdownSeconds = countdownSeconds;
    }

    public static int getCountdownSeconds(RegisterActivity activity) {
        return activity.countdownSeconds;
    }

    public static AlertDialog getTargetAuthAlert(RegisterActivity activity) {
        return activity.targetAuthAlert;
    }

    public static HBAlertDialog getHintAlertDialog(RegisterActivity activity) {
        return activity.hintAlertDialog;
    }
}
