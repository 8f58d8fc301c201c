/*
 * Runs the launch and guide screen. onCreate initialises the wallet singleton, marks the guide as
 * viewed, logs the app signature and saves any incoming URI as the scheme, or an empty string.
 * contentView configures statistics, builds four image pages in a ViewPager with page dots, and
 * then picks a mode. A launch from the more screen or a first launch shows the guide, and a first
 * launch also gets next and register buttons. Any other launch starts the logo animation. Next, or
 * a register result of 2, calls handleAppStateChange, which shows the launch layout again and
 * restarts the logo animation. Static helpers let outside listener and task classes reach the
 * query, animation, dots and update flow.
 */
package com.norvevio.norvevio.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.animation.ArcMenu;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.base.BaseFragmentActivity;
import com.norvevio.norvevio.entity.UpdateEntity;
import com.norvevio.norvevio.ui.account.RegisterActivity;
import com.norvevio.norvevio.utils.ConfigUtils;
import com.norvevio.norvevio.utils.NonPaySQLiteUtils;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmptyWelcomeClickListener;
import unnamed.LogoAnimationRestarter;
import unnamed.LogoAnimationStarter;
import unnamed.UpdateCheckTask;
import unnamed.WelcomeAnimationListener;
import unnamed.WelcomeNextPageRunnable;
import unnamed.WelcomePageChangeListener;
import unnamed.WelcomeSkipClickListener;

/**
 * <p>
 * 第一个界面
 */
public class FirstWelcomeActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private AQuery query;
    private Animation alphaAnimation;

    /**
     * 是否从更多通过跳转来的，是的话就不需要判断欢迎页面是否结束了
     */
    public static final String EXTRA_GUIDE_FROM_MORE = "com.norvevio.norvevio.ui.FirstWelcomeActivity.EXTRA_GUIDE_FROM_MORE";
    /**
     * Request code for the register screen; only a result code of 2 for it advances past the
     * guide.
     */
    private static final int REQUEST_REGISTER = 0x01;
    private List<ImageView> guideViews;
    private final int[] titleIds = {R.string.introduct_large_titile_one,
            R.string.introduct_large_titile_two, R.string.introduct_large_titile_three};
    private final int[] subtitleIds = {R.string.introduct_small_titile_one,
            R.string.introduct_small_titile_two, R.string.introduct_small_titile_three};
    private List<View> views = null;
    /**
     * One ImageView page is created per drawable, so this array sets the page count.
     */
    private int[] guidImages = {R.drawable.img_guide_one, R.drawable.img_guide_two, R.drawable.img_guide_three, R.drawable.img_guide_four};


    private ViewPager.OnPageChangeListener pageChangeListener = new WelcomePageChangeListener(this);

    /**
     * Static accessors give code outside this class the AQuery and the logo animation.
     */
    public static AQuery getAQuery(FirstWelcomeActivity f) {
        return f.query;
    }

    public static Animation getLogoAnimation(FirstWelcomeActivity f) {
        return f.alphaAnimation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wallet.getInstance(mContext);
        // The guide is recorded as viewed on every launch, not only after the guide is finished.
        NonPaySQLiteUtils.getInstance(mContext).setGuideViewed(null, "Y");// 设置已经打开过了app
        Log.v("signed", ConfigUtils.getSignature(this));
        initContext();

    }

    private void initContext() {
        // A launch through a URI link stores the full URI string, and any other launch stores an
        // empty string, so an old scheme never carries over.
        Uri intentAction = getIntent().getData();
        if (intentAction == null) {
            SharedPreferencesUtil.saveScheme(this, "");
            return;
        }
        String s = intentAction.toString();
        SharedPreferencesUtil.saveScheme(this, s);
    }

    @Override
    public void contentView() {
        // Despite its name, this only sets Baidu statistics options: a send delay of 10, sending
        // on app start, and a session timeout of 30.
        logoutAndReset();
        setContentView(R.layout.layout_activity_firstwelcome);
        query = new AQuery(this);
        alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_alpha_in);
        alphaAnimation.setAnimationListener(new WelcomeAnimationListener(this));

        // The version name string fills the launch format string under the logo.
        query.id(R.id.logo_name).text(String.format(getString(R.string.lauching_format), getString(R.string.version_name)));
        query.id(R.id.goto_main).clicked(new WelcomeSkipClickListener(this));

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        views = new ArrayList<View>();// 这个集合的管理没做
        // Builds the guide ImageViews; it must run before the adapter is set, because getCount
        // reads guideViews.
        showGestureLockIfNeeded();
        viewPager.setAdapter(new GuidePagerAdapter());
        viewPager.setOnPageChangeListener(pageChangeListener);
        // All three dots are disabled first, then the first dot is enabled to mark the first page.
        initBaseDialog();
        query.id(R.id.dotone).enabled(true);

        // Arrivals from the more screen get the guide without the next and register buttons.
        if (getIntent().hasExtra(EXTRA_GUIDE_FROM_MORE)) {// 从更多传过来的
            query.id(R.id.lauching_layout).visibility(View.GONE).id(R.id.logo_name).visibility(View.GONE);
            query.id(R.id.dotlist).visibility(View.VISIBLE).id(R.id.viewpager).visibility(
                    View.VISIBLE);
        } else {
            // A user who has not viewed the guide yet gets it with next and register buttons.
            // Otherwise the logo animation starts.
            if (!NonPaySQLiteUtils.getInstance(this).isViewed()) {// 判断是否是第一次开启应用
                query.id(R.id.lauching_layout).visibility(View.GONE).id(R.id.logo_name).visibility(
                        View.GONE);
                query.id(R.id.dotlist).visibility(View.VISIBLE).id(R.id.viewpager).visibility(
                        View.VISIBLE).id(R.id.tv_next).visibility(View.VISIBLE).clicked(this)
                        .id(R.id.tv_register).clicked(this);
            } else {
                // Posting defers the animation start until after this setup has returned.
                new Handler().post(new LogoAnimationStarter(this));
            }
        }
    }

    /**
     * Lets outside code leave the guide the same way the next button does.
     */
    public static void goToMain(FirstWelcomeActivity f) {
        f.handleAppStateChange();
    }

    private void handleAppStateChange() {
        query.id(R.id.lauching_layout).visibility(View.VISIBLE).id(R.id.logo_name).visibility(
                View.VISIBLE);

        // Posted to a new Handler so the restart runs after the visibility change has been
        // applied.
        new Handler().post(new LogoAnimationRestarter(FirstWelcomeActivity.this));
    }


    private void showGestureLockIfNeeded() {
        guideViews = new ArrayList<ImageView>();
        for (int i = 0; i < guidImages.length; i++) {
            ImageView view = new ImageView(this);
            view.setBackgroundResource(guidImages[i]);
            guideViews.add(view);
        }
    }

    /**
     * Lets the page-change listener clear every dot before enabling the current one.
     */
    public static void resetDots(FirstWelcomeActivity f) {
        f.initBaseDialog();
    }

    private void initBaseDialog() {
        query.id(R.id.dotone).enabled(false);
        query.id(R.id.dottwo).enabled(false);
        query.id(R.id.dotthree).enabled(false);
    }


    private void logoutAndReset() {
        StatService.setLogSenderDelayed(10);
        StatService.setSendLogStrategy(this,
                SendStrategyEnum.APP_START, 1, true);
        StatService.setSessionTimeOut(30);
    }

    /**
     * Runs an update check through executeRequest; its result comes back through onUpdateChecked.
     */
    public void getAppVersion() {
        UpdateCheckTask task = new UpdateCheckTask(this, "", 0, "");
        executeRequest(task);
    }

    public static void onUpdateChecked(FirstWelcomeActivity f, UpdateEntity entity) {
        f.showUpdate(entity);
    }

    /**
     * The WelcomeNextPageRunnable for the entity is queued through ui().
     */
    private void showUpdate(final UpdateEntity entity) {
        ui(new WelcomeNextPageRunnable(this, entity));
    }

    private void addMenuItems(ArcMenu menu, int[] itemDrawables) {
        final int itemCount = itemDrawables.length;
        for (int i = 0; i < itemCount; i++) {
            ImageView item = new ImageView(this);
            item.setImageResource(itemDrawables[i]);
            menu.addItem(item, new EmptyWelcomeClickListener(this));// 添加各个Item
        }
    }

    /**
     * The pager's page objects are the guide ImageViews themselves. instantiateItem adds and
     * returns the same view, isViewFromObject compares by identity, and destroyItem removes the
     * view at that position.
     */
    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideViews == null ? 0 : guideViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(guideViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(guideViews.get(position));
            return guideViews.get(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page name as onPageEnd so the statistics record a matched pair.
        StatService.onPageStart(this, "启动页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "启动页");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                handleAppStateChange();
                break;
            case R.id.tv_register:
                // The result returns through onActivityResult under REQUEST_REGISTER, and
                // animFromRight applies the slide-in transition.
                startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER);
                animFromRight();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER && resultCode == 2) {
            handleAppStateChange();
        }
    }
}
