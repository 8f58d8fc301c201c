/*
 * Shows a paged list of order items by querying the wallet's purchase detail list inside a
 * slide-list fragment. onActivityCreated builds the adapter and an empty item list, then binds the
 * load, click-load and item-click listeners. fetchData builds the query parameter if it does not
 * exist yet and hands a task name to the base class. fetchTask calls the wallet synchronously and
 * passes either the result or the failure to a runnable that is posted through the parent
 * activity's ui method. The listeners and runnables are separate classes that reach this
 * fragment's private state through the static accessors.
 */
package com.norvevio.norvevio.ui.account.order;

import android.content.Intent;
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
import com.norvevio.norvevio.entity.Order;
import com.norvevio.norvevio.entity.OrderItem;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReturnedLoadListener;
import unnamed.ReturnedClickListener;
import unnamed.ReturnedItemClickListener;
import unnamed.ReturnedAdapter;
import unnamed.ReturnedDataRunnable;
import unnamed.ReturnedFailRunnable;

/**
 * <h1>已退出fragment</h1>
 *
 * <p>提供已退出的订单数据
 */
public class ReturnedFragment extends BaseSlideFragment<OrderItem> {

    private static final String TAG = "ReturnedFragment";

    private QuickAdapter<OrderItem> adapter9;
    /**
     * Stays null until initListView runs, so refreshView does nothing if it is called before
     * onActivityCreated.
     */
    private List<OrderItem> orderItems;
    /**
     * Built on the first fetchData and never reassigned in this class, because there is no
     * resetData override here to clear it; the listeners read it through getPurchaseDetailParam.
     */
    private OrderSet.GetPurchaseDetailListParam purchaseDetailParam;

    // Accessors used by the listeners and runnables of this fragment
    public static OrderSet.GetPurchaseDetailListParam getPurchaseDetailParam(ReturnedFragment fragment) {
        return fragment.purchaseDetailParam;
    }

    public static QuickAdapter getAdapter9(ReturnedFragment fragment) {
        return fragment.adapter9;
    }

    public static List getOrderItems(ReturnedFragment fragment) {
        return fragment.orderItems;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after the fragment's view exists, which bindLastItemListener
        // needs for getListView().
        initListView();
        bindLastItemListener();
    }

    private void initListView() {
        // 初始化适配器
        adapter9 = new ReturnedAdapter(this, mContext, R.layout.hb_item_order_view);
        setAdapter(adapter9);

        orderItems = new ArrayList<>();

        setDividerHeight(R.dimen.hb_unify_divider_height);
    }

    @Override
    public void refreshView() {
        // A fetch starts only when the list is empty, so calling this while items are present does
        // nothing.
        if (orderItems != null && orderItems.size() == 0)
            fetchData();
    }

    /**
     * Listener fields are set during construction, so they are non-null by the time
     * bindLastItemListener registers them.
     */
    private BaseSlideFragment.OnLoadListener loadListener = new ReturnedLoadListener(ReturnedFragment.this);

    private void bindLastItemListener() {
        setOnLoadListener(loadListener);
        setOnClickLoadListener(clickLoadListener);
        getListView().setOnItemClickListener(itemClickListener);
    }

    private View.OnClickListener clickLoadListener = new ReturnedClickListener(ReturnedFragment.this);

    public void fetchData() {
        // Uses the user id from SharedPreferencesUtil. The first literal is "3" here, where the
        // returning and sign lists pass "2" and "1"; the other two literals are the same in all
        // three lists.
        if (purchaseDetailParam == null)
            purchaseDetailParam = new OrderSet.GetPurchaseDetailListParam(SharedPreferencesUtil.getUserId(mContext),
                    "3", "1",
                    "10");
        // All three order lists pass this same task name to the base class.
        super.fetchData("TASK_ASSIGNABLE");
    }

    public void fetchSuccess(final QueryResult<OrderItem> queryResult) {
        getParentActivity().ui(new ReturnedDataRunnable(this, queryResult));
    }

    public void fetchFailed(final Result result) {
        getParentActivity().ui(new ReturnedFailRunnable(this, result));
    }

    @Override
    public void setDataNullView(View view) {
        // The passed view must contain iv_null_icon and tv_hint_title; otherwise findViewById
        // returns null and the next call throws.
        ImageView nullIconImageView = (ImageView) view.findViewById(R.id.iv_null_icon);
        nullIconImageView.setImageResource(R.drawable.icon_deal_nothing);
        TextView hintTitleTextView = (TextView) view.findViewById(R.id.tv_hint_title);
        hintTitleTextView.setText(R.string.label_exit_hint_title);
    }

    @Override
    public void fetchTask() {
        try {
            // Synchronous wallet call. A WalletException becomes fetchFailed with its Result. Any
            // other exception is not caught here and propagates to the caller.
            fetchSuccess(Wallet.getInstance(mContext)
                    .getPurchaseDetailList(purchaseDetailParam));
        } catch (WalletException e) {
            fetchFailed(e.getResult());
        }

    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout parameters and the caller
        // attaches the returned view.
        return inflater.inflate(R.layout.hb_fragment_layout_assign, container, false);
    }

    private AdapterView.OnItemClickListener itemClickListener = new ReturnedItemClickListener(ReturnedFragment.this);

    private void openPurchaseActivity(Order order) {

        // Copies three fields of the order into extras and starts HBPurchaseActivity from the host
        // activity with request code 1, so the result arrives in the activity's onActivityResult
        // rather than this fragment's.
        Intent purchaseIntent = new Intent(getActivity(), HBPurchaseActivity.class);
        purchaseIntent.putExtra("INTENT_CATEGORY_ID",
                order.getMainFinanceId());

        purchaseIntent.putExtra("INTENT_FIANCE_NAME_MAIN",
                order.getFinanceNameMain());
        purchaseIntent.putExtra("com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_LOCKED_TIME",
                order.getBaseLockPeriod());
        getActivity().startActivityForResult(purchaseIntent, 1);
    }
}
