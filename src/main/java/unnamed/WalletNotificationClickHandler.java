/*
 * Push notification click handler that, for custom actions, runs the base launch behaviour and
 * then opens the login screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class WalletNotificationClickHandler extends UmengNotificationClickHandler {
    final WalletApplication application;

    public WalletNotificationClickHandler(WalletApplication app) {
        super();
        this.application = app;
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage message) {
        launchApp(context, message);
        Intent intent = new Intent(application.getApplicationContext(), LoginActivity.class);
        // The activity is started from the application, not from an activity, so it needs its own
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
    
}
