/*
 * Counts a TextView up from zero to a whole number parsed from a string. The constructor parses
 * the target and creates a Timer and a CountUpHandler bound to this object. start() then schedules
 * a CountUpTask on that timer, repeating every PERIOD_MS after the given delay. The task and
 * handler reach the shared current value, target, handler, timer and view through the static
 * accessors below. destroy() cancels the timer, and a cancelled java.util.Timer rejects later
 * schedule calls, so start() must not be called after destroy().
 */
package com.norvevio.norvevio.utils;

import android.os.Handler;
import android.widget.TextView;

import java.util.Timer;

import unnamed.CountUpHandler;
import unnamed.CountUpTask;

/**
 * 本類用於數字從0跳動到結束
 * 本類的使用方法：
 * TextViewCountUp textV = new TextViewCountUp(textViewObj, endStr)
 * textV.start(delay)
 *
 * 目前是使用 Timer 和 android.os.Handler 結合使用，亦可以使用 :
 * android.os.CountDownTimer
 *
 */
public class TextViewCountUp {
    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;

    private static final int PERIOD_MS = 50; // 渲染時間
    public static final int Default_DELAY = 100; // 正常延遲時間, 單位ms
    public static final int IMMEDIATELY = 0; // 立即開始

    private int currentValue = 0; // 當前數字
    private int endValue = 0; // 結束之後的數字

    private TextView textView;

    private Timer timer;

    private Handler handler;

    public TextViewCountUp(TextView textView, String endStr) {
        try {
            // A null, empty or non-numeric string such as "1,000" throws here and leaves the
            // target at 0, so start() later does nothing.
            endValue = Integer.parseInt(endStr);
        } catch (Exception e) {
            endValue = 0;
        }

        timer = new Timer();
        this.textView = textView;

        handler = new CountUpHandler(this);
    }

    public void start(int startAfterMillis) {
        // Resetting here lets a repeated start() count from zero again instead of resuming.
        currentValue = 0;
        // A target of zero or below schedules nothing, so the view keeps whatever text it already
        // had.
        if (endValue > 0) {
            // Timer.schedule with a period runs at fixed delay: with startAfterMillis 100 the
            // first run comes after about 100 ms, then about every 50 ms until cancelled.
            timer.schedule(new CountUpTask(this), startAfterMillis, PERIOD_MS);
        }
    }
    public void destroy() {
        if(!(timer == null)) {
            timer.cancel();
        }
    }


    // ----------------------------------------------------------------------------------------------------------------------------------
    // 對 Timer Task 和 handler 的getters and setters
    public static int getCurrentValue(TextViewCountUp obj) {
        // These accessors are static and take the instance, so the task and handler can read and
        // write its private state.
        return obj.currentValue;
    }
    public static void setCurrentValue(TextViewCountUp obj, int val) {
        obj.currentValue = val;
    }

    public static int getEndValue(TextViewCountUp obj) {
        return obj.endValue;
    }

    public static Handler getHandler(TextViewCountUp obj) {
        return obj.handler;
    }

    public static Timer getTimer(TextViewCountUp obj){
        return obj.timer;
    }

    public static TextView getTextView(TextViewCountUp obj) {
        return obj.textView;
    }
    // ----------------------------------------------------------------------------------------------------------------------------------


}
