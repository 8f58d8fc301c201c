/*
 * Shows a fixed confirmation that the password was changed, with one button and the header logo
 * both leading back. onCreate calls its three helpers in a set order: look up the views, then fill
 * the icon and text and create aq, then wire the header and button through aq. The third step
 * fails with a NullPointerException if it runs before the second one.
 */
package com.norvevio.norvevio.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;

public class ModifyPwdSuccessActivity extends BaseActivity implements View.OnClickListener{

    private ImageView iconView;
    private TextView tipOneView;
    private TextView tipTwoView;

    private AQuery aq;

    @Override
    public void contentView() {
        // Only sets the layout. The findViewById calls in initContext return views only if this
        // layout is in place by then.
        setContentView(R.layout.activity_success_tips);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initContext();

        // Must run before showGestureLockIfNeeded, because this is where aq is created.
        checkForegroundState();

        showGestureLockIfNeeded();
    }

    private void initContext() {
        iconView = (ImageView) findViewById(R.id.iv_tips);
        tipOneView = (TextView) findViewById(R.id.tv_tips_one);
        tipTwoView = (TextView) findViewById(R.id.tv_tips_two);
    }
    private void checkForegroundState() {
        aq = new AQuery(this);
        iconView.setImageResource(R.drawable.img_success_tips);
        tipOneView.setText("您的密码已经修改成功！");
        // The second tip line is not needed for this message, so it is hidden.
        tipTwoView.setVisibility(View.GONE);
    }

    private void showGestureLockIfNeeded() {
        aq.id(R.id.walletlogo).clicked(this).id(R.id.actionbartitle).text("修改成功")
                .id(R.id.btn_tips).clicked(this).text("已完成");
    }


    @Override
    public void onClick(View v) {
        // Both the finish button and the header logo go through the overridden onBackPressed, so
        // both play the slide animation.
        switch (v.getId()) {
            case R.id.btn_tips:
                onBackPressed();
                break;
            case R.id.walletlogo:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the screen closes with animToRight.
        animToRight();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "修改密码成功");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "修改密码成功");
    }

}
