/*
 * Robolectric tests drive the app's feedback, help, version, web page, share and push screens
 * through their real views and web view callbacks, then check started intents, toasts, view states
 * and saved preferences. Each test either starts from the main screen, built from the welcome
 * screen with or without a new account, or builds one screen directly with the extras its caller
 * sends. Web pages are exercised by calling the shadow web view's client and chrome client
 * callbacks directly. Work that finishes off the test's own steps, such as the user-info request,
 * the share script or logout, is waited for with until or Jobs.await before asserting.
 */
package com.norvevio.norvevio;

import static com.norvevio.norvevio.Jobs.until;
import static com.norvevio.norvevio.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.push.MessageSet;
import com.norvevio.norvevio.base.BaseWebViewActivity;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.ui.FirstWelcomeActivity;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.ui.more.FeedbackActivity;
import com.norvevio.norvevio.ui.more.HelpActivity;
import com.norvevio.norvevio.ui.more.QuestionListActivity;
import com.norvevio.norvevio.ui.more.VersionActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.ui.web.WebViewActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.WalletNotificationClickHandler;

import walletstub.WalletServer;

/**
 * The more jobs: feedback, help, version, web pages, share, push. Jobs start from the main screen's side
 * menu; rules tests open a screen with the intent its caller sends. Nothing in the app starts
 * HelpActivity, QuestionListActivity or WebViewActivity: they are opened directly.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    /**
     * Password for every account this class creates, through main(true) and login().
     */
    private static final String PWD = "abc12345";
    /**
     * Application context set before each test and used to build bare intents and fetch system
     * services.
     */
    private Context app;

    @Before
    public void setUp() {
        Jobs.service();
        app = RuntimeEnvironment.getApplication();
        // The loading icon bounces until the page is shown; unpaused frames would run it forever.
        ShadowChoreographer.setPaused(true);
    }



    /** The main screen as the welcome screen opens it, with a fresh logged-in user if asked. */
    private static MainActivity main(boolean loggedIn) {
        Activity welcome = Jobs.start();
        // The account is made on the welcome activity before MainActivity is built, so the main
        // screen is created already logged in.
        if (loggedIn) {
            Jobs.account(welcome, PWD);
        }
        // The intent is addressed from the welcome activity, as the welcome screen itself would
        // send it.
        return Robolectric.buildActivity(MainActivity.class, new Intent(welcome, MainActivity.class)).setup().get();
    }

    private User login() {
        // A HelpActivity is built only to give Jobs.account an activity to work from; the returned
        // user's id is what later screens read, as the WebViewActivity test checks with its userId
        // parameter.
        return Jobs.account(Robolectric.buildActivity(HelpActivity.class).setup().get(), PWD);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent i) {
        // setup() takes the activity through create, start and resume, so views and listeners
        // exist when the caller gets it.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private HBWebViewActivity web(String title, String url) {
        // HBWebViewActivity reads its title and address from these two extras, the same keys the
        // link tests read back from started intents.
        return open(HBWebViewActivity.class, new Intent(app, HBWebViewActivity.class)
                .putExtra("extra_title", title).putExtra("extra_url", url));
    }

    private static boolean link(BaseWebViewActivity a, String url) {
        // Calls the web view client's override hook directly; true means the activity handled the
        // address itself, false means the web view should load it.
        return shadowOf(a.mWebview).getWebViewClient().shouldOverrideUrlLoading(a.mWebview, url);
    }

    private static Intent started(Activity a, Class<?> cls) {
        // Each call takes one intent off the activity's started queue, so calls must follow the
        // order the screen started them; with none queued, i is null and the next line throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    // ---- feedback ----

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        MainActivity main = main(true);
        Jobs.click(main, R.id.layout_feedback);
        FeedbackActivity fb = Jobs.next(main, FeedbackActivity.class);
        // Submit starts disabled and is switched on only once both the text and the phone fields
        // have input.
        assertFalse(fb.findViewById(R.id.feedbacksubmit).isEnabled());
        ((EditText) fb.findViewById(R.id.feedbackedit)).setText("great app");
        ((EditText) fb.findViewById(R.id.feedbackphoneedit)).setText("13900000000");
        assertTrue(fb.findViewById(R.id.feedbacksubmit).isEnabled());
        Jobs.click(fb, R.id.feedbacksubmit);
        // The submission finishes asynchronously, so the test waits for the screen to close before
        // reading the success toast.
        Jobs.await(fb::isFinishing);
        assertEquals("提交成功 我们将在2个工作日之内与您联系", toast());
    }

    @Test
    public void feedbackWithoutTextOrPhoneIsRefused() {
        FeedbackActivity fb = open(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));
        EditText text = fb.findViewById(R.id.feedbackedit);
        // Typing and then clearing shows the button is switched off again on an empty field, not
        // merely left in its initial state.
        text.setText("x");
        text.setText("");
        assertFalse(fb.findViewById(R.id.feedbacksubmit).isEnabled());
        text.setText("some idea");
        ((EditText) fb.findViewById(R.id.feedbackphoneedit)).setText("   ");
        Jobs.click(fb, R.id.feedbacksubmit);
        assertEquals("请输入手机号", toast());
        assertFalse(fb.isFinishing());
    }

    // ---- help and version ----

    @Test
    public void questionsAreListed() {
        QuestionListActivity q = open(QuestionListActivity.class, new Intent(app, QuestionListActivity.class));
        ListView lv = q.findViewById(R.id.lv_question);
        // Lays out the list's item views so getChildAt(0) returns a row rather than null.
        shadowOf(lv).populateItems();
        assertEquals(10, lv.getAdapter().getCount());
        assertEquals("常见问题", Jobs.text(q, R.id.actionbartitle));
        assertEquals("1.示例理财是什么平台？", ((TextView) lv.getChildAt(0).findViewById(R.id.tv_question)).getText().toString());
        // A tap opens nothing: the list's item listener is empty and AnswerActivity has no content.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        assertNull(shadowOf(q).getNextStartedActivity());
    }

    @Test
    public void versionOpensFromTheSidePanelAndHelpClosesOnItsBackButton() {
        // Logged out, to show the side panel's version entry works without an account.
        MainActivity main = main(false);
        Jobs.click(main, R.id.layout_version);
        Activity version = Jobs.next(main, VersionActivity.class);
        Jobs.click(version, R.id.returnbackbtn);
        assertTrue(version.isFinishing());
        // HelpActivity has no caller in the app, so it is built directly to test its back button.
        Activity help = open(HelpActivity.class, new Intent(app, HelpActivity.class));
        Jobs.click(help, R.id.returnbackbtn);
        assertTrue(help.isFinishing());
    }

    // ---- web pages ----

    @Test
    public void pageLoadsItsAddressUnderItsTitleAndShowsWhenFinished() {
        MainActivity main = main(false);
        // The about entry opens the web screen with the about label as title.
        Jobs.click(main, R.id.layout_about);
        HBWebViewActivity w = Jobs.next(main, HBWebViewActivity.class);
        String title = main.getString(R.string.label_about_shenma_of_more);
        assertEquals("http://www.sample-site.example/mobile/index.html?isdwn=0", w.mWebview.getUrl());
        assertEquals(title, Jobs.text(w, R.id.actionbartitle));
        // The share button in the header is shown for this page.
        assertEquals(View.VISIBLE, w.findViewById(R.id.rl_share).getVisibility());
        // Simulating the page finish reveals the web view and hides the bouncing loading icon.
        shadowOf(w.mWebview).getWebViewClient().onPageFinished(w.mWebview, w.mWebview.getUrl());
        assertEquals(View.VISIBLE, w.mWebview.getVisibility());
        assertEquals(View.INVISIBLE, w.findViewById(R.id.iv_loading).getVisibility());
        // For this page a title sent by the page does not replace the screen's own title, unlike
        // the question page below.
        shadowOf(w.mWebview).getWebChromeClient().onReceivedTitle(w.mWebview, "Page");
        assertEquals(title, Jobs.text(w, R.id.actionbartitle));
    }

    @Test
    public void questionPageTitleIsShortenedFromThePage() {
        MainActivity main = main(false);
        Jobs.click(main, R.id.layout_question);
        HBWebViewActivity w = Jobs.next(main, HBWebViewActivity.class);
        assertEquals("http://wx.sample-site.example/question.html", w.mWebview.getUrl());
        shadowOf(w.mWebview).getWebChromeClient().onReceivedTitle(w.mWebview, "Frequently asked questions");
        // The 26-character page title is shown as its first ten characters followed by an
        // ellipsis.
        assertEquals("Frequently…", Jobs.text(w, R.id.actionbartitle));
    }

    @Test
    public void loggedInPageGetsTheUserInfoScript() {
        MainActivity main = main(true);
        // the main screen's user-info request saves what the page script carries
        until(() -> !SharedPreferencesUtil.getUserInfo(main).isEmpty());
        Jobs.click(main, R.id.layout_question);
        HBWebViewActivity w = Jobs.next(main, HBWebViewActivity.class);
        // The user-info script is loaded after the page through a javascript: address, so the test
        // polls the web view's last loaded address until it changes.
        until(() -> String.valueOf(shadowOf(w.mWebview).getLastLoadedUrl()).startsWith("javascript:"));
        String js = shadowOf(w.mWebview).getLastLoadedUrl();
        // The script is passed as the failure message so a mismatch prints what was loaded.
        assertTrue(js, js.contains("__shenmaID.userinfo=" + SharedPreferencesUtil.getUserInfo(w)));
    }

    @Test
    public void detailPageWaitsForTheUserInfoWhenLoggedIn() {
        login();
        String url = "http://webapp.example/bid-detail.html?id=1";
        HBWebViewActivity w = web("t", url);
        // Logged in, this page is not loaded at once; loading waits on the user-info request.
        assertNull(w.mWebview.getUrl());
        // loadUrl keeps the page address as the share address; the user-info script loaded right
        // after it replaces the web view's last address.
        until(() -> url.equals(w.shareUrl));
    }

    @Test
    public void pageWithoutNetworkShowsRetryAndLoadsOnRetry() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back for the retry.
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the screen shows the no-network layout and loads nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        HBWebViewActivity w = web("t", "http://wx.sample-site.example/question.html");
        assertEquals(View.VISIBLE, w.findViewById(R.id.ll_no_net).getVisibility());
        assertEquals(View.GONE, w.findViewById(R.id.rl_has_net).getVisibility());
        assertNull(w.mWebview.getUrl());
        shadowOf(cm).setActiveNetworkInfo(info);
        // Tapping the no-network layout checks again and, now connected, shows the page and loads
        // the address.
        Jobs.click(w, R.id.ll_no_net);
        assertEquals(View.VISIBLE, w.findViewById(R.id.rl_has_net).getVisibility());
        assertEquals("http://wx.sample-site.example/question.html", w.mWebview.getUrl());
    }

    @Test
    public void pageLinksOpenTheAppsScreens() {
        HBWebViewActivity w = web("t", "http://wx.sample-site.example/question.html");
        // The person page link is turned into a main screen intent carrying main_to_me.
        assertTrue(link(w, "http://wx.platform.example/person.html"));
        assertEquals("main_to_me", started(w, MainActivity.class).getStringExtra("intent"));
        // The web scheme's url parameter is decoded and opened in a new web screen.
        assertTrue(link(w, "shenma://web?url=" + Uri.encode("http://x.example/a?b=1")));
        assertEquals("http://x.example/a?b=1", started(w, HBWebViewActivity.class).getStringExtra("extra_url"));
        // A file address in the web scheme is consumed (true) but starts nothing.
        assertTrue(link(w, "shenma://web?url=" + Uri.encode("file:///sdcard/a.html")));
        assertNull(shadowOf(w).getNextStartedActivity());
        // A tab link is saved as the scheme preference, unchanged, and the main screen is opened.
        assertTrue(link(w, "shenma://tab?3"));
        started(w, MainActivity.class);
        assertEquals("shenma://tab?3", SharedPreferencesUtil.getScheme(w));
        // The bare scheme is saved as tab 1.
        assertTrue(link(w, "shenma://"));
        assertEquals("shenma://tab?1", SharedPreferencesUtil.getScheme(w));
        started(w, MainActivity.class);
        // Any other http link opens in a new web screen rather than in this one.
        assertTrue(link(w, "http://other.example/page.html"));
        assertEquals("http://other.example/page.html", started(w, HBWebViewActivity.class).getStringExtra("extra_url"));
    }

    @Test
    public void loginLinkLogsInAndReopensThePage() {
        HBWebViewActivity w = web("t", "http://wx.sample-site.example/question.html");
        String start = "http://wx.platform.example/crowdfunding/crowdfunding-start.html";
        // This link needs a login, so it starts LoginActivity for a result instead of opening.
        assertTrue(link(w, start));
        assertEquals(LoginActivity.class.getName(), shadowOf(w).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // A result code of 100 from login reopens the held link in a new web screen and closes
        // this one.
        shadowOf(w).receiveResult(new Intent(w, LoginActivity.class), 100, null);
        assertEquals(start, started(w, HBWebViewActivity.class).getStringExtra("extra_url"));
        assertTrue(w.isFinishing());
    }

    @Test
    public void telLinkAsksThenDials() {
        HBWebViewActivity w = web("t", "http://wx.sample-site.example/question.html");
        // A tel link is consumed and first shows a confirmation dialog.
        assertTrue(link(w, "tel:4000000000"));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Anything queued earlier is dropped so the next started intent is the one the dialog
        // button sends.
        shadowOf(w).clearNextStartedActivities();
        d.findViewById(R.id.updaterightnow).performClick();
        Intent dial = shadowOf(w).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void webViewActivityLoadsWithTheUserIdAndHandlesAppLinks() {
        User u = login();
        WebViewActivity w = open(WebViewActivity.class, new Intent(app, WebViewActivity.class)
                .putExtra("activityTitle", "Plan").putExtra("url", "http://wx.example/plan.html"));
        // WebViewActivity appends the logged-in user's id as a userId query parameter.
        assertEquals("http://wx.example/plan.html?userId=" + u.getUserId(), w.mWebview.getUrl());
        assertEquals("Plan", Jobs.text(w, R.id.actionbartitle));
        shadowOf(w.mWebview).getWebChromeClient().onReceivedTitle(w.mWebview, "Page title");
        // Here the page's own title does replace the screen title.
        assertEquals("Page title", Jobs.text(w, R.id.actionbartitle));
        assertTrue(link(w, "shenma://web?url=" + Uri.encode("https://y.example/b")));
        // The web scheme loads an https target in this same web view instead of starting a screen.
        assertEquals("https://y.example/b", w.mWebview.getUrl());
        assertTrue(link(w, "shenma://web?url=" + Uri.encode("ftp://y.example/c")));
        // An ftp target is consumed but not loaded, leaving the previous address.
        assertEquals("https://y.example/b", w.mWebview.getUrl());
        // An unrelated http link returns false, so the web view loads it itself.
        assertFalse(link(w, "http://wx.example/other.html"));
        // The mobile index link closes the screen.
        assertTrue(link(w, "http://m.app.example/index.html"));
        assertTrue(w.isFinishing());
    }

    // ---- share ----

    @Test
    public void shareLinkOpensTheBoardAndCopiesTheLink() {
        HBWebViewActivity w = web("t", "http://wx.sample-site.example/question.html");
        Jobs.click(w, R.id.rl_share); // the header's share button runs the page script that opens this link
        // The test waits for the share script, which is loaded asynchronously, before following
        // its link.
        until(() -> String.valueOf(shadowOf(w.mWebview).getLastLoadedUrl()).contains("javascript:window.location.href = \"shenma://share?title="));
        // The share link's title, content, image and url parameters are parsed; the url is decoded
        // before use.
        assertTrue(link(w, "shenma://share?title=T&content=C&image=&url=" + Uri.encode("http://s.example/p?x=1")));
        assertEquals("T", w.shareTitle);
        ShareAction board = ShareAction.opened;
        // Choice 5 copies the decoded share url to the clipboard and confirms with a toast.
        board.choose(5);
        ClipboardManager cb = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://s.example/p?x=1", cb.getText().toString());
        assertEquals("复制链接成功", toast());
        // Choice 2 ends in an error toast in this environment.
        board.choose(2);
        assertEquals("微信分享错误", ShadowToast.getTextOfLatestToast());
        // The share listener's result and cancel callbacks each toast a message for the given
        // platform.
        BaseWebViewActivity.getShareListener(w).onResult(SHARE_MEDIA.SINA);
        assertEquals("新浪微博分享成功", ShadowToast.getTextOfLatestToast());
        BaseWebViewActivity.getShareListener(w).onCancel(SHARE_MEDIA.QZONE);
        assertEquals("QQ空间分享取消", ShadowToast.getTextOfLatestToast());
    }

    // ---- push ----

    @Test
    public void logoutDropsThePushDevice() throws Exception {
        // A fresh client id from nanoTime keeps this device distinct from any registered in the
        // stub server's static map before.
        com.norvevio.norvevio.push.User.clientid = "device-" + System.nanoTime();
        String device = com.norvevio.norvevio.push.User.clientid;
        User u = login();
        Activity set = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        Wallet.getInstance(set).registerPusher(new MessageSet.PusherParam(u.getUserId()));
        // The stub server's private static device map is read by reflection to see which user each
        // device is registered to.
        Field f = WalletServer.class.getDeclaredField("devices");
        f.setAccessible(true);
        Map<?, ?> devices = (Map<?, ?>) f.get(null);
        assertEquals(u.getUserId(), devices.get(device));
        Jobs.click(set, R.id.btn_exit);
        // Logout needs the confirmation dialog's button; unregistering happens asynchronously,
        // hence the wait on the map.
        ShadowDialog.getLatestDialog().findViewById(R.id.updaterightnow).performClick();
        Jobs.await(() -> !devices.containsKey(device));
        assertTrue(android.text.TextUtils.isEmpty(SharedPreferencesUtil.getUserId(set)));
    }

    @Test
    public void registrationSuccessClosesTheLoginScreen() {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        // Android hands a receiver the activity that registered it; Robolectric hands its base context.
        Intent done = new Intent("com.norvevio.norvevio.REGISTER_SUCCESSED");
        // Each receiver registered for the registration-success action gets the broadcast by hand
        // with the login activity as its context.
        for (ShadowApplication.Wrapper w : shadowOf(login.getApplication()).getRegisteredReceivers()) {
            if (w.intentFilter.matchAction(done.getAction())) {
                w.broadcastReceiver.onReceive(login, done);
            }
        }
        assertTrue(login.isFinishing());
    }

    @Test
    public void notificationClickOpensTheAppAndTheLoginScreen() {
        WalletApplication wa = (WalletApplication) app;
        // An empty message is enough: the handler starts the login screen and the welcome screen
        // through the application, in that order.
        new WalletNotificationClickHandler(wa).dealWithCustomAction(wa, new UMessage());
        ShadowApplication sa = shadowOf(wa);
        assertEquals(LoginActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        assertEquals(FirstWelcomeActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
    }
}
