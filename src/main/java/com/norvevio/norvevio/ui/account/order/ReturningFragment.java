/*
 * Shows a paged list of order items fetched from the wallet's purchase detail list. It is set up
 * like the returned list but has its own adapter and item layout and registers no item-click
 * listener. onActivityCreated builds the adapter and an empty list and binds the load listeners.
 * fetchData builds the query parameter if it is missing, and fetchTask queries the wallet and
 * routes the outcome to runnables posted through the parent activity's ui method. resetData
 * empties the list and adapter and drops the parameter, so the next fetch starts from a newly
 * built one. updateLockState writes a lock-status label with a leading icon.
 */
package com.norvevio.norvevio.ui.account.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.order.OrderSet;
import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.entity.OrderItem;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReturningLoadListener;
import unnamed.ReturningClickListener;
import unnamed.ReturningAdapter;
import unnamed.ReturningDataRunnable;
import unnamed.ReturningFailRunnable;

/**
 * <h1>待退出fragment</h1>
 *
 * <p>提供待退出的订单数据
 */
public class ReturningFragment extends BaseSlideFragment<OrderItem> {

    private static final String TAG = "ReturningFragment";

    private QuickAdapter<OrderItem> adapter10;
    private List<OrderItem> orderItems;
    /**
     * resetData sets this to null, so the next fetchData rebuilds it and reads the user id from
     * SharedPreferencesUtil again.
     */
    private OrderSet.GetPurchaseDetailListParam purchaseDetailParam;

    // Accessors used by the listeners and runnables of this fragment
    public static OrderSet.GetPurchaseDetailListParam getPurchaseDetailParam(ReturningFragment fragment) {
        return fragment.purchaseDetailParam;
    }

    public static QuickAdapter getAdapter10(ReturningFragment fragment) {
        return fragment.adapter10;
    }

    public static List getOrderItems(ReturningFragment fragment) {
        return fragment.orderItems;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListView();
        bindLastItemListener();
    }

    @Override
    public void resetData() {
        // Needs onActivityCreated to have run first: orderItems and adapter10 are null before
        // initListView, and clear() would throw.
        super.resetData();
        orderItems.clear();
        adapter10.clear();
        purchaseDetailParam = null;
        // After the data is cleared, the footer view is added again and refresh is switched back
        // on through the base class.
        addFootView();
        setRefreshable(true);
    }

    private void initListView() {
        // 初始化适配器
        adapter10 = new ReturningAdapter(this, mContext, R.layout.hb_item_orders_view);
        setAdapter(adapter10);

        orderItems = new ArrayList<>();

        setDividerHeight(R.dimen.hb_unify_divider_height);
    }

    @Override
    public void refreshView() {
        // Only an empty list starts a fetch. After resetData the list is empty, so the next
        // refreshView reloads with a rebuilt parameter.
        if (orderItems != null && orderItems.size() == 0)
            fetchData();
    }

    /**
     * Listener fields are set during construction, so they are non-null when bindLastItemListener
     * runs.
     */
    private BaseSlideFragment.OnLoadListener loadListener = new ReturningLoadListener(ReturningFragment.this);

    private void bindLastItemListener() {
        setOnLoadListener(loadListener);
        // No OnItemClickListener is registered on the list view in this class, unlike the returned
        // and sign lists.
        setOnClickLoadListener(clickLoadListener);
    }

    private View.OnClickListener clickLoadListener = new ReturningClickListener(ReturningFragment.this);

    public void fetchData() {
        if (purchaseDetailParam == null)
            purchaseDetailParam = new OrderSet.GetPurchaseDetailListParam(SharedPreferencesUtil.getUserId(mContext),
                    "2", "1",
                    "10");
        super.fetchData("TASK_ASSIGNABLE");
    }

    public void fetchSuccess(final QueryResult<OrderItem> queryResult) {
        getParentActivity().ui(new ReturningDataRunnable(this, queryResult));
    }

    public void fetchFailed(final Result result) {
        getParentActivity().ui(new ReturningFailRunnable(this, result));
    }

    @Override
    public void setDataNullView(View view) {
        // The passed view must contain iv_null_icon and tv_hint_title; otherwise findViewById
        // returns null and the next call throws.
        ImageView nullIconImageView = (ImageView) view.findViewById(R.id.iv_null_icon);
        nullIconImageView.setImageResource(R.drawable.icon_deal_nothing);
        TextView hintTitleTextView = (TextView) view.findViewById(R.id.tv_hint_title);
        hintTitleTextView.setText(R.string.label_returning_hint_title);
    }

    @Override
    public void fetchTask() {
        try {
            // Synchronous wallet call. Only WalletException is turned into fetchFailed; other
            // exceptions propagate.
            fetchSuccess(Wallet.getInstance(mContext)
                    .getPurchaseDetailList(purchaseDetailParam));
        } catch (WalletException e) {
            fetchFailed(e.getResult());
        }

    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the caller attaches the returned view.
        return inflater.inflate(R.layout.hb_fragment_layout_assign, container, false);
    }


    /**
     * 更新锁定期状态
     */
    private void updateLockState(TextView tvTimeStatus, String status) {
        Drawable drawable;
        // Status "0" selects icon_unlocked with R.string.locked. Any other value, including null
        // (TextUtils.equals accepts null), selects icon_locked and is passed as the format
        // argument of R.string.unlocked; for example, "5" is formatted into that string.
        if (TextUtils.equals(status, "0")) {
            drawable = getResources().getDrawable(R.drawable.icon_unlocked);
            tvTimeStatus.setText(R.string.locked);
        } else {
            drawable = getResources()
                    .getDrawable(R.drawable.icon_locked);
            tvTimeStatus.setText(getString(R.string.unlocked, status));
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first; without this the icon has empty bounds and does not show.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        tvTimeStatus.setCompoundDrawables(drawable, null, null, null);
        tvTimeStatus.setVisibility(View.VISIBLE);
    }

}
