/*
 * Shows a paged news list in a pull-to-refresh list, plus buttons that open web pages, a scan
 * screen and a reload action. requestData sends one Volley GET at a time, guarded by the loading
 * flag, and its response listener hands the parsed data to loadData. loadData clears the flag,
 * toggles the empty and content layouts, and rebuilds the adapter from the accumulated beans list.
 * The public static accessors expose the list view, beans, page number and loading flag to code
 * outside the class. onViewCreated must run initView, initData and initListeners in that order,
 * because each step uses views or fields set by the one before.
 */
package com.norvevio.norvevio.ui;

import com.norvevio.norvevio.api.RequestUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidquery.AQuery;
import com.google.zxing.code.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.base.BaseFragment;
import com.norvevio.norvevio.entity.InfoEntity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.FindNewsItemClickListener;
import unnamed.FindRefreshListener;
import unnamed.LoadDataErrorListener;
import unnamed.LoadDataResponseListener;
import unnamed.NewsListAdapter;

/**
 * ファインドのフラグメントです。
 *
 */
public class FindFragment extends BaseFragment implements View.OnClickListener {

    /**
     * MODE_REFRESH empties the collected items before adding a page, while MODE_LOAD_MORE appends
     * to them.
     */
    private static final int MODE_REFRESH = 0;
    private static final int MODE_LOAD_MORE = 1;

    public static PullToRefreshListView getListView(FindFragment f) {
        return f.listView;
    }

    public static List getBeans(FindFragment f) {
        return f.beans;
    }

    public static void setPageNumber(FindFragment f, int pageNumber) {
        f.pageNumber = pageNumber;
    }

    public static int getPageNumber(FindFragment f) {
        return f.pageNumber;
    }

    public static void setLoading(FindFragment f, boolean loading) {
        f.loading = loading;
    }

    private AQuery query;

    private PullToRefreshListView listView;

    private RequestQueue requestQueue;

    private QuickAdapter<InfoEntity.DataBean.ListBean> adapter;

    private List<InfoEntity.DataBean.ListBean> beans;

    private int totalCount = 0;

    /**
     * One-based page index sent as the pn query parameter; the reload button resets it to 1.
     */
    private int pageNumber = 1;

    /**
     * Sent as the ps query parameter, so it is kept as a string.
     */
    private String pageSize = "10";

    /**
     * True while a request is in flight; requestData ignores calls until loadData or onDestroyView
     * resets it.
     */
    private boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent ignores the root element's layout parameters.
        return inflater.inflate(R.layout.fragment_find, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        query = new AQuery(getActivity());

        initView(view);
        initData();
        initListeners();
    }

    private void initView(View v) {
        listView = (PullToRefreshListView) v.findViewById(R.id.ptrlv_find);
    }

    private void initData() {
        requestQueue = Volley.newRequestQueue(getActivity());
        beans = new ArrayList<InfoEntity.DataBean.ListBean>();
        // The adapter receives this fragment; loadData refills it from beans.
        adapter = new NewsListAdapter(this, getActivity(), R.layout.item_list_info_find);

        listView.setAdapter(adapter);

        // The first load uses load-more mode with page 1; appending to the empty list gives the
        // same result as a refresh.
        requestData(MODE_LOAD_MORE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the "get"-tagged requests stops their listeners from reaching a destroyed
        // view. Clearing loading lets a recreated view request data again.
        if (requestQueue != null) {
            requestQueue.cancelAll("get");
            requestQueue.stop();
            requestQueue = null;
        }
        loading = false;
        super.onDestroyView();
    }

    private void initListeners() {
        query.id(R.id.btn_wechat).clicked(this)
                .id(R.id.btn_leaderboard).clicked(this)
                .id(R.id.btn_scan_find).clicked(this)
                // 重新加载
                .id(R.id.ll_no_act).clicked(this);

        listView.setOnItemClickListener(new FindNewsItemClickListener(this));

        listView.setOnRefreshListener(new FindRefreshListener(this));
    }

    public static void loadPageFor(final FindFragment f, final int mode) {
        f.requestData(mode);
    }

    private void requestData(int mode) {
        // A second call while one request is pending is dropped, so rapid pulls cannot send
        // duplicate requests.
        if (loading) {
            // 正在加载
            return;
        }
        loading = true;
        // For example, pageNumber 2 with pageSize "10" ends the URL with "&pn=2&ps=10".
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                RequestUtils.newsRoot("http://linker.app.example/") + "open/getnewslist?paltform=3&cat_id=13&pn=" + pageNumber + "&ps=" + pageSize,
                new LoadDataResponseListener(this, mode),
                new LoadDataErrorListener(this, mode)
        );
        // This tag is what onDestroyView cancels.
        stringRequest.setTag("get");
        requestQueue.add(stringRequest);
    }

    /**
     * Called with the parsed response. For example, refresh mode with count 25 and 10 items leaves
     * beans at 10 items. A later load-more page of 10 then brings it to 20.
     */
    public void loadData(final int mode, final InfoEntity.DataBean dataBean) {
        listView.onRefreshComplete();
        loading = false;
        totalCount = dataBean.getCount();
        // A total of zero shows the no-content layout, whose click starts a page-1 refresh.
        if (totalCount == 0) {
            query.id(R.id.ll_has_act).visibility(View.GONE)
                    .id(R.id.ll_no_act).visibility(View.VISIBLE);
        } else {
            query.id(R.id.ll_has_act).visibility(View.VISIBLE)
                    .id(R.id.ll_no_act).visibility(View.GONE);
            switch (mode) {
                case MODE_REFRESH:
                    beans.clear();
                    break;
            }
            // An empty page reports that there is no more data, and the following addAll then adds
            // nothing.
            if (dataBean.getList().size() == 0) {
                fail("没有更多数据了");
            }
            beans.addAll(dataBean.getList());
            // The adapter is emptied and refilled from the full beans list rather than given only
            // the new page.
            adapter.clear();
            adapter.addAll(beans);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_wechat:
                openUrl("http://wx.app.example/discovery/weixin.html");
                break;
            case R.id.btn_leaderboard:
                openUrl("http://wx.app.example/discovery/rank.html");
                break;
            // The cast needs the hosting activity to be a MainActivity.
            case R.id.btn_scan_find: {
                ((MainActivity) getActivity()).startActivityWithAnim(new Intent(getActivity(),
                        CaptureActivity.class));
                break;
            }
            case R.id.ll_no_act: {
                // Reload starts over from page 1 in refresh mode, so earlier items are replaced.
                pageNumber = 1;
                requestData(MODE_REFRESH);
                break;
            }
        }
    }

    /**
     * 打开指定链接
     *
     * @param weburl 指定链接
     */
    private void openUrl(String weburl) {
        Intent intent = new Intent(getActivity(), HBWebViewActivity.class);
        // The web page to show travels to HBWebViewActivity under the "extra_url" key.
        intent.putExtra("extra_url", weburl);
        ((MainActivity) getActivity()).startActivityWithAnim(intent);
    }
}
