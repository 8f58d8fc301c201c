package com.norvevio.norvevio.gesturelock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import unnamed.GestureVerifyBackListener;
import unnamed.GestureVerifyCallback;
import unnamed.GestureVerifyLoginListener;

/**
 * Asks for the saved gesture password: as the lock (no "gesture_intent"), before turning the lock
 * off (1) or before drawing a new pattern (2). Wrong patterns count down the retries; at none, or
 * on "forgot", the login is cleared and the login screen opens (GestureVerifyCallback).
 */
public class GestureVerifyActivity extends BaseActivity {
    public static final String EXTRA_FROM_MAIN = "com.norvevio.norvevio.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN";
    public static final String EXTRA_VERIFY_TYPE = "gesture_intent";
    private static final int MAX_RETRY = 5;
    /** True while a verify screen exists, so the lock is not opened twice. */
    public static boolean IS_SHOW = false;
    private GestureDrawline gestureView;
    private TextView tipView;
    private int retryCount = MAX_RETRY;

    public static GestureDrawline getGestureView(GestureVerifyActivity a) { return a.gestureView; }
    public static TextView getTipView(GestureVerifyActivity a) { return a.tipView; }
    public static int getRetryCount(GestureVerifyActivity a) { return a.retryCount; }
    public static void setRetryCount(GestureVerifyActivity a, int count) { a.retryCount = count; }
    public static Context getActivityContext(GestureVerifyActivity a) { return a.mContext; }
    public static int getVerifyType(GestureVerifyActivity a) { return a.getIntent().getIntExtra(EXTRA_VERIFY_TYPE, 0); }

    /** Logs the user out, gesture password included. */
    public static void clearLoginState(GestureVerifyActivity a) {
        a.logout();
    }

    @Override
    public void contentView() {
        setContentView(R.layout.activity_gesture_verify);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IS_SHOW = true;
        tipView = (TextView) findViewById(R.id.text_tip);
        gestureView = new GestureDrawline(this, true, SharedPreferencesUtil.getGesturePassWord(this), new GestureVerifyCallback(this));
        ((ViewGroup) findViewById(R.id.gesture_container)).addView(gestureView);
        findViewById(R.id.iv_close).setOnClickListener(new GestureVerifyBackListener(this));
        findViewById(R.id.tv_gesture_bottom).setOnClickListener(new GestureVerifyLoginListener(this));
    }

    @Override
    protected void onDestroy() {
        IS_SHOW = false;
        super.onDestroy();
    }

    /**
     * The login screen gets this screen's extras, so it can go on to the main screen, and this
     * screen closes.
     */
    @Override
    public void login() {
        startActivity(new Intent(this, LoginActivity.class).putExtras(getIntent()));
        animToUp();
        finish();
    }
}
