/*
 * Runs the step that checks the phone number already bound to the account: it sends an SMS code to
 * that number and then submits the code the user types. onCreate reads the bound number from
 * shared preferences, wires the clicks and starts a send at once through initContext. The public
 * static handle* methods and accessors take the activity as an argument, so code outside the class
 * can forward request results and read or change the private fields. This includes the tasks and
 * runnables that are built with this activity. Each handle* method passes a runnable built from
 * this activity to ui. When the screen opened for request code 10 returns RESULT_OK, this screen
 * also closes with RESULT_OK.
 */
package com.norvevio.norvevio.ui.account;

import android.content.Intent;
import android.os.Bundle;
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

import unnamed.ModifyPhoneRefreshRunnable;
import unnamed.ModifyPhoneSendCodeTask;
import unnamed.ModifyPhoneStartCountdownRunnable;
import unnamed.ModifyPhoneSendCodeFailRunnable;
import unnamed.ModifyPhoneCheckCodeTask;
import unnamed.ModifyPhoneToBindingRunnable;
import unnamed.ModifyPhoneDismissFailRunnable;

public class ModifyPhoneActivity extends BaseDialogActivity implements View.OnClickListener {

    private final static int retryDelayMs = 1000;

    /**
     * Passed to the HBProgressDialog constructor as its style argument.
     */
    private static final int progressType = 1;

    private AQuery aq;

    private String bindingPhone; // 已经绑定的手机号码

    /**
     * Starts at 60 and is only read or written through getCountdownSeconds and
     * setCountdownSeconds.
     */
    private int countdownSeconds = 60; // 倒计时

    private HBProgressDialog progressDialog;

    /**
     * Built once when the activity is constructed, so every call to getCountdownTask returns this
     * same Runnable instance.
     */
    private final Runnable countdownTask = new ModifyPhoneRefreshRunnable(this);

    public static final String TAG = "ModifyPhoneActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置标题左侧按钮样式
        setHeadIcon(3);

        // Must be loaded before initContext runs, because showSmsStatus(0) puts this number into
        // the tip text.
        bindingPhone = SharedPreferencesUtil.getBindingPhone(mContext);

        // aq is only assigned in contentView, which this method does not call itself. So
        // contentView must already have run by this point, or this chain throws a
        // NullPointerException.
        aq.id(R.id.walletlogo).clicked(this).id(R.id.btn_next).clicked(this).id(R.id.sendverifycodelay).clicked(this)
                .id(R.id.actionbartitle).text(R.string.modify_phone);
        // Sends the first code as soon as the screen opens, without waiting for a tap.
        initContext();
        // Registered under TAG; onDestroy removes the same key.
        WalletApplication.getApplication(this).addActivity(TAG, this);
    }

    @Override
    protected void registerDialogs() {
        progressDialog = new HBProgressDialog(this, progressType, R.string.sending);
        registerDialog(progressDialog);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.layout_modify_phone);
        aq = new AQuery(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.walletlogo:
                super.onBackPressed();
                break;
            case R.id.sendverifycodelay:
                // Resending reuses the same path as the first send.
                initContext();
                break;
            case R.id.btn_next:
                checkForegroundState();
                break;
        }

    }

    /**
     * Shows the spinner in place of the send label and sets the tip to the "sending" state. It
     * disables the send area so repeated taps cannot start more requests while this one is
     * pending.
     */
    private void initContext() {
        aq.id(R.id.progressbar).visible();
        aq.id(R.id.sendverifycode).gone();
        showSmsStatus(0);
        aq.id(R.id.sendverifycodelay).enabled(false);
        // The task gets this activity plus an empty string, 0 and an empty string.
        executeRequest(new ModifyPhoneSendCodeTask(this, "", 0, ""));
    }


    /**
     * 处理短信验证码请求结果
     */
    public static void handleSendSmsResult(ModifyPhoneActivity activity, Result result) {
        activity.handleSendSmsResult(result);
    }

    private void handleSendSmsResult(Result result) {
        // The Result is not read here; the runnable is built from the activity alone.
        this.ui(new ModifyPhoneStartCountdownRunnable(this));
    }


    public static void handleBindResult(ModifyPhoneActivity activity, Result result) {
        activity.handleBindResult(result);
    }

    private void handleBindResult(Result result) {
        this.ui(new ModifyPhoneSendCodeFailRunnable(this, result));
    }


    /**
     * 校验短信验证码
     */
    private void checkForegroundState() {
        // Only the length is checked. For example, "12345" is rejected, while "123456" or any
        // longer text is sent.
        if (aq.id(R.id.registerverifycode).getText().length() >= 6) {
            progressDialog.setmMessage(getString(R.string.sending));
            progressDialog.show();
            // The progress message is set again before show, because the same dialog instance is
            // reused for each check.
            executeRequest(new ModifyPhoneCheckCodeTask(this, "", 0, ""));
        } else {
            fail("请输入6位验证码");
        }
    }

    public static void handleModifyResult(ModifyPhoneActivity activity, Result result) {
        activity.handleModifyResult(result);
    }

    private void handleModifyResult(Result result) {
        this.ui(new ModifyPhoneToBindingRunnable(this));
    }

    public static void handleVerifyOldPhoneResult(ModifyPhoneActivity activity, Result result) {
        activity.handleVerifyOldPhoneResult(result);
    }

    private void handleVerifyOldPhoneResult(Result result) {
        // Unlike handleModifyResult, this runnable also receives the Result.
        this.ui(new ModifyPhoneDismissFailRunnable(this, result));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page label must match the one in onPause so the statistics service can pair the
        // start and end events.
        StatService.onPageStart(this, "绑定手机号-验证旧手机");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "绑定手机号-验证旧手机");
    }


    public static AQuery getAq(ModifyPhoneActivity activity) {
        return activity.aq;
    }

    public static HBProgressDialog getProgressDialog(ModifyPhoneActivity activity) {
        return activity.progressDialog;
    }

    public static void setCountdownSeconds(ModifyPhoneActivity activity, int countdownSeconds) {
        activity.countdownSeconds = countdownSeconds;
    }

    public static int getCountdownSeconds(ModifyPhoneActivity activity) {
        return activity.countdownSeconds;
    }

    public static Runnable getCountdownTask(ModifyPhoneActivity activity) {
        return activity.countdownTask;
    }

    public static void showSmsStatus(ModifyPhoneActivity activity, int sendSmsResult) {
        activity.showSmsStatus(sendSmsResult);
    }

    public static String getBindingPhone(ModifyPhoneActivity activity) {
        return activity.bindingPhone;
    }

    // 1: 已发送, 0: 发送中, -1: 发送失败
    private void showSmsStatus(int sendSmsResult) {
        if (sendSmsResult == 1) {
            aq.id(R.id.tv_phone_tips).text("系统已经向"+ FormatUtil.formatterPhone(bindingPhone)+"手机发送短信验证");
        } else if (sendSmsResult == 0) {
            aq.id(R.id.tv_phone_tips).text("系统正在向"+ FormatUtil.formatterPhone(bindingPhone)+"手机发送短信验证");
        } else if (sendSmsResult == -1) {
            aq.id(R.id.tv_phone_tips).text("系统向"+FormatUtil.formatterPhone(bindingPhone)+"手机发送短信验证失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // Only RESULT_OK from the screen started with request code 10 is passed up before
                // closing. Any other result leaves this screen open.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that onCreate added under TAG.
        WalletApplication.getApplication(this).DeleteAcitivity(TAG);
    }

}
