/*
 * Hosts a WebView page with a loading animation, script injection, sharing and a call prompt.
 * onCreate calls findViews, initData and registerListener in that order. loadUrl opens a page,
 * records it as the share address and, for a logged-in user, injects a user-info script. The share
 * button injects an asset script. resolveShare reads share fields from a URL, and share opens the
 * share board. Listener classes reach private state through the static accessors near the end.
 */
package com.norvevio.norvevio.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.HBAlertDialog;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;

import unnamed.ChromeClient;
import unnamed.LoadJsRunnable;
import unnamed.LoadingAnimationListener;
import unnamed.OpenInBrowserListener;
import unnamed.ShareClickListener;
import unnamed.ShareResultListener;
import unnamed.UpAnimationListener;

/**
 * WebView页面的基类，提供网页加载、脚本注入与分享。
 */
public abstract class BaseWebViewActivity extends BaseDialogActivity implements View.OnClickListener {
    
    /**
     * Configured in initData and made visible by showWeb only once loadingFinish is true.
     */
    public WebView mWebview;           // 网页控件
    private RelativeLayout shareLayout; 
    public Animation animLoading;      // 要加载的动画
    public Animation animUp;
    public ImageView ivLoading;
    public AQuery baseWebViewAq;

    public static final String TYPE = "type";
    public static final String TITLE_ACTIVITY = "activityTitle";
    public static final String URL = "url";
    public String urlIndex;
    
    private String shareJs = "";
    private UMShareAPI shareApi;
    /**
     * The five platforms on the share board, in this order; getShareMediaName names the same five.
     */
    final SHARE_MEDIA[] shareMedias = {SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA};
    /**
     * Defaults for the share fields until resolveShare or loadUrl overwrite them.
     */
    public String shareTitle = "示例金融";
    public String shareContent = "示例金融";
    public String shareImg = "";
    /**
     * Also the address that reloadWeb loads again.
     */
    public String shareUrl = "http://portal.example";
    
    /** 网页是否加载完毕标识。 */
    public boolean loadingFinish = false;
    
    // 电话弹出框
    private HBAlertDialog phoneDialog;
    /**
     * Set by showPhoneDialog and read by the confirm-button listener through getPhoneNumber.
     */
    private String phoneNumber;

    private HBBaseDialog dialog;

    @Override
    public void contentView() {
        setContentView(R.layout.activity_base_webview);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the share SDK's logging and toasts before the share API instance is fetched.
        Log.LOG = false;//去掉sdk中的log输出
        Config.IsToastTip = false;
        shareApi = UMShareAPI.get(this);
        baseWebViewAq = new AQuery(this);
        // Order matters: initData reads mWebview found here, and registerListener attaches
        // listeners to animations created in initData.
        findViews();
        initData();
        registerListener();
    }

    /**
     * 初始化控件。
     */
    public void findViews() {
        mWebview = (WebView) findViewById(R.id.webview);
        shareLayout = (RelativeLayout) findViewById(R.id.rl_share);
        ivLoading = (ImageView) findViewById(R.id.iv_loading);
    }

    public void initData() {

        // 加载动画。
    	animLoading = AnimationUtils.loadAnimation(this, R.anim.trans_show_bounce);
        // 加载动画。
        animUp = AnimationUtils.loadAnimation(this, R.anim.trans_show_up);

        // A marker is inserted before every "Android" in the user agent so pages can recognize the
        // app, e.g. "Linux; Android 9" becomes "Linux; shenma Android 9".
        String agent = mWebview.getSettings().getUserAgentString();
        // 设置UA，作为h5区分
        
        mWebview.getSettings().setUserAgentString(agent.replace("Android", "shenma Android"));
        
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setUseWideViewPort(true);
        // Pages are always fetched fresh, and network images are blocked by the last setting.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebview.getSettings().setBlockNetworkImage(true);
        mWebview.setWebChromeClient(new ChromeClient(this));
    }
    
    @Override
    protected void registerDialogs(){
    	// Created with an empty message; showPhoneDialog fills in the text and buttons on each
    	// show.
    	phoneDialog = new HBAlertDialog(this, true, getString(R.string.hints_title), "");
    }

    /**
     * 注册监听器。
     */
    public void registerListener() {
    	baseWebViewAq.id(R.id.walletlogo).clicked(this);
    	shareLayout.setOnClickListener(this);
        animLoading.setAnimationListener(new LoadingAnimationListener(this));
        animUp.setAnimationListener(new UpAnimationListener(this));
    }

    /**
     * 显示网页操作
     * @return 是否显示网页
     */
    public boolean  showWeb() {
        // Returns true only when loadingFinish is set; otherwise the view and loading image are
        // left unchanged.
        boolean flag = false;
        if (loadingFinish) {//网页加载完成
            mWebview.setVisibility(View.VISIBLE);
            ivLoading.clearAnimation();
            ivLoading.setVisibility(View.INVISIBLE);
            flag = true;
        }

        return flag;
    }

    public void resolveShare(String url) {
        // Uri.getQueryParameter already decodes once, and URLDecoder decodes again, so
        // title=a%2520b yields "a b". If the second decode throws, the once-decoded value is kept.
        Uri uri=Uri.parse(url);
        try {
            shareTitle = URLDecoder.decode(uri.getQueryParameter("title"));
		} catch (Exception e) {
			shareTitle = uri.getQueryParameter("title");
		}
		try {
			shareContent = URLDecoder.decode(uri.getQueryParameter("content"));
		} catch (Exception e) {
			shareContent = uri.getQueryParameter("content");
		}
		try {
			shareImg = URLDecoder.decode(uri.getQueryParameter("image"));
		} catch (Exception e) {
			shareImg = uri.getQueryParameter("image");
		}
		try {
			shareUrl = URLDecoder.decode(uri.getQueryParameter("url"));
		} catch (Exception e) {
			shareUrl = uri.getQueryParameter("url");
		}
    }
    
    public void setWebViewActivityTitle(String title) {
    	baseWebViewAq.id(R.id.actionbartitle).text(title);
    }

    public void loadUrl(final String url) {
        // The loaded address replaces shareUrl, so reloadWeb and sharing follow the current page.
        System.out.println(url);
        shareUrl = url;
        mWebview.loadUrl(url);
        shareLayout.setVisibility(View.VISIBLE);
        // The info script is posted after loadUrl is called, and only for a logged-in user.
        if (isLoggedIn()) {
            injectInfoJS();
        }
    }
    
    public void reloadWeb() {
    	mWebview.loadUrl(shareUrl);
    }

    protected void injectInfoJS() {
        String userInfo = SharedPreferencesUtil.getUserInfo(this);
        // Builds a script element carrying version, name, client and userinfo properties, then
        // appends it to the page body.
        StringBuilder jsSb = new StringBuilder("var __shenmaID = document.createElement(\"script\");");
        jsSb.append("__shenmaID.version=\"");
        jsSb.append(getString(R.string.version_name));
        jsSb.append("\",__shenmaID.name=\"示例金融\"");
        jsSb.append(",__shenmaID.client=\"andriod\"");
        jsSb.append(",__shenmaID.userinfo=");
        // Inserted as a raw JavaScript expression, so the stored value must already be valid
        // script, such as a JSON object.
        jsSb.append(userInfo);
        jsSb.append(";");
        jsSb.append("document.body.appendChild(__shenmaID);");
        runScript(jsSb.toString());
    }

    private void runScript(String js) {
        // Posting to the view's queue runs the script on the UI thread after the work already
        // queued there.
        mWebview.post(new LoadJsRunnable(this, js));
    }
    
    public void injectShareJS() {
    		try {
    			// The asset is read again on every share click; if it cannot be opened, nothing is
    			// run.
    			shareJs = readStream(getAssets().open("shareJS.js"));
    			runScript("javascript:" + shareJs);
			} catch (IOException e) {
				
			}
    }
    
    /**
     * Lines are joined with no separator, so the asset script cannot rely on line breaks; a //
     * comment would swallow everything after it.
     */
    private String readStream(InputStream is) {
        InputStreamReader isr;
        BufferedReader br = null;
        StringBuffer result = new StringBuffer();
        String line;
        try {
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            while((line = br.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result.toString();
    }

    public void postUrl(String url, byte[] postData) {
        mWebview.postUrl(url, postData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The logo goes back, and the share area runs the share script.
        switch (v.getId()) {
        case R.id.walletlogo:
            onBackPressed();
            break;
        case R.id.rl_share:
        	injectShareJS();
        	break;
        default:
            break;
        }
    }

	@Override
	public void executeRequest(BackgroundExecutor.Task task) {
		BackgroundExecutor.execute(task);
	}
	
	public void share() {
		// The SDK shows this loading dialog through its global Config, so it is set before the
		// board opens. Board clicks go to ShareClickListener, including the extra copy-link
		// button.
		ProgressDialog loadDialog=new ProgressDialog(this);
		loadDialog.setMessage(getString(R.string.label_loading));
		com.umeng.socialize.Config.dialog = loadDialog;
		new ShareAction(this).setDisplayList(shareMedias)
				.setShareboardclickCallback(shareBoardListener)
				.addButton("umeng_socialize_text_copylink","umeng_socialize_text_copylink", "icon_copy_linker", "icon_copy_linker")
				.open();
	}
	/**
	 * Created with the activity at construction; ShareClickListener and ShareResultListener live
	 * in another package and use the static accessors.
	 */
	private ShareBoardlistener shareBoardListener = new ShareClickListener(this);
	private UMShareListener umShareListener = new ShareResultListener(this);
	public static UMShareListener getShareListener(BaseWebViewActivity activity) {
		return activity.umShareListener;
	}
	public static String getShareMediaName(BaseWebViewActivity activity, SHARE_MEDIA type) {
		return activity.getShareMediaName(type);
	}
	private String getShareMediaName(SHARE_MEDIA type) {
		switch (type) {
		case SINA:return "新浪微博";
		case QZONE:return "QQ空间";
		case QQ:return "QQ";
		case WEIXIN:return "微信";
		case WEIXIN_CIRCLE:return "微信朋友圈";
		// Returns null for any other platform.
		default:return null;
		}
	}
	private View.OnClickListener phoneClickListener = new OpenInBrowserListener(this);

	public static HBAlertDialog getPhoneDialog(BaseWebViewActivity activity) {
		return activity.phoneDialog;
	}

	public static String getPhoneNumber(BaseWebViewActivity activity) {
		return activity.phoneNumber;
	}

    /**
     * 显示打电话的提示框。
     */
    public void showPhoneDialog(String text, String num) {
    	// Does nothing until registerDialogs has created the dialog.
    	if (phoneDialog != null) {
    		if (num == null) {
    			// A null number falls back to the built-in one with a tel: prefix; a given number
    			// is stored as is, so the caller supplies its scheme.
    			phoneNumber = "tel:" + getString(R.string.label_phone_number_of_more);
    		} else {
    			phoneNumber = num;
    		}
    		phoneDialog.setMessage(text, Gravity.CENTER);
    		phoneDialog.setPositiveBtn("确认拨打");
    		phoneDialog.setNegativeBtn("取消");
    		// Confirming hands control to OpenInBrowserListener, which reads phoneNumber through
    		// getPhoneNumber.
    		phoneDialog.setPositiveListener(phoneClickListener);
    		phoneDialog.setCancelable(true);
    		phoneDialog.show();
    	}
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Forwards results so the share SDK can complete platform logins and callbacks.
    	shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so this exit animation replaces the default one.
        overridePendingTransition(R.anim.stay_still, R.anim.slide_right_out);
    }
    @Override
    protected void onResume() {
    	super.onResume();
		// Page timing starts here and ends in onPause under the same name, "html5".
		StatService.onPageStart(this, "html5");
    }
    @Override
    protected void onPause() {
    	super.onPause();
		StatService.onPageEnd(this, "html5");
    }
}
