/*
 * Touches the host's views around a request. a() writes aj.aq, formatted with the masked account
 * number, into ab.d(host). a(f, String) re-enables ab.e(host) and labels it 获取. a(f) and a(String)
 * do nothing, and the int constructor argument goes only to the superclass.
 */
package unnamed;

import android.content.Context;

import com.yintong.secure.c.ab;
import com.yintong.secure.d.aj;
import com.yintong.secure.e.f;

import java.util.Locale;

/**
 * Request callback for the SMS code: sets the hint text before the request and
 * re-enables the "get" button on failure.
 */
public class SmsCodeCallback extends com.yintong.secure.g.a {

    final ab host;
    private final String maskedAcctNo;

    public SmsCodeCallback(ab host, Context context,
                           com.yintong.secure.e.d request, com.yintong.secure.e.a card,
                           int countdown, String maskedAcctNo) {
        super(context, request, card, countdown);
        this.host = host;
        this.maskedAcctNo = maskedAcctNo;
    }

    @Override
    public void a() {
        ab.d(host).setText(String.format(
                Locale.getDefault(), aj.aq, maskedAcctNo));
    }

    @Override
    public void a(f failure) {
    }

    @Override
    public void a(f failure, String retCode) {
        // Both calls are needed, since enabling alone would leave whatever text the button last
        // showed.
        ab.e(host).setEnabled(true);
        ab.e(host).setText("获取");
    }

    @Override
    public void a(String content) {
    }
}
