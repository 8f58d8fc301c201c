/*
 * Loads a paged news list over HTTP GET with Volley and shows it in a pull-to-refresh list. The
 * page number and the loading flag are shared state that the static accessors expose to the
 * listener objects. requestPage ignores calls while a request is in flight. loadData clears the
 * loading flag and applies the result, either replacing the list on refresh or appending on
 * load-more. When the server reports zero items, the list is swapped for a clickable empty view
 * that restarts from page 1.
 */
package com.norvevio.norvevio.ui;

import com.norvevio.norvevio.api.RequestUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.base.BaseFragment;
import com.norvevio.norvevio.entity.InfoEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.InfoErrorListener;
import unnamed.InfoItemClickListener;
import unnamed.InfoListAdapter;
import unnamed.InfoRefreshListener;
import unnamed.InfoResponseListener;

public class InfoFragment extends BaseFragment implements View.OnClickListener {

    private RequestQueue requestQueue;
    private AQuery aQuery;
    private PullToRefreshListView listView;
    private QuickAdapter<InfoEntity.DataBean.ListBean> adapter;
    private List<InfoEntity.DataBean.ListBean> infoList;

    /**
     * One-based page index sent as pn; pageSize is sent as ps, for example page 2 gives
     * pn=2&ps=10.
     */
    private int page = 1;
    private String pageSize = "10";
    private int totalCount = 0;
    /**
     * Guards against overlapping requests; it is cleared by loadData, by setLoading and in
     * onDestroyView.
     */
    private boolean loading = false;
    private final static int MODE_REFRESH = 0;
    private final static int MODE_LOAD_MORE = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        aQuery = new AQuery(getActivity());
        initViews(view);
        initData();
        bindListeners();
    }

    @Override
    public void onDestroyView() {
        // Every request is tagged "get", so this cancels all pending ones and no callbacks arrive
        // after the view is gone.
        requestQueue.cancelAll("get");
        requestQueue.stop();
        loading = false;
        super.onDestroyView();
    }

    private void initViews(View view) {
        listView = (PullToRefreshListView) view.findViewById(R.id.ptrlv_info);
    }

    private void initData() {
        requestQueue = Volley.newRequestQueue(getActivity());
        infoList = new ArrayList<>();
        adapter = new InfoListAdapter(this,getActivity(),R.layout.item_list_info_find);
        listView.setAdapter(adapter);
        requestPage(1);
    }

    private void bindListeners() {
        aQuery.id(R.id.tv_no_info).clicked(this);
        listView.setOnItemClickListener(new InfoItemClickListener(this));
        listView.setOnRefreshListener(new InfoRefreshListener(this));
    }

    public static void requestData(InfoFragment fragment, int state){
        fragment.requestPage(state);
    }

    private void requestPage(int state){
        if(!loading){
            loading = true;
            // The URL depends only on the page field, so callers must set page before requesting;
            // state is only passed on to the listeners.
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    RequestUtils.newsRoot("http://linker.example/") + "open/getnewslist?paltform=3&cat_id=14&pn="+page+"&ps="+pageSize,
                    new InfoResponseListener(this, state), new InfoErrorListener(this, state));
            stringRequest.setTag("get");
            requestQueue.add(stringRequest);
        }
    }

    public void loadData(int mode,InfoEntity.DataBean dataBean){
        listView.onRefreshComplete();
        loading = false;
        totalCount = dataBean.getCount();
        // A count of 0 replaces the list with the empty view, which onClick turns into a retry.
        if(totalCount == 0){
            aQuery.id(R.id.ptrlv_info).visibility(View.GONE).id(R.id.tv_no_info).visibility(View.VISIBLE);
        }else{
            aQuery.id(R.id.ptrlv_info).visibility(View.VISIBLE).id(R.id.tv_no_info).visibility(View.GONE);
            switch (mode){
                case MODE_REFRESH:
                    // Refresh discards earlier pages, while load-more keeps them so that new items
                    // are appended.
                    infoList.clear();

                    break;
                case MODE_LOAD_MORE:
                    break;
            }
            // An empty page reports no more data, and the addAll that follows adds nothing.
            if(dataBean.getList().size() == 0)
                fail("没有更多数据了");
            infoList.addAll(dataBean.getList());
            // The adapter is refilled from the full list each time, for example 10 items from
            // refresh plus 10 from load-more gives 20 rows.
            adapter.clear();
            adapter.addAll(infoList);
        }
    }

    public static int getPage(InfoFragment fragment){
        return fragment.page;
    }

    public static void setPage(InfoFragment fragment, int page){
        fragment.page = page;
    }

    public static PullToRefreshListView getRefreshListView(InfoFragment fragment){
        return fragment.listView;
    }

    public static List<InfoEntity.DataBean.ListBean> getNewsList(InfoFragment fragment){
        return fragment.infoList;
    }

    public static void setLoading(InfoFragment fragment, boolean set){
        fragment.loading = set;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_no_info:
                // Resets to the first page before requesting, because requestPage reads page
                // directly.
                page = 1;
                requestPage(MODE_REFRESH);
                break;
        }
    }
}
