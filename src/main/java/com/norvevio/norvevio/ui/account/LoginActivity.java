/*
 * Runs the login screen: it fills in the last stored user name, enables the login button only
 * while both fields hold text, and on submit works out an account type and starts a login request.
 * Helper classes built with this activity (click, text-change and checkbox listeners, the login
 * task and the result runnables) reach its private state through the static accessors and call
 * back into it. The flow is validateInput, then doLogin, which shows the progress dialog and
 * executes LoginTask. onLoginSuccess or onLoginFailure then dismisses the dialog and posts a
 * runnable through ui(). A broadcast receiver is registered in onResume and unregistered in
 * onDestroy.
 */
package com.norvevio.norvevio.ui.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.resever.MyRegisterSuccessReceiver;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.utils.ValidityUtils;
import com.norvevio.norvevio.views.HBEditText;

import java.util.Locale;

import unnamed.LoginClickListener;
import unnamed.LoginTextChangeListener;
import unnamed.LoginCheckedChangeListener;
import unnamed.LoginTask;
import unnamed.LoginSuccessRunnable;
import unnamed.LoginFailRunnable;

public class LoginActivity extends BaseDialogActivity {
    /**
     * The same key is passed to addActivity in onCreate and to DeleteAcitivity in onDestroy, so
     * both calls must keep using this one string.
     */
    private static final String ACTIVITY_NAME = "LoginActivity";
    private static final int DEFAULT_MODE = 0;

    public static final String EXTRA_FROM_LAUCHING = "com.norvevio.norvevio.ui.account.LoginActivity.EXTRA_FROM_LAUCHING";

    /**
     * userName and password are re-read from the input fields by showGestureLockIfNeeded and
     * updateLoginButton. accountType is set only in checkForegroundState, so getAccountType
     * returns null until a login has been attempted.
     */
    private String userName;
    private String password;
    private String accountType;
    private HBProgressDialog progressDialog;
    private MyRegisterSuccessReceiver registerSuccessReceiver;

    public static final int LOGIN_SUCCESS = 100;

    private CheckBox showPasswordCheckBox;
    private HBEditText passwordEditText;

    /**
     * These static accessors expose private fields to code outside the class, such as the
     * listener, task and runnable classes constructed with this activity.
     */
    public static String getUserName(LoginActivity loginActivity) {
        return loginActivity.userName;
    }

    public static String getPassword(LoginActivity loginActivity) {
        return loginActivity.password;
    }

    public static String getAccountType(LoginActivity loginActivity) {
        return loginActivity.accountType;
    }

    public static HBEditText getPasswordEditText(LoginActivity loginActivity) {
        return loginActivity.passwordEditText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**不显示密码**/
        hidePasswordCharacters(((HBEditText) getView(R.id.edt_password)).getEdit());
        // The receiver is only created here; it is registered in onResume, which runs after
        // onCreate, so the instance exists before registerReceiver is called.
        registerSuccessReceiver = new MyRegisterSuccessReceiver();
        // The stored user name is written into the field before the text-change listener is
        // attached below, so prefilling does not notify textChangeListener.
        setLoginAccount();
        WalletApplication.getApplication(this).addActivity(ACTIVITY_NAME, this);

        getView(R.id.btn_login).setOnClickListener(clickListener);
        getView(R.id.tv_forget).setOnClickListener(clickListener);
        getView(R.id.iv_close).setOnClickListener(clickListener);
        getView(R.id.tv_register).setOnClickListener(clickListener);
        ((HBEditText) getView(R.id.edt_user_name)).setOnTextChange(textChangeListener);
        ((HBEditText) getView(R.id.edt_user_name)).hideLine(true);
        ((HBEditText) getView(R.id.edt_password)).hideLine(true);

        // initContext dereferences passwordEditText and showPasswordCheckBox, so it must stay
        // after these two lookups or it throws a NullPointerException.
        passwordEditText = (HBEditText) findViewById(R.id.edt_password);
        showPasswordCheckBox = (CheckBox) findViewById(R.id.cb_pwd_show);
        initContext();
    }

    private void initContext() {
        passwordEditText.setOnTextChange(textChangeListener);
        showPasswordCheckBox.setOnCheckedChangeListener(new LoginCheckedChangeListener(this));
    }


    /**
     * Field initializers run during construction, before onCreate, so clickListener and
     * textChangeListener are non-null when onCreate attaches them.
     */
    private View.OnClickListener clickListener = new LoginClickListener(this);

    @Override
    public void contentView() {
        setContentView(R.layout.layout_login);
    }

    private HBEditText.OnTextChangeListener textChangeListener = new LoginTextChangeListener(this);

    public static void doLogin(LoginActivity loginActivity) {
        loginActivity.checkForegroundState();
    }

    @SuppressLint("DefaultLocale")
    private void checkForegroundState() {
        // This relies on registerDialogs having already assigned progressDialog; if it has not
        // run, this line throws a NullPointerException.
        progressDialog.show();
        if (ValidityUtils.checkPhone(userName)) {
            accountType = String.valueOf(UserParamSet.LoginParam.AccountType.MOBILE);
        } else {
            accountType = String.valueOf(UserParamSet.LoginParam.AccountType.MAIL);
        }
        accountType = accountType.toLowerCase(Locale.ENGLISH);
        executeRequest(new LoginTask(this, "", DEFAULT_MODE, ""));
    }

    public static void onLoginSuccess(LoginActivity loginActivity, User user) {
        loginActivity.onLoginSuccess(user);
    }

    private void onLoginSuccess(User user) {
        // The dialog is dismissed on the calling thread, and the result handling is then posted
        // through ui(). The failure path below follows the same pattern.
        progressDialog.dismiss();
        ui(new LoginSuccessRunnable(this,user));
    }

    public static void onLoginFailure(LoginActivity loginActivity, Result result) {
        loginActivity.onLoginFailure(result);
    }

    private void onLoginFailure(Result result) {
        progressDialog.dismiss();
        ui(new LoginFailRunnable(this,result));
    }

    @Override
    protected void registerDialogs() {
        progressDialog = new HBProgressDialog(this, DEFAULT_MODE, R.string.login_dialog_msg);
        registerDialog(progressDialog);
    }

    public static boolean validateInput(LoginActivity loginActivity) {
        return loginActivity.showGestureLockIfNeeded();
    }

    private boolean showGestureLockIfNeeded() {
        boolean result = true;
        userName = ((HBEditText) getView(R.id.edt_user_name)).getText().toString();
        password = ((HBEditText) getView(R.id.edt_password)).getText().toString();
        // The checks are chained with else, so only one message appears. With both fields empty,
        // only the user-name prompt is shown, and the method returns false.
        if (TextUtils.isEmpty(userName)) {
            fail(R.string.toast_input_user_name);
            result = false;
        } else
            if (TextUtils.isEmpty(password)) {
                fail(R.string.toast_input_password);
                result = false;
            }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "登录");
        // The receiver is registered on every resume, before redirectIfLoggedIn may leave the
        // screen.
        registerReceiver(registerSuccessReceiver, new IntentFilter("com.norvevio.norvevio.REGISTER_SUCCESSED"));
        redirectIfLoggedIn();
    }

    private void redirectIfLoggedIn() {
        // When a session already exists, the login screen closes itself through the same back
        // path, including any restart of MainActivity.
        if (isLoggedIn()) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(registerSuccessReceiver);
        WalletApplication.getApplication(this).DeleteAcitivity(ACTIVITY_NAME);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first. A MainActivity is started only when the
        // launching intent carried the EXTRA_FROM_MAIN key.
        super.onBackPressed();
        animToDown();
        if (getIntent().hasExtra("com.norvevio.norvevio.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN")) {
            if (getIntent().hasExtra("com.norvevio.norvevio.ui.MainActivity.EXTRA_UPDATEENTITY")) {
                // The new intent re-adds EXTRA_FROM_MAIN as true and forwards the serializable
                // update entity unchanged from the launching intent.
                startActivity(new Intent(this, MainActivity.class)
                        .putExtra("com.norvevio.norvevio.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN", true).putExtra("com.norvevio.norvevio.ui.MainActivity.EXTRA_UPDATEENTITY", getIntent().getSerializableExtra("com.norvevio.norvevio.ui.MainActivity.EXTRA_UPDATEENTITY")));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    public void setLoginAccount() {
        userName = SharedPreferencesUtil.getHistoryUser(mContext);
        // TextUtils.isEmpty also accepts null, so a missing history entry leaves the field
        // untouched.
        if (!TextUtils.isEmpty(userName)) {
            ((HBEditText) getView(R.id.edt_user_name)).setText(userName);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "登录");
    }

    public static void updateLoginButton(LoginActivity loginActivity) {
        loginActivity.updateLoginButton();
    }

    private void updateLoginButton() {
        userName = ((HBEditText) getView(R.id.edt_user_name)).getText().toString();
        password = ((HBEditText) getView(R.id.edt_password)).getText().toString();
        // For example, "alice" with an empty password disables the button, and typing any single
        // character into the password field enables it.
        getView(R.id.btn_login).setEnabled(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password));
    }
}
