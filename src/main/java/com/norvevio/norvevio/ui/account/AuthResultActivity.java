/*
 * Shows the outcome of real-name verification, taking the image and texts from the AUTH_RESULT int
 * extra. The logo and the action button both close the screen through onBackPressed.
 */
package com.norvevio.norvevio.ui.account;

import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;

public class AuthResultActivity extends BaseActivity implements View.OnClickListener {

    private AQuery query;
    private int authResult;
    public static final String AUTH_RESULT = "auth_result";
    public static final int AUTH_SUCCESS = 101;
    public static final int AUTH_FAIL = 102;

    @Override
    public void contentView() {
        setContentView(R.layout.activity_success_tips);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = new AQuery(this);
        initContext();
        checkForegroundState();
    }

    private void initContext() {
        // A missing extra gives -1, which matches neither code, so the layout's own image and
        // texts stay; for example, 101 selects the success image and hides the second tip line.
        authResult = getIntent().getIntExtra(AUTH_RESULT, -1);
        query.id(R.id.actionbartitle).text("实名认证");
        if (authResult == AUTH_SUCCESS) {
            query.id(R.id.iv_tips).image(R.drawable.img_card_success).id(R.id.tv_tips_one).text("实名认证成功!")
                    .id(R.id.tv_tips_two).visibility(View.GONE).id(R.id.btn_tips).text("完成");
        } else if (authResult == AUTH_FAIL) {
            query.id(R.id.iv_tips).image(R.drawable.img_auth_fail).id(R.id.tv_tips_one).text("实名认证失败!")
                    .id(R.id.tv_tips_two).text("请重新提交申请。").id(R.id.btn_tips).text("返回");
        }
    }

    private void checkForegroundState() {
        // Both views send clicks to onClick, which handles them the same way.
        query.id(R.id.walletlogo).clicked(this).id(R.id.btn_tips).clicked(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.walletlogo:
                onBackPressed();
                break;

            case R.id.btn_tips:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one in onPause so the stats calls pair up.
        StatService.onPageStart(this, "实名认证结果");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "实名认证结果");
    }

}
