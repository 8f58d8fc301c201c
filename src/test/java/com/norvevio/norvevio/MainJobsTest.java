package com.norvevio.norvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.widget.ListView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norvevio.norvevio.download.DownLoadService;
import com.norvevio.norvevio.download.Downloader;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.gesturelock.GestureEditActivity;
import com.norvevio.norvevio.gesturelock.GestureVerifyActivity;
import com.norvevio.norvevio.ui.FindFragment;
import com.norvevio.norvevio.ui.FirstWelcomeActivity;
import com.norvevio.norvevio.ui.HBFinancialFragment;
import com.norvevio.norvevio.ui.InfoFragment;
import com.norvevio.norvevio.ui.HBUpdateDialog;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.MeFragment;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.ui.more.MoreFragment;
import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.ImageManager;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.draglayout.DragLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import walletstub.WalletServer;

/** The jobs of the welcome and main screens, the gesture lock and the update check . */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * Advances the paused main looper's clock by ms and runs everything that falls due in that
     * span; unlike waitFor it never sleeps, so work on background threads may not have finished
     * when it returns.
     */
    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Jobs.await, letting frames pass too (animations, layout of newly shown views). */
    static void waitFor(java.util.function.BooleanSupplier done) {
        // Each poll of Jobs.await moves looper time on by 20 ms before the check. This is finer
        // than Jobs.until's 50 ms steps, so a condition that is true only briefly is less likely
        // to be missed.
        Jobs.await(() -> {
            pass(20);
            return done.getAsBoolean();
        });
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both give false; an id absent from the layout
     * throws instead.
     */
    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The activity `from` started, once a background task has started it. */
    static <T extends Activity> T await(Activity from, Class<T> cls) {
        // Peeking leaves the intent queued for Jobs.next, which takes it and fails if it names
        // another class.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Jobs.next(from, cls);
    }

    /**
     * Takes the intent off the queue without checking its class, so callers compare the component
     * themselves.
     */
    static Intent started(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** A logged-in user's main screen, as the welcome screen opens it. */
    static MainActivity main(User[] user) {
        // The array is an out-parameter that receives the new account; pass null when the test
        // doesn't need it.
        return mainController(user).get();
    }

    static ActivityController<MainActivity> mainController(User[] user) {
        Activity welcome = Jobs.start();
        User u = Jobs.account(welcome, "abc12345");
        if (user != null) {
            user[0] = u;
        }
        // Built straight from the welcome screen's context, skipping its timed hand-off; the 100
        // ms pass lets the first posted work of setup run.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(welcome, MainActivity.class)).setup();
        pass(100);
        return main;
    }

    static <T extends Fragment> T tab(MainActivity main, int radio, String tag, Class<T> cls) {
        // After the radio click, 100 ms of looper time lets the fragment transaction commit; the
        // assertion needs the tagged fragment to be of the class and visible, with tags "0" to "3"
        // as the callers use them.
        Jobs.click(main, radio);
        pass(100);
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(cls.isInstance(f) && f.isVisible());
        return cls.cast(f);
    }

    /** Draws a pattern through the given points (1-9) on a gesture view. */
    static void draw(View v, int... points) {
        // The 3 by 3 grid is a square of side min(width, height), centred. For example, a 900x1200
        // view gives cell 300 and a top offset of 150, so point 6 (i = 5) lands at x = 300 * 2.5 =
        // 750, y = 150 + 300 * 1.5 = 600.
        float cell = Math.min(v.getWidth(), v.getHeight()) / 3f;
        // A zero cell means the view hasn't been laid out, and every point would fall on the
        // origin.
        assertTrue(cell > 0);
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < points.length; k++) {
            int i = points[k] - 1;
            float x = (v.getWidth() - cell * 3) / 2 + cell * (i % 3 + 0.5f);
            float y = (v.getHeight() - cell * 3) / 2 + cell * (i / 3 + 0.5f);
            // The first point opens the stroke with ACTION_DOWN and every later one is a move;
            // every event shares one timestamp, so the drawing takes no time.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (k == points.length - 1) {
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    static View gestureView(Activity a) {
        // The 50 ms pass lets the container get its gesture child and lay it out before child 0 is
        // read.
        pass(50);
        return ((ViewGroup) a.findViewById(R.id.gesture_container)).getChildAt(0);
    }

    @Test
    public void welcomeFirstStartShowsGuideNextLeadsToMainWithOptionalUpdate() {
        Activity welcome = Jobs.start();
        // A first start shows the guide pager and hides the logo layout.
        assertTrue(shown(welcome, R.id.viewpager));
        assertTrue(shown(welcome, R.id.tv_next));
        assertFalse(shown(welcome, R.id.lauching_layout));
        Jobs.click(welcome, R.id.tv_next);
        assertTrue(shown(welcome, R.id.lauching_layout));
        // The hand-off to the main screen is a delayed post, so the clock must pass it before the
        // started activity appears.
        pass(2000);
        await(welcome, MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HBUpdateDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(View.VISIBLE, d.findViewById(R.id.updatecancel).getVisibility());
        assertEquals("1.优化投资流程\n2.修复已知问题", ((TextView) d.findViewById(R.id.tipone)).getText().toString());
    }

    /** The stand-in's catalogue data, the service up. */
    static JsonObject serviceData() throws Exception {
        // The service must be up so its static data is filled. The field is read by reflection,
        // and edits to the returned object change what every later request receives.
        Jobs.service();
        Field f = WalletServer.class.getDeclaredField("data");
        f.setAccessible(true);
        return (JsonObject) f.get(null);
    }

    /** The welcome screen, through its guide, to the main screen it opens. */
    static Activity startToMain() {
        Activity welcome = Jobs.start();
        Jobs.click(welcome, R.id.tv_next);
        pass(2000);
        await(welcome, MainActivity.class);
        return welcome;
    }

    @Test
    public void sameVersionAsTheServiceLeadsToMainWithoutUpdate() throws Exception {
        JsonObject version = serviceData().getAsJsonObject("version");
        String newest = version.get("appVersion").getAsString();
        // Serving the app's own version name as the newest makes the check find nothing to update.
        version.addProperty("appVersion", RuntimeEnvironment.getApplication().getString(R.string.version_name));
        try {
            startToMain();
            pass(500);
            assertFalse(ShadowDialog.getLatestDialog() instanceof HBUpdateDialog);
        } finally {
            // Restored even on failure, so later tests still get the update dialog.
            version.addProperty("appVersion", newest);
        }
    }

    @Test
    public void failedUpdateCheckShowsTheMessageOpensMainAndClosesWelcome() throws Exception {
        JsonObject data = serviceData();
        JsonElement version = data.remove("version"); // the stand-in answers the check with an error
        try {
            Activity welcome = startToMain();
            // The welcome screen still opens the main screen and closes itself after showing the
            // error text as a toast.
            waitFor(welcome::isFinishing);
            assertEquals("参数错误", Jobs.toast());
        } finally {
            data.add("version", version);
        }
    }

    @Test
    public void mustUpdateAnswerShowsTheDialogWithoutCancel() throws Exception {
        JsonObject version = serviceData().getAsJsonObject("version");
        // The dialog hides its cancel button for this type.
        version.addProperty("updateType", "3"); // the service's answer for a version that must update
        try {
            startToMain();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof HBUpdateDialog);
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, d.findViewById(R.id.updatecancel).getVisibility());
            // Back doesn't dismiss a forced update: the dialog stays showing.
            d.onBackPressed();
            assertTrue(d.isShowing());
        } finally {
            version.addProperty("updateType", "2");
        }
    }

    @Test
    public void welcomeLaterStartShowsLogoThenLeadsOn() {
        // A finished first start in the same test leaves the app's stored state behind, so the
        // second start takes the later-start path with the logo only.
        Jobs.start().finish();
        Activity welcome = Jobs.start();
        assertTrue(shown(welcome, R.id.lauching_layout));
        assertFalse(shown(welcome, R.id.viewpager));
        pass(2000);
        await(welcome, MainActivity.class);
    }

    @Test
    public void linkFromAnotherAppOpensOnlyAWebAddressInTheApp() {
        Jobs.start().finish();
        for (String url : new String[] {"http://x.example/a?b=1", "file:///sdcard/a.html"}) {
            // Uri.encode keeps the inner address, with its own '?' and '=', as one value of the
            // url parameter.
            Activity welcome = Jobs.start(Uri.parse("shenma://web?url=" + Uri.encode(url)));
            pass(2000);
            MainActivity main = await(welcome, MainActivity.class);
            Intent web = shadowOf(main).getNextStartedActivity();
            // Only the http address must reach the web screen as extra_url; for the file address
            // either nothing starts or the extra is absent.
            assertEquals(url.startsWith("http") ? url : null, web == null ? null : web.getStringExtra("extra_url"));
        }
    }

    @Test
    public void mainScreenTabsSidePanelAndDoubleBack() {
        User[] u = new User[1];
        MainActivity main = main(u);
        // The side panel masks the middle of the mobile: 13912345678 shows as 139****5678.
        assertEquals(u[0].getMobile().substring(0, 3) + "****" + u[0].getMobile().substring(7), Jobs.text(main, R.id.tv_user_name));
        tab(main, R.id.rbtn_me, "3", MeFragment.class);
        tab(main, R.id.rbtn_home, "0", Fragment.class);
        // The first back only shows the quit tip; the second, right after it, finishes.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.tip_quit), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void meTabShowsLoggedInStateIncomeAndEntries() {
        User[] u = new User[1];
        ActivityController<MainActivity> controller = mainController(u);
        MainActivity main = controller.get();
        MeFragment me = tab(main, R.id.rbtn_me, "3", MeFragment.class);
        View v = me.getView();
        assertTrue(shown(v, R.id.layout_logined));
        assertFalse(shown(v, R.id.layout_unlogin));
        waitFor(() -> ((TextView) v.findViewById(R.id.tv_balance)).getText().toString().endsWith("元"));
        assertEquals("0.00元", ((TextView) v.findViewById(R.id.tv_balance)).getText().toString());
        u[0].setUserId("gone"); // the service no longer knows the saved account: the Me tab says so
        SharedPreferencesUtil.saveLoginInfo(main, u[0]);
        // Pausing and resuming reruns the Me tab's resume work, which asks the service again.
        controller.pause().resume();
        waitFor(() -> "账号不存在或未登录".equals(Jobs.toast()));
        v.findViewById(R.id.layout_setting).performClick();
        assertEquals(SettingActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void moreChecksUpdateAndOpensGuide() {
        MainActivity main = main(null);
        // This fragment isn't one of the tabs, so it is added directly; commitNow makes its view
        // available on the next line.
        MoreFragment more = new MoreFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, more).commitNow();
        more.getView().findViewById(R.id.layout_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HBUpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        more.getView().findViewById(R.id.layout_guide).performClick();
        FirstWelcomeActivity guide = Jobs.next(main, FirstWelcomeActivity.class);
        assertTrue(shown(guide, R.id.viewpager));
        assertFalse(shown(guide, R.id.lauching_layout));
        // The guide opened from More closes itself instead of opening the main screen.
        Jobs.click(guide, R.id.goto_main);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void gestureLockSetAskedOnReturnCountsDownAndForgetLeadsToLogin() {
        MainActivity main = main(null);
        GestureEditActivity edit = Robolectric.buildActivity(GestureEditActivity.class, new Intent(main, GestureEditActivity.class)).setup().get();
        // Two different patterns in a row leave the mismatch tip; the 1500 ms pass lets the screen
        // reset before drawing again.
        draw(gestureView(edit), 1, 2, 3, 6);
        pass(100);
        draw(gestureView(edit), 1, 4, 7, 8);
        assertEquals(main.getString(R.string.gustrue_not_same), Jobs.text(edit, R.id.text_tip));
        pass(1500);
        draw(gestureView(edit), 1, 2, 3, 6);
        pass(100);
        draw(gestureView(edit), 1, 2, 3, 6);
        // The saved password is the digits of the points in drawing order.
        assertEquals("1236", SharedPreferencesUtil.getGesturePassWord(main));
        assertTrue(SharedPreferencesUtil.isLocked(main));
        assertTrue(edit.isFinishing());
        // A screen-on broadcast with a lock set makes the main screen start the verify screen.
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        pass(100);
        GestureVerifyActivity verify = Jobs.next(main, GestureVerifyActivity.class);
        draw(gestureView(verify), 1, 5, 9, 8);
        // One wrong pattern fills the error tip's format with 4.
        assertEquals(String.format(main.getString(R.string.gustrue_password_error), "4"), Jobs.text(verify, R.id.text_tip));
        Jobs.click(verify, R.id.tv_gesture_bottom);
        // The forget link clears the saved login; null and empty count alike here.
        assertEquals("", SharedPreferencesUtil.getUserId(main) == null ? "" : SharedPreferencesUtil.getUserId(main));
        Jobs.next(verify, LoginActivity.class);
    }

    @Test
    public void updateDownloadsTheServedFileAndOffersInstall() {
        Activity welcome = Jobs.start();
        Jobs.click(welcome, R.id.tv_next);
        pass(2000);
        MainActivity main = await(welcome, MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HBUpdateDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.updaterightnow).performClick();
        // The dialog's install button starts the download service with the served file's address
        // rather than downloading itself.
        Intent svc = shadowOf(main).getNextStartedService();
        assertTrue(svc.getStringExtra(DownLoadService.EXTRA_URL_TAG).endsWith("/download/app.apk"));
        // Robolectric doesn't run started services, so the test creates it and delivers the
        // command by hand.
        Robolectric.buildService(DownLoadService.class, svc).create().startCommand(0, 1);
        File apk = new Downloader(main).getApkFile();
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(nm).getNotification(1) != null && apk.length() > 0 && shadowOf(nm).getNotification(1).extras != null);
        pass(1000);
        waitFor(() -> apk.length() == "wallet stand-in package".length());
        Notification n = shadowOf(nm).getNotification(1);
        assertNotNull(n);
    }


    /** Finger pulls on a pull-to-refresh view, down from its top or up from its end, until it refreshes. */
    static void pull(PullToRefreshBase<?> ptr, boolean down) {
        // Up to 10 tries, stopping as soon as the view refreshes. Each try is a press, 20 moves of
        // 15 px (300 px in all) and a release, down from 50 px below the top or up from 50 px
        // above the bottom.
        for (int k = 0; k < 10 && !ptr.isRefreshing(); k++) {
            long t = SystemClock.uptimeMillis();
            float y = down ? 50 : ptr.getHeight() - 50, d = down ? 1 : -1;
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
            for (int i = 1; i <= 20; i++) {
                ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, y + d * i * 15, 0));
            }
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, y + d * 300, 0));
            // The release animation and the refresh start need looper time before isRefreshing is
            // checked again.
            pass(500);
        }
    }

    /**
     * Every item and entry on these tabs opens the in-app web screen; the address is its
     * extra_url.
     */
    static String opened(Activity from) {
        Intent i = started(from);
        assertEquals(HBWebViewActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("extra_url");
    }

    @Test
    public void newsTabsListRefreshLoadMoreAndOpenItem() {
        MainActivity main = main(null);
        FindFragment find = tab(main, R.id.rbtn_find, "2", FindFragment.class);
        PullToRefreshListView fl = find.getView().findViewById(R.id.ptrlv_find);
        ListView flv = fl.getRefreshableView();
        // The list shows two more rows than the 10 beans, which the pull-to-refresh list adds
        // around its items.
        waitFor(() -> FindFragment.getBeans(find).size() == 10 && flv.getAdapter().getCount() == 12);
        pull(fl, false);
        // Loading more from the end adds 2 beans, and refreshing from the top drops back to the
        // first 10.
        waitFor(() -> FindFragment.getBeans(find).size() == 12);
        pull(fl, true);
        waitFor(() -> FindFragment.getBeans(find).size() == 10 && !fl.isRefreshing());
        // Position 1 is the first bean, after the added row at 0.
        flv.performItemClick(null, 1, 0);
        assertTrue(opened(main).endsWith("news_id=31"));
        InfoFragment info = tab(main, R.id.rbtn_info, "1", InfoFragment.class);
        PullToRefreshListView il = info.getView().findViewById(R.id.ptrlv_info);
        waitFor(() -> InfoFragment.getNewsList(info).size() == 3);
        ShadowToast.reset();
        pull(il, false);
        // When there is nothing more to load, a toast appears and the list keeps its 3 items.
        waitFor(() -> ShadowToast.getLatestToast() != null && !il.isRefreshing());
        assertEquals("没有更多数据了", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
        assertEquals(3, InfoFragment.getNewsList(info).size());
        il.getRefreshableView().performItemClick(null, 2, 0);
        assertTrue(opened(main).endsWith("news_id=52"));
    }

    @Test
    public void homeTabLoadsPlansAndBannersRefreshesAndOpensThem() {
        MainActivity main = main(null);
        View v = main.getSupportFragmentManager().findFragmentByTag("0").getView();
        waitFor(() -> Jobs.text(main, R.id.tv_title_one).equals("新手专享3月"));
        assertEquals("理财期限：6个月", Jobs.text(main, R.id.tv_deadline_two));
        ((TextView) v.findViewById(R.id.tv_title_one)).setText("");
        PullToRefreshBase<?> ptr = v.findViewById(R.id.pull_refresh_scrollview);
        pull(ptr, true);
        waitFor(() -> Jobs.text(main, R.id.tv_title_one).equals("新手专享3月"));
        Jobs.click(main, R.id.layout_one);
        assertTrue(opened(main).endsWith("bid-list.html?planId=101"));
        com.flashview.FlashView flash = v.findViewById(R.id.flashview);
        ((ViewGroup) flash.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(opened(main).endsWith("page/newcomer"));
    }

    @Test
    public void sidePanelOpensFromThePortraitAndClosesOnTap() {
        MainActivity main = main(null);
        DragLayout dl = main.findViewById(R.id.draglayout);
        main.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.iv_portrait).performClick();
        // The side panel moves only while being drawn, and the host draws no frames, so each poll
        // draws the whole window onto this bitmap.
        Canvas c = new Canvas(Bitmap.createBitmap(dl.getWidth(), dl.getHeight(), Bitmap.Config.ARGB_8888));
        // The host draws no frames: draw them, as the device would, so the panel settles.
        waitFor(() -> {
            main.getWindow().getDecorView().draw(c);
            return dl.getStatus() == DragLayout.Status.Open;
        });
        // Fully open, the main panel's left edge sits at 60% of the width: 480 px wide gives 288.
        assertEquals((int) (dl.getWidth() * 0.6f), dl.getChildAt(1).getLeft());
        pass(100);
        long t = SystemClock.uptimeMillis();
        // A tap near the right edge lands on the shifted main panel, which closes the side panel.
        float x = dl.getWidth() - 20;
        dl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
        dl.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 200, 0));
        waitFor(() -> {
            main.getWindow().getDecorView().draw(c);
            return dl.getStatus() == DragLayout.Status.Close;
        });
    }

    @Test
    public void avatarPickedCutAndUploaded() throws Exception {
        MainActivity main = main(null);
        MeFragment me = tab(main, R.id.rbtn_me, "3", MeFragment.class);
        me.getView().findViewById(R.id.iv_head).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_photo_store).performClick();
        // The avatar dialog's gallery choice starts a pick for a result rather than opening a
        // screen.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(ImageManager.getWorkFolder(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the written PNG as the pick makes the app ask for a crop into a file it names.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri cut = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Copying the photo into the crop's output stands in for the crop app's work before its
        // result is returned.
        java.nio.file.Files.copy(photo.toPath(), new File(cut.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, null);
        // After the upload the app saves the served avatar address.
        waitFor(() -> SharedPreferencesUtil.getAvatarDisposeUrl(main) != null && SharedPreferencesUtil.getAvatarDisposeUrl(main).contains("/avatar/"));
    }

    @Test
    public void homeWithAnEmptyNewsListKeepsRunningPastTheNewsRotation() throws Exception {
        JsonObject home = serviceData().getAsJsonObject("home");
        JsonElement news = home.remove("newsList");
        // The list is emptied, not removed, so the home answer stays valid but has no news to
        // rotate.
        home.add("newsList", new com.google.gson.JsonArray());
        try {
            MainActivity main = main(null);
            waitFor(() -> Jobs.text(main, R.id.tv_title_one).equals("新手专享3月"));
            // 3500 ms reaches the first rotation step, which must not stop the main screen on an
            // empty list.
            pass(3500); // the rotation's first step
            assertFalse(main.isFinishing());
        } finally {
            home.add("newsList", news);
        }
    }

    @Test
    public void homePlanEntriesFollowTheirData() {
        User[] u = new User[1];
        MainActivity main = main(u);
        waitFor(() -> Jobs.text(main, R.id.tv_title_one).length() > 0);
        assertTrue(shown(main, R.id.ll_crowd_null));
        assertFalse(shown(main, R.id.ll_invest_three));
        Jobs.click(main, R.id.ll_crowd_null);
        assertTrue(opened(main).endsWith("crowdfunding-list.html"));
        Jobs.click(main, R.id.ll_invest_two);
        assertTrue(opened(main).endsWith("bid-detail.html?scatteredLoanId=5001&loanId=5001"));
        Jobs.click(main, R.id.layout_five);
        // The stock page's address carries the logged-in user's id.
        assertTrue(opened(main).endsWith("page/stock?userId=" + u[0].getUserId()));
    }

    @Test
    public void homeMoneyEntriesAskLoggedOutUserToLogIn() {
        Activity welcome = Jobs.start();
        // No account is made, so the main screen runs logged out and the recharge button sends the
        // user to log in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(welcome, MainActivity.class)).setup().get();
        pass(100);
        Jobs.click(main, R.id.btn_recharge);
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
