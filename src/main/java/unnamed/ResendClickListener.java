/*
 * Forwards any click to the static as.d method with the host and does nothing else.
 */
package unnamed;

import android.view.View;

import com.yintong.secure.c.as;

public class ResendClickListener implements View.OnClickListener {

    final as host;

    public ResendClickListener(as host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        as.d(host);
    }
}
