/*
 * Shows the version-notes layout as a plain Activity, not a BaseActivity, and gives its back image
 * a VersionCloseListener built with this activity.
 */
package com.norvevio.norvevio.ui.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.norvevio.norvevio.R;

import unnamed.VersionCloseListener;

/**
 * 版本说明
 *
 */

public class VersionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_version);
        ((ImageView) findViewById(R.id.returnbackbtn))
                .setOnClickListener(new VersionCloseListener(this));
    }

}
