/*
 * Shows a paged list of targets, optionally limited to one plan category, and loads ten items per
 * page. requestTargets guards against overlapping loads with loadingMore, builds a TargetListParam
 * from pageIndex and the plan id, and calls Wallet.getTargetList in the background. It sends the
 * result, or null when a WalletException occurs, to a TargetListQueryRunnable on the UI thread.
 * The footer switches between a clickable "more" label and a loading indicator, and it is removed
 * when no more data is left. Paging state is kept in fields and exposed through static accessors
 * to the listener, adapter and runnable classes built with this activity.
 */
package com.norvevio.norvevio.ui.target;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.target.ITargetParamSet;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.entity.PlansCategory;
import com.norvevio.norvevio.entity.TargetListItem;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

import unnamed.TargetItemClickListener;
import unnamed.TargetListAdapter;
import unnamed.TargetListClickListener;
import unnamed.TargetListQueryRunnable;
import unnamed.TargetLoadMoreListener;

/**
 * 标的列表界面 核心方法是：结果处理，翻页处理，分类标的点击处理
 * 
 */
public class TargetListActivity extends BaseDialogActivity implements
		View.OnClickListener {

	private QuickAdapter<TargetListItem> adapter;
	private ListView listView;
	private PullToRefreshListView refreshListView;

	private View footerView;

	private View.OnClickListener footerClickListener = new TargetListClickListener(
			this);

	/**
	 * Starts true, so the first page is assumed to exist.
	 */
	private boolean hasNextPage = true;

	/**
	 * Page number kept as a string because it is passed as-is into TargetListParam.
	 */
	private String pageIndex = "1";
	private PullToRefreshBase.OnLastItemVisibleListener lastItemListener = new TargetLoadMoreListener(
			this);

	/**
	 * 标的列表数据
	 */
	private List<TargetListItem> targetItems;

	/**
	 * 标的类型
	 */
	public static final String EXTRA_PLAN = "com.norvevio.norvevio.ui.target.TargetListActivity.EXTRA_PLAN";

	private PlansCategory plan;

	/**
	 * 查询条件
	 */
	private ITargetParamSet.TargetListParam listParam;


	/**
	 * 是否正在加载更多
	 */
	private boolean loadingMore;

	public static View getFooterView(TargetListActivity activity) {
		return activity.footerView;
	}

	/**
	 * requestTargets sets this flag but never clears it, so it must be reset through here or no
	 * later page loads.
	 */
	public static void setLoadingMore(TargetListActivity activity, boolean loadingMore) {
		activity.loadingMore = loadingMore;
	}

	static boolean isLoadingMore(TargetListActivity activity) {
		return activity.loadingMore;
	}

	public static void setHasNextPage(TargetListActivity activity, boolean hasNextPage) {
		activity.hasNextPage = hasNextPage;
	}

	public static boolean isHasNextPage(TargetListActivity activity) {
		return activity.hasNextPage;
	}

	public static QuickAdapter getAdapter(TargetListActivity activity) {
		return activity.adapter;
	}

	public static List getTargetItems(TargetListActivity activity) {
		return activity.targetItems;
	}

	public static void setPageIndex(TargetListActivity activity, String pageIndex) {
		activity.pageIndex = pageIndex;
	}

	public static String getPageIndex(TargetListActivity activity) {
		return activity.pageIndex;
	}

	@Override
	protected void registerDialogs() {
	
	}

	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_targetlist);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with the application under the key "BaseActivity".
		WalletApplication.getApplication(this).addActivity("BaseActivity", this);
		plan = (PlansCategory) getIntent().getSerializableExtra(EXTRA_PLAN);
		targetItems = new ArrayList<TargetListItem>();
		new AQuery(this);
		refreshListView = (PullToRefreshListView) findViewById(R.id.target_listview);
		// Pull-to-refresh gestures are turned off; further pages come only from the last-item
		// listener or a footer click.
		refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		listView = (ListView) refreshListView.getRefreshableView();
		listView.setSelector(R.drawable.transparent);
		footerView = LayoutInflater.from(mContext).inflate(
				R.layout.item_listview_footer, null);
		footerView.findViewById(R.id.tv_more).setOnClickListener(
				footerClickListener);
		// The footer is added before setAdapter, which older ListView versions require for footers
		// to appear.
		listView.addFooterView(footerView);
		initContext();
		adapter = new TargetListAdapter(this, mContext,
				R.layout.layout_item_targerlist_item);
		listView.setAdapter(adapter);
		refreshListView.setOnItemClickListener(new TargetItemClickListener(
				this));
		requestTargets(this);
	}

	/**
	 * 设置为显示正在加载
	 */
	public void showLoadingFootView() {
		footerView.findViewById(R.id.layout_loading).setVisibility(
				View.VISIBLE);
		footerView.findViewById(R.id.tv_more).setVisibility(View.GONE);
	}

	/**
	 * Hooks the load-more triggers: reaching the last item, or tapping the footer label.
	 */
	private void initContext() {
		refreshListView.setOnLastItemVisibleListener(lastItemListener);
		footerView.findViewById(R.id.tv_more).setOnClickListener(
				footerClickListener);
	}

	/**
	 * 显示显示为点击，点击则加载更多
	 */
	public void showClickableFootView() {
		footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
		footerView.findViewById(R.id.tv_more).setVisibility(View.VISIBLE);
	}

	/**
	 * 无更多数据了，消除footerview
	 */
	public void removeFootView() {
		// Guarded so a call made before onCreate has set listView does nothing.
		if (listView != null)
			listView.removeFooterView(footerView);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the logo is handled, and it acts as the back button.
		case R.id.walletlogo:
			onBackPressed();
			break;
		}

	}

	/** Loads the next page (pageIndex) of the plan's targets, one request at a time. */
	public static void requestTargets(final TargetListActivity activity) {
		// A second call while a load is still running returns without sending anything.
		if (activity.loadingMore) {
			return;
		}
		activity.loadingMore = true;
		activity.listParam = new ITargetParamSet.TargetListParam(activity.pageIndex, "10",
				activity.plan == null ? "" : String.valueOf(activity.plan.getPlanId()));
		activity.executeRequest(new BackgroundExecutor.Task("", 0, "") {
			public void execute() {
				try {
					activity.showResultOnUi(Wallet.getInstance(activity.mContext).getTargetList(activity.listParam));
				} catch (WalletException e) {
					// A failed call still reaches the UI with a null result, so the runnable must
					// handle null.
					activity.showResultOnUi(null);
				}
			}
		});
	}

	private void showResultOnUi(QueryResult<TargetListItem> result) {
		ui(new TargetListQueryRunnable(this, result));
	}
}
