/*
 * Passes each click unchanged to the wrapped listener and adds no behaviour; a null delegate fails
 * on the first click.
 */
package unnamed;

import android.view.View;

/**
 * Forwards clicks to the wrapped listener.
 */
public class DelegatingClickListener2 implements View.OnClickListener {

    private final View.OnClickListener delegate;

    public DelegatingClickListener2(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.onClick(v);
    }
}
