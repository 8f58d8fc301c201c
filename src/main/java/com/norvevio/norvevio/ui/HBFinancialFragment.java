/*
 * Builds the finance home screen and keeps it filled with plan, banner and news data. onCreateView
 * inflates the layout and routes the header buttons to onClick, and onActivityCreated registers
 * the layout and drag listeners, clears the banner and posts a refresh through the shared handler.
 * Plan data is requested through MainActivity.executeRequest, and results come back through the
 * static call* methods, which bind element 0 of each list into fixed views. Taps are dispatched in
 * onClick, where the account buttons first check for a stored user id. Most actions need the host
 * activity to be a MainActivity.
 */
package com.norvevio.norvevio.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.androidquery.AQuery;
import com.flashview.FlashView;
import com.google.zxing.code.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.WeakHandler;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.plans.QueryResultPlanCategoryList;
import com.norvevio.norvevio.api.plans.QueryResultPlanCategoryList.CrowdFundListBean;
import com.norvevio.norvevio.api.plans.QueryResultPlanCategoryList.FinanceListBean;
import com.norvevio.norvevio.api.plans.QueryResultPlanCategoryList.InsureListBean;
import com.norvevio.norvevio.api.plans.QueryResultPlanCategoryList.NewComerListBean;
import com.norvevio.norvevio.api.plans.QueryResultPlanCategoryList.NewsListBean;
import com.norvevio.norvevio.api.plans.QueryResultPlanCategoryList.StockListBean;
import com.norvevio.norvevio.base.BaseFragment;
import com.norvevio.norvevio.entity.Banner;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.ui.account.order.OrderFragmentActivity;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.ConfigUtils;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.HBBannerView;
import com.norvevio.norvevio.views.HBBannerView.OnItemUrlListener;
import com.norvevio.norvevio.views.HBCircleImageView;
import com.norvevio.norvevio.views.draglayout.DragLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApplyPlanDataRunnable;
import unnamed.BannerClickListener;
import unnamed.BannerUrlListener;
import unnamed.DragStateListener;
import unnamed.FinancialHandler;
import unnamed.FinancialNewsClickListener;
import unnamed.FinancialRefreshListener;
import unnamed.LayoutReadyListener;
import unnamed.LoadHomePlanTask;
import unnamed.RefreshFailRunnable;
import unnamed.StartRefreshRunnable;

/**
 * 理财Fragment
 */
public class HBFinancialFragment extends BaseFragment implements OnClickListener {
	private static final String TAG = "FinancialFragment";
	private DragLayout dragLayout;
	private AQuery aq;
	private FlashView flashView;
	/**
	 * Work tags cleared together by cancelPendingRequests before each reload.
	 */
	private static final String TAG_PRIMARY = "0";
	private static final String TAG_SECONDARY = "1";

	private PullToRefreshScrollView refreshScrollView;
	private LinearLayout planDataLayout;
	private static final String VALIDATED_FLAG = "Y";
	private static final String SEPARATOR = ",";
	private QueryResultPlanCategoryList planCategoryList;
	private static final String TYPE_NOVICE = "NOVICE";
	private static final String TYPE_SYSTEM = "SYSTEM";
	private static final String TYPE_MASTER = "MASTER";
	/**
	 * Message code for the news carousel: setNewsList schedules it, and setNewsList and
	 * onDestroyView remove it.
	 */
	private static final int MSG_NEXT_NEWS = 100;
	/**
	 * Delay in milliseconds before refreshView posts the StartRefreshRunnable.
	 */
	private static final int REFRESH_DELAY_MS = 500;
	private static final int[] BG_PLAN_DRAWABLES = { R.drawable.bg_plan_red,
			R.drawable.bg_plan_violet, R.drawable.bg_plan_cyan,
			R.drawable.bg_plan_greed, R.drawable.bg_plan_blue };
	private HBBannerView bannerView;
	private List<Banner> banners;
	/**
	 * 新闻轮播列表
	 */
	private List<NewsListBean> newsList;
	/**
	 * 记录新闻索引
	 */
	private int newsIndex = 0;

	/**
	 * Holds at most two news item views at a time, because showNewsItem removes the oldest before
	 * adding a new one.
	 */
	private ViewFlipper newsFlipper;

	/**
	 * 标的标题
	 */
	private TextView stockTitleView;
	/**
	 * 区域
	 */
	private TextView stockCityView;

	/**
	 * 投标进度
	 */
	private ProgressBar newerProgress;

	/**
	 * 众筹图片
	 */
	private ImageView crowdImage;

	/**
	 * 港美股开户标题
	 */
	private String newerTitle = "示例金融重磅推出港美股开户";
	/**
	 * 开户副标题
	 */
	private String openAccountSubtitle = "现支持全国开户";

	/**
	 * 根布局
	 */
	private View rootView;

	/**
	 * Shared handler that carries the MSG_NEXT_NEWS carousel messages and the delayed refresh
	 * runnable.
	 */
	private WeakHandler handler = new FinancialHandler(this, getActivity());
	/**
	 * 轮播地址
	 */
	private OnItemUrlListener itemUrlListener = new BannerUrlListener(this);

	/**
	 * These public static accessors let code outside the class read and set this fragment's
	 * private state and call its private methods.
	 */
	public static View getRootView(HBFinancialFragment fragment) {
		return fragment.rootView;
	}

	public static PullToRefreshScrollView getRefreshScrollView(HBFinancialFragment fragment) {
		return fragment.refreshScrollView;
	}

	public static List getNewsList(HBFinancialFragment fragment) {
		return fragment.newsList;
	}

	public static int getNewsIndex(HBFinancialFragment fragment) {
		return fragment.newsIndex;
	}

	public static void setPlanCategoryList(HBFinancialFragment fragment,
			QueryResultPlanCategoryList planCategoryList) {
		fragment.planCategoryList = planCategoryList;
	}

	public static List getBanners(HBFinancialFragment fragment) {
		return fragment.banners;
	}

	public static WeakHandler getHandler(HBFinancialFragment fragment) {
		return fragment.handler;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// rootView is kept in a field because onViewCreated, onActivityCreated and onDestroyView
		// all use it later.
		rootView = inflater.inflate(R.layout.hb_fragment_finance, null);
		refreshScrollView = (PullToRefreshScrollView) rootView
				.findViewById(R.id.pull_refresh_scrollview);
		planDataLayout = (LinearLayout) rootView
				.findViewById(R.id.layout_plan_data);
		aq = new AQuery(rootView);
		// Registers this fragment as the click listener for the six header controls, which the
		// first cases of onClick handle.
		aq.id(R.id.iv_portrait).clicked(this).id(R.id.btn_assets)
				.clicked(this).id(R.id.btn_detail).clicked(this)
				.id(R.id.btn_recharge).clicked(this).id(R.id.btn_payout)
				.clicked(this).id(R.id.btn_scan).clicked(this);
		return rootView;
	}

	public static void setupPullRefresh(HBFinancialFragment fragment) {
		fragment.setupPullRefresh();
	}

	private void setupPullRefresh() {
		refreshScrollView.setMode(Mode.PULL_FROM_START);
		refreshScrollView.getLoadingLayoutProxy().setRefreshingLabel(
				mContext.getString(R.string.ptf_refreshing));
		refreshScrollView
				.setOnRefreshListener(new FinancialRefreshListener(this));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Starting with an empty list, not null, lets showNextNews return early on isEmpty if the
		// handler fires before any news arrives.
		newsList = new ArrayList<NewsListBean>();
		initViews(view);
		initData();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		((ViewGroup) rootView.getParent()).removeView(rootView);
		handler.removeMessages(MSG_NEXT_NEWS);
	}

	private void initViews(View view) {
		// The banner is looked up from rootView while the other views come from the passed view,
		// which onCreateView returned as rootView.
		bannerView = (HBBannerView) rootView.findViewById(R.id.zd_banner);

		newsFlipper = (ViewFlipper) view.findViewById(R.id.viewflipper);
		stockTitleView = (TextView) view.findViewById(R.id.tv_stock_title);
		stockCityView = (TextView) view.findViewById(R.id.tv_stock_city);
		newerProgress = (ProgressBar) view.findViewById(R.id.pb_newer);
		crowdImage = (ImageView) view.findViewById(R.id.iv_three);

		flashView = (FlashView) view.findViewById(R.id.flashview);

	}

	private void initData() {
		setupTitleText();
	}

	private void setupTitleText() {
		// 设置品牌名称字体属性
		SpannableStringBuilder spanTxt = new SpannableStringBuilder(newerTitle);
		// The spans use fixed offsets tied to these exact strings: the 13-character title is bold
		// throughout, and characters 8 to 13 (the last five) are also 14dp and orange. Editing
		// either string means moving the offsets, since setSpan rejects a range past the text's
		// end.
		spanTxt.setSpan(new StyleSpan(Typeface.BOLD), 0, newerTitle.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanTxt.setSpan(new AbsoluteSizeSpan(ConfigUtils.dip2px(getActivity(),
				14)), 8, newerTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanTxt.setSpan(new ForegroundColorSpan(getActivity().getResources()
				.getColor(R.color.main_orange)), 8, newerTitle.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		stockTitleView.setText(spanTxt);
		// 设置副标题字体属性
		SpannableStringBuilder spanTxt2 = new SpannableStringBuilder(
				openAccountSubtitle);
		// Bolds characters 3 and 4 of the 7-character subtitle; a subtitle shorter than 5
		// characters would make this range invalid.
		spanTxt2.setSpan(new StyleSpan(Typeface.BOLD), 3, 5,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		stockCityView.setText(spanTxt2);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new LayoutReadyListener(this));
		// 重置防止上次广告一闪而过
		bannerView.refreshBannerView(null);
		// 设置监听
		bannerView.setOnItemUrlListener(itemUrlListener);
		refreshView();

		// DragLayout is looked up in the host activity's views, not this fragment's, so the
		// activity layout must contain it. It must be assigned before setListeners, which calls a
		// method on it.
		dragLayout = (DragLayout) getActivity().findViewById(R.id.draglayout);
		setListeners();
	}

	private void setListeners() {
		// DragLayout
		dragLayout.setDragListener(new DragStateListener(this));
		// banner
		flashView.setOnPageClickListener(new BannerClickListener(this));
	}

	public static void callReloadData(HBFinancialFragment fragment) {
		fragment.reloadData();
	}

	/**
	 * 重置后台加载的数据
	 */
	private void reloadData() {
		// Work queued under both tags is cancelled before the new plan-category request is issued.
		cancelPendingRequests();
		requestPlanCategory();
	}

	public static void resetBannerHeight(HBFinancialFragment fragment) {
		fragment.resetBannerHeight();
	}

	private void resetBannerHeight() {
		bannerView.setInitHeight();
	}

	private void cancelPendingRequests() {
		BackgroundExecutor.cancelAll(TAG_PRIMARY, true);
		BackgroundExecutor.cancelAll(TAG_SECONDARY, true);
	}

	/**
	 * 此方法为查询所有计划类别
	 */
	private void requestPlanCategory() {
		// The request goes only through MainActivity.executeRequest; under any other host activity
		// nothing is loaded.
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity())
					.executeRequest(new LoadHomePlanTask(this, "", 0,
							""));
		}
	}

	public static void callShowPlanCategory(HBFinancialFragment fragment,
			QueryResultPlanCategoryList planCategoryList) {
		fragment.showPlanCategory(planCategoryList);
	}

	/**
	 * 展示计划分类及计划数据
	 */
	private void showPlanCategory(QueryResultPlanCategoryList planCategoryList) {
		// Result binding is handed to ApplyPlanDataRunnable through MainActivity.ui; with another
		// host the data is dropped.
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity())
					.ui(new ApplyPlanDataRunnable(this, planCategoryList));
		}
	}

	public static void callSetBanners(HBFinancialFragment fragment, List banners) {
		fragment.setBanners(banners);
	}

	/**
	 * 绑定Banner数据
	 */
	private void setBanners(List<Banner> banners) {
		// Keeps the field and the FlashView in step; a null list clears both.
		if (banners != null) {
			this.banners = banners;
			flashView.setBanners(banners);
		} else {
			flashView.setBanners(null);
			this.banners = null;
		}
	}

	public static void callSetNewsList(HBFinancialFragment fragment, List list) {
		fragment.setNewsList(list);
	}

	/**
	 * 设置新闻列表
	 */
	private void setNewsList(List<NewsListBean> list) {
		// A null list is ignored and the current carousel keeps running. A non-null list restarts
		// it from index 0 with the first swap 3000 ms later, after any queued swap has been
		// removed so two are not pending.
		if (list != null) {
			this.newsList = list;
			// 清除handler数据
			if (handler.hasMessages(MSG_NEXT_NEWS)) {
				handler.removeMessages(MSG_NEXT_NEWS);
			}
			newsIndex = 0;
			// 引发轮播效果
			handler.sendEmptyMessageDelayed(MSG_NEXT_NEWS, 3000);
		}
	}

	public static void callShowNextNews(HBFinancialFragment fragment) {
		fragment.showNextNews();
	}

	/**
	 * 切换到下一条轮播新闻
	 */
	private void showNextNews() {
		// With no news there is nothing to flip; the carousel stays on whatever it already shows.
		if (newsList.isEmpty()) {
			return;
		}
		// Always asks for the item after the current one; showNewsItem wraps it back to 0 past the
		// end.
		showNewsItem(newsIndex, newsIndex + 1);
		newsFlipper.setInAnimation(getActivity(), R.anim.in_bottomtop);
		newsFlipper.setOutAnimation(getActivity(), R.anim.out_bottomtop);
		newsFlipper.showNext();
	}

	private void showNewsItem(int fromIndex, int toIndex) {
		View view = View.inflate(getActivity(), R.layout.item_viewflipper,
				null);
		TextView newsTitleTxt = (TextView) view
				.findViewById(R.id.tv_news_title);
		TextView newsDescriptTxt = (TextView) view
				.findViewById(R.id.tv_news_content);
		// 索引越界时循环到另一端
		if (fromIndex < toIndex && toIndex > newsList.size() - 1) {
			toIndex = 0;
		} else if (fromIndex > toIndex && toIndex < 0) {
			toIndex = newsList.size() - 1;
		}
		newsTitleTxt.setText(newsList.get(toIndex).getTitle());
		newsDescriptTxt.setText(newsList.get(toIndex).getDescribe());
		newsFlipper.setOnClickListener(this);
		// Drops the oldest child before appending, so showNext always animates from the current
		// item to the one just added.
		if (newsFlipper.getChildCount() > 1) {
			newsFlipper.removeViewAt(0);
		}
		newsFlipper.addView(view, newsFlipper.getChildCount());
		// Records the wrapped index so the next call advances from the item now shown.
		newsIndex = toIndex;
		// 设置点击
		view.setOnClickListener(new FinancialNewsClickListener(this));
	}

	public static void callBindNewerPlan(HBFinancialFragment fragment, List list) {
		fragment.bindNewerPlan(list);
	}

	/**
	 * 绑定新手计划数据
	 */
	private void bindNewerPlan(List<NewComerListBean> list) {
		// A null or empty list returns early and leaves any earlier values in the views.
		if (list == null || list.size() <= 0) {
			return;
		}
		aq.id(R.id.tv_title_one).text(list.get(0).getProductName())
				.id(R.id.tv_rate_one).text(list.get(0).getProductRate())
				.id(R.id.tv_deadline_one)
				.text("理财期限：" + list.get(0).getProductDeadLine())
				.id(R.id.tv_progress_one)
				.text(list.get(0).getInvertProgress() + "%").id(R.id.layout_one)
				.clicked(this);
		// The (int) cast drops any fraction, so the bar can sit slightly below the percentage
		// printed in the text.
		newerProgress.setProgress((int) list.get(0).getInvertProgress());
	}

	public static void callBindFinancePlan(HBFinancialFragment fragment, List list) {
		fragment.bindFinancePlan(list);
	}

	/**
	 * 绑定理财计划数据
	 */
	private void bindFinancePlan(List<FinanceListBean> list) {
		if (list == null || list.size() <= 0) {
			return;
		}
		// Binds only element 0 and attaches two click targets: the whole card and the invest
		// button, which onClick sends to different pages.
		aq.id(R.id.tv_name_two).text(list.get(0).getPlanName())
				.id(R.id.tv_title_two).text(list.get(0).getProductName())
				.id(R.id.tv_rate_two).text(list.get(0).getProductRate())
				.id(R.id.tv_deadline_two)
				.text("理财期限：" + list.get(0).getProductDeadLine())
				.id(R.id.layout_two).clicked(this).id(R.id.ll_invest_two)
				.clicked(this);
	}

	public static void callBindCrowdFundPlan(HBFinancialFragment fragment, List list) {
		fragment.bindCrowdFundPlan(list);
	}

	/**
	 * 绑定众筹计划数据
	 */
	private void bindCrowdFundPlan(List<CrowdFundListBean> list) {
		// 无众筹数据时显示空布局
		if (list == null || list.size() <= 0
				|| TextUtils.isEmpty(list.get(0).getProId())) {
			aq.id(R.id.ll_crowd_null).visibility(View.VISIBLE).clicked(this)
					.id(R.id.ll_invest_three).visibility(View.GONE)
					.enabled(false).id(R.id.tv_crowd_more).visibility(View.GONE)
					.enabled(false);
			return;
		}
		// Reverses the placeholder state: the invest and more controls are shown and enabled
		// again, and the placeholder is hidden. This matters when a later refresh brings data
		// after an empty one.
		aq.id(R.id.tv_name_three).text("众筹").id(R.id.tv_title_three)
				.text(list.get(0).getProName()).id(R.id.layout_three)
				.clicked(this).id(R.id.tv_crowd_num)
				.text(list.get(0).getPeopleNum() + "人").id(R.id.tv_crowd_money)
				.text(FormatUtil.getFormateMoney(list.get(0).getRaiseMoney())+ "元")
				.id(R.id.tv_crowd_time)
				.text(list.get(0).getSurplusDate() + "天").id(R.id.ll_invest_three)
				.clicked(this).visibility(View.VISIBLE).enabled(true)
				.id(R.id.ll_crowd_null).visibility(View.GONE).id(R.id.tv_crowd_more)
				.visibility(View.VISIBLE).enabled(true);
		// An image is only loaded when the picture address is non-empty; otherwise crowdImage
		// keeps whatever it showed before.
		if (!TextUtils.isEmpty(list.get(0).getMainPic()
				.getDisposePicList())) {
			ImageLoader.getInstance().displayImage(
					list.get(0).getMainPic().getDisposePicList(),
					crowdImage);
		}
	}

	public static void callBindStockPlan(HBFinancialFragment fragment, List list) {
		fragment.bindStockPlan(list);
	}

	/**
	 * 绑定标的计划数据
	 */
	private void bindStockPlan(List<StockListBean> list) {
		if (list == null || list.size() <= 0) {
			return;
		}
		// Only the plan name and the click target are bound; onClick reads the link and title from
		// planCategoryList when tapped.
		aq.id(R.id.tv_name_five).text(list.get(0).getPlanName())
				.id(R.id.layout_five).clicked(this);
	}

	public static void callBindInsurePlan(HBFinancialFragment fragment, List list) {
		fragment.bindInsurePlan(list);
	}

	/**
	 * 绑定保险计划数据
	 */
	private void bindInsurePlan(List<InsureListBean> list) {
		
	}

	public static void callHandleResult(HBFinancialFragment fragment, Result result) {
		fragment.handleResult(result);
	}

	/**
	 * 处理返回数据
	 */
	private void handleResult(Result result) {
		// Failure handling runs through RefreshFailRunnable via MainActivity.ui, and only under a
		// MainActivity host.
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity())
					.ui(new RefreshFailRunnable(this, result));
		}
	}

	private void clearPlanData() {
		planDataLayout.removeAllViews();
	}

	/**
	 * 开始刷新
	 */
	@Override
	public void refreshView() {
		// The refresh starts REFRESH_DELAY_MS (500 ms) after the call, not immediately, through
		// the shared handler.
		handler.postDelayed(new StartRefreshRunnable(this), REFRESH_DELAY_MS);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_portrait:
			dragLayout.open();
			break;
		case R.id.btn_scan:
			// 开始二维码扫码
			((MainActivity) getActivity())
					.startActivityWithAnim(new Intent(getActivity(),
							CaptureActivity.class));
			break;
		case R.id.btn_assets:
			// The account buttons count the user as logged in when a non-empty user id is stored.
			// Without one, the login screen opens and the requested page does not.
			if (!isLoggedIn()) {
				openLogin();
				return;
			}
			// 资产管理
			Intent intentAssets = new Intent(getActivity(),
					HBWebViewActivity.class);
			intentAssets.putExtra("extra_title", "资产统计");
			// getUserId yields "" rather than null, so the query never carries the text "null".
			intentAssets.putExtra("extra_url",
					"http://wx.app.example/account.html?userId=" + getUserId());
			((MainActivity) getActivity())
					.startActivityWithAnim(intentAssets);
			break;
		case R.id.btn_detail:
			if (!isLoggedIn()) {
				openLogin();
				return;
			}
			openOrderList();
			break;
		case R.id.btn_payout:
			if (!isLoggedIn()) {
				openLogin();
				return;
			}
			openApplyCash();
			break;
		case R.id.btn_recharge:
			if (!isLoggedIn()) {
				openLogin();
				return;
			}
			openRecharge();
			break;
		case R.id.layout_one:
			// The plan cases read element 0 without a size check. Their click listeners are
			// attached only by the bind methods after a non-empty list was seen, and
			// planCategoryList must already have been set through setPlanCategoryList.
			if (!TextUtils.isEmpty(planCategoryList.getNewComerList().get(0)
					.getPlanId())) {
				openBidList(planCategoryList.getNewComerList().get(0)
						.getPlanId());
			}
			break;
		case R.id.layout_two:
			if (!TextUtils.isEmpty(planCategoryList.getFinanceList().get(0)
					.getPlanId())) {
				openBidList(planCategoryList.getFinanceList().get(0)
						.getPlanId());
			}
			break;
		case R.id.ll_invest_two:
			if (!TextUtils.isEmpty(planCategoryList.getFinanceList().get(0)
					.gettScatterdId())) {
				// Both ids of the first finance entry go into the web page's query string. The
				// page opens only when the scattered id is non-empty.
				Intent intent = new Intent(getActivity(),
						HBWebViewActivity.class);
				intent.putExtra("extra_url", "http://wx.app.example/bid-detail.html"
						+ "?scatteredLoanId="
						+ planCategoryList.getFinanceList().get(0)
								.gettScatterdId() + "&loanId="
						+ planCategoryList.getFinanceList().get(0).getBidId());
				((MainActivity) getActivity()).startActivityWithAnim(intent);
			}
			break;
		case R.id.layout_three:
		// The filled crowdfunding card and the empty placeholder open the same list page.
		case R.id.ll_crowd_null:
			Intent intentCrowdList = new Intent(getActivity(),
					HBWebViewActivity.class);
			intentCrowdList.putExtra("extra_url",
					"http://wx.app.example/crowdfunding/crowdfunding-list.html");
			((MainActivity) getActivity())
					.startActivityWithAnim(intentCrowdList);
			break;
		case R.id.ll_invest_three:
			if (!TextUtils.isEmpty(planCategoryList.getCrowdFundList().get(0)
					.getProId())) {
				Intent intentCrowd = new Intent(getActivity(),
						HBWebViewActivity.class);
				intentCrowd.putExtra("extra_url",
						"http://wx.app.example/crowdfunding/crowdfunding-detail.html"
								+ "?proId="
								+ planCategoryList.getCrowdFundList().get(0)
										.getProId());
				((MainActivity) getActivity())
						.startActivityWithAnim(intentCrowd);
			}
			break;
		case R.id.layout_five:
			// Unlike the other plan cases, this one checks null and size itself. If the user is
			// not logged in, the link is opened with an empty userId value.
			if (planCategoryList.getStockList() != null
					&& planCategoryList.getStockList().size() > 0
					&& !TextUtils.isEmpty(planCategoryList.getStockList()
							.get(0).getPlanUrl())) {
				Intent intentASEUS = new Intent(getActivity(),
						HBWebViewActivity.class);
				intentASEUS.putExtra("extra_url",
						planCategoryList.getStockList().get(0)
								.getPlanUrl()
								+ "?userId="
								+ getUserId());
				intentASEUS.putExtra("extra_title",
						planCategoryList.getStockList().get(0)
								.getPlanName());
				((MainActivity) getActivity())
						.startActivityWithAnim(intentASEUS);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the bid-list web address with the given plan id as a query parameter and opens it
	 * through MainActivity.
	 */
	private void openBidList(String planId) {
		Intent intent = new Intent(getActivity(), HBWebViewActivity.class);
		intent.putExtra("extra_url", "http://wx.app.example/bid-list.html"
				+ "?planId=" + planId);
		((MainActivity) getActivity()).startActivityWithAnim(intent);
	}

	private boolean isLoggedIn() {
		// Only emptiness of the stored user id is tested; the id itself is not checked.
		return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
	}

	private String getUserId() {
		// Normalizes a null or empty stored id to "", so callers can append the result to URLs
		// directly.
		String userId = SharedPreferencesUtil.getUserId(getActivity());
		if (!TextUtils.isEmpty(userId)) {
			return userId;
		}
		return "";
	}

	@SuppressWarnings("unused")
	private boolean isIdCardValidated() {
		// The constant comes first in the comparison, so a null stored value yields false instead
		// of throwing.
		return VALIDATED_FLAG.equals(SharedPreferencesUtil
				.getIdCardValidate(mContext));
	}

	private void openRecharge() {
		// 充值
		((MainActivity) getActivity())
				.startActivityWithAnim(new Intent(getActivity(),
						HBRechargeActivity.class));
	}

	private void openApplyCash() {
		// 提现
		((MainActivity) getActivity())
				.startActivityWithAnim(new Intent(getActivity(),
						ApplyCashActivity.class));
	}

	private void openOrderList() {
		// 我的明细
		((MainActivity) getActivity()).intentForResult(
				OrderFragmentActivity.class, 3);
	}

	private void openLogin() {
		// 登录页
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).intent(LoginActivity.class);
			((MainActivity) getActivity()).animToUp();
		}
	}

	public void setAvatar() {
		// The portrait is replaced only when a non-empty avatar address is stored, and the view
		// under iv_portrait must be an HBCircleImageView for the cast to succeed.
		if (!TextUtils.isEmpty(SharedPreferencesUtil
				.getAvatarDisposeUrl(mContext))) {
			((HBCircleImageView) aq.id(R.id.iv_portrait).getView())
					.setUrl(SharedPreferencesUtil.getAvatarDisposeUrl(mContext));
		}
	}
}
