/*
 * On click, starts BaseActivity from the context returned by t.a(host), with the activity_proxy
 * extra set to PayIntro.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.yintong.secure.activity.BaseActivity;
import com.yintong.secure.c.t;

public class PayIntroClickListener implements View.OnClickListener {

	final t host;

	public PayIntroClickListener(t tVar) {
		this.host = tVar;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(t.a(host), BaseActivity.class);
		intent.putExtra("activity_proxy", "PayIntro");
		t.a(host).startActivity(intent);
	}
}
