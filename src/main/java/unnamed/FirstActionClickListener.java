/*
 * Forwards any click to the static al.b method with the host and does no other work itself.
 */
package unnamed;

import android.view.View;

import com.yintong.secure.c.al;

public class FirstActionClickListener implements View.OnClickListener {

    final al host;

    public FirstActionClickListener(al host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        al.b(host);
    }
}
