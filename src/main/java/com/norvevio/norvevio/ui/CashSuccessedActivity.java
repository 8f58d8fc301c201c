/*
 * Shows a success page after a withdrawal or a recharge. onCreate wires the finish button, then
 * initContext reads the type extra and fills in the title, heading, tip and image for that case.
 * onResume and onPause report page start and end to Baidu statistics under a name chosen by the
 * same type, so initContext must have set type before either runs. The launching intent must carry
 * EXTRA_SUCCESSED_TYPE set to one of the two SHOW constants below. Any other value leaves the page
 * unfilled and unreported.
 */
package com.norvevio.norvevio.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;

import unnamed.CashSuccessClickListener;

/**
 * 这是充值和提现成功后展示的页面
 */
public class CashSuccessedActivity extends BaseActivity {

    /**
     * Key of the extra whose value is EXTRA_SUCCESSED_SHOW_PURCHASE or
     * EXTRA_SUCCESSED_SHOW_RECHARGE; the string stored under it selects the page variant.
     */
    public static final String EXTRA_SUCCESSED_TYPE = "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE";
    public static final String EXTRA_SUCCESSED_SHOW_RECHARGE = "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_SHOW_RECHARGE";
    public static final String EXTRA_SUCCESSED_SHOW_PURCHASE = "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_SHOW_PURCHASE";
    public static final String STATE = "state";
    private AQuery query;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.query = new AQuery(this);
        query.id(R.id.tv_finish).clicked(clickListener);
        initContext();
    }

    private void initContext() {
        this.type = getIntent().getStringExtra(EXTRA_SUCCESSED_TYPE);
        // Switching on a String uses equals, so the extra must hold exactly one of the two
        // constant strings.
        switch (type) {
            case EXTRA_SUCCESSED_SHOW_PURCHASE:
                this.setTitle("提现");
                query.id(R.id.successed_type).text("恭喜您，提现成功！").id(R.id.successed_tip).text("您的提现请求已经提交成功，银行正在处理中，\n 1-2个工作日，提现金额会打到您的银行卡中。").id(R.id.successed_img).image(R.drawable.img_payout_success);
                break;
            case EXTRA_SUCCESSED_SHOW_RECHARGE:
                this.setTitle("充值");
                // A recharge shows no tip line, so the tip view is hidden rather than left with
                // layout text.
                query.id(R.id.successed_type).text("恭喜您，充值成功！").id(R.id.successed_tip).visibility(View.GONE).id(R.id.successed_img).image(R.drawable.img_recharge_success);
                break;
        }
    }

    /**
     * Field initializers run before onCreate, so this listener already exists when onCreate binds
     * it to the finish button.
     */
    private View.OnClickListener clickListener = new CashSuccessClickListener(this);

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_successed);
    }

    /**
     * Puts the raw type extra into the heading, and turns a null or empty message into an empty
     * tip.
     */
    public void showSuccessed(String mes) {
        query.id(R.id.successed_type).text(getIntent().getStringExtra(EXTRA_SUCCESSED_TYPE)).id(R.id.successed_tip).text(TextUtils.isEmpty(mes) ? "" : mes);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each page name here must match the one passed to onPageEnd in onPause, or the statistics
        // see unpaired page events.
        switch (type) {
            case EXTRA_SUCCESSED_SHOW_PURCHASE:
                StatService.onPageStart(this, "提现成功");
                break;
            case EXTRA_SUCCESSED_SHOW_RECHARGE:
                StatService.onPageStart(this, "充值成功");
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        switch (type) {
            case EXTRA_SUCCESSED_SHOW_PURCHASE:
                StatService.onPageEnd(this, "提现成功");
                break;
            case EXTRA_SUCCESSED_SHOW_RECHARGE:
                StatService.onPageEnd(this, "充值成功");
                break;
        }
    }
}
