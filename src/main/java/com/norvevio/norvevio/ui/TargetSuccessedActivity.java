/*
 * Displays a generic success page whose title, type line and description all come from the
 * starting intent. The extra keys hold the same strings as SuccessedActivity's, so an intent built
 * with either class's constants is read the same way here. The done tap is handled by an outside
 * listener. StatService timing starts in onResume and ends in onPause.
 */
package com.norvevio.norvevio.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;

import unnamed.TargetSuccessedClickListener;

public class TargetSuccessedActivity extends BaseActivity {

    public static final String EXTRA_SUCCESSED_TYPE = "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE";
    public static final String EXTRA_SUCCESSED_DESCRIPTION = "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION";
    public static final String EXTRA_SUCCESSED_SHOW_PURCHASE = "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_SHOW_PURCHASE";
    public static final String EXTRA_SUCCESSED_TITILE = "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE";
    public static final String STATE = "state";

    private AQuery query;
    private View.OnClickListener finishClickListener = new TargetSuccessedClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadIcon(3);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_successed);
        query = new AQuery(this);
        setTitle(getIntent().getStringExtra(TargetSuccessedActivity.EXTRA_SUCCESSED_TITILE));
        showSuccessed(getIntent().getStringExtra(TargetSuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION));
        query.id(R.id.tv_finish).clicked(finishClickListener);
    }

    public void showSuccessed(String sub) {
        query.id(R.id.successed_type).text(getIntent().getStringExtra(TargetSuccessedActivity.EXTRA_SUCCESSED_TYPE));
        // A null or empty description becomes an empty string, which clears the tip line.
        query.id(R.id.successed_tip).text(TextUtils.isEmpty(sub) ? "" : sub);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onEventEnd in onPause. Both calls use the same event id and the title extra
        // as the label, so each start is matched by an end with the same label.
        StatService.onEventStart(this, "SuccessedActivity",
                getIntent().getStringExtra(TargetSuccessedActivity.EXTRA_SUCCESSED_TITILE));
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onEventEnd(this, "SuccessedActivity",
                getIntent().getStringExtra(TargetSuccessedActivity.EXTRA_SUCCESSED_TITILE));
    }
}
