package com.norvevio.norvevio.gesturelock;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;

import unnamed.GestureEditBackListener;
import unnamed.GestureEditCallback;

/**
 * Sets the gesture password: a pattern of at least 4 points is drawn twice and saved when both
 * match (GestureEditCallback).
 */
public class GestureEditActivity extends BaseActivity {
    private static final int MIN_POINTS = 4;
    private GestureDrawline gestureView;
    private TextView tipView;
    private boolean firstInput = true;
    private String firstGesture;
    private String confirmGesture;

    public static GestureDrawline getGestureView(GestureEditActivity a) { return a.gestureView; }
    public static TextView getTipView(GestureEditActivity a) { return a.tipView; }
    public static boolean isFirstInput(GestureEditActivity a) { return a.firstInput; }
    /** false once the first pattern is taken, so the next one is the confirmation. */
    public static void setInputEnabled(GestureEditActivity a, boolean firstInput) { a.firstInput = firstInput; }
    public static String getFirstGesture(GestureEditActivity a) { return a.firstGesture; }
    public static void setFirstGesture(GestureEditActivity a, String gesture) { a.firstGesture = gesture; }
    public static void setConfirmGesture(GestureEditActivity a, String gesture) { a.confirmGesture = gesture; }

    public static boolean isValidGesture(GestureEditActivity a, String gesture) {
        return gesture != null && gesture.length() >= MIN_POINTS;
    }

    /** Back to the first drawing after a mismatch; the tip is left to the caller. */
    public static void resetInput(GestureEditActivity a) {
        a.firstInput = true;
        a.firstGesture = a.confirmGesture = null;
    }

    @Override
    public void contentView() {
        setContentView(R.layout.activity_gesture_edit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tipView = (TextView) findViewById(R.id.text_tip);
        tipView.setText(R.string.setup_gesture_pattern);
        gestureView = new GestureDrawline(this, false, "", new GestureEditCallback(this));
        ((ViewGroup) findViewById(R.id.gesture_container)).addView(gestureView);
        findViewById(R.id.iv_close).setOnClickListener(new GestureEditBackListener(this));
    }
}
