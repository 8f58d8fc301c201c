// Stand-in for the LianLian pay SDK class com.yintong.secure.widget.VerifyCodeReceiver (its listener type only).
package com.yintong.secure.widget;

public class VerifyCodeReceiver {
    public interface VerifyCodeInterceptListener {
        String doIntercept(String message);

        void onVerifyCodeIntercept(String code);
    }
}
