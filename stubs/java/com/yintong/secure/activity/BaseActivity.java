// Stand-in for the LianLian pay SDK activity com.yintong.secure.activity.BaseActivity (plain: shows nothing).
package com.yintong.secure.activity;

import android.app.Activity;

public class BaseActivity extends Activity {
    public Activity b = this;

    public void b() {
    }

    public void c() {
    }
}
