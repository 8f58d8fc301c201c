/*
 * Runs the bank-card binding screen. onCreate reads a boolean under EXTRA_RETURN_BANK from the
 * launching intent. True shows the bound-card layout and loads the card with LoadReturnBankTask;
 * false shows the entry form and runs LoadProvinceCityTask. The form's card number, fixed identity
 * name, city and phone feed updateSubmitEnabled and validateInput, and the confirm text reuses the
 * values validateInput stored. Outside listeners, tasks and runnables reach the state through the
 * static accessors and handle methods, and back press returns returnBank under the same key with
 * RESULT_OK.
 */
package com.norvevio.norvevio.ui.card;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.card.QueryResultProvinceAndCity;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.base.HBBaseDialog;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.entity.Bank;
import com.norvevio.norvevio.entity.BankNameEntity;
import com.norvevio.norvevio.entity.City;
import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.ConfigUtils;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.utils.TextStyleUtil;
import com.norvevio.norvevio.views.HBAlertDialog;
import com.norvevio.norvevio.views.HBDoubleSpinner;
import com.norvevio.norvevio.views.HBEditText;

import unnamed.CardActivityClickListener;
import unnamed.CardErrorRunnable;
import unnamed.CardBankInfoRunnable;
import unnamed.CardAuthClickListener;
import unnamed.CardSetTextRunnable;
import unnamed.LoadProvinceCityTask;
import unnamed.CardBankListRunnable;
import unnamed.CardNumberWatcher;
import unnamed.CardCitySelectListener;
import unnamed.CardTextChangeListener;
import unnamed.CardNameWatcher;
import unnamed.CardSpinnerClickListener;
import unnamed.LoadReturnBankTask;
import unnamed.SubmitPayBankTask;
import unnamed.CardSubmitResultRunnable;

/**
 * 绑定银行卡
 * 
 */
public class CardActivity extends BaseDialogActivity {
	private AQuery query;
	public static final String TAG = "CardActivity";
	public static final int CARD_SET_SUCCESS = 100;
	/**
	 * Serves two roles: a boolean extra in the incoming intent and a serialized ReturnBank extra
	 * in the result set by onBackPressed.
	 */
	public static final String EXTRA_RETURN_BANK = "com.norvevio.norvevio.ui.card.CardActivity.EXTRA_RETURN_BANK";
	/**
	 * Inclusive length bounds checked in validateInput: 12 digits fails, 13 through 19 pass, and
	 * 20 fails.
	 */
	public final static int CARD_LENGTH_MIN = 13;
	public final static int CARD_LENGTH_MAX = 19;
	private HBEditText cardNumberEdit;
	private EditText userNameEdit;
	private HBEditText phoneEdit;
	private String cardNumber;
	private String userName;
	/**
	 * Set from pendingCardNumber only when applyBankName gets rescode "00000".
	 */
	private String confirmedCardNumber = "";
	private String pendingCardNumber;
	private String phone;
	/**
	 * Starts empty and is read through getBankCode.
	 */
	private String bankCode = "";
	private HBProgressDialog progressDialog;
	private HBBaseDialog confirmDialog;
	private HBBaseDialog tipDialog;
	private HBDoubleSpinner citySpinner;
	private City city;
	private Bank bank;
	private TextView bankNameView;
	private HBAlertDialog alertDialog;
	private ReturnBank returnBank;
	private boolean isBound  = false;
	private static final int requestCode = 0;

	/**
	 * 显示丰富的文本信息
	 **/
	public StringBuffer textBuffer = new StringBuffer();
	/**
	 * Shared by the confirm dialog, the submit button and the service-phone view. It is created at
	 * construction, so initContext and initViews can attach it.
	 */
	private View.OnClickListener clickListener = new CardActivityClickListener(this);

	/**
	 * 卡号变化监听
	 **/
	private HBEditText.OnTextChangeListener cardNumberChangeListener = new CardNumberWatcher(this);

	private HBDoubleSpinner.OnSelectCityClickListener cityClickListener = new CardCitySelectListener(this);

	private HBEditText.OnTextChangeListener phoneChangeListener = new CardTextChangeListener(this);
	private String bankNameText;
	private TextWatcher nameWatcher = new CardNameWatcher(this);

	public static String getCardNumber(CardActivity activity) {
		return activity.cardNumber;
	}

	public static HBEditText getCardNumberEdit(CardActivity activity) {
		return activity.cardNumberEdit;
	}

	public static HBProgressDialog getProgressDialog(CardActivity activity) {
		return activity.progressDialog;
	}

	public static HBBaseDialog getConfirmDialog(CardActivity activity) {
		return activity.confirmDialog;
	}

	public static HBBaseDialog getTipDialog(CardActivity activity) {
		return activity.tipDialog;
	}

	/**
	 * The only writer of returnBank, so back press returns null until a caller sets it.
	 */
	public static void setReturnBank(CardActivity activity, ReturnBank returnBank) {
		activity.returnBank = returnBank;
	}

	public static TextView getBankNameView(CardActivity activity) {
		return activity.bankNameView;
	}

	public static HBDoubleSpinner getCitySpinner(CardActivity activity) {
		return activity.citySpinner;
	}

	public static void setCity(CardActivity activity, City city) {
		activity.city = city;
	}

	public static City getCity(CardActivity activity) {
		return activity.city;
	}

	public static String getPhone(CardActivity activity) {
		return activity.phone;
	}

	public static HBAlertDialog getAlertDialog(CardActivity activity) {
		return activity.alertDialog;
	}

	public static void setPendingCardNumber(CardActivity activity, String pendingCardNumber) {
		activity.pendingCardNumber = pendingCardNumber;
	}

	public static String getPendingCardNumber(CardActivity activity) {
		return activity.pendingCardNumber;
	}

	public static String getBankCode(CardActivity activity) {
		return activity.bankCode;
	}

	public static boolean isBound(CardActivity activity) {
		return activity.isBound;
	}

	@Override
	protected void registerDialogs() {
		// Creates the progress dialog together with the confirm and tip dialogs; onCreate shows
		// progressDialog right after super.onCreate.
		progressDialog = new HBProgressDialog(this,
				0, R.string.label_loading);
		initContext();
		registerDialog(progressDialog);
	}

	private void initContext() {
		// confirmDialog routes its clicks to clickListener; tipDialog gets no listener here.
		confirmDialog = new HBBaseDialog(this);
		confirmDialog.hasTitle(true);
		confirmDialog.setCanceledOnTouchOutside(true);
		confirmDialog.setClickListener(clickListener);

		tipDialog = new HBBaseDialog(this);
		tipDialog.hasTitle(true);
		tipDialog.setCanceledOnTouchOutside(true);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_card);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.label_grid_bank_card);
		WalletApplication.getApplication(this).addActivity(TAG, this);
		// The AQuery is created before updateBankView uses it below.
		query = new AQuery(this);
		initViews();
		// Shown before either request starts; requestReturnBank shows it again with the loading
		// message.
		progressDialog.show();
		if(checkForegroundState()){
			updateBankView(true);
			requestReturnBank();//您已绑定请跳入页面就可动态展示卡号
		}else{
			updateBankView(false);
			requestBankList();
		}
		showGestureLockIfNeeded();
		// alertDialog is built last, so the null check in showRealNameRequired covers calls made
		// before this line.
		alertDialog = new HBAlertDialog(this, true, getString(R.string.hints_title), getString(R.string.hints_message_card));
	}

	/**
	 * 跳入是否已绑定银行卡
	 * true 已绑定银行卡，false 则未绑
	 */
	private boolean checkForegroundState() {
		  // Defaults to false when the extra is absent, so a plain launch shows the entry form.
		  return getIntent().getBooleanExtra(EXTRA_RETURN_BANK, false);
	}
	public static void showBankState(CardActivity activity ,boolean isBound) {
		activity.updateBankView(isBound);
	}
	/**
	 * Exactly one of ll_show_bank and layout_set_bank is visible after each call.
	 */
	private void updateBankView(boolean isBound) {
		if(isBound){
			query.id(R.id.ll_show_bank).visibility(View.VISIBLE).id(R.id.layout_set_bank).visibility(View.GONE);
		}else{
			query.id(R.id.ll_show_bank).visibility(View.GONE).id(R.id.layout_set_bank).visibility(View.VISIBLE);
		}
	}
	private void showGestureLockIfNeeded() {
	}
	@Override
	protected void onStart() {
		super.onStart();
		getUserInfoState(SharedPreferencesUtil.getUserId(this));
	}
	private void initViews() {
		bankNameView = (TextView) findViewById(R.id.tv_bank_name);
		cardNumberEdit = (HBEditText) getView(R.id.edt_bank_number);
		userNameEdit = (EditText) getView(R.id.user_name);
		phoneEdit = (HBEditText) getView(R.id.edt_user_phone);
		phoneEdit.setOnTextChange(phoneChangeListener);
		userNameEdit.addTextChangedListener(nameWatcher);
		// Card number field: no icon, no underline, right-aligned.
		cardNumberEdit.noicon();
		cardNumberEdit.hideLine(true);
		cardNumberEdit.setTextGravity(Gravity.RIGHT);
		phoneEdit.setTextGravity(Gravity.RIGHT);
		getView(R.id.tv_submit).setOnClickListener(clickListener);
		// Enabled unconditionally at start; updateSubmitEnabled may disable it later.
		getView(R.id.tv_submit).setEnabled(true);
		// 客户服務
		getView(R.id.tv_phone).setOnClickListener(clickListener);
		cardNumberEdit.setOnTextChange(cardNumberChangeListener);
		citySpinner = (HBDoubleSpinner) getView(R.id.zd_double_spinner);
		citySpinner.setOnItemClickListener(cityClickListener);
		citySpinner.setScreenHeight(ConfigUtils.getDeviceDisplayMetrics(this).heightPixels);
		// The name comes from the stored identity name and is locked. validateInput compares the
		// stored name with the trimmed field text, so a mismatch appears only if the stored name
		// has surrounding spaces.
		userNameEdit.setText(SharedPreferencesUtil.getIdentityName(getApplicationContext()));
		userNameEdit.setEnabled(false);
		citySpinner.setOnDSClickListener(new CardSpinnerClickListener(this));
	}
	/**
	 * 显示接口取回的数据
	 */
	private void requestReturnBank() {
		// Resets the message to the loading text before showing.
		progressDialog.setmMessage(getString(R.string.label_loading));
		progressDialog.show();
		executeRequest(new LoadReturnBankTask(this, "", 0, ""));
	}

	public static void triggerLoadBanks(CardActivity activity) {
		activity.loadBanks();
	}
	private void loadBanks() {
		progressDialog.show();
		// Shows progress, then runs SubmitPayBankTask; reached only through triggerLoadBanks.
		executeRequest(new SubmitPayBankTask(this, "", 0, ""));
	}
	public static void handleBindResult(CardActivity activity, Result result) {
		activity.showBindResult(result);
	}

	private void showBindResult(Result result) {
		ui(new CardSubmitResultRunnable(this, result));
	}
	public static void handleQueryResult(CardActivity activity, Result result) {
		activity.showQueryResult(result);
	}

	private void showQueryResult(Result result) {
		ui(new CardErrorRunnable(this, result));
	}
	public static void handleReturnBank(CardActivity activity, ReturnBank bank) {
		activity.showReturnBank(bank);
	}

	private void showReturnBank(ReturnBank bank) {
		ui(new CardBankInfoRunnable(this, bank));
	}
	/**
	 * 验证输入是否合法
	 */
	public static boolean isInputValid(CardActivity activity) {
		return activity.validateInput();
	}

	/**
	 * Reads and stores the three fields, then checks in order for an empty card number, a length
	 * outside 13–19 and a name different from the stored identity name. The first failure shows
	 * its message and returns false. For example, a 16-digit number with the identity name passes.
	 */
	private boolean validateInput() {
		boolean result = false;
		cardNumber = cardNumberEdit.getText().toString();
		userName = userNameEdit.getText().toString().trim();
		phone = phoneEdit.getText().toString();
		if (TextUtils.isEmpty(cardNumber)) {
			fail(R.string.toast_input_bank_card);
		}
		else if (cardNumber.length() < CARD_LENGTH_MIN
				|| cardNumber.length() > CARD_LENGTH_MAX) {
			fail(R.string.toast_bank_card_length);
		} else if(!SharedPreferencesUtil.getIdentityName(getApplicationContext()).equals(userName)){
			// A name mismatch reuses confirmDialog with its right button hidden and only the
			// back-to-edit button.
			confirmDialog.isHideRightButton(true);
			confirmDialog.setDialogTitle(getString(R.string.information_error));
			confirmDialog.setButtonText(getString(R.string.back_editor), null);
			confirmDialog.setContent(getString(R.string.bank_auth_name_error));
			confirmDialog.show();
		}else {
			result = true;
		}
		return result;
	}


	/**
	 * 客服电话
	 */
	public static void triggerCallService(CardActivity activity) {
		activity.callService();
	}

	private void callService() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// ACTION_VIEW on a tel: URI opens the dialer with the service number filled in rather than
		// placing the call.
		intent.setData(Uri.parse("tel:" + getString(R.string.label_phone_number_of_more)));
		startActivity(intent);
	}

	public boolean judge() {
		boolean bool = false;
		// Code 6 shows the real-name prompt and returns false, and code 5 returns false with no
		// message. Code 8 and every other code return true.
		switch (judgeUserInfoState()) {
		case 6: 
			showRealNameRequired();
			break;
		case 5: 

			break;
		case 8: 
			bool = true;
			break;
		default:
			bool = true;
			break;
		}
		return bool;
	}
	private void showRealNameRequired() {
		if (alertDialog != null) {
			alertDialog.setMessage("为了保证您的账户安全，使用银行卡功能之前请先进行实名认证。",3);
			alertDialog.setPositiveBtn("立即设置");
			alertDialog.setNegativeBtn("稍后设置");
			alertDialog.setPositiveListener(new CardAuthClickListener(this));
			alertDialog.setCancelable(true);
			alertDialog.show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onPageStart(this,"银行卡");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(this,"银行卡");
	}

	/**
	 * 提示 框
	 */
	public static void triggerConfirm(CardActivity activity) {
		activity.showConfirmContent();
	}

	/**
	 * Builds the text from cardNumber and userName as last stored by validateInput, so it follows
	 * a passing validation. The card number is split by spaces and colored main_color, and the
	 * name is black.
	 */
	private void showConfirmContent() {
		confirmDialog.setContent(getString(R.string.dialog_confirm_bank_one));
		confirmDialog.appedContent(TextStyleUtil.getColorSpan(FormatUtil
				.splitCardNoBySpace(cardNumber), R.color.main_color,
				mContext));
		confirmDialog.appedContent(TextStyleUtil.getColorSpan(
				getString(R.string.dialog_confirm_bank_two),
				R.color.text_black, mContext));
		confirmDialog.appedContent(TextStyleUtil.getColorSpan(userName,
				R.color.text_black, mContext));
		// Three nested getColorSpan calls color character ranges 6–10, 16–19 and 21–25 of
		// dialog_confirm_bank_three with main_color.
		SpannableString span = TextStyleUtil.getColorSpan(
				TextStyleUtil.getColorSpan(TextStyleUtil.getColorSpan(
						getString(R.string.dialog_confirm_bank_three),
						R.color.main_color, mContext, 6, 10),
						R.color.main_color, mContext, 16, 19),
				R.color.main_color, mContext, 21, 25);
		confirmDialog.appedContent(span);

	}
	
	@Override
	public void onBackPressed() {
		// returnBank may be null; ApplyCashActivity.setBankInfo then shows its set-bank link.
		Intent data = new Intent().putExtra(EXTRA_RETURN_BANK, returnBank);
		setResult(RESULT_OK, data);
		super.onBackPressed();
		this.animToRight();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
	private void applyBankName(final BankNameEntity mRval) {
		System.out.println(mRval.getRescode());
		// Only rescode "00000" counts as success: the pending number becomes confirmedCardNumber,
		// and the returned bank name is stored and shown. Any other code shows a prompt to bind a
		// debit card.
		if("00000".equals(mRval.getRescode())){
			confirmedCardNumber = pendingCardNumber;
			setBankName(bankNameText = mRval.getBankName());
		}else{
			setBankName("请绑定储蓄卡");
		}
		
	}
	protected void setBankName(final String text) {
		// The text is set through CardSetTextRunnable via the inherited ui helper.
		ui(new CardSetTextRunnable(this, text));
	}
	public static void refreshSubmitButton(CardActivity activity) {
		activity.updateSubmitEnabled();
	}

	private void updateSubmitEnabled() {
		// Enabled only when the card number, name and phone are non-empty and a city is selected;
		// an empty phone, for example, keeps it disabled.
		getView(R.id.tv_submit).setEnabled(
				!TextUtils.isEmpty(cardNumberEdit.getText().toString())
						&& !TextUtils.isEmpty(userNameEdit.getText().toString())
						&& city != null
						&& !TextUtils.isEmpty(phoneEdit.getText().toString()));
	}
	public static void triggerBankList(CardActivity activity) {
		activity.requestBankList();
	}

	private void requestBankList() {
		// Runs LoadProvinceCityTask; its result comes back through handleCityResult into
		// CardBankListRunnable.
		executeRequest(new LoadProvinceCityTask(this, "", 0, ""));
	}
	public static void handleCityResult(CardActivity activity, QueryResultProvinceAndCity cityResult) {
		activity.showCityResult(cityResult);
	}

	private void showCityResult(QueryResultProvinceAndCity cityResult) {
		ui(new CardBankListRunnable(this, cityResult));
	}

}
