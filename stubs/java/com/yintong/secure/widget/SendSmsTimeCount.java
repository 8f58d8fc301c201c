// Stand-in for the LianLian pay SDK class com.yintong.secure.widget.SendSmsTimeCount (plain: counts nothing).
package com.yintong.secure.widget;

public class SendSmsTimeCount {
    public interface OnTimeTick {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public static SendSmsTimeCount getTimeCount(int type) {
        return new SendSmsTimeCount();
    }

    public static void clear() {
    }

    public void start() {
    }
}
