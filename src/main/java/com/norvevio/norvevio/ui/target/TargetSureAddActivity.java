/*
 * Confirms the purchase of a number of shares in a listed target item, paid from the account
 * balance. onCreate reads the item, share count and type name from the launching intent and fills
 * the screen. Each onStart shows a progress dialog, starts a balance query and requests user info.
 * The confirm button runs checks in order: agreement, user state, balance, then the stored
 * pay-password flag, before opening the pay dialog or a setup prompt. Static accessors and static
 * result methods let separate listener, runnable and task classes read this activity's state and
 * pass results back, and each result is handed to ui() wrapped in a runnable.
 */
package com.norvevio.norvevio.ui.target;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.entity.BalanceMoney;
import com.norvevio.norvevio.entity.CheckPayPwd;
import com.norvevio.norvevio.entity.OrderResult;
import com.norvevio.norvevio.entity.TargetListItem;
import com.norvevio.norvevio.entity.UserTprotocol;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.HBAlertDialog;
import com.norvevio.norvevio.views.TargetDialog;

import unnamed.TargetSureDismissListener;
import unnamed.TargetPurchaseSuccessRunnable;
import unnamed.TargetSureNoopRunnable;
import unnamed.TargetSureRechargeListener;
import unnamed.TargetSureRechargeRetryListener;
import unnamed.TargetSureAuthListener;
import unnamed.TargetSureAuthSettingListener;
import unnamed.TargetSureCloseDialogListener;
import unnamed.TargetAddPayPwdClickListener;
import unnamed.TargetAddPayPwdConfirmListener;
import unnamed.TargetAddDismissClickListener;
import unnamed.TargetAddAuthClickListener;
import unnamed.PayPwdCheckResultRunnable;
import unnamed.TargetAddFailRunnable;
import unnamed.TargetAddSettingClickListener;
import unnamed.BalanceQueryTask;
import unnamed.TargetAddBalanceFailRunnable;
import unnamed.BalanceShowRunnable;
import unnamed.TargetPurchaseByBalanceTask;
import unnamed.TargetAddPurchaseFailRunnable;
import unnamed.TargetAddInfoFailRunnable;

public class TargetSureAddActivity extends BaseDialogActivity implements View.OnClickListener {

	/**
	 * Intent extra keys read in onCreate. EXTRA_TARGET must hold a serializable TargetListItem and
	 * EXTRA_MONEY_COUNT a string of whole digits, because onCreate casts and parses both without
	 * checks.
	 */
	public static String EXTRA_TARGET_NAME = "name";
	public static String EXTRA_TARGET = "com.norvevio.norvevio.ui.target.TargetSureAddActivity.EXTRA_TARGET";
	public static String EXTRA_MONEY_COUNT = "com.norvevio.norvevio.ui.target.TargetSureAddActivity.EXTRA_MONEY";

	/**
	 * Base address of the agreement page; the agreement click appends the current user id and the
	 * item's loan id as query parameters.
	 */
	public static final String URL_TARGET_CONTRACT = "http://wx.lendingapp.example/contract.html";

	/**
	 * Value compared with stored preferences to decide whether the pay password is set and the ID
	 * card is validated.
	 */
	private static final String YES_FLAG = "Y";

	private AQuery query;

	private TargetListItem targetItem;
	private String targetName;
	private String moneyCount;
	private HBProgressDialog progressDialog;
	/**
	 * Holds the custom dialog built most recently; each showPayDialog call replaces it, and
	 * getDialog exposes the current one.
	 */
	private AlertDialog dialog;
	/**
	 * One prompt shared by the real-name, bind-card, recharge, auth and pay-setup messages. Each
	 * show method rewrites the message, buttons and positive listener before showing, so the last
	 * caller's settings are what appear.
	 */
	private HBAlertDialog alertDialog;
	private TargetDialog targetDialog;
	
	private static final int		PROGRESS_DIALOG_ID			= 1;
	
	/**
	 * These static accessors let the separate listener and runnable classes, which receive this
	 * activity as an argument, reach its private fields.
	 */
	public static AQuery getQuery(TargetSureAddActivity mAvtivity){
		return mAvtivity.query;
	}
	
	public static TargetListItem getTargetItem(TargetSureAddActivity mAvtivity){
		return mAvtivity.targetItem;
	}
	
	public static String getMoneyCount(TargetSureAddActivity mAvtivity){
		return mAvtivity.moneyCount;
	}
	
	public static HBProgressDialog getProgressDialog(TargetSureAddActivity mAvtivity){
		return mAvtivity.progressDialog;
	}

	public static AlertDialog getDialog(TargetSureAddActivity mAvtivity){
		return mAvtivity.dialog;
	}
	
	public static HBAlertDialog getAlertDialog(TargetSureAddActivity mAvtivity){
		return mAvtivity.alertDialog;
	}
	
	public static TargetDialog getTargetDialog(TargetSureAddActivity mAvtivity){
		return mAvtivity.targetDialog;
	}
	
	
	@Override
    protected void registerDialogs() {
        // Created with the balance-loading text; checkForegroundState changes the message before
        // it reuses this dialog for the purchase request.
        progressDialog = new HBProgressDialog(this, PROGRESS_DIALOG_ID, R.string.loading_balancemoney);
        registerDialog(progressDialog);
    }
	
	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_target_sure_add);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		targetItem = (TargetListItem) getIntent().getSerializableExtra(EXTRA_TARGET);
		moneyCount = getIntent().getStringExtra(EXTRA_MONEY_COUNT);
		targetName = getIntent().getStringExtra(EXTRA_TARGET_NAME);
		query = new AQuery(this);
		// Each AQuery id() call selects a view and the next call acts on it; this chain wires
		// clicks for the agreement checkbox and fills the title and type name.
		query.id(R.id.targetbtn).clicked(this).id(R.id.actionbartitle).text(targetItem.getProductName()).id(R.id.target_kind).text(targetName);
		// Invested amount is the share count times the per-share amount. For example, count "3"
		// with per-share "100" shows 300. A string in either field that is not an integer makes
		// parseInt throw NumberFormatException.
		query.id(R.id.year_rate).text(targetItem.getAnnualRate() + "%").id(R.id.investment_time_limit).text(String.valueOf(targetItem.getRemanPeriods()) + targetItem.getMonthday()).id(R.id.add_target_money)
				.text(Integer.parseInt(moneyCount)*Integer.parseInt(targetItem.getPerServingAmount()) + "").id(R.id.ensure_add).clicked(this).id(R.id.target_agreement).clicked(this);
		// The agreement checkbox starts selected. agreementChecked mirrors the view's selected
		// state so onClick can test a field.
		query.id(R.id.targetbtn).getView().setSelected(true);
		agreementChecked = query.id(R.id.targetbtn).getView().isSelected();
		
		// Both dialogs are built once with a generic hint title and message; the show methods
		// replace the message each time.
		alertDialog = new HBAlertDialog(this, true, getString(R.string.hints_title), getString(R.string.hints_message_card));
		targetDialog = new TargetDialog(this, true, getString(R.string.hints_title), getString(R.string.hints_message_card));
	}

	@Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so coming back from another screen reloads the balance and the user
        // state.
        initContext();
        getUserInfoState(SharedPreferencesUtil.getUserId(TargetSureAddActivity.this));
    }

	private void initContext() {
		progressDialog.show();
		executeRequest(new BalanceQueryTask(this, "", 0, ""));
	}
	
	/**
	 * Static entry point for a task result; it forwards to a private method that wraps the result
	 * in a runnable passed to ui().
	 */
	public static void onTargetInfoResult(TargetSureAddActivity mAvtivity,
			Result result) {
		mAvtivity.showTargetInfo(result);
	}

	private void showTargetInfo(Result result) {

		ui(new TargetAddBalanceFailRunnable(this, result));

	}


	public static void onBalanceResult(TargetSureAddActivity mAvtivity,
			BalanceMoney balanceMoney) {
		mAvtivity.showBalance(balanceMoney);
	}

	private void showBalance(BalanceMoney balanceMoney) {
		ui(new BalanceShowRunnable(this, balanceMoney));
	}

	
	
	/**
	 * Starts the purchase-by-balance request for callers outside this class.
	 */
	public static void loadBalance(TargetSureAddActivity mAvtivity){
		mAvtivity.checkForegroundState();
	}

	
    private void checkForegroundState() {
    	// The same progress dialog was created with the balance text, so its message is switched
    	// to the generic loading label for this request.
    	progressDialog.setmMessage(getString(R.string.label_loading));
        progressDialog.show();

        executeRequest(new TargetPurchaseByBalanceTask(this, "" ,0, ""));
    }
    
    private void showGestureLockIfNeeded() {
    }

	
    public static void onLoadResult(TargetSureAddActivity mAvtivity, Result result) {
        mAvtivity.showLoadResult(result);
    }

    private void showLoadResult(Result result) {
        ui(new TargetAddPurchaseFailRunnable(this, result));
    }
	
    /**
     * 提交失败
     */
    private void showSubmitError(Result result) {
        ui(new TargetAddInfoFailRunnable(this));
    }

	public static void onOrderResult(TargetSureAddActivity mAvtivity,
			OrderResult result) {
		mAvtivity.showOrderResult(result);
	}

	private void showOrderResult(OrderResult result) {
		ui(new TargetPurchaseSuccessRunnable(this));
	}
	
	private void showProtocol(UserTprotocol response){
		ui(new TargetSureNoopRunnable(this));
	}
	
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {

		case R.id.ensure_add:
				
			// The checks run in a fixed order: agreement, then checkUserState, then balance, then
			// the pay-password flag. The first check that fails shows a message or prompt and
			// stops the flow.
			if (!agreementChecked) {
				fail("请同意投标协议");
			} else {

				if(checkUserState()) {
					
					//余额不足
					if (Double.parseDouble(userInfoState.getAcct_balance()) < Integer.parseInt(moneyCount)*Integer.parseInt(targetItem.getPerServingAmount())) {
						// Reached when the balance, parsed as a double, is below the order amount.
						// For example, a balance of 250.5 against 3 shares of 100 (300) offers a
						// recharge.
						showBalanceInsufficientDialog();
						return;
					}
					
					// The pay dialog opens only when the stored flag equals "Y"; any other stored
					// value leads to the pay-password setup prompt.
					if (SharedPreferencesUtil.getPayValidate(mContext).equals(YES_FLAG)) {
						showPayDialog();
					} else {
						settingPayDialog();
					}
				}
			}
			break;
		case R.id.targetbtn:
			// Flips the checkbox's selected state, then copies the new state into
			// agreementChecked.
			query.id(R.id.targetbtn).getView().setSelected(query.id(R.id.targetbtn).getView().isSelected() ? false : true);
			agreementChecked = query.id(R.id.targetbtn).getView().isSelected();
			break;
		case R.id.target_agreement:
			// Opens the lending consultation service agreement page for this user and this item's
			// loan id.
			showWebPage("个人出借咨询服务协议", URL_TARGET_CONTRACT + "?userId=" +  SharedPreferencesUtil.getUserId(mContext) + "&bid=" +targetItem.getLoanId());
			break;
		}
	}
	
	
	private void showBalanceInsufficientDialog() {
		if(alertDialog != null) {
			alertDialog.setMessage("您的账户余额不足，是否现在充值？", 3);
			alertDialog.setPositiveBtn("立即充值");
			alertDialog.setNegativeBtn("稍后充值");
			// The positive button hands off to the recharge listener; only the negative button's
			// label is set here.
			alertDialog.setPositiveListener(new TargetSureRechargeListener(this));
			alertDialog.setCancelable(true);
			alertDialog.show();
		}
	}
	
	/**
	 * 检查用户信息状态
	 */
	private boolean checkUserState() {
		
		boolean isSetPayword = false;

		// Maps judgeUserInfoState codes. 5 shows the default error, 6 the real-name prompt and 7
		// the bind-card prompt; each of these returns false. 8 and any other code return true. For
		// example, code 7 shows the bind-card dialog and onClick then does nothing more.
		switch (judgeUserInfoState()) {
		case 5:
			fail(getString(R.string.resmsg_default_error));
			break;
		case 6:
			showRealNameDialog();
			break;
		case 7:
			showBindCardDialog();
			break;
		case 8:
			isSetPayword = true;
			break;
		default:
			isSetPayword = true;
			break;
		}
		
		return isSetPayword;

	}
	
	/**
	 * 绑卡
	 */
	private void showBindCardDialog() {
		if(alertDialog != null) {
			alertDialog.setMessage("您尚未绑定银行卡，请先绑定银行卡。", 3);
			alertDialog.setPositiveBtn("立即设置");
			alertDialog.setNegativeBtn("稍后设置");
			// The positive button goes to the recharge-retry listener, not a card-binding one.
			alertDialog.setPositiveListener(new TargetSureRechargeRetryListener(this));
			alertDialog.setCancelable(true);
			alertDialog.show();
		}
	}

	/**
	 * 实名
	 */
	private void showRealNameDialog() {
		
		if(alertDialog != null) {
			alertDialog.setMessage("为了保证您的账户安全，使用此功能之前请先进行实名认证。", 3);
			alertDialog.setPositiveBtn("立即设置");
			alertDialog.setNegativeBtn("稍后设置");
			alertDialog.setPositiveListener(new TargetSureAuthListener(this));
			alertDialog.setCancelable(true);
			alertDialog.show();
		}
		
	}

	/**
	 * Public so outside classes can raise the auth prompt; its positive button uses the
	 * authListener field.
	 */
	public void targetAuthDialog() {
		
		if(alertDialog != null) {
			alertDialog.setMessage("为了保证您的账户安全，使用投标功能之前请先进行实名认证。", 3);
			alertDialog.setPositiveBtn(getString(R.string.label_to_auth));
			alertDialog.setNegativeBtn(getString(R.string.label_later_to_auth));
			alertDialog.setPositiveListener(this.authListener);
			alertDialog.setCancelable(true);
			alertDialog.show();
		}
	}

	/**
	 * These listener fields are created during instance initialization with this activity passed
	 * in, before onCreate builds the dialogs they are attached to.
	 */
	private View.OnClickListener authListener = new TargetAddAuthClickListener(this);

	private boolean agreementChecked;

	private View.OnClickListener failListener = new TargetSureDismissListener(this);

	private View.OnClickListener payListener = new TargetAddSettingClickListener(this);

	/**
	 * Public prompt shown from onClick when the stored pay-password flag is not "Y"; its positive
	 * button uses payListener.
	 */
	public void settingPayDialog() {
		
		if(alertDialog != null) {
			alertDialog.setMessage("您还未设置支付密码。", 3);
			alertDialog.setPositiveBtn("立即设置");
			alertDialog.setNegativeBtn("稍后设置");
			alertDialog.setPositiveListener(this.payListener);
			alertDialog.setCancelable(true);
			alertDialog.show();
		}
	}

	/**
	 * Uses targetDialog rather than the shared alertDialog and shows a single confirm button bound
	 * to failListener. This keeps failure messages from overwriting an open prompt.
	 */
	public void targetFailDialog(String message) {

		if(targetDialog != null) {
			targetDialog.setMessage(message, 3);
			targetDialog.setPositiveBtn("确认");
			targetDialog.setPositiveListener(this.failListener);
			targetDialog.setCancelable(true);
			targetDialog.show();
		}
	}

	private boolean isIdCardValidated() {
		return YES_FLAG.equals(SharedPreferencesUtil.getIdCardValidate(mContext));
	}
	
    private void showAuthDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.target_auth_dialog, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		dialog = builder.create();

		TextView updaterightnow = (TextView) view
				.findViewById(R.id.updaterightnow);
		TextView updatecancel = (TextView) view.findViewById(R.id.updatecancel);

		dialog.show();
        
		updaterightnow.setOnClickListener(new TargetSureAuthSettingListener(this));
		updatecancel.setOnClickListener(new TargetSureCloseDialogListener(this));

    }
	
    /**
     * Builds a new dialog from the pay_dialog layout on each call and stores it in the dialog
     * field. The confirm listener receives the inflated view itself.
     */
    private void showPayDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.pay_dialog, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		dialog = builder.create();

		TextView updaterightnow = (TextView) view.findViewById(R.id.updaterightnow);
		TextView updatecancel = (TextView) view.findViewById(R.id.updatecancel);
		TextView validatePayTextview = (TextView) view.findViewById(R.id.tv_pay);

		// The listeners are attached right after show() on the same thread, so they are in place
		// before any click can be handled.
		dialog.show();
		validatePayTextview.setOnClickListener(new TargetAddPayPwdClickListener(this));
		updaterightnow.setOnClickListener(new TargetAddPayPwdConfirmListener(this, view));
		updatecancel.setOnClickListener(new TargetAddDismissClickListener(this));

    }
    
    /**
     * Static entry point for the pay-password check response; the response is wrapped in a
     * runnable for ui().
     */
    public static void onPayPwdResult(TargetSureAddActivity mAvtivity, CheckPayPwd response) {
        mAvtivity.showPayPwdResult(response);
    }
    
    private void showPayPwdResult(CheckPayPwd response){
    	ui(new PayPwdCheckResultRunnable(this, response));
    }	
	
	/**
	 * Static entry point for a submit response; the response is wrapped in a failure runnable
	 * passed to ui().
	 */
	public static void onSubmitResult(TargetSureAddActivity mAvtivity, Result response) {
		mAvtivity.showSubmitResult(response);
	}
	
    private void  showSubmitResult(Result response){
    	ui(new TargetAddFailRunnable(this, response));
    }

}
