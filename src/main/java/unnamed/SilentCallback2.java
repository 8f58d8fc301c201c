/*
 * Leaves all four a overloads of g.a empty, so no callback changes anything. The constructor
 * forwards an int last argument to the superclass, and the stored host is never read.
 */
package unnamed;

import android.content.Context;

import com.yintong.secure.c.as;
import com.yintong.secure.e.f;

/**
 * Request callback that ignores every result.
 */
public class SilentCallback2 extends com.yintong.secure.g.a {

    final as host;

    public SilentCallback2(as host, Context context,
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
