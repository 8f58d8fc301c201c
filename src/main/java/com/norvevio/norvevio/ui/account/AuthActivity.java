/*
 * Runs the real-name verification screen, where the user either sees an entry form for a name and
 * ID number or, when opened from settings, sees the has-auth panel while the current state is
 * fetched behind a progress dialog. One TextWatcher is shared by both fields and enables submit
 * through refreshSubmitButton. Submit checks the name with ConfigUtils.isChinese and then starts
 * an AuthUserTask. State, success, refusal and failure results come back through the public static
 * entry points, and each one posts a runnable with ui. The progressDialog field is set only in
 * registerDialogs.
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

import unnamed.AuthActivityTextWatcher;
import unnamed.AuthUserTask;
import unnamed.AuthRefusedRunnable;
import unnamed.AuthCompleteRunnable;
import unnamed.AuthStateLoadTask;
import unnamed.ShowAuthEntityRunnable;
import unnamed.AuthFailRunnable;

public class AuthActivity extends BaseDialogActivity implements View.OnClickListener {

    /**
     * Public request and result codes for callers; this class reads neither of them itself.
     */
    public static final int REQUEST_AUTH = 11;
    public static final int AUTH_SET_SUCCESS = 100;
    public static final String EXTRA_FROM_SETTING = "com.norvevio.norvevio.ui.account.AuthActivity.EXTRA_FROM_SETTING";
    public static final int EXTRA_FROM_SETTING_FLAG = 0;

    private AQuery query;
    private HBProgressDialog progressDialog;

    /**
     * These static accessors let code that holds an AuthActivity reach its private AQuery and
     * progress dialog.
     */
    public static AQuery getQuery(AuthActivity activity) {
        return activity.query;
    }

    public static HBProgressDialog getProgressDialog(AuthActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_auth);
    }

    /**
     * A single watcher instance serves both the name and ID fields, and it exists before onCreate
     * attaches it.
     */
    private TextWatcher textWatcher = new AuthActivityTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers under the key AuthActivity, and onDestroy removes the same key, so the two
        // strings must stay equal.
        WalletApplication.getApplication(this).addActivity("AuthActivity", this);
        // query must exist before any query.id call, including the ones inside updateAuthViews.
        query = new AQuery(this);
        query.id(R.id.actionbartitle).text(R.string.realauth);
        query.id(R.id.et_auth_name).getEditText().addTextChangedListener(textWatcher);
        query.id(R.id.et_auth_id).getEditText().addTextChangedListener(textWatcher);
        // If the intent sets EXTRA_FROM_SETTING to false (the Me tab has seen no real name yet),
        // no state request is made and no dialog appears: the form is shown at once.
        if (initContext()) {
            // Settings path: hide the form, start the state request, and keep the dialog up until
            // a result runnable changes the views.
            updateAuthViews(false);
            requestAuthStatusInternal();
            progressDialog.show();
        } else {
            updateAuthViews(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity("AuthActivity");
    }

    /** Reads the from-setting flag of the intent; defaults to true. */
    private boolean initContext() {
        // A missing extra counts as true, so a plain launch with no extras takes the state-request
        // path.
        boolean fromSetting = getIntent().getBooleanExtra(EXTRA_FROM_SETTING, true);
        return fromSetting;
    }

    public static void setAuthVisible(AuthActivity auth, boolean show) {
        auth.updateAuthViews(show);
    }

    /**
     * true shows the form and is the only path that registers the submit click listener; false
     * swaps to the has-auth panel.
     */
    private void updateAuthViews(boolean show) {
        if (show) {
            query.id(R.id.ll_to_auth).visibility(View.VISIBLE).id(R.id.ll_has_auth).visibility(View.GONE).id(R.id.btn_submit).clicked(this);
        } else {
            query.id(R.id.ll_to_auth).visibility(View.GONE).id(R.id.ll_has_auth).visibility(View.VISIBLE);
        }
    }

    public static void refreshSubmitButton(AuthActivity auth) {
        auth.checkForegroundState();
    }

    /** Check whether the button is clickable */
    private void checkForegroundState() {
        // TextUtils.isEmpty treats null and zero length alike, so a typed name with a blank ID
        // leaves submit disabled.
        if(TextUtils.isEmpty(query.id(R.id.et_auth_name).getText()) || TextUtils.isEmpty(query.id(R.id.et_auth_id).getText())) {
            query.id(R.id.btn_submit).enabled(false);
        } else {
            query.id(R.id.btn_submit).enabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.walletlogo:
                finish();
                break;

            case R.id.btn_submit:
                String mAuthName = query.id(R.id.et_auth_name).getText().toString().replace("", "");
                // Only names that ConfigUtils.isChinese accepts reach the server; any other name
                // shows auth_name_error and sends no request.
                if (ConfigUtils.isChinese(mAuthName)) {
                    showGestureLockIfNeeded();
                } else {
                    fail(R.string.auth_name_error);
                }
                break;
        }
    }

    private void showGestureLockIfNeeded() {
        // The dialog is shown before the request starts, and onAuthDismissed closes it again on
        // failure.
        progressDialog.show();
        executeRequest(new AuthUserTask(this, "", 0, ""));
    }

    public static void showAuthFailure(AuthActivity activity, Result result) {
        activity.onAuthFailure(result);
    }

    private void onAuthFailure(Result result) {

        // The result is not read here; the refusal runnable receives only the activity.
        ui(new AuthRefusedRunnable(this));
    }

    public static void showAuthSuccess(AuthActivity activity, Result result) {
        activity.onAuthSuccess(result);
    }

    private void onAuthSuccess(Result result) {
        ui(new AuthCompleteRunnable(this));
    }

    public static void requestAuthStatus(AuthActivity activity) {
        activity.requestAuthStatusInternal();
    }

    private void requestAuthStatusInternal() {
        executeRequest(new AuthStateLoadTask(this, "", 0, ""));
    }

    public static void showAuthState(AuthActivity activity, IDAuthStateEntity result) {
        activity.onAuthStateLoaded(result);
    }

    private void onAuthStateLoaded(IDAuthStateEntity result) {
        // The loaded state entity is passed unchanged to the runnable, which runs through ui.
        ui(new ShowAuthEntityRunnable(this, result));
    }

    public static void dismissAuthProgress(AuthActivity authActivity, Result result) {
        authActivity.onAuthDismissed(result);
    }

    private void onAuthDismissed(Result result) {
        // The dialog is dismissed before the failure runnable is posted with the result.
        progressDialog.dismiss();
        ui(new AuthFailRunnable(this, result));
    }

    @Override
    protected void registerDialogs() {
        // The dialog's default message is R.string.sending, and it is registered with the base
        // class's dialog list.
        progressDialog = new HBProgressDialog(this, DIALOG_STYLE, R.string.sending);
        registerDialog(progressDialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name given here must match the one in onPause so the stats start and end calls
        // pair up.
        StatService.onPageStart(this, "实名认证");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "实名认证");
    }

    private static final int DIALOG_STYLE = 1;

    public static final String TAG = "AuthActivity";
}
