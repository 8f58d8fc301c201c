/*
 * Runs a wallet recharge screen where the user picks a bank card, enters an amount and confirms
 * with a pay password dialog that also handles an SMS code. Server calls are started with
 * executeRequest using task objects built around this activity. Their outcomes come back through
 * the public static bridge methods, and most of those pass a runnable to ui. A recharge takes two
 * requests: requestRecharge fetches an order, then sureRechargeByZhiFuTong submits amount, bank id
 * and code. The chosen bank, amount, balance, order and countdown live in private fields that
 * outside code reaches only through static getters and setters taking the activity.
 */
package com.norvevio.norvevio.ui.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.norvevio.norvevio.entity.BalanceMoney;
import com.norvevio.norvevio.entity.CheckPayPwd;
import com.norvevio.norvevio.entity.OrderResult;
import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.ui.HBTransPasswordDialog;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.HBAlertDialog;

import unnamed.RechargeSettingClickListener;
import unnamed.RechargeDismissClickListener;
import unnamed.PayPwdCheckRunnable;
import unnamed.PayPwdErrorRunnable;
import unnamed.LoadBalanceTask;
import unnamed.RechargeShowBalanceRunnable;
import unnamed.BalanceErrorRunnable;
import unnamed.LoadBankTask;
import unnamed.ShowReturnBankRunnable;
import unnamed.ReturnBankErrorRunnable;
import unnamed.RechargeSuccessRunnable;
import unnamed.AmountTextWatcher;
import unnamed.RechargeTokenTask;
import unnamed.OrderVerifyRunnable;
import unnamed.EnsureRechargeTask;
import unnamed.CashSuccessRunnable;
import unnamed.RechargeErrorRunnable;
import unnamed.ResendVerifyTask;
import unnamed.ResendStartRunnable;
import unnamed.ResendErrorRunnable;
import unnamed.RechargeFailRunnable;
import unnamed.CountdownRunnable;
import unnamed.RechargeDialogDismissListener;
import unnamed.PayPasswordDialogListener;
import unnamed.RechargeCardListener;
import unnamed.RechargeAuthListener;
import unnamed.ModifyPayPasswordListener;
import unnamed.PayPasswordConfirmListener;

/**
 * 充值
 */
public class HBRechargeActivity extends BaseDialogActivity implements View.OnClickListener{
	
	private static final String TAG = "HBRechargeActivity";
	
	/**
	 * Request code used when another screen is started to pick a card; onActivityResult reads a
	 * returned bank only for this code.
	 */
	public static final int REQUEST_CODE_SET_BANK = 1;
	
	private static final int timeoutMillis = 1000;
	private static final int loadingStyle = 1;
	
	private AQuery query;
	private HBProgressDialog progressDialog;
	
	/** 充值金额 */
	private EditText moneyInput;

	/** 银行卡 */
	private ReturnBank bank;
	
	private String balanceMoney;
	private double amount;
	
	/** 交易密码输入框 */
	private HBTransPasswordDialog passwordDialog;
	
	private OrderResult orderResult;
	
	/**
	 * Static, so one handler is shared by every instance; the no-argument constructor binds it to
	 * the looper of the thread that initializes the class.
	 */
	private static Handler handler = new Handler();
	
	private AlertDialog payDialog;
	
	private HBAlertDialog alertDialog;
	
	/**
	 * Starts at 60 and is read and changed only through setTimerCount and getTimerCount.
	 */
	private int countdown = 60;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(loadingStyle);
		// The key "HBRechargeActivity" must match the one passed to DeleteAcitivity in onDestroy,
		// or the entry is never removed.
		WalletApplication.getApplication(this).addActivity("HBRechargeActivity", this);
		// One password dialog is created per activity and reused for each confirmation;
		// getPayDialog hands out this same instance.
		passwordDialog = new HBTransPasswordDialog(this);
		passwordDialog.hideLable();
		passwordDialog.VisbleButton(true);
		passwordDialog.setOnDismissListener(new RechargeDialogDismissListener(this));
		passwordDialog.setOnDialogClickListener(new PayPasswordDialogListener(this));
	}

	@Override
	protected void registerDialogs() {
		// 加载提示框
		progressDialog = new HBProgressDialog(this, loadingStyle, R.string.label_loading);
		// loadBankCards and requestRecharge call progressDialog.show() without a null check, so
		// they depend on this having run first.
		registerDialog(progressDialog);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_hb_recharge);
		query = new AQuery(HBRechargeActivity.this);
		query.id(R.id.walletlogo).clicked(HBRechargeActivity.this);
		query.id(R.id.btn_recharge).enabled(true).clicked(this);
		query.id(R.id.actionbartitle).text(R.string.recharge);
		query.id(R.id.bank_name).clicked(this).enabled(true);
		query.id(R.id.goto_setbank).clicked(this);
		query.id(R.id.tv_web).clicked(this);
		moneyInput = (EditText)findViewById(R.id.rechare_money_eidt);
		moneyInput.addTextChangedListener(moneyWatcher);
		// The single alert dialog is reused by the real-name, bind-card and pay-password prompts,
		// and each rewrites its text and positive listener before showing it.
		alertDialog=new HBAlertDialog(this, true, getString(R.string.hints_title), getString(R.string.hints_message_card));
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		getUserInfoState(SharedPreferencesUtil.getUserId(this));//判断用户各种信息是否完善
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_web:
			showWeb("限额说明", "http://wx.wallet.example/limits.html");
			break;
		// Recharge starts only if the user-state check passes and a bank with a non-empty bank id
		// is set; otherwise it shows a toast and returns.
		case R.id.btn_recharge:
			try {
			if(checkForegroundState()){
				// 检查银行卡
				if (bank == null || TextUtils.isEmpty(bank.getBank_id())) {
					fail(R.string.nocard_error_toast);
					
					return;
				}
				
				requestRecharge();
			}
			} catch (Exception e) {
			}
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * 检查用户信息各种状态
	 * @return 已完善所有信息返回true
	 */
	private boolean checkForegroundState(){
		boolean ready=false;
		 // Codes 5, 6 and 7 each show a message or dialog and leave ready false. Code 8 and any
		 // other value let the recharge go on.
		 switch (judgeUserInfoState()) {
		 case 5:
			 fail(getString(R.string.resmsg_default_error));
			 break;
		 case 6:
			 showRealNameDialog();
			 break;
		 case 7:
			 // Shows the bind-card prompt.
			 showGestureLockIfNeeded();
			 break;
		 case 8:
			 ready=true;
			 break;
		default:
			ready=true;
			break;
		}
		return ready;
	}
	
	/**
	 * 绑定银行卡对话框
	 */
	private void showGestureLockIfNeeded(){
		// alertDialog is created in contentView; before that, the method shows nothing.
		if (alertDialog != null) {
		alertDialog.setMessage("您尚未绑定银行卡，请先绑定银行卡。", 3);
		alertDialog.setPositiveBtn("立即设置");
		alertDialog.setNegativeBtn("稍后设置");
		alertDialog.setPositiveListener(new RechargeCardListener(this));
		alertDialog.setCancelable(true);
		alertDialog.show();
		}
	}

	/**
	 * 实名认证对话框
	 */
	private void showRealNameDialog(){
		if (alertDialog != null) {
		alertDialog.setMessage("为了保证您的账户安全，使用充值功能之前请先进行实名认证。", 3);
		alertDialog.setPositiveBtn("立即设置");
		alertDialog.setNegativeBtn("稍后设置");
		alertDialog.setPositiveListener(new RechargeAuthListener(this));
		alertDialog.setCancelable(true);
		alertDialog.show();
		}
	}
	
	private View.OnClickListener payPwdListener = new RechargeSettingClickListener(this);
	
	
	/**
	 * Public, so code outside the class can raise the set-pay-password prompt; its positive button
	 * uses the shared payPwdListener.
	 */
	public void settingPayDialog(){
		if (alertDialog != null) {
		alertDialog.setMessage("您还未设置支付密码。", 3);
		alertDialog.setPositiveBtn("立即设置");
		alertDialog.setNegativeBtn("稍后设置");
		alertDialog.setPositiveListener(payPwdListener);
		alertDialog.setCancelable(true);
		alertDialog.show();
		}
	}
	
	private void showPayDialog(){
		View dl=LayoutInflater.from(this).inflate(R.layout.pay_dialog, null);
		AlertDialog.Builder dialog=new AlertDialog.Builder(this);
		dialog.setView(dl);
		// A new dialog is built on every call and replaces the previous payDialog reference, which
		// getHintDialog returns.
		payDialog=dialog.create();
		TextView updateRightNow=(TextView) dl.findViewById(R.id.updaterightnow);
		TextView updateCancel=(TextView) dl.findViewById(R.id.updatecancel);
		TextView content=(TextView) dl.findViewById(R.id.tv_pay);
		payDialog.show();
		content.setOnClickListener(new ModifyPayPasswordListener(this));

		// The confirm listener receives the inflated view, so it can read fields from it.
		updateRightNow.setOnClickListener(new PayPasswordConfirmListener(this, dl));
		
		updateCancel.setOnClickListener(new RechargeDismissClickListener(this));
	}

	public static void showCheckPayPwd(HBRechargeActivity outer, CheckPayPwd result){
		outer.showCheckPayPwd(result);
	}
	
	private void showCheckPayPwd(CheckPayPwd result){
		ui(new PayPwdCheckRunnable(this, result));
	}
	
	public static void onAccountResult(HBRechargeActivity outer, Result result){
		outer.onAccountResult(result);
	}
	
	private void onAccountResult(Result result){
		// The result argument is not passed on; the runnable gets only the activity.
		ui(new PayPwdErrorRunnable(HBRechargeActivity.this));
	}
	
	public void showWeb(String title,String url){
		Intent intent=new Intent(this, HBWebViewActivity.class);
		intent.putExtra("extra_title", title);
		intent.putExtra("extra_url", url);
		startActivity(intent);
	}
	
	/**
	 * 获取余额
	 */
	private void requestBalance() {
		// The empty strings and zero passed here are the same defaults that the other tasks in
		// this class receive.
		executeRequest(new LoadBalanceTask(this, "", 0 ,""));
	}
	
	public static void onBalanceLoaded(HBRechargeActivity outer, BalanceMoney balance){
		outer.showBalance(balance);
	}
	
	private void showBalance(BalanceMoney balance){
		ui(new RechargeShowBalanceRunnable(this, balance));
	}
	
	public static void onBalanceFailed(HBRechargeActivity outer, Result result){
		outer.onBalanceResult(result);
	}
	
	private void onBalanceResult(Result result){
		ui(new BalanceErrorRunnable(this, result));
	}
	
	/** 获取银行卡信息 */
	private void loadBankCards() {
		// Progress is shown before the request; dismissing it is left to whatever runs after the
		// request finishes.
		progressDialog.show();
		executeRequest(new LoadBankTask(this, "", 0, ""));
	}

	/**
	 * Static entry point that re-runs the card load from outside the class.
	 */
	public static void loadReturnBank(HBRechargeActivity outer){
		outer.loadBankCards();
	}
	
	public static void onReturnBankLoaded(HBRechargeActivity outer, ReturnBank bank){
		outer.showBank(bank);
	}
	
	private void showBank(ReturnBank bank){
		ui(new ShowReturnBankRunnable(this, bank));
	}
	
	public static void onReturnBankFailed(HBRechargeActivity outer, Result result){
		outer.onBankResult(result);
	}
	
	private void onBankResult(Result result){
		ui(new ReturnBankErrorRunnable(this, result));
	}
	
	/**
	 * 获取银行卡卡号的后四位
	 * @param cardid	银行卡卡号
	 * @return	后四位
	 */
	private String lastFourDigits(String cardid) {
		// Null or fewer than four characters gives "". For "6222021234567890" it returns "7890",
		// which setBank shows as "****7890".
		if (cardid == null || cardid.length() < 4) return "";
		return cardid.substring(cardid.length() - 4, cardid.length());
	}
	
	private void onRechargeResult(Result result){
		ui(new RechargeSuccessRunnable(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// On a cancel or any other request code, the current bank stays as it is.
		if (requestCode == REQUEST_CODE_SET_BANK && resultCode == RESULT_OK) {
			setBank((ReturnBank)data.getSerializableExtra("com.norvevio.norvevio.ui.card.CardActivity.EXTRA_RETURN_BANK"));
		}
	}
	
	public static void setReturnBank(HBRechargeActivity outer, ReturnBank bank){
		outer.setBank(bank);
	}
	
	/** 设置银行卡 */
	private void setBank(ReturnBank bank){
		// The field is stored even when null, so the null or empty bank-id check in onClick still
		// blocks a recharge.
		this.bank = bank;
		// 设置银行卡信息，更换充值卡的按钮
		if (bank != null && !TextUtils.isEmpty(bank.getBank_name())) {
			// A bank with a name swaps the card row in and the set-card prompt out; a null bank or
			// empty name does the reverse.
			query.id(R.id.bank_name).visibility(View.VISIBLE).id(R.id.goto_setbank).visibility(View.GONE);
			query.id(R.id.tv_bank_name).text(bank.getBank_name());
			query.id(R.id.tv_card).text("****" + lastFourDigits(bank.getCard_number()));
		} else {
			query.id(R.id.bank_name).visibility(View.GONE).id(R.id.goto_setbank).visibility(View.VISIBLE);
		}
		// Balance is refreshed after every bank change, including a change to null.
		requestBalance();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity("HBRechargeActivity");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Cards reload on every resume. After a card-picking screen returns, onActivityResult runs
		// before onResume, so setBank's result is followed by this reload.
		loadBankCards();
		// onPause ends the page with the same label; the two calls must use matching names.
		StatService.onPageStart(this, "充值");
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		StatService.onPageEnd(this, "充值");
	}
	
	public static void requestRecharge(HBRechargeActivity outer){
		outer.requestRecharge();
	}
	
	/**
	 * 请求充值功能
	 */
	private void requestRecharge(){
		progressDialog.show();
		// First of the two recharge steps: asks for an order. A success arrives through
		// onRechargeToken and a failure through onRechargeTokenFailed.
		executeRequest(new RechargeTokenTask(this, "", 0, ""));
	}
	
	public static void onRechargeToken(HBRechargeActivity outer, OrderResult order){
		outer.showOrder(order);
	}
	
	private void showOrder(OrderResult order){
		ui(new OrderVerifyRunnable(this, order));
	}

	/**
	 * Watches the amount field; the watcher gets the activity, so it can store the parsed value
	 * with setMoney.
	 */
	private TextWatcher moneyWatcher = new AmountTextWatcher(this);
	
	/**
	 * 申请充值
	 */
	public void sureRechargeByZhiFuTong(String amount, String bank_id, String verify){
		// Second recharge step: sends amount, bank id and verification code. A success arrives
		// through onRechargeEnsured and a failure through onRechargeEnsureFailed.
		progressDialog.show();
		executeRequest(new EnsureRechargeTask(this, "", 0, "", amount, bank_id, verify));
	}
	
	public static void onRechargeEnsured(HBRechargeActivity outer, Result result){
		outer.onSmsResult(result);
	}
	
	private void onSmsResult(Result result){
		ui(new CashSuccessRunnable(this));
	}
	
	public static void onRechargeTokenFailed(HBRechargeActivity outer, Result result){
		outer.onRechargeError(result);
	}
	
	private void onRechargeError(Result result){
		ui(new RechargeErrorRunnable(this, result));
	}
	
	/**
	 * 请求短信验证码
	 */
	public static void resendVerifySMS(HBRechargeActivity outer){
		outer.requestSmsCode();
	}
	
	private void requestSmsCode(){
		// 显示等待动画
		passwordDialog.getmSendProgress().setVisibility(View.VISIBLE);
		// 隐藏文字
		passwordDialog.getmSendText().setVisibility(View.GONE);
		// 禁用重发按钮
		passwordDialog.getmSendVerifyBtn().setEnabled(false);
		// 发送短信验证码
		executeRequest(new ResendVerifyTask(this, "", 0, ""));
	}
	
	public static void onVerifyResent(HBRechargeActivity outer, Result result){
		outer.onResendStarted(result);
	}
	
	private void onResendStarted(Result result){
		ui(new ResendStartRunnable(this));
	}
	
	public static void onVerifyResendFailed(HBRechargeActivity outer, Result result){
		outer.onResendError(result);
	}
	
	private void onResendError(Result result){
		ui(new ResendErrorRunnable(this, result));
	}
	
	/** 倒计时任务 */
	private final Runnable countdownRunnable = new CountdownRunnable(this);
	
	public static Handler getRefreshHandler(){
		return handler;
	}
	
	public static Runnable getRefreshRunnable(HBRechargeActivity outer){
		return outer.countdownRunnable;
	}
	
	public static void onRechargeEnsureFailed(HBRechargeActivity outer, Result result){
		outer.onRechargeFailed(result);
	}
	
	private void onRechargeFailed(Result result){
		ui(new RechargeFailRunnable(this, result));
	}
	
	public static AQuery getAQuery(HBRechargeActivity outer){
		return outer.query;
	}
	
	public static HBProgressDialog getProgressDialog(HBRechargeActivity outer){
		return outer.progressDialog;
	}
	
	/**
	 * Balance is stored as the string given, with no parsing.
	 */
	public static void setBalanceMoney(HBRechargeActivity outer, String balanceMoney){
		outer.balanceMoney = balanceMoney;
	}
	
	public static String getBalanceMoney(HBRechargeActivity outer){
		return outer.balanceMoney;
	}
	
	public static ReturnBank getReturnBank(HBRechargeActivity outer){
		return outer.bank;
	}
	
	public static EditText getAmountEdit(HBRechargeActivity outer){
		return outer.moneyInput;
	}
	
	/**
	 * Amount is kept as a double, separate from the text in the amount field.
	 */
	public static void setMoney(HBRechargeActivity outer, double amount){
		outer.amount = amount;
	}
	
	public static double getMoney(HBRechargeActivity outer){
		return outer.amount;
	}
	
	public static HBTransPasswordDialog getPayDialog(HBRechargeActivity outer){
		return outer.passwordDialog;
	}
	
	/**
	 * Holds the order from the first step, ready for the confirm step.
	 */
	public static void setOrderResult(HBRechargeActivity outer, OrderResult result){
		outer.orderResult = result;
	}
	
	public static OrderResult getOrderResult(HBRechargeActivity outer){
		return outer.orderResult;
	}
	
	public static void setTimerCount(HBRechargeActivity outer, int countdown){
		outer.countdown = countdown;
	}
	
	public static int getTimerCount(HBRechargeActivity outer){
		return outer.countdown;
	}
	
	public static HBAlertDialog getAlertDialog(HBRechargeActivity outer){
		return outer.alertDialog;
	}
	
	/**
	 * Returns the dialog last built by showPayDialog, or null before the first call.
	 */
	public static AlertDialog getHintDialog(HBRechargeActivity outer){
		return outer.payDialog;
	}
}
