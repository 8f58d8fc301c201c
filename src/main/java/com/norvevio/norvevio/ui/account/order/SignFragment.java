/*
 * Shows a paged list of order items from the wallet's purchase detail list. It is built like the
 * other order lists but has its own adapter and empty-list text, and the first load is decided at
 * creation. onActivityCreated builds the adapter and an empty list and binds the load, click-load
 * and item-click listeners. It fetches at once only when the host OrderFragmentActivity reports no
 * non-pay order. fetchData builds the query parameter if it is missing, fetchTask queries the
 * wallet and routes the outcome to runnables posted through the parent activity's ui method, and
 * resetData clears everything so the next fetch rebuilds the parameter.
 */
package com.norvevio.norvevio.ui.account.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

import unnamed.SignLoadListener;
import unnamed.SignClickListener;
import unnamed.SignItemClickListener;
import unnamed.SignAdapter;
import unnamed.SignDataRunnable;
import unnamed.SignFailRunnable;

/**
 * <h1>待签约fragment</h1>
 *
 * <p>提供待签约的订单数据
 */
public class SignFragment extends BaseSlideFragment<OrderItem> {

    private static final String TAG = "SignFragment";

    private QuickAdapter<OrderItem> adapter11;
    private List<OrderItem> orderItems;
    /**
     * resetData sets this to null, so the next fetchData rebuilds it from the current user id.
     */
    private OrderSet.GetPurchaseDetailListParam purchaseDetailParam;

    // Accessors used by the listeners and runnables of this fragment
    public static OrderSet.GetPurchaseDetailListParam getPurchaseDetailParam(SignFragment fragment) {
        return fragment.purchaseDetailParam;
    }

    public static QuickAdapter getAdapter11(SignFragment fragment) {
        return fragment.adapter11;
    }

    public static List getOrderItems(SignFragment fragment) {
        return fragment.orderItems;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListView();
        bindLastItemListener();
        // The cast assumes the host is an OrderFragmentActivity and throws ClassCastException
        // otherwise. When getHasNonPayOrder returns true, no fetch starts here, and the list stays
        // empty until fetchData is called, for example by refreshView.
        if (!((OrderFragmentActivity) getActivity())
                .getHasNonPayOrder()) {
            fetchData();
        }
    }

    @Override
    public void resetData() {
        // Needs initListView to have run first; before that, orderItems and adapter11 are null and
        // clear() would throw.
        super.resetData();
        orderItems.clear();
        adapter11.clear();
        purchaseDetailParam = null;
        addFootView();
        setRefreshable(true);
    }

    private void initListView() {
        // 初始化适配器
        adapter11 = new SignAdapter(this, mContext, R.layout.hb_item_orders_view);
        setAdapter(adapter11);

        orderItems = new ArrayList<>();

        setDividerHeight(R.dimen.hb_unify_divider_height);
    }

    @Override
    public void refreshView() {
        // Only an empty list starts a fetch, so after resetData or a skipped first load the next
        // refreshView loads the data.
        if (orderItems != null && orderItems.size() == 0)
            fetchData();
    }

    /**
     * Listener fields are set during construction, so they are non-null when bindLastItemListener
     * registers them.
     */
    private BaseSlideFragment.OnLoadListener loadListener = new SignLoadListener(SignFragment.this);

    private void bindLastItemListener() {
        setOnLoadListener(loadListener);
        setOnClickLoadListener(clickLoadListener);
        getListView().setOnItemClickListener(itemClickListener);
    }

    private View.OnClickListener clickLoadListener = new SignClickListener(SignFragment.this);

    public void fetchData() {
        if (purchaseDetailParam == null)
            purchaseDetailParam = new OrderSet.GetPurchaseDetailListParam(SharedPreferencesUtil.getUserId(mContext),
                    "1", "1",
                    "10");
        super.fetchData("TASK_ASSIGNABLE");
    }

    public void fetchSuccess(final QueryResult<OrderItem> queryResult) {
        getParentActivity().ui(new SignDataRunnable(this, queryResult));
    }

    public void fetchFailed(final Result result) {
        getParentActivity().ui(new SignFailRunnable(this, result));
    }

    @Override
    public void setDataNullView(View view) {
        // The passed view must contain iv_null_icon and tv_hint_title; otherwise findViewById
        // returns null and the next call throws.
        ImageView nullIconImageView = (ImageView) view.findViewById(R.id.iv_null_icon);
        nullIconImageView.setImageResource(R.drawable.icon_deal_nothing);
        TextView hintTitleTextView = (TextView) view.findViewById(R.id.tv_hint_title);
        hintTitleTextView.setText(R.string.label_sign_hint_title);
    }

    @Override
    public void fetchTask() {
        try {
            // Synchronous wallet call. A WalletException is routed to fetchFailed with its Result,
            // and other exceptions propagate.
            fetchSuccess(Wallet.getInstance(mContext)
                    .getPurchaseDetailList(purchaseDetailParam));
        } catch (WalletException e) {
            fetchFailed(e.getResult());
        }

    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates hb_fragment_layout_assig with attachToRoot false, so container only supplies
        // layout parameters and the caller attaches the view.
        return inflater.inflate(R.layout.hb_fragment_layout_assig, container, false);
    }

    private AdapterView.OnItemClickListener itemClickListener = new SignItemClickListener(SignFragment.this);

}
