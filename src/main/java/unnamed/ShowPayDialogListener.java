package unnamed;

import android.view.View;

import com.yintong.secure.c.ab;
import com.yintong.secure.c.e;

/**
 * Dismisses the current card dialog, if any, then creates a new one and shows it.
 */
public class ShowPayDialogListener implements View.OnClickListener {

    /**
     * The object behind ab.g(host) is dismissed and replaced on every click, so repeated clicks
     * never leave two shown.
     */
    final ab host;

    public ShowPayDialogListener(ab host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (ab.g(host) != null) {
            // Any failure to dismiss is swallowed so that a new one is still built and shown
            // below.
            try {
                ab.g(host).dismiss();
            } catch (Exception ignored) {
            }
        }
        ab.a(host, new e(ab.a(host), ab.h(host), ab.i(host)));
        ab.g(host).show();
    }
}
