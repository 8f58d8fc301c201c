/*
 * Shows the help layout as a plain Activity, not a BaseActivity, and gives its back image a
 * HelpCloseListener built with this activity.
 */
package com.norvevio.norvevio.ui.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.norvevio.norvevio.R;

import unnamed.HelpCloseListener;

/**
 * 帮助中心
 *
 */

public class HelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_help);
        ((ImageView) findViewById(R.id.returnbackbtn))
                .setOnClickListener(new HelpCloseListener(this));
    }
}
