/*
 * Confirmation screen for a debt-transfer application. It reads order details from the launching
 * intent, shows them, and submits the application on request. onCreate must read the extras before
 * initContext displays them, and the confirm dialog is built last with the same click listener as
 * the submit button. Submitting shows the progress dialog and runs AssignCreditTask, and results
 * come back through onApplySucceeded and onApplyFailed as runnables posted with ui(). Static
 * getters expose the order id, apply type, dialogs, the comma-joined credit ids and the pay flag
 * to the helper objects built with this activity.
 */
package com.norvevio.norvevio.ui.account.assign;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.base.HBBaseDialog;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.entity.AssignApply;
import com.norvevio.norvevio.ui.SuccessedActivity;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.Log;

import java.util.ArrayList;

import unnamed.AssignAgreementCheckListener;
import unnamed.AssignConfirmClickListener;
import unnamed.AssignConfirmDismissListener;
import unnamed.AssignCreditTask;
import unnamed.AssignFailRunnable;
import unnamed.AssignSuccessRunnable;

/**
 *
 * @category 债权转让申请确认页
 */
public class AssignConfirmActivity extends BaseDialogActivity {
	private static final String EMPTY_STRING = "";

	private static final int DEFAULT_APPLY_TYPE = 0;

	/**
	 * Values returned by computePayFlag: TYPE_SIGN_OK when a money extra is present, SIGN_NO
	 * otherwise.
	 */
	public static final String TYPE_SIGN_OK = "1";
	private static final String SIGN_NO = "0";
	public static final String INTENT_ASSIGN_INCOME_VAULE = "INTENT_ASSIGN_INCOME_VAULE";
	public static final String INTENT_ASSIGN_ADD_MONEY = "INTENT_ASSIGN_ADD_MONEY";
	public static final String INTENT_ASSIGN_ORDER_ID = "INTENT_ASSIGN_ORDER_ID";

	/**
	 * Request code the list screen launches this activity with; AssignFragmentActivity matches it
	 * together with RESULT_OK on return.
	 */
	public static final int REQUEST_CODE = 1;
	public static final int REQUEST_CODE_FROM_ORDER = 2;

	public static final String TAG = "AssignConfirmActivity";
	/**
	 *全部转让
	 */
	public static final int TYPE_ASSIGN_ALL = 0x00;
	/**
	 *选择转让
	 */
	public static final int TYPE_ASSIGN_SELECT = 0x01;
	public static final String INTENT_ASSIGN_NUM = "INTENT_ASSIGN_NUM";
	public static final String INTENT_ASSIGN_VAULE = "INTENT_ASSIGN_VAULE";
	public static final String INTENT_ASSIGN_MONEY = "INTENT_ASSIGN_MONEY";

	public static final String INTENT_ASSIGN_APPLY_TYPE = "INTENT_ASSIGN_APPLY_TYPE";
	public static final String INTENT_SELECT_LIST = "INTENT_SELECT_LIST";

	private String orderId;
	private String addMoney;
	private String orderValue;
	private String incomeValue;
	private String money;
	private String creditNum;
	private int applyType ;
	/**
	 * Filled only for TYPE_ASSIGN_SELECT launches. It stays null otherwise, and then
	 * joinCreditAcctIds returns an empty string.
	 */
	private ArrayList<String> creditAcctList;

	private HBProgressDialog progressDialog;
	private HBBaseDialog assignDialog;

	/**
	 * One click listener serves the submit button, the agreement text and the dialog's buttons, so
	 * it receives clicks from all of these sources.
	 */
	private View.OnClickListener clickListener = new AssignConfirmClickListener(this);
	private CompoundButton.OnCheckedChangeListener checkedListener = new AssignAgreementCheckListener(this);
	private DialogInterface.OnDismissListener dismissListener = new AssignConfirmDismissListener(this);

	public static int getApplyType(AssignConfirmActivity atThis) {
		return atThis.applyType;
	}

	public static String getOrderId(AssignConfirmActivity atThis) {
		return atThis.orderId;
	}

	public static HBProgressDialog getProgressDialog(AssignConfirmActivity atThis) {
		return atThis.progressDialog;
	}

	public static HBBaseDialog getAssignDialog(AssignConfirmActivity atThis) {
		return atThis.assignDialog;
	}

	@Override
	public void contentView() {
		setContentView(R.layout.hb_layout_assign_confirm);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		// Paired with DeleteAcitivity(TAG) in onDestroy, so the registration lasts exactly as long
		// as this screen.
		WalletApplication.getApplication(this).addActivity(TAG, this);

		setTitle(R.string.assign_confirm);
		// Must run before initContext, which displays the fields this call fills.
		checkForegroundState();
		initContext();
		initDialog2();
		
	}

	private void initContext() {
		((TextView)getView(R.id.tv_order_id)).setText(orderId);
		((TextView)getView(R.id.tv_add_money)).setText(getString(R.string.money_unit, FormatUtil.getFormateMoney(addMoney)));
		((TextView)getView(R.id.tv_order_value)).setText(getString(R.string.money_unit, FormatUtil.getFormateMoney(orderValue)));
		((TextView)getView(R.id.tv_income_value)).setText(getString(R.string.money_unit, FormatUtil.getFormateMoney(incomeValue)));
		((TextView)getView(R.id.tv_credit_sum)).setText(creditNum);
		getView(R.id.tv_right).setOnClickListener(clickListener);//提交
		((CheckBox) getView(R.id.cb_agreement)).setOnCheckedChangeListener(checkedListener);
		getView(R.id.tv_assign_agreement).setOnClickListener(clickListener);
	}

	private void checkForegroundState() {
		// Without extras, every string field stays null and creditAcctList is never read.
		if(getIntent().getExtras()!=null){
			creditNum = getIntent().getExtras()
					.getString(INTENT_ASSIGN_NUM);
			orderValue = getIntent().getExtras()
					.getString(INTENT_ASSIGN_VAULE);
			money = getIntent().getExtras()
					.getString(INTENT_ASSIGN_MONEY);
			// A missing key yields 0, which equals TYPE_ASSIGN_ALL.
			applyType = getIntent().getExtras().getInt(INTENT_ASSIGN_APPLY_TYPE);
			orderId = getIntent().getExtras()
					.getString(INTENT_ASSIGN_ORDER_ID);
			addMoney = getIntent().getExtras()
					.getString(INTENT_ASSIGN_ADD_MONEY);
			incomeValue = getIntent().getExtras().getString(INTENT_ASSIGN_INCOME_VAULE);
			if(applyType == TYPE_ASSIGN_SELECT){
				creditAcctList = getIntent().getExtras().getStringArrayList(INTENT_SELECT_LIST);
			}
		}

	}
	
	/**
	 * 提交申请
	 * @param atThis
	 */
	public static void submitAssign(AssignConfirmActivity atThis){
		atThis.showGestureLockIfNeeded();
	}
	
	private void showGestureLockIfNeeded(){
		// The progress dialog is made non-cancelable in registerDialogs, so the back key cannot
		// dismiss it while the request runs.
		progressDialog.show();
		executeRequest(new AssignCreditTask(this, EMPTY_STRING, 0, EMPTY_STRING));
	}

	public static void onApplySucceeded(AssignConfirmActivity atThis, AssignApply mid) {
		atThis.showApplySucceeded(mid);
	}

	private void showApplySucceeded(AssignApply mid) {
		ui(new AssignSuccessRunnable(this));
	}

	public static void onApplyFailed(AssignConfirmActivity atThis, Result result) {
		atThis.showApplyFailed(result);
	}

	private void showApplyFailed(Result result) {
		ui(new AssignFailRunnable(this, result));
	}

	private void openSuccessPage(){
		intent(SuccessedActivity.class);
	}

	public static void launchSuccessPage(AssignConfirmActivity atThis) {
		atThis.startSuccessActivity();		
	}
	/**
	 * Sets both the type and the title to the label_apply_success text and the description to its
	 * hint. The extra keys are spelled out in full.
	 */
	private void startSuccessActivity(){
		Intent intent = new Intent(this,SuccessedActivity.class);
		intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE",getString(R.string.label_apply_success));
		intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE",getString(R.string.label_apply_success));
		intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION",getString(R.string.label_apply_success_hint));
		startActivity(intent);
	}

	public static String getCreditAcctIds(AssignConfirmActivity atThis) {
		return atThis.joinCreditAcctIds();
	}

	private String joinCreditAcctIds() {
		String creditAcctCIDs = EMPTY_STRING;
		// Joins the ids with commas and no trailing separator. For example, ["a","b","c"] gives
		// "a,b,c", a single id gives that id alone, and a null or empty list gives an empty
		// string.
		if(creditAcctList!=null && creditAcctList.size()>0){
			for (int i = 0; i < creditAcctList.size(); i++) {
				if(i== 0){
					creditAcctCIDs += creditAcctList.get(i);
				}else{
					creditAcctCIDs += ","+creditAcctList.get(i);
				}
			}
		}
		Log.d(TAG, "creditAcctCIDs:"+creditAcctCIDs);
		return  creditAcctCIDs;
	}
	public static String getPayFlag(AssignConfirmActivity atThis) {
		return atThis.computePayFlag();
	}

	private String computePayFlag() {
		// TextUtils.isEmpty treats null and "" alike. A launch without INTENT_ASSIGN_MONEY, such
		// as the one from AssignableFragment, therefore yields SIGN_NO.
		return  (!TextUtils.isEmpty(money)) ? TYPE_SIGN_OK : SIGN_NO;
	}


	@Override
	protected void registerDialogs() {
		this.progressDialog = new HBProgressDialog(this,0,R.string.sending);
		this.progressDialog.setCancelable(false);
		registerDialog(progressDialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Event start and end share TAG and label so the statistics library pairs them into one
		// timed event.
		StatService.onEventStart( this , TAG ,"转让确认页面");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this,TAG,"转让确认页面");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
	
	public static void setActionsEnabled(AssignConfirmActivity atThis, boolean enabled) {
		atThis.setActionsEnabled(enabled);
	}

	/**
	 * Toggles back navigation and submit as a pair, so neither can be used while they are
	 * disabled.
	 */
	private void setActionsEnabled(boolean enabled) {
		getView(R.id.walletlogo).setEnabled(enabled);
		getView(R.id.tv_right).setEnabled(enabled);
	}
	
	/**
	 * 初始化对话框
	 */
	private void initDialog2() {
		// The dialog is built here but not shown; getAssignDialog exposes it. Touching outside
		// cancels it, which also fires dismissListener.
		assignDialog = new HBBaseDialog(this);
		assignDialog.setContent(getString(R.string.apply_assign_hint));
		assignDialog.hasTitle(true);
		assignDialog.setCanceledOnTouchOutside(true);
		assignDialog.setClickListener(clickListener);
		assignDialog.setOnDismissListener(dismissListener);
		assignDialog.isHideRightButton(false);
		assignDialog.setDialogTitle(getString(R.string.hints_title));
		// Button labels are passed in the order cancel, then OK.
		assignDialog.setButtonText(getString(R.string.dialog_cancel),getString(R.string.ok));
	}
}
