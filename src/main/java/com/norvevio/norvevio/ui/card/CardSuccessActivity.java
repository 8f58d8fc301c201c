/*
 * Shows a fixed success screen after a bank-card binding request and sends the user back from it.
 * onCreate fills the title, two tip lines, the button label and the image through one AQuery
 * chain. The done button and the logo both route to onBackPressed, so every exit also runs
 * animToRight. onResume and onPause report the page to Baidu Mobile Stats under one shared name.
 */
package com.norvevio.norvevio.ui.card;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;

/**
 * 银行卡绑定
 */
public class CardSuccessActivity extends BaseActivity implements
        View.OnClickListener {

    private AQuery query;
    private ImageView successImage;

    @Override
    public void contentView() {
        setContentView(R.layout.activity_success_tips);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initContext must come first, because checkForegroundState calls setImageResource on
        // successImage, which is only assigned here.
        initContext();
        checkForegroundState();
        showGestureLockIfNeeded();
    }

    private void initContext() {
        successImage = (ImageView) findViewById(R.id.iv_tips);
    }

    private void checkForegroundState() {
        query = new AQuery(this);
        // Each id() call moves AQuery's target, so every text() or clicked() after it applies to
        // the view just selected.
        query.id(R.id.actionbartitle).text("银行卡")
                .id(R.id.tv_tips_one).text("银行卡绑定申请成功！")
                .id(R.id.tv_tips_two).text("审核结果会以短信方式告知您！")
                .id(R.id.btn_tips).text("完成").clicked(this)
                .id(R.id.walletlogo).clicked(this);
        successImage.setImageResource(R.drawable.img_card_success);
    }

    private void showGestureLockIfNeeded() {

    }

    @Override
    public void onClick(View v) {
        // Both clickable views lead to the same exit, which keeps the slide-out transition on
        // every path.
        switch (v.getId()) {

            case R.id.btn_tips:
                onBackPressed();
                break;
            case R.id.walletlogo:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animToRight();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is used in onPause so Baidu Mobile Stats can pair each start with its
        // end.
        StatService.onPageStart(this, "绑定银行卡结果");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "绑定银行卡结果");
    }
}
