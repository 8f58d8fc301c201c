/*
 * Forwards any click to the static al.c method with the host, doing no other work itself.
 */
package unnamed;

import android.view.View;

import com.yintong.secure.c.al;

public class SecondActionClickListener implements View.OnClickListener {

    final al host;

    public SecondActionClickListener(al host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        al.c(host);
    }
}
