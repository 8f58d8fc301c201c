// Stand-in for the LianLian pay SDK class com.yintong.secure.activityproxy.PayIntro.
package com.yintong.secure.activityproxy;

import android.app.Activity;
import android.content.Intent;

public class PayIntro {
    public Activity b;

    public void a(Intent intent) {
        b.startActivity(intent);
    }
}
