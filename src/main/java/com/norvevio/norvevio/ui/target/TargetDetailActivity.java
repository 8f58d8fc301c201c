/*
 * Shows one investment target's detail screen, lets the user pick a number of parts and moves on
 * to a confirmation screen. onCreate reads the TargetListItem from the intent, wires the widgets
 * through one shared AQuery, and starts a TargetDetailLoadTask behind a loading dialog. Outside
 * helper classes reach the private state through the static accessors, and fillDetail later fills
 * the views from the item and the loaded TargetDetail. The part count lives in partCount and is
 * kept in step with the input field by the add and reduce buttons and by TargetAmountWatcher.
 */
package com.norvevio.norvevio.ui.target;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.entity.TargetDetail;
import com.norvevio.norvevio.entity.TargetListItem;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.views.AnimationCircleView;

import unnamed.TargetAmountWatcher;
import unnamed.TargetDetailLoadTask;
import unnamed.TargetDetailRunnable;

public class TargetDetailActivity extends BaseDialogActivity implements
		View.OnClickListener {
	public static final int TARGET_DETAIL_DIALOG_ID = 1;
	private AnimationCircleView progressView;
	private AQuery query;

	public static final String URL_TARGET_CONTRACT = "http://wx.yunfan.example/agreement-risk.html";

	private HBProgressDialog loadingDialog;

	private EditText partsInput;

	/**
	 * Starting number of parts, written into the input field in onCreate.
	 */
	private int partCount = 10;

	/**
	 * When true the extra borrower rows are hidden, so the next "more" click shows them.
	 */
	private boolean moreExpanded = true;

	private boolean agreementChecked;

	/**
	 * Must be attached before onCreate calls setText, so the watcher also sees the initial "10".
	 */
	private TextWatcher textWatcher = new TargetAmountWatcher(
			TargetDetailActivity.this);

	private TargetDetail targetDetail;

	private TargetListItem targetItem;

	/**
	 * 标的信息
	 */
	public static final String EXTRA_TARGETITEM = "com.norvevio.norvevio.ui.target.TargetDetailActivity.EXTRA_TARGETITEM";

	/**
	 * Static accessors let code outside the class read or write private fields of a given
	 * activity.
	 */
	public static AQuery getQuery(TargetDetailActivity activity) {
		return activity.query;
	}

	public static void setPartCount(TargetDetailActivity activity, int partCount) {
		activity.partCount = partCount;
	}

	public static HBProgressDialog getLoadingDialog(TargetDetailActivity activity) {
		return activity.loadingDialog;
	}

	public static TargetListItem getTargetItem(TargetDetailActivity activity) {
		return activity.targetItem;
	}

	@Override
	protected void registerDialogs() {
		loadingDialog = new HBProgressDialog(this, TARGET_DETAIL_DIALOG_ID,
				R.string.label_loading);
		registerDialog(loadingDialog);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_target_detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		targetItem = (TargetListItem) getIntent().getSerializableExtra(
				EXTRA_TARGETITEM);
		query = new AQuery(this);
		query.id(R.id.actionbartitle).text(targetItem.getProductName());
		partsInput = (EditText) findViewById(R.id.parts_input);
		partsInput.addTextChangedListener(textWatcher);
		partsInput.setText(String.valueOf(partCount));
		query.id(R.id.targetbtn).clicked(this).id(R.id.reduce).clicked(this)
				.id(R.id.add).clicked(this).id(R.id.more_layout)
				.clicked(this).id(R.id.ensure_jion).clicked(this)
				.id(R.id.target_agreement).clicked(this);
		// The risk-notice toggle starts selected, so agreementChecked starts true.
		query.id(R.id.targetbtn).getView().setSelected(true);
		agreementChecked = query.id(R.id.targetbtn).getView().isSelected();
		// Shows the loading dialog and starts the background detail request.
		checkForegroundState();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 我接受风险告示书
		case R.id.targetbtn:
			// Flips the selected state and copies it into agreementChecked, which the join check
			// reads.
			query.id(R.id.targetbtn)
					.getView()
					.setSelected(
							!query.id(R.id.targetbtn).getView().isSelected());
			agreementChecked = query.id(R.id.targetbtn).getView().isSelected();
			break;
		// 查看风险告知书
		case R.id.target_agreement:
			showWebPage("云帆理财风险告知书", URL_TARGET_CONTRACT);
			break;
		// 查看更多
		case R.id.more_layout:
			if (moreExpanded) {
				setDetailVisible(true);
				moreExpanded = false;
				query.id(R.id.glare_all).text("收起");
				query.id(R.id.glare_all_img).text("↑");
			} else {
				setDetailVisible(false);
				moreExpanded = true;
				query.id(R.id.glare_all).text("展开全部");
				query.id(R.id.glare_all_img).text("↓");
			}
			break;
		// 减份数
		case R.id.reduce:
			// Recolours the buttons before updating the field, so at 1 the reduce button is grey
			// and disabled.
			partCount--;
			initContext();
			partsInput.setText(String.valueOf(partCount));
			// Puts the cursor after the last digit; for partCount 10 the text "10" has length 2,
			// so the selection is 2.
			partsInput.setSelection(String.valueOf(partCount).length());
			break;
		// 加份数
		case R.id.add:
			partCount++;
			initContext();
			partsInput.setText(String.valueOf(partCount));
			partsInput.setSelection(String.valueOf(partCount).length());
			break;
		// 加入标的
		case R.id.ensure_jion:
			// Checks run in order: non-empty part count, notice accepted, logged in, target still
			// on sale ("Y"). The first failure shows a message or the login and stops.
			if (partsInput.getText().toString().equals("")) {
				fail(R.string.target_nub_small);
				break;
			}
			if (!agreementChecked) {
				fail("请同意云帆理财风险告知书");
				break;
			}
			if (!isLoggedIn()) {
				login();
				break;
			}
			if (!targetItem.getOpenSelling().equals("Y")) {
				fail("该标已售罄");
				break;
			}
			// Passes the item, the loaded detail's name and partCount as a string, so targetDetail
			// must already be set by fillDetail.
			Intent intent = new Intent(this, TargetSureAddActivity.class);
			intent.putExtra(TargetSureAddActivity.EXTRA_TARGET, targetItem);
			intent.putExtra(TargetSureAddActivity.EXTRA_TARGET_NAME,
					targetDetail.getName());
			intent.putExtra(TargetSureAddActivity.EXTRA_MONEY_COUNT,
					String.valueOf(partCount));
			startActivity(intent);
			break;
		}
	}

	/**
	 * 控制更多详细信息
	 * 
	 * @param detailVisible
	 */
	private void setDetailVisible(boolean detailVisible) {
		// Education and income rows and their divider lines are shown or hidden together.
		query.id(R.id.academic_layout)
				.visibility(detailVisible ? View.VISIBLE : View.GONE)
				.id(R.id.academic_line)
				.visibility(detailVisible ? View.VISIBLE : View.GONE)
				.id(R.id.income_layout)
				.visibility(detailVisible ? View.VISIBLE : View.GONE)
				.id(R.id.income_line)
				.visibility(detailVisible ? View.VISIBLE : View.GONE);
	}

	public static void refreshPartButtons(TargetDetailActivity activity) {
		activity.initContext();

	}

	private void initContext() {
		// Only a count of exactly 1 disables reduce; any other value leaves both buttons orange
		// and enabled.
		if (partCount == 1) {
			query.id(R.id.reduce).backgroundColor(getResources().getColor(R.color.background_gray))
					.enabled(false);
			query.id(R.id.add).backgroundColor(getResources().getColor(R.color.main_orange))
					.enabled(true);
		} else {
			query.id(R.id.reduce).backgroundColor(getResources().getColor(R.color.main_orange))
					.enabled(true);
			query.id(R.id.add).backgroundColor(getResources().getColor(R.color.main_orange))
					.enabled(true);
		}

	}

	private void checkForegroundState() {
		loadingDialog.show();
		executeRequest(new TargetDetailLoadTask(this, "", 0, ""));
	}

	/**
	 * Hands the loaded detail to the UI thread by way of ui() and a TargetDetailRunnable.
	 */
	public static void showDetail(TargetDetailActivity activity,
			TargetDetail result) {
		activity.showDetailOnUi(result);

	}

	private void showDetailOnUi(TargetDetail result) {
		ui(new TargetDetailRunnable(this, result));
	}

	public static void fillDetailOf(TargetDetailActivity activity,
			TargetDetail result) {
		activity.fillDetail(result);
	}

	/**
	 * Keeps the result in targetDetail for the join step, then fills the views, mixing list-item
	 * fields with the loaded borrower fields.
	 */
	private void fillDetail(TargetDetail result) {
		this.targetDetail = result;
		Double decimal = 1 - Double.valueOf(targetItem.getRemanAmount())
				/ Double.valueOf(targetItem.getContactAmount());
		Double Rate = decimal * 100;
		progressView = (AnimationCircleView) findViewById(R.id.target_progress);
		progressView.init();
		progressView.mLabel(targetItem.getPerServingAmount());
		// finishedRatio must parse as a float; it drives the circle's animation percentage.
		progressView.launchAnimationByPercent(Float.parseFloat(targetItem
				.getFinishedRatio()));
		query.id(R.id.year_rate).text(targetItem.getAnnualRate() + "%");
		// Remaining periods are joined directly with the month or day unit string from the item.
		query.id(R.id.limit_time).text(
				targetItem.getRemanPeriods() + targetItem.getMonthday());
		query.id(R.id.total_amount).text(
				targetItem.getContactAmount() + getString(R.string.unit_yuan));
		query.id(R.id.remain_amount).text(
				targetItem.getRemanAmount() + getString(R.string.unit_yuan));
		// The real name goes through FormatUtil.formatterName before it is shown.
		query.id(R.id.loan_peopel_name).text(
				FormatUtil.formatterName(result.getRealName()));
		query.id(R.id.loan_peopel_age).text(result.getAge());
		query.id(R.id.loan_peopel_item).text(result.getBorrowType());
		query.id(R.id.loan_peopel_genders).text(result.getGender());
		query.id(R.id.loan_peopel_academic)
				.text(result.getEducationalType());
		query.id(R.id.loan_peopel_month_income).text(
				result.getIncomeMonthly() + getString(R.string.unit_yuan));
	}

}
