/*
 * Handles a bank-card lookup for the an screen. With no bank item it reports failure 1008, an
 * invalid card number, to the listener in c. With an item it opens BaseActivity as PayMain
 * carrying the item and finishes the current activity. On an error reply it forwards the raw JSON
 * to the listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.yintong.secure.activity.BaseActivity;

import org.json.JSONObject;

public class BankCardSelectCallback extends com.yintong.secure.g.c {


    final com.yintong.secure.activityproxy.an host;

    public BankCardSelectCallback(com.yintong.secure.activityproxy.an host, Context context,
                                  com.yintong.secure.e.d listener, String ipAddress) {
        super(context, listener, ipAddress);
        this.host = host;
    }

    @Override
    public void a() {
        this.c.a(new com.yintong.secure.e.f(
                "{'ret_code':'1008','ret_msg':'银行卡号无效'}"));
    }

    @Override
    public void a(com.yintong.secure.e.b bankItem, String cardNo, String restrictMsg) {
        // The bank item travels as an Intent extra under EXTRA_KEY_BANK_ITEM.
        Intent intent = new Intent(host.b, BaseActivity.class);
        intent.putExtra("activity_proxy", "PayMain");
        intent.putExtra("EXTRA_KEY_BANK_ITEM", bankItem);
        host.b.startActivity(intent);
        // finish() after startActivity closes this screen, so going back does not return to it.
        host.b.finish();
    }

    @Override
    public void a(JSONObject jsonObj, String code, String msg) {
        this.c.a(new com.yintong.secure.e.f(jsonObj.toString()));
    }

}
