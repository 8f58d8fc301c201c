/*
 * Click handler that calls the static t.b with its t instance on every click.
 */
package unnamed;

import android.view.View;

import com.yintong.secure.c.t;

public class ProxyCloseClickListener implements View.OnClickListener {
	public ProxyCloseClickListener(t tVar) {
		this.host = tVar;
	}

	final t host;

	@Override
	public void onClick(View v) {
		t.b(host);
	}
}
