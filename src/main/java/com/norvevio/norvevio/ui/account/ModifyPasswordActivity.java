/*
 * Lets the user change the login password by entering the old password and the new one twice. A
 * shared TextWatcher re-checks the three fields on each edit and enables the confirm button only
 * when none is empty. On confirm, checkForegroundState runs its checks in a fixed order, reports
 * the first failure and focuses that field. If every check passes, it shows the progress dialog
 * and executes ModifyPasswordTask. The outcome comes back through modifySuccess or onChangeResult,
 * and each posts a runnable via ui(). Static accessors expose query and progressDialog to those
 * helper classes.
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

import unnamed.ModifyPasswordTextWatcher;
import unnamed.ModifyPasswordTask;
import unnamed.ModifyPasswordSuccessRunnable;
import unnamed.ModifyPasswordFailRunnable;

public class ModifyPasswordActivity extends BaseDialogActivity implements View.OnClickListener {

    public final static String TAG = "ModifyPasswordActivity";
    /**
     * Both limits are inclusive: a length of 6 or 20 is accepted, while 5 or 21 is rejected by
     * isPasswordLengthInvalid.
     */
    public final static int PASSWORD_LENGTH_MAX = 20;
    public final static int PASSWORD_LENGTH_MIN = 6;

    private AQuery query;
    private HBProgressDialog progressDialog;
    /**
     * The same mode value is passed to both the progress dialog and the request task.
     */
    private static final int DEFAULT_MODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView is called here explicitly because it creates query, which the very next
        // statement already uses.
        contentView();
        // 设置密码不显示
        hidePasswordCharacters(query.id(R.id.oldpassword).getEditText(), query.id(R.id.newpassword).getEditText(),
                query.id(R.id.newpasswordconfirm).getEditText());
        // The button starts disabled and is re-enabled only by initContext, once the text watcher
        // reports that all three fields hold text.
        query.id(R.id.btn_confirm).enabled(false);
        WalletApplication.getApplication(this).addActivity("ModifyPasswordActivity", this);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_modifypassword);
        query = new AQuery(this);
        query.id(R.id.actionbartitle).text(R.string.login_password);
        query.id(R.id.walletlogo).clicked(this);

        query.id(R.id.btn_confirm).clicked(this);

        query.id(R.id.oldpassword).getEditText().addTextChangedListener(textWatcher);
        query.id(R.id.newpassword).getEditText().addTextChangedListener(textWatcher);
        query.id(R.id.newpasswordconfirm).getEditText().addTextChangedListener(textWatcher);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                checkForegroundState();
                break;
            case R.id.walletlogo:
                super.onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * This is created at construction time, before onCreate, so it is non-null when contentView
     * attaches it to the three fields.
     */
    private TextWatcher textWatcher = new ModifyPasswordTextWatcher(this);

    public static void updateConfirmButton(ModifyPasswordActivity modifyPasswordActivity) {
        modifyPasswordActivity.initContext();
    }

    private void initContext() {
        // TextUtils.isEmpty covers both null and zero-length text. Any single empty field keeps
        // the button disabled.
        if (TextUtils.isEmpty(query.id(R.id.oldpassword).getText())
                || TextUtils.isEmpty(query.id(R.id.newpassword).getText())
                || TextUtils.isEmpty(query.id(R.id.newpasswordconfirm).getText())) {
            query.id(R.id.btn_confirm).enabled(false);
        } else {
            query.id(R.id.btn_confirm).enabled(true);
        }
    }

    private void checkForegroundState() {
        // The checks run in this order: old password length, new password length, the number check
        // on the new password, the number check on the confirmation, and finally equality. Only
        // the first failing check shows its message and takes focus.
        if (isPasswordLengthInvalid(query.id(R.id.oldpassword).getText().toString())) {
            fail(R.string.sure_oldpassword);
            query.id(R.id.oldpassword).getEditText().requestFocus();
        }
        else if (isPasswordLengthInvalid(query.id(R.id.newpassword).getText().toString())) {
            fail(R.string.sure_newpassword);
            query.id(R.id.newpassword).getEditText().requestFocus();
        }
        else if (ValidityUtils.checkPasswordNumber(query.id(R.id.newpassword).getText().toString())) {
            fail(R.string.toast_password_is_number);
            query.id(R.id.newpassword).getEditText().requestFocus();
        }
        else if (ValidityUtils.checkPasswordNumber(query.id(R.id.newpasswordconfirm).getText().toString())) {
            fail(R.string.toast_password_is_number);
            query.id(R.id.newpasswordconfirm).getEditText().requestFocus();
        }
        else if (!TextUtils.equals(query.id(R.id.newpassword).getText().toString(), query.id(R.id.newpasswordconfirm)
                .getText().toString())) {
            fail(R.string.password_confirm);
            query.id(R.id.newpasswordconfirm).getEditText().requestFocus();

        }
        else {
            // This is reached only when every check passes. The progress dialog is shown here, and
            // this class does not dismiss it itself.
            progressDialog.show();
            executeRequest(new ModifyPasswordTask(this, "", DEFAULT_MODE, ""));
        }
    }

    /**
     * This public success entry posts ModifyPasswordSuccessRunnable to the UI thread. Failures
     * arrive instead through the static onChangeResult.
     */
    public void modifySuccess() {
        ui(new ModifyPasswordSuccessRunnable(this));
    }

    public static void onChangeResult(ModifyPasswordActivity modifyPasswordActivity,Result r) {
        modifyPasswordActivity.onChangeResult(r);
    }

    private void onChangeResult(Result r) {
        ui(new ModifyPasswordFailRunnable(this,r));
    }

    private boolean isPasswordLengthInvalid(CharSequence charSequence) {
        // For example, "abc12" (length 5) returns true, meaning invalid, while "abc123" (length 6)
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
        StatService.onPageStart(this, "修改密码");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "修改密码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The key must match the one used with addActivity in onCreate.
        WalletApplication.getApplication(this).DeleteAcitivity("ModifyPasswordActivity");
    }

    public static AQuery getQuery(ModifyPasswordActivity modifyPasswordActivity) {
        return modifyPasswordActivity.query;
    }

    public static HBProgressDialog getProgressDialog(ModifyPasswordActivity modifyPasswordActivity) {
        return modifyPasswordActivity.progressDialog;
    }
}
