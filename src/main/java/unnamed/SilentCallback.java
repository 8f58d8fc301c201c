/*
 * Gives empty bodies to all four a overloads of g.a, so every callback from the superclass is a
 * no-op. The constructor passes an int as its last argument, and the host is stored but not read.
 */
package unnamed;

import android.content.Context;

import com.yintong.secure.c.al;
import com.yintong.secure.e.f;

/**
 * Request callback that ignores every result.
 */
public class SilentCallback extends com.yintong.secure.g.a {

    final al host;

    public SilentCallback(al host, Context context,
                          com.yintong.secure.e.d request, com.yintong.secure.e.a card, int pathway) {
        super(context, request, card, pathway);
        this.host = host;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(f failure) {
    }

    @Override
    public void a(f failure, String retCode) {
    }

    @Override
    public void a(String content) {
    }
}
