/*
 * List fragment built on a PullToRefreshListView with pull gestures turned off. onCreateView finds
 * the list and the empty-state view, and onActivityCreated resolves the parent activity, adds the
 * footer and binds the last-item listener. fetchData, guarded by the refreshing flag, runs a
 * FetchTask on the parent activity's executor. The footer switches between a loading state and a
 * clickable load-more state, and showDataView and showNullView swap the list with the empty-state
 * view.
 */
package com.norvevio.norvevio.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.utils.Log;

import unnamed.MoreClickListener;
import unnamed.PlanClickListener;
import unnamed.FetchTask;
import unnamed.LastItemLoadListener;

public abstract class BaseSlideFragment<T> extends BaseFragment {

    private PullToRefreshListView   pullToRefreshListView;
    private ListView                listView;
    private QuickAdapter<T>         adapter;
    private OnLoadListener          onLoadListener;
    private View.OnClickListener    onClickLoadListener;
    private View                    footView;
    private BaseSlideFragmentActivity parentActivity;
    private View                    dataNullView;
    /**
     * Guards fetchData against overlapping loads. fetchData sets it to true, and it is cleared
     * through setRefreshing or setIsRefresh by whatever finishes the load.
     */
    private boolean                 refreshing  = false;                 // 是否正在刷新

    /**
     * Not read inside this class; it is exposed through the static isRefreshable accessor.
     */
    private boolean                 refreshable           = true;                    // 是否可刷新

    private View.OnClickListener    moreClickListener     = new MoreClickListener(this);
        
    public  View.OnClickListener    mViewOnClickListener  = new PlanClickListener(this);

    /**
     * These static accessors expose private state to code outside the class.
     */
    public static OnLoadListener getOnLoadListener(BaseSlideFragment fragment) {
        return fragment.onLoadListener;
    }

    public static View.OnClickListener getOnClickLoadListener(BaseSlideFragment fragment) {
        return fragment.onClickLoadListener;
    }

    public static void setRefreshing(BaseSlideFragment fragment, boolean refreshing) {
        fragment.refreshing = refreshing;
    }

    public static boolean isRefreshing(BaseSlideFragment fragment) {
        return fragment.refreshing;
    }

    public static boolean isRefreshable(BaseSlideFragment fragment) {
        return fragment.refreshable;
    }

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = setContentView(inflater, container, savedInstanceState);
        pullToRefreshListView = (PullToRefreshListView) contentView
                .findViewById(R.id.ptf_listview);
        // Pulling is disabled; loading is driven by the footer button and by reaching the last
        // item.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        dataNullView = contentView.findViewById(R.id.layout_data_null);
        // Handed to the subclass as found; it is null if the layout lacks layout_data_null.
        setDataNullView(dataNullView);
        return contentView;
    }

    public abstract void setDataNullView(View dataNullView);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // parentActivity stays null when the host is not a BaseSlideFragmentActivity; fetchData
        // and cancelTask then do nothing.
        if (getActivity() instanceof BaseSlideFragmentActivity) {
            parentActivity = (BaseSlideFragmentActivity) getActivity();
        }
        initListView();
        bindLastItemListener();
    }

    private void initListView() {
        listView = pullToRefreshListView.getRefreshableView();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_listview_footer, null);
        footView = view;
        footView.findViewById(R.id.tv_more).setOnClickListener(moreClickListener);
        // The footer is added before any adapter is set, which older ListView versions require for
        // addFooterView.
        listView.addFooterView(footView);
        // adapter is usually still null here; a later setAdapter call binds the real one.
        listView.setAdapter(adapter);
    }
    
    public void setAdapter(QuickAdapter<T> adapter) {
        this.adapter = adapter;
        // Needs onActivityCreated to have run first, because listView is null until initListView.
        listView.setAdapter(this.adapter);
    }

    public void fetchData(String tag) {
        // A call made while a load is running is ignored, so for example two quick last-item
        // events start only one FetchTask.
        if (parentActivity != null && !refreshing) {
            refreshing = true;
            showLoadingFootView();
            // The task receives this fragment, the caller's tag, 0 and an empty string.
            parentActivity.executeRequest(new FetchTask(this, tag, 0, ""));
        }
    }
    

    public abstract void fetchTask();

    public BaseSlideFragmentActivity getParentActivity() {
        return parentActivity;
    }

    public void cancelTask(String taskName) {
        if (parentActivity != null) {
            parentActivity.cancelTask(taskName);
        }
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setOnClickLoadListener(View.OnClickListener onClickListener) {
        this.onClickLoadListener = onClickListener;
    }

    public interface OnLoadListener {
        public void setOnLoadListener();
    }

    public ListView getListView() {
        return listView;
    }

    public QuickAdapter<T> getAdapter() {
        return adapter;
    }

    private void bindLastItemListener() {
        pullToRefreshListView
                .setOnLastItemVisibleListener(new LastItemLoadListener(this));
    }

    /**
     * 最后加上footview(点击加载更多)
     */
    public void addFootView() {
        if (listView != null && footView != null) {
            Log.e("msg", "mListView.getFooterViewsCount():"
                    + listView.getFooterViewsCount());
            // The footer is re-added only when the list reports exactly one footer view.
            if (listView.getFooterViewsCount() == 1) {
                listView.addFooterView(footView);
            }
        }
    }

    /**
     * 显示loading View (正在加载中...)
     */
    public void showLoadingFootView() {
        // The two footer states are mutually exclusive: this one shows the loading row and hides
        // tv_more, and showClickableFootView reverses that.
        footView.findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
        footView.findViewById(R.id.tv_more).setVisibility(View.GONE);
    }

    /**
     * 显示被点击的footview (点击加载更多)
     */
    public void showClickableFootView() {
        footView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        footView.findViewById(R.id.tv_more).setVisibility(View.VISIBLE);
    }

    /**
     * 移除foot View
     */
    public void removeFootView() {
        if (listView != null) {
            // Does nothing before initListView has set listView.
            listView.removeFooterView(footView);
        }
    }

    public boolean getIsRefresh() {
        return refreshing;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.refreshing = isRefresh;
    }

    /**
     * 设置列表分割线的高度
     *
     * @param resids 分割线高度的尺寸资源id
     */
    public void setDividerHeight(int resids) {
        // Converts the dimension resource to whole pixels with getDimensionPixelOffset before
        // applying it.
        listView.setDividerHeight(mContext.getResources().getDimensionPixelOffset(resids));
    }

    /**
     * 设置是否可刷新
     */
    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    /**
     * 有数据时可执行的操作 showData.
     */
    public void showDataView() {
        pullToRefreshListView.setVisibility(View.VISIBLE);
        // Requires layout_data_null in the layout; dataNullView is null otherwise.
        dataNullView.setVisibility(View.GONE);
    }
    
    /**
     * 没有数据时可执行的操作 showNullData.
     */
    public void showNullView() {
        pullToRefreshListView.setVisibility(View.GONE);
        dataNullView.setVisibility(View.VISIBLE);
    }

    /**
     * 为列表项设置长点击事件
     * @param onItemLongClickListener
     */
    public void setItemLongClick(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        // Requires listView, so it can be called only after onActivityCreated.
        listView.setOnItemLongClickListener(onItemLongClickListener);
    }

    
}
