/*
 * Drives a purchase screen where the user picks a plan, a return way and an amount, then passes
 * the choice to HBSureJoinActivity. Loading runs as a chain of background tasks. onCreate asks for
 * the auth state, onAuthStateChecked starts the bank request, and refreshBank shows the bank and
 * then requests plans. Applying plans, or afterPlansFailed, then requests the balance. Results
 * come back through public static methods that take the activity, and these either post runnables
 * via ui() or write fields directly. One progress dialog is reused for every step, with its
 * message swapped per request.
 */
package com.norvevio.norvevio.ui.account;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.plans.QueryResultPlanDetailList;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.entity.BalanceMoney;
import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.entity.NoPayStateEntity;
import com.norvevio.norvevio.entity.Plan;
import com.norvevio.norvevio.entity.ProductionContractResult;
import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.Log;
import com.norvevio.norvevio.utils.StringUtil;
import com.norvevio.norvevio.views.HBEditText;
import com.norvevio.norvevio.views.HBPlansGridView;

import java.util.List;

import unnamed.PlanChoiceListener;
import unnamed.PurchaseBankFailRunnable;
import unnamed.SetBankRunnable;
import unnamed.FetchBalanceTask;
import unnamed.PurchaseDismissFailRunnable;
import unnamed.ShowBalanceRunnable;
import unnamed.FetchProductionContractTask;
import unnamed.ContractFailRunnable;
import unnamed.ShowAgreementRunnable;
import unnamed.PurchaseAmountWatcher;
import unnamed.PlanSpinnerListener;
import unnamed.FetchPlansTask;
import unnamed.PlansFailRunnable;
import unnamed.ShowPlanListRunnable;
import unnamed.PurchaseAuthStateTask;
import unnamed.ShowAuthStateRunnable;
import unnamed.PurchaseBankLoadTask;

/**
 * Handles every click on the screen itself, dispatching by view id in onClick, and stays
 * registered in WalletApplication under TAG from onCreate to onDestroy.
 */
public class HBPurchaseActivity extends BaseDialogActivity implements
		View.OnClickListener {

	public static final int REQUEST_CODE_PURCHASE = 1;

	/**
	 * Used both as the log tag and as the key under which WalletApplication tracks this activity.
	 */
	public static final String TAG = "PurchaseActivity2";

	public static final String INTENT_CATEGORY_ID = "INTENT_CATEGORY_ID";

	public static final String INTENT_FIANCE_NAME_MAIN = "INTENT_FIANCE_NAME_MAIN";

	/**
	 * Optional lock period. It is shown as text when there is a single plan, and used to preselect
	 * the matching plan when there are several.
	 */
	public static final String EXTRA_LOCKED_TIME = "com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_LOCKED_TIME";

	public static final String EXTRA_PURCHASE_AGAIN_MONEY = "com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_PURCHASE_AGAIN_MONEY";

	/**
	 * Optional NoPayStateEntity. When present it supplies the title, the preselected plan and
	 * return way, and is forwarded to the confirm screen.
	 */
	public static final String EXTRA_NON_PAY = "com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_NON_PAY";

	/**
	 * Replaced only by a non-empty list in applyPlans, so a null or empty result keeps the
	 * previous list.
	 */
	private List<Plan> plans;
	/**
	 * Must be non-null for submit to go on. It is set from the list in applyPlans or from outside
	 * through setSelectedPlan.
	 */
	private Plan selectedPlan;

	private SpinnerAdapter spinnerAdapter;;

	private AQuery query;
	/**
	 * Set from outside through setBalance. calculateBalance and the submit check compare the typed
	 * amount against it.
	 */
	private double balance;

	/**
	 * Raw amount text set through setInputMoney. It is parsed only on submit, so it may hold any
	 * typed text.
	 */
	private String joinMoney;

	/**
	 * Null until a bank is loaded. Submit also needs its bank name and card number to be
	 * non-empty.
	 */
	private ReturnBank returnBank;

	/**
	 * When true, selectDefaultReturnWay tries to match the return way carried by EXTRA_NON_PAY.
	 * applyPlans resets it to true, and setChecked lets outside code turn it off.
	 */
	private boolean autoSelectReturnWay = true;

	// 是否用余额付款
	private boolean useBalance = true;

	/**
	 * Null until the auth state arrives, and submit refuses to proceed while it is null.
	 */
	private IDAuthStateEntity authState;

	private HBEditText editText;
	/**
	 * One-character return-way codes of the current plan, indexed the same as the four return-way
	 * rows. applyPlan fills it.
	 */
	private String[] returnWayCodes;

	/**
	 * Return type sent to the confirm screen. returnWayType gives 1 to 3, or 0 for an unknown
	 * code.
	 */
	public int type;
	public static final int RETURN_TYPE_CIRCLE_RETURN = 1;
	public static final int RETURN_TYPE_MOTH_BENEFIT = 2;
	public static final int RETURN_TYPE_MOTH_RETURN = 3;

	/**
	 * Page opened when the bank limit link is tapped.
	 */
	public static final String URL_BAKN_LIMIT = "http://203.0.113.10/javaservice//app/bank/index.html";

	/**
	 * Shared by every request step. Only requestAuthState and requestContract call show(); the
	 * other steps only change its message.
	 */
	private HBProgressDialog progressDialog;

	/**
	 * Result code that onActivityResult treats as a finished purchase.
	 */
	public static final int RESULT_CODE_PURCHASE_OK = 2;

	private Spinner planSpinner;

	/**
	 * Title of the screen, taken from the intent in contentView and forwarded on submit.
	 */
	private String financeName;

	private HBEditText moneyInput;

	/**
	 * Public static accessors like this one expose private state to code outside the class, such
	 * as the task and runnable objects built with this activity.
	 */
	public static void setMoneyInput(HBPurchaseActivity activity,
			HBEditText moneyInput) {
		activity.moneyInput = moneyInput;
	}

	public static HBEditText getMoneyInput(HBPurchaseActivity activity) {
		return activity.moneyInput;
	}

	public static HBProgressDialog getProgressDialog(
			HBPurchaseActivity activity) {
		return activity.progressDialog;
	}

	public static void setBalance(HBPurchaseActivity activity, double balance) {
		activity.balance = balance;
	}

	public static Plan getSelectedPlan(HBPurchaseActivity activity) {
		return activity.selectedPlan;
	}

	public static void setSelectedPlan(HBPurchaseActivity activity,
			Plan selectedPlan) {
		activity.selectedPlan = selectedPlan;
	}

	public static void setAuthState(HBPurchaseActivity activity,
			IDAuthStateEntity authState) {
		activity.authState = authState;
	}

	public static void setInputMoney(HBPurchaseActivity activity,
			String joinMoney) {
		activity.joinMoney = joinMoney;
	}

	public static void setReturnBank(HBPurchaseActivity activity, ReturnBank returnBank) {
		activity.returnBank = returnBank;
	}

	/** Shows the stored bank, then loads the plans. */
	public static void refreshBank(HBPurchaseActivity activity) {
		activity.updateBankView(activity.returnBank);
		activity.requestPlans();
	}

	public static List getPlans(HBPurchaseActivity activity) {
		return activity.plans;
	}

	public static void setChecked(HBPurchaseActivity activity,
			boolean autoSelectReturnWay) {
		activity.autoSelectReturnWay = autoSelectReturnWay;
	}

	/**
	 * Creates the shared progress dialog. requestAuthState calls show() on it, so this must have
	 * run before that call.
	 */
	@Override
	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this, 1,
				R.string.loading_auth_info);
		registerDialog(progressDialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		requestAuthState();
		// Paired with DeleteAcitivity in onDestroy under the same TAG.
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	public void contentView() {
		// Binds the views and routes every listed id to onClick. Both the use-balance and
		// agreement toggles start selected, so the UI matches useBalance=true and an enabled
		// submit button.
		setContentView(R.layout.layout_activity_hb_purchase);

		planSpinner = (Spinner) getView(R.id.locked_period);
		planSpinner.setOnItemSelectedListener(new PlanSpinnerListener(this));
		query = new AQuery(this);
		query.id(R.id.return_way_one_img).clicked(this)
				.id(R.id.return_way_two_img).clicked(this)
				.id(R.id.return_way_three_img).clicked(this)
				.id(R.id.return_way_four_img).clicked(this)
				.id(R.id.add_bank).clicked(this)
				.id(R.id.use_balance_checkbtn).clicked(this)
				.id(R.id.agreebtn).clicked(this).id(R.id.btn_add)
				.clicked(this).id(R.id.add_agreement).clicked(this)
				.id(R.id.bank_money_limit).clicked(this);
		query.id(R.id.btn_add).enabled(true);
		// Only the last id in the chain is targeted, so the underline is drawn on the bank limit
		// link.
		query.id(R.id.btn_add).id(R.id.bank_money_limit).getTextView()
				.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 给文字下方加一道横线
		query.id(R.id.use_balance_checkbtn).getView().setSelected(true);
		query.id(R.id.agreebtn).getView().setSelected(true);

		moneyInput = (HBEditText) findViewById(R.id.purchase_money_input);
		moneyInput.getEdit().addTextChangedListener(amountWatcher);
		moneyInput.noicon();
		// If both extras exist, the name from EXTRA_NON_PAY wins because it is read second. If
		// neither exists, financeName stays null.
		if (getIntent().hasExtra(INTENT_FIANCE_NAME_MAIN)) {
			financeName = getIntent().getStringExtra(INTENT_FIANCE_NAME_MAIN);
		}
		if (getIntent().hasExtra(EXTRA_NON_PAY)) {
			financeName = ((NoPayStateEntity) getIntent().getSerializableExtra(
					EXTRA_NON_PAY)).getFiance_name();
		}
		query.id(R.id.actionbartitle).text(financeName);
	}

	/**
	 * GONE removes the section from layout entirely rather than just hiding it.
	 */
	private void setPayWayChildVisible(boolean visible) {
		query.id(R.id.pay_way_child_layout).visibility(
				visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		// The four return-way rows behave as a radio group. Tapping an unselected row selects it,
		// clears the other three and sets type from the code at the same index. Tapping the
		// selected row changes nothing.
		switch (v.getId()) {
		case R.id.return_way_one_img:
			if (!query.id(R.id.return_way_one_img).getView().isSelected()) {
				query.id(R.id.return_way_one_img).getView().setSelected(true);
				query.id(R.id.return_way_two_img).getView().setSelected(false);
				query.id(R.id.return_way_three_img).getView()
						.setSelected(false);
				query.id(R.id.return_way_four_img).getView().setSelected(false);
				type = returnWayType(returnWayCodes[0]);
			}
			break;
		case R.id.return_way_two_img:
			if (!query.id(R.id.return_way_two_img).getView().isSelected()) {
				query.id(R.id.return_way_two_img).getView().setSelected(true);
				query.id(R.id.return_way_one_img).getView().setSelected(false);
				query.id(R.id.return_way_three_img).getView()
						.setSelected(false);
				query.id(R.id.return_way_four_img).getView().setSelected(false);
				type = returnWayType(returnWayCodes[1]);
			}
			break;
		case R.id.return_way_three_img:
			if (!query.id(R.id.return_way_three_img).getView().isSelected()) {
				query.id(R.id.return_way_three_img).getView().setSelected(true);
				query.id(R.id.return_way_one_img).getView().setSelected(false);
				query.id(R.id.return_way_two_img).getView().setSelected(false);
				query.id(R.id.return_way_four_img).getView().setSelected(false);
				type = returnWayType(returnWayCodes[2]);
			}
			break;
		case R.id.return_way_four_img:
			if (!query.id(R.id.return_way_four_img).getView().isSelected()) {
				query.id(R.id.return_way_four_img).getView().setSelected(true);
				query.id(R.id.return_way_one_img).getView().setSelected(false);
				query.id(R.id.return_way_two_img).getView().setSelected(false);
				query.id(R.id.return_way_three_img).getView()
						.setSelected(false);
				type = returnWayType(returnWayCodes[3]);
			}
			break;
		case R.id.bank_money_limit:
			showWebPage(getString(R.string.bank_money_limit), URL_BAKN_LIMIT);
			break;
		// Flips useBalance from the view's current state, then mirrors it in the toggle and in the
		// pay-way detail section.
		case R.id.use_balance_checkbtn:
			View view = query.id(R.id.use_balance_checkbtn).getView();
			useBalance = !query.id(R.id.use_balance_checkbtn).getView()
					.isSelected();
			view.setSelected(useBalance);
			setPayWayChildVisible(useBalance);
			break;
		case R.id.agreebtn:
			// Toggles the agreement and then re-evaluates whether submit is enabled.
			query.id(R.id.agreebtn)
					.getView()
					.setSelected(!query.id(R.id.agreebtn).getView().isSelected());
			updateSubmitButton();
			break;
		case R.id.add_agreement:
			requestContract();
			break;
		case R.id.btn_add:
			// A null or unparsable joinMoney throws inside this try and is reported as a missing
			// amount. A parsed value above 1,000,000 also stops
			// here.
			try {
				double max = 1000000;
				if (Double.valueOf(joinMoney) > max) {
					fail(R.string.out_of_max);
					break;
				}
			}
		
			catch (Exception e) {
				fail(R.string.please_input_money);
				break;
			}

			// Reached only after joinMoney parsed and is at most 1,000,000.
			if (TextUtils.isEmpty(joinMoney)) {
				fail(R.string.please_input_money);
				break;
			}
			// All three come from the asynchronous loads, so any that is still null means a load
			// did not finish. This is reported as a network error.
			if (selectedPlan == null || authState == null || returnBank == null) {
				fail(R.string.resmsg_net_error);
				break;
			}
			// A bank record with a blank name or card number counts as having no card.
			if (TextUtils.isEmpty(returnBank.getBank_name())
					|| TextUtils.isEmpty(returnBank.getCard_number())) {
				fail(R.string.please_add_bank_card);
				break;
			}
			// Packs everything the confirm screen needs. The pay way is sent as "Y" when the
			// balance is used and "N" otherwise.
			Intent toSureIntent = new Intent(this, HBSureJoinActivity.class);
			toSureIntent.putExtra("com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_PLAN", selectedPlan);
			toSureIntent.putExtra("com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_AUTH_NAME", authState);
			toSureIntent.putExtra("com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_RETURN_TYPE", type);
			toSureIntent.putExtra("com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_JION_MONEY", joinMoney);
			toSureIntent.putExtra("com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_RETURN_BANK",
					returnBank);
			toSureIntent.putExtra("com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_PAYWAY",
					useBalance ? "Y" : "N");
			// The category id is forwarded exactly as received, and may be null if the extra is
			// absent.
			toSureIntent.putExtra("com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_ISUSER_FINACEID",
					getIntent().getStringExtra(INTENT_CATEGORY_ID));
			toSureIntent
					.putExtra("com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_FINANCE_NAME", financeName);
			if (getIntent().hasExtra(EXTRA_NON_PAY)) {
				toSureIntent.putExtra("com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_NOPAY",
						(NoPayStateEntity) getIntent().getSerializableExtra(
								EXTRA_NON_PAY));
			}
			// The flag is true whenever the balance alone cannot cover the amount. For example,
			// with balance 500 and amount "800", or with the balance toggle off, it is true. With
			// balance 1000 and amount "800", it is false.
			if (!useBalance || balance < Double.valueOf(joinMoney)) {
				toSureIntent.putExtra("com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_ISUSER_LIANLIAN",
						true);

			} else {
				toSureIntent.putExtra("com.norvevio.norvevio.ui.account.SureJoinActivity.EXTRA_ISUSER_LIANLIAN",
						false);

			}
			startActivityForResult(toSureIntent, REQUEST_CODE_SURE_JOIN);
			break;
		}
	}

	/**
	 * Same value as REQUEST_CODE_PURCHASE. onActivityResult ignores the request code and looks
	 * only at the result code.
	 */
	private static final int REQUEST_CODE_SURE_JOIN = 1;

	private static final String INVITE_PEOPLE_INFO = "getInvitePeopleInfo";

	public static void requestPlans(HBPurchaseActivity activity) {
		activity.requestPlans();
	}

	/**
	 * 请求理财方案
	 */
	private void requestPlans() {
		progressDialog.setmMessage(getString(R.string.loading_product_info));
		executeRequest(new FetchPlansTask(this, "", 0, ""));
	}

	public static void onPlansFailed(HBPurchaseActivity activity,
			Result result) {
		activity.onPlansFailed(result);
	}

	/**
	 * 理财方案请求失败
	 * 
	 * @param result
	 */
	private void onPlansFailed(Result result) {
		ui(new PlansFailRunnable(this, result));
	}

	public static void onPlansLoaded(HBPurchaseActivity activity,
			QueryResultPlanDetailList result) {
		activity.showPlanList(result);
	}

	/**
	 * 显示理财方案
	 * 
	 * @param result
	 */
	private void showPlanList(final QueryResultPlanDetailList result) {
		ui(new ShowPlanListRunnable(this, result));
	}

	public static void showPlans(HBPurchaseActivity activity, List plans) {
		activity.applyPlans(plans);
	}

	/**
	 * 显示理财方案
	 * 
	 * @param plans
	 */
	private void applyPlans(List<Plan> plans) {
		if (plans != null && plans.size() > 0) {
			this.plans = plans;
			planSpinner.setAdapter(new ArrayAdapter<String>(this,
					R.layout.item_hb_spinner_view, planLabels(this.plans)));
			selectedPlan = plans.get(0);
			autoSelectReturnWay = true;
			applyPlan(selectedPlan);
			// With one plan the spinner is hidden and a fixed label is shown instead.
			// EXTRA_LOCKED_TIME takes priority over the plan's own lock period for that label.
			if (plans.size() == 1) {
				planSpinner.setVisibility(View.GONE);
				query.id(R.id.image_pull).visibility(View.GONE);
				if (getIntent().hasExtra(EXTRA_LOCKED_TIME)) {
					query.id(R.id.locked_period_only)
							.visibility(View.VISIBLE)
							.text(getString(R.string.lock_unit,
									getIntent().getStringExtra(EXTRA_LOCKED_TIME)));
				} else {
					query.id(R.id.locked_period_only)
							.visibility(View.VISIBLE)
							.text(getString(R.string.lock_unit,
									selectedPlan.getBaseLockPeriod()));
				}
			} else {
				planSpinner.setVisibility(View.VISIBLE);
				query.id(R.id.locked_period_only).visibility(View.GONE).id(
						R.id.image_pull).visibility(View.VISIBLE);
				// With several plans, EXTRA_LOCKED_TIME preselects the plan whose period matches.
				// EXTRA_NON_PAY is checked second, so its locked time overrides it when both
				// exist. A period with no match falls back to index 0.
				if (getIntent().hasExtra(EXTRA_LOCKED_TIME)) {
					selectedPlan = plans
							.get(indexOfPlan(
									this.plans,
									getIntent().getStringExtra(
											EXTRA_LOCKED_TIME)));
					planSpinner
							.setSelection(indexOfPlan(this.plans, getIntent()
									.getStringExtra(EXTRA_LOCKED_TIME)));
				}
				if (getIntent().hasExtra(EXTRA_NON_PAY)) {
					selectedPlan = plans
							.get(indexOfPlan(
									this.plans,
									((NoPayStateEntity) getIntent()
											.getSerializableExtra(EXTRA_NON_PAY))
											.getLocked_time()));
					planSpinner
							.setSelection(indexOfPlan(
									this.plans,
									((NoPayStateEntity) getIntent()
											.getSerializableExtra(EXTRA_NON_PAY))
											.getLocked_time()));
				}
				// Reapplies the return ways because selectedPlan may have moved off the first
				// plan.
				autoSelectReturnWay = true;
				applyPlan(selectedPlan);
			}
		}
		// Always runs, so the balance step follows even an empty plan list.
		requestBalance();
	}

	/**
	 * First step of the load chain. It shows the dialog, which stays open through the later steps.
	 */
	private void requestAuthState() {
		progressDialog.show();
		executeRequest(new PurchaseAuthStateTask(this, "", 0, ""));
	}

	public static void onAuthStateLoaded(HBPurchaseActivity activity,
			IDAuthStateEntity authState) {
		activity.showAuthState(authState);
	}

	private void showAuthState(IDAuthStateEntity authState) {
		ui(new ShowAuthStateRunnable(this, authState));
	}

	/**
	 * Continues the chain from auth state to bank info.
	 */
	public static void onAuthStateChecked(HBPurchaseActivity activity) {
		activity.requestBankInfo();
	}

	/**
	 * Next step after the auth state. Its results arrive through onReturnBankLoaded or
	 * onReturnBankFailed.
	 */
	private void requestBankInfo() {
		progressDialog.setmMessage(getString(R.string.loading_return_bank_info));
		executeRequest(new PurchaseBankLoadTask(this, "", 0, ""));
	}

	public static void onReturnBankFailed(HBPurchaseActivity activity, Result result) {
		activity.onBankFailed(result);
	}

	private void onBankFailed(Result result) {
		ui(new PurchaseBankFailRunnable(this, result));
	}

	public static void onReturnBankLoaded(HBPurchaseActivity activity,
			ReturnBank returnBank) {
		activity.onBankLoaded(returnBank);
	}

	private void onBankLoaded(ReturnBank returnBank) {
		ui(new SetBankRunnable(this, returnBank));
	}

	/**
	 * Keeps the chain moving to the balance step even when the plan request fails.
	 */
	public static void afterPlansFailed(HBPurchaseActivity activity) {
		activity.requestBalance();
	}

	/**
	 * Last step of the load chain. Results arrive through onBalanceLoaded or onBalanceFailed.
	 */
	private void requestBalance() {
		progressDialog.setmMessage(getString(R.string.loading_balancemoney));
		executeRequest(new FetchBalanceTask(this, "", 0, ""));
	}

	public static void onBalanceFailed(HBPurchaseActivity activity,
			Result result) {
		activity.onBalanceFailed(result);
	}

	private void onBalanceFailed(Result result) {
		ui(new PurchaseDismissFailRunnable(this, result));
	}

	public static void onBalanceLoaded(HBPurchaseActivity activity,
			BalanceMoney balanceMoney) {
		activity.showBalance(balanceMoney);
	}

	private void showBalance(BalanceMoney balanceMoney) {
		ui(new ShowBalanceRunnable(this, balanceMoney));
	}

	/**
	 * Splits the amount between balance and bank. With balance 300 and amount 500, used_money
	 * shows 300, use_bank shows 200 and user_balance shows 0.00. With amount 100, it shows 100,
	 * 0.00 and 200. Empty text shows the full balance and two zeros. Unparsable text is logged and
	 * leaves the views unchanged.
	 */
	public void calculateBalance(String moneyStr) {
		try {
			if (TextUtils.isEmpty(moneyStr)) {
				query.id(R.id.user_balance)
						.text(FormatUtil.getFormateMoney(String.valueOf(balance)))
						.id(R.id.use_bank).text("0.00")
						.id(R.id.used_money).text("0.00");
			} else {
				double money = Double.valueOf(moneyStr);
				query.id(R.id.used_money)
						.text(FormatUtil.getFormateMoney(String.valueOf(money <= balance ? money
								: balance)))
						.id(R.id.use_bank)
						.text(money <= balance ? "0.00" : FormatUtil
								.getFormateMoney(String.valueOf(money - balance)))
						.id(R.id.user_balance)
						.text(FormatUtil.getFormateMoney(money <= balance ? String
								.valueOf(balance - money) : "0.00"));
			}
		} catch (NumberFormatException e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	public static void showPlan(HBPurchaseActivity activity, Plan plan) {
		activity.applyPlan(plan);
	}

	/**
	 * Rebuilds the return-way rows for the plan. For example, a cycle match type of "1,3" yields
	 * codes ["1","3"], which shows two rows.
	 */
	private void applyPlan(Plan plan) {
		returnWayCodes = splitReturnWays(plan.getCycleMatchType());
		setupReturnWays(returnWayCodes, 0);
	}

	/**
	 * 请求合同内容
	 */
	private void requestContract() {
		progressDialog.setmMessage(getString(R.string.loading_service_contract));
		progressDialog.show();
		executeRequest(new FetchProductionContractTask(this, "", 0, ""));
	}

	public static void onContractFailed(HBPurchaseActivity activity,
			Result result) {
		activity.onContractFailed(result);
	}

	private void onContractFailed(Result result) {
		ui(new ContractFailRunnable(this, result));
	}

	public static void onContractLoaded(HBPurchaseActivity activity,
			ProductionContractResult productionContractResult) {
		activity.showAgreement(productionContractResult);
	}

	private void showAgreement(
			ProductionContractResult productionContractResult) {
		ui(new ShowAgreementRunnable(this, productionContractResult));
	}

	/**
	 * Any child result equal to RESULT_CODE_PURCHASE_OK closes this screen and reports RESULT_OK
	 * to its caller. Other result codes leave it open.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_CODE_PURCHASE_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * A field initializer runs during construction, before onCreate, so the watcher exists by the
	 * time contentView attaches it.
	 */
	private TextWatcher amountWatcher = new PurchaseAmountWatcher(this);

	@Override
	protected void onResume() {
		super.onResume();
		// Uses the same event id and label as onPause, so the two calls bracket each visit to the
		// screen.
		StatService.onEventStart(this,
				"PurchaseActivity",
				"\u8d2d\u4e70\u9875\u9762");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService
				.onEventEnd(this,
						"PurchaseActivity",
						"\u8d2d\u4e70\u9875\u9762");
	}

	/**
	 * Amount edits route here as well, but the button state depends only on the agreement toggle,
	 * never on the amount.
	 */
	public static void onInputChanged(HBPurchaseActivity activity) {
		activity.updateSubmitButton();
	}

	private void updateSubmitButton() {
		// 只有勾选协议后提交按钮才可点击
		if (query.id(R.id.agreebtn).getView().isSelected()) {
			query.id(R.id.btn_add).enabled(true);
		} else {
			query.id(R.id.btn_add).enabled(false);
		}
	}

	public static void updateBankView(HBPurchaseActivity activity,
			ReturnBank returnBank) {
		activity.updateBankView(returnBank);
	}

	/**
	 * Stores the bank and picks a view. A null bank or a blank bank name shows the add-bank entry.
	 * Otherwise it shows the bank name followed by the tail of the card number.
	 */
	private void updateBankView(ReturnBank returnBank) {
		this.returnBank = returnBank;
		if (this.returnBank == null) {
			query.id(R.id.use_bank_lay).visibility(View.GONE).id(R.id.add_bank)
					.visibility(View.VISIBLE);
		} else {
			if (!TextUtils.isEmpty(returnBank.getBank_name())) {
				query.id(R.id.use_bank_lay)
						.visibility(View.VISIBLE)
						.id(R.id.add_bank)
						.visibility(View.GONE)
						.id(R.id.bank_title)
						.text(getString(R.string.card_num))
						.id(R.id.bank_num)
						.text(this.returnBank.getBank_name()
								+ getString(
										R.string.tail_num,
										StringUtil
												.getTailNumber(this.returnBank
														.getCard_number())));
			} else {
				query.id(R.id.use_bank_lay).visibility(View.GONE)
						.id(R.id.add_bank).visibility(View.VISIBLE);
			}
			// Runs only for a non-null bank. The null branch leaves the submit button as it was.
			updateSubmitButton();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

	private HBPlansGridView.onChoseListener choseListener = new PlanChoiceListener(
			this);

	/**
	 * Builds one spinner label per plan in list order, each being the lock period followed by the
	 * literal suffix. The label index therefore matches the plan index used by indexOfPlan and
	 * setSelection.
	 */
	private String[] planLabels(List<Plan> plans) {
		String[] spinnerArry = new String[plans.size()];
		for (int i = 0; i < plans.size(); i++) {
			spinnerArry[i] = String.valueOf(plans.get(i).getBaseLockPeriod())
					+ "天";
		}
		return spinnerArry;
	}

	/**
	 * 拆分回款方式
	 * 
	 * @param types
	 * @return
	 */
	private String[] splitReturnWays(String types) {
		String[] returnWays = null;
		types = types.replace(",", "");
		returnWays = new String[types.length()];
		for (int i = 0; i < types.length(); i++) {
			returnWays[i] = String.valueOf(types.charAt(i));
		}
		return returnWays;
	}

	/**
	 * Clears all four selections first. It then shows and labels as many rows as there are codes
	 * (2 to 4) and picks a default.
	 */
	private void setupReturnWays(String[] returnWays, int type) {
		query.id(R.id.return_way_one_img).getView().setSelected(false);
		query.id(R.id.return_way_two_img).getView().setSelected(false);
		query.id(R.id.return_way_three_img).getView().setSelected(false);
		query.id(R.id.return_way_four_img).getView().setSelected(false);
		switch (returnWays.length) {
		// With a single code, only the first label and type are set. Row visibility is left as it
		// was and no row is marked selected.
		case 1:
			query.id(R.id.return_way_one_name).text(
					returnWayLabel(returnWays[0]));
			this.type = returnWayType(returnWays[0]);
			break;
		case 2:
			query.id(R.id.return_way_one).visibility(View.VISIBLE);
			query.id(R.id.return_way_two).visibility(View.VISIBLE);
			query.id(R.id.return_way_three).visibility(View.GONE);
			query.id(R.id.return_way_four).visibility(View.GONE);
			query.id(R.id.return_way_one_name).text(
					returnWayLabel(returnWays[0]));
			query.id(R.id.return_way_two_name).text(
					returnWayLabel(returnWays[1]));
			selectDefaultReturnWay();
			break;
		case 3:
			query.id(R.id.return_way_one).visibility(View.VISIBLE);
			query.id(R.id.return_way_two).visibility(View.VISIBLE);
			query.id(R.id.return_way_three).visibility(View.VISIBLE);
			query.id(R.id.return_way_four).visibility(View.GONE);
			query.id(R.id.return_way_one_name).text(
					returnWayLabel(returnWays[0]));
			query.id(R.id.return_way_two_name).text(
					returnWayLabel(returnWays[1]));
			query.id(R.id.return_way_three_name).text(
					returnWayLabel(returnWays[2]));
			selectDefaultReturnWay();
			break;
		case 4:

			query.id(R.id.return_way_one).visibility(View.VISIBLE);
			query.id(R.id.return_way_two).visibility(View.VISIBLE);
			query.id(R.id.return_way_three).visibility(View.VISIBLE);
			query.id(R.id.return_way_four).visibility(View.VISIBLE);
			query.id(R.id.return_way_one_name).text(
					returnWayLabel(returnWays[0]));
			query.id(R.id.return_way_two_name).text(
					returnWayLabel(returnWays[1]));
			query.id(R.id.return_way_three_name).text(
					returnWayLabel(returnWays[2]));
			query.id(R.id.return_way_four_name).text(
					returnWayLabel(returnWays[3]));
			selectDefaultReturnWay();
			break;

		// Zero codes or more than four leave every row unselected and type unchanged.
		default:
			break;
		}
	}

	/**
	 * Maps "3" to month_benifit, "2" to month_return and "1" to month_circle. Any other code gives
	 * an empty label.
	 */
	private String returnWayLabel(String code) {
		String returnName = "";
		if (TextUtils.equals(String.valueOf(3), code)) {
			returnName = getString(R.string.month_benifit);
		} else if (TextUtils.equals(String.valueOf(2), code)) {
			returnName = getString(R.string.month_return);
		} else if (TextUtils.equals(String.valueOf(1), code)) {
			returnName = getString(R.string.month_circle);
		}
		return returnName;
	}

	/**
	 * Each of the codes "1", "2" and "3" maps to the int of the same value. Anything else gives 0.
	 */
	private int returnWayType(String code) {
		int returnType = 0;
		if (TextUtils.equals(String.valueOf(3), code)) {
			returnType = RETURN_TYPE_MOTH_RETURN;
		} else if (TextUtils.equals(String.valueOf(2), code)) {
			returnType = RETURN_TYPE_MOTH_BENEFIT;
		} else if (TextUtils.equals(String.valueOf(1), code)) {
			returnType = RETURN_TYPE_CIRCLE_RETURN;
		}
		return returnType;
	}

	/**
	 * Called only when there are at least two codes, so indexes 0 and 1 always exist; indexes 2
	 * and 3 are guarded by length. It selects the first row whose code equals the circle type from
	 * EXTRA_NON_PAY, checking rows in order. Otherwise it falls back to row one.
	 */
	private void selectDefaultReturnWay() {
		if (autoSelectReturnWay
				&& getIntent().hasExtra(EXTRA_NON_PAY)
				&& TextUtils.equals(returnWayCodes[0],
						((NoPayStateEntity) getIntent().getSerializableExtra(
								EXTRA_NON_PAY)).getCircleType())) {
			query.id(R.id.return_way_one_img).getView().setSelected(true);
			type = returnWayType(returnWayCodes[0]);
		} else if (autoSelectReturnWay
				&& getIntent().hasExtra(EXTRA_NON_PAY)
				&& TextUtils.equals(returnWayCodes[1],
						((NoPayStateEntity) getIntent().getSerializableExtra(
								EXTRA_NON_PAY)).getCircleType())) {
			query.id(R.id.return_way_two_img).getView().setSelected(true);
			type = returnWayType(returnWayCodes[1]);
		} else if (autoSelectReturnWay
				&& getIntent().hasExtra(EXTRA_NON_PAY)
				&& returnWayCodes.length > 2
				&& TextUtils.equals(returnWayCodes[2],
						((NoPayStateEntity) getIntent().getSerializableExtra(
								EXTRA_NON_PAY)).getCircleType())) {
			query.id(R.id.return_way_three_img).getView().setSelected(true);
			type = returnWayType(returnWayCodes[2]);
		} else if (autoSelectReturnWay
				&& getIntent().hasExtra(EXTRA_NON_PAY)
				&& returnWayCodes.length > 3
				&& TextUtils.equals(returnWayCodes[3],
						((NoPayStateEntity) getIntent().getSerializableExtra(
								EXTRA_NON_PAY)).getCircleType())) {
			query.id(R.id.return_way_four_img).getView().setSelected(true);
			type = returnWayType(returnWayCodes[3]);
		} else {
			query.id(R.id.return_way_one_img).getView().setSelected(true);
			type = returnWayType(returnWayCodes[0]);
		}
	}

	/**
	 * Returns the first index whose base lock period equals the period, or 0 when nothing matches.
	 * For example, "90" in plans with periods 30 and 90 gives 1, and "60" gives 0.
	 */
	private int indexOfPlan(List<Plan> plans, String period) {
		for (int i = 0; i < plans.size(); i++) {
			if (TextUtils.equals(period, plans.get(i).getBaseLockPeriod())) {
				return i;
			}
		}
		return 0;
	}

}
