/*
 * Runs the real-name authentication form, where the user enters a name and an ID number. One
 * TextWatcher built with this activity is attached to both fields, and updateSubmitButton enables
 * OK only when both fields are non-empty. On OK, the name with spaces removed must pass
 * ConfigUtils.isChinese before the progress dialog opens and NoAuthAuthUserTask runs. Results come
 * back through the static handle* methods, which pass runnables to ui. finishAuth closes the
 * screen with RESULT_OK. The EXTRA_FROM_SETTING extra decides which header views are shown.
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
import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.ConfigUtils;

import unnamed.NoAuthTextWatcher;
import unnamed.NoAuthAuthUserTask;
import unnamed.NoAuthFailRunnable;
import unnamed.NoAuthExecuteRequestRunnable;
import unnamed.NoAuthAuthSuccessRunnable;

public class NoAuthActivity extends BaseDialogActivity implements View.OnClickListener {

    public static final String EXTRA_FROM_SETTING = "com.norvevio.norvevio.ui.account.AuthActivity.EXTRA_FROM_SETTING";

    /**
     * A caller must put the int 0 under EXTRA_FROM_SETTING to get the settings-style header. A
     * missing extra defaults to -1, which does not match.
     */
    public static final int EXTRA_FROM_SETTING_FLAG = 0;

    public static final String TAG = "AuthActivity";

    private AQuery aq;

    private HBProgressDialog progressDialog;

    private static final int progressStyle = 1;

    /**
     * A single watcher instance serves both input fields.
     */
    private TextWatcher inputWatcher = new NoAuthTextWatcher(this);

    /**
     * 实名认证请求
     */
    public static final int REQUEST_AUTH = 0x0b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentView();

        setHeadIcon(3);

        WalletApplication.getApplication(this).addActivity(TAG, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity(TAG);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_noauth);

        aq = new AQuery(this);

        ((AQuery) aq.id(R.id.actionbartitle)).text(R.string.realauth);
        // Both fields share inputWatcher, so a change in either one can update the submit button.
        aq.id(R.id.authnameedit).getEditText().addTextChangedListener(inputWatcher);
        aq.id(R.id.authidedit).getEditText().addTextChangedListener(inputWatcher);
        // OK starts disabled until both fields have text. initContext is evaluated three times
        // here. From settings, the after-title and the back logo are visible and the plain title
        // is gone. Otherwise the plain title shows and the logo is INVISIBLE, so it still takes up
        // its space.
        aq.id(R.id.btn_ok).enabled(false).id(R.id.actionbartitleafter)
                .visibility(initContext() ? View.VISIBLE: View.GONE).text(R.string.realauth)
                .id(R.id.actionbartitle).visibility(initContext() ? View.GONE : View.VISIBLE)
                .id(R.id.walletlogo).visibility(initContext() ? View.VISIBLE : View.INVISIBLE).clicked(this)
                .id(R.id.btn_ok).clicked(this);
    }


    private boolean initContext() {
        // getIntExtra returns -1 when the extra is absent, so the check is false unless 0 was
        // passed.
        return getIntent().getIntExtra(EXTRA_FROM_SETTING, -1) == EXTRA_FROM_SETTING_FLAG;
    }

    public static void updateSubmitButton(NoAuthActivity activity) {
        activity.updateSubmitButton();
    }

    private void updateSubmitButton() {
        // TextUtils.isEmpty treats a field holding only spaces as non-empty. For example, " "
        // still enables OK, and onClick strips the spaces afterward.
        if (!TextUtils.isEmpty(aq.id(R.id.authnameedit).getText()) && !TextUtils.isEmpty(aq.id(R.id.authidedit).getText())) {
            aq.id(R.id.btn_ok).enabled(true);
        } else {
            aq.id(R.id.btn_ok).enabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Spaces are removed before the check. For example, "张 三" becomes "张三".
                String authName = aq.id(R.id.authnameedit).getText().toString().replace(" ", "");
                if (ConfigUtils.isChinese(authName)) {
                    showGestureLockIfNeeded();
                } else {
                    fail(R.string.auth_name_error);
                }
                break;
            case R.id.walletlogo:
                // finish is called without setResult, so the caller receives RESULT_CANCELED
                // unless a result was set earlier.
                finish();
                break;
        }
    }

    private void showGestureLockIfNeeded() {
        // progressDialog exists only after registerDialogs has run. It is shown before the request
        // starts.
        progressDialog.show();
        executeRequest(new NoAuthAuthUserTask(this, "", 0, ""));
    }

    public static void handleAuthResult(NoAuthActivity activity, Result result) {
        activity.handleAuthResult(result);
    }

    private void handleAuthResult(Result result) {
        this.ui(new NoAuthFailRunnable(this, result));
    }

    public static void handleAuthDone(NoAuthActivity activity, Result result) {
        activity.handleAuthDone(result);
    }

    private void handleAuthDone(Result result) {
        this.ui(new NoAuthExecuteRequestRunnable(this));
    }


    public static void handleAuthState(NoAuthActivity activity, IDAuthStateEntity idAuthStateEntity) {
        activity.handleAuthState(idAuthStateEntity);
    }

    private void handleAuthState(IDAuthStateEntity idAuthStateEntity) {
        this.ui(new NoAuthAuthSuccessRunnable(this, idAuthStateEntity));
    }

    public static void finishAuth(NoAuthActivity activity) {
        activity.finishAuth();
    }

    /**
     * Dismisses the dialog first so it does not outlive the closing screen.
     */
    private void finishAuth() {
        progressDialog.dismiss();
        // The result must be set before onBackPressed closes the activity, or the caller would not
        // see RESULT_OK.
        setResult(RESULT_OK);
        onBackPressed();
        aq.id(R.id.tv_fail).visible();
    }

    @Override
    protected void registerDialogs() {
        progressDialog = new HBProgressDialog(this, progressStyle, R.string.sending);
        registerDialog(progressDialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "实名认证");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "实名认证");
    }

    public static AQuery getAq(NoAuthActivity activity) {
        return activity.aq;
    }

    public static HBProgressDialog getProgressDialog(NoAuthActivity activity) {
        return activity.progressDialog;
    }
}
