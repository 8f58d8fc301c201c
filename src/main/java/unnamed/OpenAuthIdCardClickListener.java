/*
 * Builds an intent for BaseActivity whose activity_proxy extra is "PayAuthIdCard", and starts it
 * from the activity returned by ba.a(host).
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.yintong.secure.activity.BaseActivity;
import com.yintong.secure.c.ba;

/**
 * Opens the "PayAuthIdCard" page through {@link BaseActivity} for a result.
 */
public class OpenAuthIdCardClickListener implements View.OnClickListener {

    final ba host;

    public OpenAuthIdCardClickListener(ba host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ba.a(host), BaseActivity.class);
        intent.putExtra("activity_proxy", "PayAuthIdCard");
        // Request code 1 comes back with this page's result in that activity's onActivityResult,
        // telling it apart from other requests.
        ba.a(host).startActivityForResult(intent, 1);
    }
}
