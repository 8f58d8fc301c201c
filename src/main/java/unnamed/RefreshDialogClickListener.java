/*
 * On click, replaces the host's dialog: dismisses t.c(host) if set, stores a new e built from t.a,
 * t.d and t.e, then shows it.
 */
package unnamed;

import android.view.View;

import com.yintong.secure.c.e;
import com.yintong.secure.c.t;

public class RefreshDialogClickListener implements View.OnClickListener {
	final t host;

	public RefreshDialogClickListener(t threetabs) {
		this.host = threetabs;
	}

	@Override
	public void onClick(View view) {
		if (t.c(host) != null) {
			// Dismiss errors are ignored so the replacement is still created and shown.
			try {
				t.c(host).dismiss();
			} catch (Exception ignored) {
			}
		}
		t.a(
				host,
				new e(t.a(host), t.d(host), t
						.e(host)));
		t.c(host).show();
	}
}
