/*
 * Turns an action string from the intro screen into navigation. Only cardmanager is handled: it
 * opens BaseActivity as BankCardManager through intro.a.
 */
package unnamed;

import android.content.Intent;

import com.yintong.secure.activity.BaseActivity;
import com.yintong.secure.activityproxy.PayIntro;

public class IntroActionDispatcher {

    final PayIntro intro;

    public IntroActionDispatcher(PayIntro intro) {
        this.intro = intro;
    }

    public void dispatch(String action) {
        // A null action throws NullPointerException, because equals is called on it.
        if (action.equals("cardmanager")) {  //切换到管理银行卡
            Intent intent = new Intent(intro.b, BaseActivity.class);
            intent.putExtra("activity_proxy", "BankCardManager");
            intro.a(intent);
        }
    }
}
