/*
 * Runs the withdrawal screen: the user enters an amount, picks or is sent to bind a bank card, and
 * confirms in a pay-password dialog. Lifecycle methods start the network work: onStart refreshes
 * the user info state, onResume shows the progress dialog and runs ReturnBankTask, and setBankInfo
 * runs ApplyCashTask after each card change. Tasks, listeners and runnables outside this class
 * reach its private state through the static getters, setters and handle methods. Each handle
 * method forwards to a private method that wraps the data in a runnable and passes it to the
 * inherited ui helper. The shared alertDialog is reconfigured by whichever prompt shows it last.
 */
package com.norvevio.norvevio.ui.applycash;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.norvevio.norvevio.base.HBBaseDialog;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.entity.ApplyCashEntity;
import com.norvevio.norvevio.entity.CheckPayPwd;
import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.HBAlertDialog;

import unnamed.ApplyCashClickListener;
import unnamed.ApplyCashPwdRunnable;
import unnamed.ApplyCashFailRunnable;
import unnamed.ApplyCashTask;
import unnamed.ApplyCashInfoRunnable;
import unnamed.ApplyCashDismissFailRunnable;
import unnamed.ReturnBankTask;
import unnamed.ApplyCashBankUpdateRunnable;
import unnamed.ApplyCashBalanceFailRunnable;
import unnamed.SureApplyCashTask;
import unnamed.ApplyCashErrorRunnable;
import unnamed.ApplyCashSettingClickListener;
import unnamed.ApplyCashSuccessRunnable;
import unnamed.ApplyCashAmountWatcher;
import unnamed.ApplyCashFocusListener;
import unnamed.ApplyCashCardClickListener;
import unnamed.ApplyCashAuthClickListener;
import unnamed.ApplyCashModifyPasswordClickListener;
import unnamed.ApplyCashPayPasswordClickListener;
import unnamed.ApplyCashDismissClickListener;

public class ApplyCashActivity extends BaseDialogActivity implements
		View.OnClickListener {
	private AQuery query;
	private static final String TAG = "ApplyCashActivity"; 
	/**
	 * Request code checked in onActivityResult; only a result under this code can replace the
	 * selected bank.
	 */
	public static final int REQUEST_CODE_SET_BANK = 1;
	/**
	 * Dialog id given to the progress dialog in registerDialogs.
	 */
	private static final int DIALOG_LOADING = 1;
	/**
	 * 乐点金额输入
	 */
	private EditText amountEdit;
	/**
	 * 进度条
	 */
	private HBProgressDialog progressDialog;
	/**
	 * 待处理金额
	 */
	private String pendingAmount;
	/**
	 * 提现提示
	 */
	private HBBaseDialog tipDialog;
	/**
	 * 提示
	 */
	private HBAlertDialog alertDialog;

	/**
	 * A new dialog is built on each openPayDialog call and kept here so outside click listeners
	 * can reach the current instance through getPayDialog.
	 */
	private AlertDialog payDialog;
	/**
	 * 银行卡
	 */
	private ReturnBank bank;

	/**
	 * Static accessors like this one expose private fields to the listener, task and runnable
	 * classes that receive this activity.
	 */
	public static AQuery getQuery(ApplyCashActivity activity) {
		return activity.query;
	}

	public static HBBaseDialog getTipDialog(ApplyCashActivity activity) {
		return activity.tipDialog;
	}

	public static HBProgressDialog getProgressDialog(ApplyCashActivity activity) {
		return activity.progressDialog;
	}

	/**
	 * Stores a value for later reads through getPendingAmount; this class reads and writes
	 * pendingAmount only through these two accessors.
	 */
	public static void setPendingAmount(ApplyCashActivity activity, String pendingAmount) {
		activity.pendingAmount = pendingAmount;
	}

	public static String getPendingAmount(ApplyCashActivity activity) {
		return activity.pendingAmount;
	}

	public static ReturnBank getBank(ApplyCashActivity activity) {
		return activity.bank;
	}

	public static HBAlertDialog getAlertDialog(ApplyCashActivity activity) {
		return activity.alertDialog;
	}

	public static AlertDialog getPayDialog(ApplyCashActivity activity) {
		return activity.payDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(1);
		// Registered under TAG here and removed under the same key in onDestroy.
		WalletApplication.getApplication(this).addActivity(TAG, this);
		// Built after super.onCreate, so the prompt methods check alertDialog for null in case
		// they run before this line.
		alertDialog = new HBAlertDialog(this, true,
				getString(R.string.hints_title),
				getString(R.string.hints_message_card));
	}

	@Override
	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this,
				DIALOG_LOADING, R.string.label_loading);
		registerDialog(progressDialog);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_applycash);
		amountEdit = (EditText) findViewById(R.id.apply_cash_eidt);
		query = new AQuery(this);
		// The logo, the apply button and the set-bank link all click into onClick, and the title
		// gets the withdraw label. btn_apply starts disabled; the apply_cash_eidt id selected just
		// before it only moves the cursor and changes nothing.
		query.id(R.id.walletlogo).clicked(this).id(R.id.btn_apply).clicked(this)
				.id(R.id.actionbartitle).text(R.string.label_grid_withdraw)
				.id(R.id.apply_cash_eidt).id(R.id.btn_apply).enabled(false)
				.id(R.id.goto_setbank).clicked(this);
		// amountWatcher and dialogClickListener are field initializers, so they already exist when
		// contentView attaches them.
		query.id(R.id.apply_cash_eidt).getEditText()
				.setOnFocusChangeListener(new ApplyCashFocusListener(this));
		query.id(R.id.apply_cash_eidt).getEditText()
				.addTextChangedListener(amountWatcher);

		// Withdraw tip dialog with cancel and OK buttons; its clicks go to dialogClickListener.
		tipDialog = new HBBaseDialog(this);
		tipDialog.hasTitle(true);
		tipDialog.setDialogTitle(getString(R.string.tip));
		tipDialog.setContent(getString(R.string.apply_cash_tip));
		tipDialog.setButtonText(getString(R.string.dialog_cancel),
				getString(R.string.ok));
		tipDialog.setCanceledOnTouchOutside(true);
		tipDialog.setClickListener(dialogClickListener);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Refetches user info on every start with the stored user id. The apply path later reads
		// userInfoState and judgeUserInfoState.
		getUserInfoState(SharedPreferencesUtil.getUserId(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.goto_setbank:
			// Opened with startActivity, which delivers no result to onActivityResult.
			Intent mIntent = new Intent(this, CardActivity.class);
			startActivity(mIntent);
			break;
		case R.id.btn_apply:
			// initContext returns false whenever it shows a prompt or an error, so the balance
			// check runs only for an allowed state.
			if (initContext()) {
				// Compares the balance and the entered amount as doubles. For example, balance
				// "50.00" with amount "80" gives true and the insufficient-balance message. "80"
				// against "80" is not less, so the pay dialog opens.
				boolean check = Double
						.parseDouble(userInfoState.getAcct_balance()) < Double
						.parseDouble(amountEdit.getText().toString()) ? true
						: false;
				if (check) {
					fail("账户余额不足！");
				} else {
					openPayDialog();
				}
			}
			break;
		}

	}

	/**
	 * 检查状态
	 */
	private boolean initContext() {
		boolean result = false;
		// Code 6 shows the real-name prompt through showGestureLockIfNeeded, code 7 shows the
		// bind-card prompt through checkForegroundState, and code 5 shows the default error; all
		// three return false. Code 8 and every other code return true.
		switch (judgeUserInfoState()) {
		case 6:
			showGestureLockIfNeeded();
			break;
		case 7:
			checkForegroundState();
			break;
		case 5:
			fail(getString(R.string.resmsg_default_error));
			break;
		case 8:
			result = true;
			break;
		default:
			result = true;
			break;
		}
		return result;
	}

	/**
	 * 绑定银行卡
	 */
	private void checkForegroundState() {
		if (alertDialog != null) {
			// Overwrites the message, buttons and positive listener of the shared alertDialog; the
			// positive button goes to ApplyCashCardClickListener.
			alertDialog.setMessage("您尚未绑定银行卡，请先绑定银行卡。", 3);
			alertDialog.setPositiveBtn("立即设置");
			alertDialog.setNegativeBtn("稍后设置");
			alertDialog.setPositiveListener(new ApplyCashCardClickListener(this));
			alertDialog.setCancelable(true);
			alertDialog.show();
		}

	}

	/**
	 * 实名认证
	 */
	private void showGestureLockIfNeeded() {
		if (alertDialog != null) {
			// Same reconfiguration of alertDialog as the bind-card prompt, with
			// ApplyCashAuthClickListener on the positive button.
			alertDialog.setMessage("为了保证您的账户安全，使用提现功能之前请先进行实名认证。",
					3);
			alertDialog.setPositiveBtn("立即设置");
			alertDialog.setNegativeBtn("稍后设置");
			alertDialog.setPositiveListener(new ApplyCashAuthClickListener(this));
			alertDialog.setCancelable(true);
			alertDialog.show();
		}
	}

	/**
	 * Public pay-password prompt. It reuses alertDialog with settingPayListener, which is created
	 * at field initialization.
	 */
	public void settingPayDialog() {
		if (alertDialog != null) {
			alertDialog.setMessage("您还未设置支付密码。", 3);
			alertDialog.setPositiveBtn("立即设置");
			alertDialog.setNegativeBtn("稍后设置");
			alertDialog.setPositiveListener(settingPayListener);
			alertDialog.setCancelable(true);
			alertDialog.show();
		}
	}

	/**
	 * Lets outside listeners open a fresh pay dialog.
	 */
	public static void openPayDialog(ApplyCashActivity activity) {
		activity.openPayDialog();
	}

	/**
	 * 检查密码
	 **/
	private void openPayDialog() {
		// Inflates pay_dialog with no parent, then builds and shows a new AlertDialog before
		// attaching the listeners. tvUpdate's listener also receives the inflated view.
		View view = LayoutInflater.from(this).inflate(R.layout.pay_dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		TextView tvUpdate = (TextView) view.findViewById(R.id.updaterightnow);
		TextView tvCancel = (TextView) view.findViewById(R.id.updatecancel);
		TextView tvPay = (TextView) view.findViewById(R.id.tv_pay);
		payDialog = builder.create();
		payDialog.show();
		tvPay.setOnClickListener(new ApplyCashModifyPasswordClickListener(this));
		tvUpdate.setOnClickListener(new ApplyCashPayPasswordClickListener(this, view));
		tvCancel.setOnClickListener(new ApplyCashDismissClickListener(this));
	}
	public static void handlePayPwdResult(ApplyCashActivity activity, CheckPayPwd tempResult) {
		activity.showPayPwdResult(tempResult);
	}

	/**
	 * Routes a pay-password check result into ApplyCashPwdRunnable through the inherited ui
	 * helper.
	 */
	private void showPayPwdResult(CheckPayPwd tempResult) {
		ui(new ApplyCashPwdRunnable(this, tempResult));
	}
	public static void handleResult(ApplyCashActivity activity, Result result) {
		activity.showResult(result);
	}

	private void showResult(final Result result) {
		ui(new ApplyCashFailRunnable(this, result));
	}

	private void requestBankCheck() {
		// Runs ApplyCashTask with empty strings and zero; called at the end of every setBankInfo.
		executeRequest(new ApplyCashTask(this, "", 0, ""));
	}
	public static void handleApplyEntity(ApplyCashActivity activity, ApplyCashEntity entity) {
		activity.showApplyEntity(entity);
	}

	private void showApplyEntity(ApplyCashEntity entity) {
		ui(new ApplyCashInfoRunnable(this, entity));
	}
	public static void handleOperationResult(ApplyCashActivity activity, Result result) {
		activity.showOperationResult(result);
	}

	private void showOperationResult(final Result result) {
		ui(new ApplyCashDismissFailRunnable(this, result));
	}

	private void requestWithdrawState() {
		// Shows the progress dialog before ReturnBankTask starts; onResume calls this on each
		// return to the screen.
		progressDialog.show();
		executeRequest(new ReturnBankTask(this, "", 0, ""));
	}
	public static void handleBankResult(ApplyCashActivity activity, ReturnBank result) {
		activity.showBankResult(result);
	}

	private void showBankResult(ReturnBank result) {
		ui(new ApplyCashBankUpdateRunnable(this, result));
	}
	public static void handleBalanceResult(ApplyCashActivity activity, Result result) {
		activity.showBalanceResult(result);
	}

	private void showBalanceResult(Result result) {
		ui(new ApplyCashBalanceFailRunnable(this, result));
	}

	/**
	 * Returns the last four characters, so "12345678" gives "5678". Null or fewer than four
	 * characters gives an empty string, and the label then reads just "****".
	 */
	private String getLast4(String str) {
		return (((str != null) && (str.length() >= 4)) ? str.substring(str.length() - 4, str.length()) : "");
	}
	public static void triggerCheckBank(ApplyCashActivity activity) {
		activity.requestCheckBank();
	}

	/**
	 * Runs SureApplyCashTask; only triggerCheckBank reaches it.
	 */
	private void requestCheckBank() {
		executeRequest(new SureApplyCashTask(this, "", 0, ""));
	}
	public static void handleStateResult(ApplyCashActivity activity, Result result) {
		activity.showStateResult(result);
	}

	private void showStateResult(Result result) {
		ui(new ApplyCashErrorRunnable(this, result));
	}
	public static void handleCheckResult(ApplyCashActivity activity, Result result) {
		activity.showCheckResult(result);
	}

	private void showCheckResult(Result result) {
		ui(new ApplyCashSuccessRunnable(this));
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes are ignored. With RESULT_OK the extra is cast to ReturnBank.
		// CardActivity.onBackPressed puts one under EXTRA_RETURN_BANK, possibly null, and
		// setBankInfo treats null as unbound.
		if (requestCode != REQUEST_CODE_SET_BANK) {
			return;
		}
		if (resultCode == RESULT_OK) {
			setBankInfo((ReturnBank) data
					.getSerializableExtra(CardActivity.EXTRA_RETURN_BANK));
		}
	}

	public static void handleBankSelected(ApplyCashActivity activity, ReturnBank bank) {
		activity.setBankInfo(bank);
	}

	/**
	 * 银行卡
	 */
	private void setBankInfo(ReturnBank bank) {
		this.bank = bank;
		// A null bank or an empty bank name hides the card layout and shows goto_setbank.
		// Otherwise the bank name and the masked card number are shown.
		if (this.bank == null || TextUtils.isEmpty(this.bank.getBank_name())) {
			query.id(R.id.bank_info_layout).visibility(View.GONE).id(R.id.goto_setbank)
					.visibility(View.VISIBLE);
		} else {
			query.id(R.id.bank_info_layout).visibility(View.VISIBLE).id(R.id.goto_setbank)
					.visibility(View.GONE);
			query.id(R.id.tv_bank_name).text(this.bank.getBank_name());
			query.id(R.id.current_balance_edit).text("****" + getLast4(this.bank.getCard_number()));
		}
		// Runs in both branches, so clearing the bank still triggers ApplyCashTask.
		requestBankCheck();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume reloads the bank behind a visible progress dialog.
		requestWithdrawState();
		// Paired with onPageEnd under the same page name in onPause.
		StatService.onPageStart(this,"提现");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(this,"提现");
	}

	/**
	 * Field initializers run during construction, before onCreate, so these listeners hold this
	 * activity before any view exists.
	 */
	private android.view.View.OnClickListener settingPayListener = new ApplyCashSettingClickListener(this);

	private android.view.View.OnClickListener dialogClickListener = new ApplyCashClickListener(this);

	private TextWatcher amountWatcher = new ApplyCashAmountWatcher(this);

}
