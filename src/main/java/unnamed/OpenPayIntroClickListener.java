/*
 * Each click builds a fresh BaseActivity intent with activity_proxy set to "PayIntro" and starts
 * it from al.d(host). No result is requested.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.yintong.secure.activity.BaseActivity;
import com.yintong.secure.c.al;

/**
 * Opens the "PayIntro" page through {@link BaseActivity}.
 */
public class OpenPayIntroClickListener implements View.OnClickListener {

    final al host;

    public OpenPayIntroClickListener(al host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(al.d(host), BaseActivity.class);
        intent.putExtra("activity_proxy", "PayIntro");
        al.d(host).startActivity(intent);
    }
}
