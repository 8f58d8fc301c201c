/*
 * Runs a once-per-second countdown for a button, starting from 60. start() tags the button true
 * and schedules a CountDownTask on a java.util.Timer, with no initial delay, every 1000 ms. The
 * remaining count, the timer, the button and a CountDownHandler are exposed through static
 * accessors that take the instance. destroy() cancels the timer.
 */
package com.norvevio.norvevio.views;

import android.os.Handler;
import android.widget.Button;

import java.util.Timer;

import unnamed.CountDownHandler;
import unnamed.CountDownTask;

/**
 * 获取验证码倒计时
 */
public class HBCountDownButton {

	private static final int STEP = 1;
	private static final int PERIOD_MS = 1000;
	private static final int DEFAULT_COUNT = 60; // 默认60S

	/**
	 * Remaining count, changed from outside through setCountdown.
	 */
	private int countdown = DEFAULT_COUNT; // 剩余时间

	/**
	 * A cancelled java.util.Timer cannot schedule again, so after destroy() another start() fails
	 * with IllegalStateException unless setTimer first supplies a new Timer.
	 */
	private Timer timer = new Timer();
	private Button button;

	private Handler handler;

	public static void setTimer(HBCountDownButton button, Timer timer) {
		button.timer = timer;
	}

	public static Timer getTimer(HBCountDownButton button) {
		return button.timer;
	}

	public static Button getButton(HBCountDownButton button) {
		return button.button;
	}

	public static Handler getHandler(HBCountDownButton button) {
		return button.handler;
	}

	public HBCountDownButton(Button button) {
		this.button = button;
		this.handler = new CountDownHandler(this);
	}

	public static int getCountdown(HBCountDownButton button) {
		return button.countdown;
	}

	public static void setCountdown(HBCountDownButton button, int countdown) {
		button.countdown = countdown;
	}

	public void start() {
		button.setTag(true);
		// A delay of 0 makes the first tick run at once; the task runs on the Timer's own
		// background thread, not the UI thread.
		timer.schedule(new CountDownTask(this), 0, PERIOD_MS);
	}

	public void destroy() {
		// Guards against a null timer that setTimer may have installed.
		if (timer != null) {
			timer.cancel();
		}
	}


}
