package unnamed;

import android.view.View;

import com.yintong.secure.c.ab;

/**
 * Gives focus to the input field and makes the related view visible.
 */
public class FocusInputListener implements View.OnClickListener {

    final ab host;

    public FocusInputListener(ab host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The view must be made focusable first, because requestFocus() does nothing on a view
        // that is not focusable.
        ab.j(host).setFocusable(true);
        ab.j(host).requestFocus();
        ab.k(host);
        ab.d(host).setVisibility(View.VISIBLE);
    }
}
