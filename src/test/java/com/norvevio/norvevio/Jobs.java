package com.norvevio.norvevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.gesturelock.GestureVerifyActivity;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.utils.HBSQLiteUtils;
import com.norvevio.norvevio.utils.NonPaySQLiteUtils;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import walletstub.WalletServer;

/** Test helper: the service stand-in, the program's start, and waiting for background tasks. */
public final class Jobs {

    private Jobs() {
    }

    /** Brings up the service stand-in and points the app at it. */
    public static int service() {
        try {
            int port = WalletServer.start(0);
            System.setProperty("wallet.service.root", "http://127.0.0.1:" + port + "/javaservice/");
            System.setProperty("wallet.news.root", "http://127.0.0.1:" + port + "/");
            return port;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the manifest's launcher activity, as a launcher would, in a new process. */
    public static Activity start() {
        return start(null);
    }

    /** Jobs.start, the launcher activity opened by another app's link (its intent filter's data). */
    public static Activity start(Uri link) {
        service();
        newProcess();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        if (link != null) {
            launch.setAction(Intent.ACTION_VIEW).setData(link);
        }
        try {
            Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, launch).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each test is a new process: the database singletons of an earlier test are gone. */
    private static void newProcess() {
        try {
            for (Class<?> c : new Class<?>[] {NonPaySQLiteUtils.class, HBSQLiteUtils.class}) {
                Field f = c.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            }
            GestureVerifyActivity.IS_SHOW = false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and lets background tasks finish until the condition holds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Jobs.await, letting the clock run too (frames, delayed posts, countdowns). */
    public static void until(BooleanSupplier done) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    /** The text of the app's last toast (its own toast view), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_content)).getText().toString();
    }

    /** Clicks the view and waits for the app's toast with this text. */
    public static void expectToast(Activity a, int click, String msg) {
        ShadowToast.reset();
        click(a, click);
        until(() -> msg.equals(toast()));
    }

    /** The activity the given one started last, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * What the Me tab of the main screen that the welcome screen leads to starts: the screen behind
     * this entry, or with entry 0 what the tab starts by itself (log-in, for a logged-out user).
     */
    public static Intent meIntent(Activity welcome, int entry, Class<?> cls) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(welcome, MainActivity.class)).setup();
        MainActivity main = controller.get();
        // The home tab's pull-to-refresh header scrolls on the real clock, a frame per vsync that
        // moves the paused clock on: let its first refresh (plans shown) end before a countdown is timed.
        until(() -> !text(main, R.id.tv_title_one).isEmpty());
        long settled = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > settled);
        click(main, R.id.rbtn_me);
        until(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        if (entry != 0) {
            View me = main.getSupportFragmentManager().findFragmentByTag("3").getView();
            until(() -> ((TextView) me.findViewById(R.id.tv_balance)).getText().toString().endsWith("元")); // the user's state shown
            me.findViewById(entry).performClick();
        }
        until(() -> MoneyJobsTest.started(main, cls));
        Intent started = shadowOf(main).getNextStartedActivity();
        controller.pause().stop();
        return started;
    }

    /** The screen that meIntent's entry starts, created and shown. */
    public static <T extends Activity> T fromMe(Activity welcome, int entry, Class<T> cls) {
        return Robolectric.buildActivity(cls, meIntent(welcome, entry, cls)).setup().get();
    }

    /** The last verification code the stand-in "sent" to this mobile, read from its log. */
    public static String code(String mobile) {
        try {
            List<String> lines = Files.readAllLines(Paths.get(System.getProperty("wallet.stub.log", "target/server.log")));
            for (int i = lines.size() - 1; i >= 0; i--) {
                String[] f = lines.get(i).split(" ");
                if (f.length == 3 && f[0].equals("CODE") && f[1].equals(mobile)) {
                    return f[2];
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no code for " + mobile);
    }

    /**
     * A registered user, logged in and saved as the log-in screen saves it, made through the app's
     * own Wallet calls (for jobs that start behind the log-in). Each call takes a fresh mobile.
     */
    public static User account(Activity a, String password) {
        String mobile = "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        try {
            Wallet w = Wallet.getInstance(a);
            w.sendVerifyCode(new UtilParamSet.SendVerifyParam(mobile, "REGISTER", ""));
            w.register(new UserParamSet.RegisterParam(mobile, password, "", "", code(mobile), "ANDROID"));
            User user = w.login(a, new UserParamSet.LoginParam(mobile, password, "mobile"));
            SharedPreferencesUtil.saveLoginInfo(a, user);
            return user;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
    }
}
