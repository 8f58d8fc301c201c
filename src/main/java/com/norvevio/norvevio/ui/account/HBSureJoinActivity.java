/*
 * Runs the purchase-confirmation screen for a plan. Extras from the launching Intent fill the
 * summary, and the confirm button starts one of two chains: a payment-platform-id lookup, which is
 * the default, or a balance purchase. Each request is passed to executeRequest as a task object.
 * Its outcome comes back through a public static bridge method, which forwards to a private
 * handler that posts a runnable via ui(). The static accessors give those task and runnable
 * objects the page's fields, the progress and password dialogs, the order result and the resend
 * countdown. A local no-pay record is saved or deleted through NonPaySQLiteUtils.
 */
package com.norvevio.norvevio.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.card.QueryResultPayPlatformId;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.entity.GetLianLianResult;
import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.entity.NoPayStateEntity;
import com.norvevio.norvevio.entity.OrderResult;
import com.norvevio.norvevio.entity.Plan;
import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.ui.HBTransPasswordDialog;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.Log;
import com.norvevio.norvevio.utils.NonPaySQLiteUtils;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.SendCodeCountdownRunnable;
import unnamed.PayResultHandler;
import unnamed.PlatformIdTask;
import unnamed.GotoPayRunnable;
import unnamed.PurchaseFailedRunnable;
import unnamed.GetPayTokenTask;
import unnamed.ShowVerifyRunnable;
import unnamed.EnsurePayTask;
import unnamed.PaySuccessRunnable;
import unnamed.EnsureFailedRunnable;
import unnamed.SureJoinResendVerifyTask;
import unnamed.VerifyDialogDismissListener;
import unnamed.SureJoinStartCountdownRunnable;
import unnamed.VerifyFailedRunnable;
import unnamed.PayDialogListener;
import unnamed.PurchaseByBalanceTask;
import unnamed.TokenFailedRunnable;
import unnamed.PaySuccessDismissRunnable;
import unnamed.SureJoinPayTask;
import unnamed.SureJoinFailRunnable;
import unnamed.SureJoinPayRunnable;

public class HBSureJoinActivity extends BaseDialogActivity implements View.OnClickListener {
	public static final String TAG = "SureJoinActivity";
	/**
	 * Keys for the launching Intent. The plan, return-bank and auth-state extras are read as
	 * Serializable objects whose fields the summary reads directly, so a caller must supply all
	 * three.
	 */
	public static final String EXTRA_PLAN = "com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_PLAN";
	public static final String EXTRA_JION_MONEY = "com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_JION_MONEY";
	public static final String EXTRA_INVITE_CODE = "com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_INVITE_CODE";
	public static final String EXTRA_RETURN_TYPE = "com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_RETURN_TYPE";
	public static final String EXTRA_PAYWAY = "com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_PAYWAY";
	public static final String EXTRA_AUTH_NAME = "com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_AUTH_NAME";
	public static final String EXTRA_RETURN_BANK = "com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_RETURN_BANK";
	/**
	 * The presence of this extra marks the page as reopened from a saved no-pay record. It turns
	 * saveNoPayRecord off and makes deleteNoPayRecord use that record's id.
	 */
	public static final String EXTRA_NOPAY = "com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_NOPAY";
	/**
	 * Read with a default of true, so a missing extra sends the confirm button down the
	 * payment-platform-id path.
	 */
	public static final String EXTRA_ISUSER_LIANLIAN= "com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_ISUSER_LIANLIAN";
	public static final String EXTRA_FINANCE_NAME= "com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_FINANCE_NAME";
	public static final String EXTRA_ISUSER_FINACEID= "com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_ISUSER_FINACEID";
	private ReturnBank returnBank;

	private Plan plan;
	private String joinMoney;
	private String inviteCode;
	/**
	 * Values 1, 2 and 3 each pick a returnTypeLabel string; any other value leaves the label null.
	 */
	private int returnType;
	private String returnTypeLabel;
	private String payWay;
	private AQuery query;
	private IDAuthStateEntity idAuthState;
	private HBTransPasswordDialog transPasswordDialog;
	/**
	 * Holds the record this instance inserted. A later save deletes rows by its purchase date, and
	 * deleteNoPayRecord can remove it by id.
	 */
	private NoPayStateEntity noPayState;

	private HBProgressDialog progressDialog;
	/**
	 * Seconds left on the resend-code countdown. It starts at 60 and is read and written by
	 * outside runnables through the static accessors.
	 */
	private int countdownSeconds = 60;
	private final Runnable countdownTask = new SendCodeCountdownRunnable(this);

	/**
	 * Created once when the class is initialised and shared by every instance; initContext returns
	 * this one object.
	 */
	private static Handler mainHandler = new Handler();
	/**
	 * Built during field initialisation, so the PayResultHandler exists before onCreate runs;
	 * getPayHandler exposes it.
	 */
	private Handler uiHandler = createHandler();


	private static final int dialogStyle = 1;
	private static final int delayMillis = 1000;

	/**
	 * Filled through setOrderResult so the runnables that continue the payment can read the order
	 * later.
	 */
	private OrderResult orderResult;
	private String pendingValue;
	public static final String PAYWAY_ZHIFUTONG_NAME = "ZHIFUTONGPAY";
	/**
	 * The only payment-way name with a code; resolvePayWayCode maps it to this index.
	 */
	public static final int PAYWAY_ZHIFUTONG_IINDEX = 0;

	// 供 unnamed 包中的回调类访问本页面状态
	public static AQuery getQuery(HBSureJoinActivity activity) {
		return activity.query;
	}

	public static Plan getPlan(HBSureJoinActivity activity) {
		return activity.plan;
	}

	public static String getJoinMoney(HBSureJoinActivity activity) {
		return activity.joinMoney;
	}

	public static String getInviteCode(HBSureJoinActivity activity) {
		return activity.inviteCode;
	}

	public static String getPayWay(HBSureJoinActivity activity) {
		return activity.payWay;
	}

	public static int getReturnType(HBSureJoinActivity activity) {
		return activity.returnType;
	}

	public static ReturnBank getReturnBank(HBSureJoinActivity activity) {
		return activity.returnBank;
	}

	public static IDAuthStateEntity getIdAuthState(HBSureJoinActivity activity) {
		return activity.idAuthState;
	}

	public static HBProgressDialog getProgressDialog(HBSureJoinActivity activity) {
		return activity.progressDialog;
	}

	public static HBTransPasswordDialog getTransPasswordDialog(HBSureJoinActivity activity) {
		return activity.transPasswordDialog;
	}

	public static void setOrderResult(HBSureJoinActivity activity, OrderResult orderResult) {
		activity.orderResult = orderResult;
	}

	public static OrderResult getOrderResult(HBSureJoinActivity activity) {
		return activity.orderResult;
	}

	public static void setCountdownSeconds(HBSureJoinActivity activity, int countdownSeconds) {
		activity.countdownSeconds = countdownSeconds;
	}

	public static int getCountdownSeconds(HBSureJoinActivity activity) {
		return activity.countdownSeconds;
	}

	public static Handler initContext() {
		return mainHandler;
	}

	@Override
	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this, dialogStyle, R.string.label_loading);
		// Not cancelable, so the user cannot dismiss the loading dialog while a request is
		// running.
		progressDialog.setCancelable(false);
		registerDialog(progressDialog);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the Intent and fills the summary right after super.onCreate. The page is then
		// registered under TAG, and onDestroy removes it again.
		checkForegroundState();
		setHeadIcon(3);
		WalletApplication.getApplication(this).addActivity(TAG, this);

		//初始化交易密码框
		transPasswordDialog = new HBTransPasswordDialog(this);
		transPasswordDialog.hideLable();
		transPasswordDialog.VisbleButton(true);
		// Dismiss and click events of the password dialog go to listener objects that reach back
		// into this page through the static accessors.
		transPasswordDialog.setOnDismissListener(new VerifyDialogDismissListener(this));
		transPasswordDialog.setOnDialogClickListener(new PayDialogListener(this));

	}

	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_hb_ensure_purchase);
	}

	private void checkForegroundState() {
		Intent intent = getIntent();
		// The plan, return bank and auth state are dereferenced below, so a missing extra here
		// throws a NullPointerException.
		plan = (Plan) intent.getSerializableExtra(EXTRA_PLAN);
		query = new AQuery(this);
		((AQuery)query.id(R.id.actionbartitle).text(plan.getName()).id(R.id.ensure_add)).clicked(this);
		joinMoney = intent.getStringExtra(EXTRA_JION_MONEY);
		// A missing return-type extra defaults to 3, which selects the month_benifit label.
		returnType = intent.getIntExtra(EXTRA_RETURN_TYPE, 3);
		payWay = intent.getStringExtra(EXTRA_PAYWAY);
		if(3 == returnType){
			returnTypeLabel = getString(R.string.month_benifit);
		}else if(2 == returnType){
			returnTypeLabel = getString(R.string.month_return);
		}else if(1 == returnType){
			returnTypeLabel = getString(R.string.month_circle);
		}

		returnBank = (ReturnBank) intent.getSerializableExtra(EXTRA_RETURN_BANK);
		idAuthState = (IDAuthStateEntity) intent.getSerializableExtra(EXTRA_AUTH_NAME);
		// The card row joins the bank name with the tail_num string built from
		// StringUtil.getTailNumber of the card number. The ID row passes the ID card through
		// FormatUtil.formatterID.
		query.id(R.id.add_money).text(FormatUtil.getFormateMoney(joinMoney))
		.id(R.id.locked_period).text(plan.getBaseLockPeriod() + "天")
		.id(R.id.return_type).text(returnTypeLabel)
		.id(R.id.card_num).text(returnBank.getBank_name() + getString(R.string.tail_num, StringUtil.getTailNumber(returnBank.getCard_number())))
		.id(R.id.real_name).text(idAuthState.getIdentityName())
		.id(R.id.idnum).text(FormatUtil.formatterID(idAuthState.getIdCard()));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ensure_add:
			((AQuery)query.id(R.id.ensure_add)).enabled(false);

			Boolean islianlian = getIntent().getBooleanExtra(EXTRA_ISUSER_LIANLIAN, true);
			if(islianlian){
				requestLianLianPay();
			}else{
				showGestureLockIfNeeded();
			}

			break;
		default:
			break;
		}
	}

	private void showGestureLockIfNeeded() {
		progressDialog.show();
		// Balance purchase. Its outcome returns through one of the two static onJoinResult
		// overloads.
		executeRequest(new PurchaseByBalanceTask(this, "", 0, ""));
	}

	/**
	 * The overloads are chosen by argument type. A plain Result posts TokenFailedRunnable with
	 * that Result. An OrderResult posts PaySuccessDismissRunnable and does not pass the order on.
	 */
	public static void onJoinResult(HBSureJoinActivity activity, Result result) {
		activity.onJoinResult(result);
	}

	private void onJoinResult(final Result result) {
		ui(new TokenFailedRunnable(this, result));
	}

	public static void onJoinResult(HBSureJoinActivity activity, OrderResult result) {
		activity.onOrderResult(result);
	}

	private void onOrderResult(final OrderResult result) {
		ui(new PaySuccessDismissRunnable(this));
	}

	private void requestAuthInfo() {
		progressDialog.show();
		executeRequest(new SureJoinPayTask(this, "", 0 , ""));
	}

	// LianLian order request failed.
	public static void onPayFailure(HBSureJoinActivity activity, Result result) {
		activity.onSureResult(result);
	}

	private void onSureResult(final Result result) {
		ui(new SureJoinFailRunnable(this, result));
	}

	/**
	 * A successful LianLian order result is handed to SureJoinPayRunnable on the UI thread.
	 */
	public static void onLianLianResult(HBSureJoinActivity activity, GetLianLianResult result) {
		activity.onLianLianResult(result);
	}

	private void onLianLianResult(final GetLianLianResult result) {
		ui(new SureJoinPayRunnable(this, result));
	}

	public static Handler getPayHandler(HBSureJoinActivity activity) {
		return activity.uiHandler;
	}

	private Handler createHandler(){
		return new PayResultHandler(this);
	}


	public static void saveNoPayRecordStatic(HBSureJoinActivity activity) {
		activity.saveNoPayRecord();
	}

	private void saveNoPayRecord() {
		// Records only when the page was not opened from an existing no-pay record. Rows stored
		// under the previous record's purchase date are deleted before the new row is added.
		if (!getIntent().hasExtra(EXTRA_NOPAY)) {
			SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
			String purchase_date = date.format(new Date());
			Log.v("时间1", purchase_date);
			if (noPayState != null) {
				Log.v("时间2", noPayState.getPurchase_date());
				NonPaySQLiteUtils.getInstance(mContext).deleteNonPayByTime(
						noPayState.getPurchase_date());
			}
			// The record gets id 0 and an invite flag of 0 when inviteCode is null or empty, or 1
			// otherwise. It also takes today's date as yyyy-MM-dd, the plan's lock period, the
			// finance extras and returnType as a string.
			NoPayStateEntity noPay = new NoPayStateEntity(0, joinMoney, payWay,
					TextUtils.isEmpty(inviteCode) ? 0 : 1, inviteCode,
					SharedPreferencesUtil.getUserId(mContext), purchase_date,
					plan.getBaseLockPeriod(),getIntent().getStringExtra(EXTRA_FINANCE_NAME), getIntent().getStringExtra(EXTRA_ISUSER_FINACEID),String.valueOf(returnType));
			noPayState = noPay;
			NonPaySQLiteUtils.getInstance(mContext).AddNewNoPay(noPay);
		}
	}

	public static void deleteNoPayRecordStatic(HBSureJoinActivity activity) {
		activity.deleteNoPayRecord();
	}

	private void deleteNoPayRecord() {
		// The id of the record passed in the Intent wins. Otherwise the record saved in this
		// session is used, and if neither exists nothing is deleted.
		if (getIntent().hasExtra(EXTRA_NOPAY)) {
			NonPaySQLiteUtils
					.getInstance(mContext)
					.deleteNonPayBy(
							String.valueOf((((NoPayStateEntity) getIntent()
									.getSerializableExtra(EXTRA_NOPAY)).get_id())));
		} else if (noPayState != null) {
			NonPaySQLiteUtils.getInstance(mContext).deleteNonPayBy(
					String.valueOf(noPayState.get_id()));
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onEventEnd in onPause under the same TAG and label, so the event spans the
		// time the page is in the foreground.
		StatService.onEventStart(HBSureJoinActivity.this, TAG, "购买确认页面");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(HBSureJoinActivity.this, TAG, "购买确认页面");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the addActivity registration made in onCreate.
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}


	/**
	 * 连连支付查询支付平台Id
	 */
	private void requestLianLianPay() {
		progressDialog.show();
		// When this lookup succeeds, the result comes back through onPayPlatformResult and is
		// handed to GotoPayRunnable.
		executeRequest(new PlatformIdTask(this, "", 0 , ""));
	}

	public static void onPayPlatformResult(HBSureJoinActivity activity, QueryResultPayPlatformId result) {
		activity.onPayPlatformResult(result);
	}

	/**
	 * 成功获取到连连的支付Id
	 * @param result
	 */
	private void onPayPlatformResult(final QueryResultPayPlatformId result) {
		ui(new GotoPayRunnable(this, result));
	}


	public static void onPayResult(HBSureJoinActivity activity, Result result) {
		activity.onPayResult(result);
	}

	/**
	 * 购买的时候支付的失败
	 * @param result
	 */
	private void onPayResult(final Result result) {
		ui(new PurchaseFailedRunnable(this, result));
	}


	public static int resolvePayWayCode(HBSureJoinActivity activity, String payWay) {
		return activity.resolvePayWayCode(payWay);
	}

	private int resolvePayWayCode(final String payWay) {
		// TextUtils.equals accepts null. "ZHIFUTONGPAY" gives 0; null, an empty string or any
		// other name gives -1, which gotoPay reports as a failure.
		if (TextUtils.equals(PAYWAY_ZHIFUTONG_NAME, payWay)) {
			return PAYWAY_ZHIFUTONG_IINDEX;
		}
		return -1;
	}

	public void gotoPay(final int payWayCode) {
		// Code 0 requests a pay token. Any other code calls fail() with the payment-method failure
		// message and sends no request.
		switch (payWayCode) {
		case PAYWAY_ZHIFUTONG_IINDEX:
			requestPayOrder();
			break;

		default:
			fail("获取支付方式失败！");
			break;
		}
	}

	private void requestPayOrder() {
		progressDialog.show();
		// The token result returns through onPayOrderResult, which hands the OrderResult to
		// ShowVerifyRunnable.
		executeRequest(new GetPayTokenTask(this, "", 0, "") );
	}

	public static void onPayOrderResult(HBSureJoinActivity activity, OrderResult result) {
		activity.onPayOrderResult(result);
	}

	// 生成支付token 成功
	private void onPayOrderResult(final OrderResult result) {
		ui(new ShowVerifyRunnable(this, result));
	}

	// 　支付token
	public void surePayByZhiFuTong(final String tradeNo, final String tokenId,
			final String useBalance) {
		progressDialog.show();
		// The trade number, token id and useBalance flag are passed to EnsurePayTask unchanged.
		executeRequest(new EnsurePayTask(this, "", 0, "", tradeNo, tokenId, useBalance));
	}


	// Payment confirmed: the success screen.
	public static void onSureResult(HBSureJoinActivity activity, Result result) {
		// This static onSureResult forwards to the private onSendCodeResult, which posts
		// PaySuccessRunnable. The private onSureResult is a different method, reached from
		// onPayFailure.
		activity.onSendCodeResult(result);
	}

	private void onSendCodeResult(final Result result) {
		ui(new PaySuccessRunnable(this));
	}

	public static void onPasswordResult(HBSureJoinActivity activity, Result result) {
		activity.onPasswordResult(result);
	}

	// 交易密码验证 失败
	private void onPasswordResult(final Result result) {
		ui(new EnsureFailedRunnable(this, result));
	}


	public static void startSendVerifyCodeStatic(HBSureJoinActivity activity) {
		activity.startSendVerifyCode();
	}

	private void startSendVerifyCode() {

		// The spinner shows and the send button is disabled before the request, so a second code
		// cannot be requested while one is pending.
		transPasswordDialog.getmSendProgress().setVisibility(View.VISIBLE);
		transPasswordDialog.getmSendText().setVisibility(View.GONE);
		transPasswordDialog.getmSendVerifyBtn().setEnabled(false);
		executeRequest(new SureJoinResendVerifyTask(this, "", 0, ""));
	}


	// Code resent: the countdown starts.
	public static void onSendCodeResult(HBSureJoinActivity activity, Result result) {
		// The static names cross over here. The static onSendCodeResult reaches the private
		// onVerifyResult, which starts the countdown. The static onVerifyResult reaches
		// onVerifyFailResult, which posts VerifyFailedRunnable.
		activity.onVerifyResult(result);
	}

	private void onVerifyResult(final Result result) {
		ui(new SureJoinStartCountdownRunnable(this));
	}

	// Resending the code failed.
	public static void onVerifyResult(HBSureJoinActivity activity, Result result) {
		activity.onVerifyFailResult(result);
	}

	private void onVerifyFailResult(final Result result) {
		ui(new VerifyFailedRunnable(this, result));
	}

	public static Runnable getCountdownTask(HBSureJoinActivity activity) {
		// One Runnable instance lasts for the life of the page, so each post or remove of the
		// countdown refers to the same object.
		return activity.countdownTask;
	}

}
