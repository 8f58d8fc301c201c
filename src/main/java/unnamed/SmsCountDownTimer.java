/*
 * Sixty-second countdown that ticks every 500 ms and forwards ticks and the finish to an optional
 * SendSmsTimeCount.OnTimeTick. idle is false from startCountDown until onFinish, and isIdle reads
 * it. Ticks are dropped while idle.
 */
package unnamed;

import android.os.CountDownTimer;

import com.yintong.secure.widget.SendSmsTimeCount;

public class SmsCountDownTimer extends CountDownTimer {

	private SendSmsTimeCount.OnTimeTick tickListener = null;
	private boolean idle = true;

	private SmsCountDownTimer() {
		super(60000, 500);
	}

	// The argument is ignored.
	public SmsCountDownTimer(SmsCountDownTimer unused) {
		this();
	}

	public static boolean isIdle(SmsCountDownTimer timer) {
		return timer.idle;
	}

	/**
	 * Start through this method: the inherited start leaves idle true, so every tick would be
	 * dropped.
	 */
	public void startCountDown() {
		this.idle = false;
		super.start();
	}

	public void setOnTimeTick(SendSmsTimeCount.OnTimeTick onTimeTick) {
		this.tickListener = onTimeTick;
	}

	@Override
	public void onFinish() {
		this.idle = true;
		if (this.tickListener != null)
			this.tickListener.onFinish();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// No listener, or a timer not started through startCountDown, means the tick is discarded.
		if ((this.tickListener == null) || (this.idle))
			return;
		this.tickListener.onTick(millisUntilFinished);
	}
}
