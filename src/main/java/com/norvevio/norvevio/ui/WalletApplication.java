/*
 * Process-wide application object. It sets social-sharing keys at construction, then in onCreate
 * prepares logging, image loading, the SQLCipher native libraries and a push notification click
 * handler. It also keeps a registry of activities keyed by tag, filled and emptied through
 * addActivity and DeleteAcitivity. finishAll closes every registered activity, and resetActivity
 * closes all of them except MainActivity and LoginActivity instances.
 */
package com.norvevio.norvevio.ui;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.utils.ImageManager;
import com.norvevio.norvevio.utils.Log;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.sqlcipher.database.SQLiteDatabase;

import unnamed.WalletNotificationClickHandler;

public class WalletApplication extends Application {

    public static WalletApplication app;
    public Map<String, Object> mActivitys;
    public Activity activity;
    private static WalletApplication instance;

    {
        // Instance initializer: it runs during construction, before onCreate.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET");
    }

    public WalletApplication() {
        super();
    }

    @Override
    public void onCreate() {
        // The static app reference is set before super.onCreate and all later setup.
        app = this;
        super.onCreate();

        Log.initialize(this);
        ImageManager.initialize(this);

        // SQLCipher needs its native libraries loaded before any encrypted database is opened.
        SQLiteDatabase.loadLibs(getApplicationContext());

        // The registry exists only after onCreate; calling addActivity before that would fail on a
        // null map.
        mActivitys = new HashMap<String, Object>();

        PushAgent.getInstance(getApplicationContext()).setNotificationClickHandler(
                new WalletNotificationClickHandler(this));
    }

    public void addActivity(String tag, Object t) {
        mActivitys.put(tag, t);
    }

    public static WalletApplication getApplication(Activity activity) {
        // Returns the activity's own Application object whenever instance is null.
        return instance == null ? (WalletApplication) activity.getApplication() : instance;
    }

    public void DeleteAcitivity(String tag) {
        mActivitys.remove(tag);
    }

    public void finishAll() {
        // The keys are copied into a list first, so entries removed from mActivitys while
        // activities finish do not disturb the loop.
        Set<String> keys = mActivitys.keySet();
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.addAll(keys);
        for (String key : arrayList) {

            if (mActivitys.get(key) instanceof Activity) {
                ((Activity) mActivitys.get(key)).finish();
            } else {
                ((FragmentActivity) mActivitys.get(key)).finish();
            }
        }
    }

    /*
     * 重置activity 只保留MainActivity和LoginActivity
     */
    public void resetActivity() {
        // Same copy-then-iterate pattern. The two empty branches are what keep the MainActivity
        // and LoginActivity entries open.
        Set<String> keys = mActivitys.keySet();
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.addAll(keys);
        for (String key : arrayList) {
            if (mActivitys.get(key) instanceof MainActivity) {
            } else if (mActivitys.get(key) instanceof LoginActivity) {
            } else {
                if (mActivitys.get(key) instanceof Activity) {
                    ((Activity) mActivitys.get(key)).finish();
                } else {
                    ((FragmentActivity) mActivitys.get(key)).finish();
                }
            }
        }
    }
}
