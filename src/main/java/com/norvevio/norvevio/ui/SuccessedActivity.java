/*
 * Shows a fixed success screen after the bound mobile number has changed: a success image, a
 * message, and the number now stored in preferences, shown in red. contentView sets the layout,
 * looks up the views, fills them in, and then wires the header logo and the done button, which
 * both go back.
 */
package com.norvevio.norvevio.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class SuccessedActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_SUCCESSED_TYPE = "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE";
    public static final String EXTRA_SUCCESSED_DESCRIPTION = "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION";
    public static final String EXTRA_SUCCESSED_SHOW_PURCHASE = "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_SHOW_PURCHASE";
    public static final String EXTRA_SUCCESSED_TITILE = "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE";

    private AQuery query;
    private ImageView tipsImage;
    private TextView tipsOneText;
    private TextView tipsTwoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     * (non Javadoc)
     *
     * @see com.norvevio.norvevio.base.BaseActivity#contentView()
     */
    @Override
    public void contentView() {
        setContentView(R.layout.activity_success_tips);
        query = new AQuery(this);
        // Order matters here: the views must be looked up before checkForegroundState writes into
        // them.
        initContext();
        checkForegroundState();
        showGestureLockIfNeeded();
    }

    private void initContext() {
        tipsImage = (ImageView) findViewById(R.id.iv_tips);
        tipsOneText = (TextView) findViewById(R.id.tv_tips_one);
        tipsTwoText = (TextView) findViewById(R.id.tv_tips_two);
    }

    /**
     * 显示手机号修改成功的提示
     */
    private void checkForegroundState() {
        query = new AQuery(this);
        tipsImage.setImageResource(R.drawable.img_success_tips);
        tipsOneText.setText("恭喜您的手机号码已经成功修改为");
        // Shows whatever number the preferences hold at the moment the screen opens.
        tipsTwoText.setText(SharedPreferencesUtil.getBindingPhone(this));
        tipsTwoText.setTextColor(getResources().getColor(R.color.red_layout_five));
    }

    private void showGestureLockIfNeeded() {
        // Sets the header title and the done button's label, and sends clicks from both the logo
        // and the button to onClick.
        query.id(R.id.walletlogo).clicked(this).id(R.id.actionbartitle).text("手机绑定").id(R.id.btn_tips)
                .clicked(this).text("已完成");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids fall through to the same back action; any other id is ignored.
            case R.id.walletlogo:
            case R.id.btn_tips:
                onBackPressed();
                break;
        }
    }
}
