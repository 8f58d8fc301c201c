/*
 * Opens a page in the base web-view screen. initData reads a title and an address from the
 * launching Intent, shows the title when one is given, and loads the address with the stored user
 * id appended as a query parameter. registerListener installs a SchemeWebViewClient and a
 * TitleChromeClient on mWebview.
 */
package com.norvevio.norvevio.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.norvevio.norvevio.base.BaseWebViewActivity;
import com.norvevio.norvevio.entity.PlansCategory;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import unnamed.SchemeWebViewClient;
import unnamed.TitleChromeClient;

/**
 * @ClassName: WebViewActivity
 * @Description: 浏览器窗口，加载网页
 */
public class WebViewActivity extends BaseWebViewActivity{
    private String url; // 载入的网址
    private String activityTitle;  // 浏览器窗口标题
    private String productList;
    private PlansCategory plansCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }
    
    @Override
    public void initData() {
        super.initData();
        // Extras are read under the keys "activityTitle" and "url"; either may be absent, in which
        // case getStringExtra returns null.
        Intent intent = getIntent();
        
        activityTitle = intent.getStringExtra("activityTitle");
        url = intent.getStringExtra("url");
        String userId = SharedPreferencesUtil.getUserId(this);
        // Turning a missing id into "" keeps the literal text "null" out of the query, so the
        // parameter is sent as userId= with no value.
        if(userId==null){
        	userId="";
        }
        // TextUtils.isEmpty is true for both null and "", so the title is set only when a
        // non-empty one was passed.
        if (!TextUtils.isEmpty(activityTitle)) {
            setWebViewActivityTitle(activityTitle);
        }

        // Only null is filtered out, and the id is concatenated without encoding: url "page/list"
        // with id "42" loads "page/list?userId=42", and an empty url still loads "?userId=42".
        if (null != url) {
            loadUrl(url + "?userId="+userId);
        }
    }

    /**
     * description：注册所有监听器
     */
    @Override
    public void registerListener() {
        // super.registerListener() runs first, so if the base class set its own clients on
        // mWebview, the two calls below replace them, because a WebView keeps only the client
        // given to each setter last.
        super.registerListener();
        mWebview.setWebViewClient(new SchemeWebViewClient(this));
        mWebview.setWebChromeClient(new TitleChromeClient(this));
    }
}
