/*
 * Each click builds a new BaseActivity intent carrying activity_proxy "PayIntro" and starts it
 * from ab.a(host), without asking for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.yintong.secure.activity.BaseActivity;
import com.yintong.secure.c.ab;

/**
 * Opens the "PayIntro" page through {@link BaseActivity}.
 */
public class OpenPayIntroListener implements View.OnClickListener {

    final ab host;

    public OpenPayIntroListener(ab host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ab.a(host), BaseActivity.class);
        intent.putExtra("activity_proxy", "PayIntro");
        ab.a(host).startActivity(intent);
    }
}
