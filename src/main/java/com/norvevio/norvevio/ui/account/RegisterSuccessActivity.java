/*
 * Shows the registration-complete screen with two ways out: the tips button starts MainActivity
 * with an "intent" extra of "main_to_me" and then closes this screen, while the title-bar logo
 * only closes it. Resume and pause report the visit to StatService under the same page name.
 */
package com.norvevio.norvevio.ui.account;

import android.content.Intent;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;
import com.norvevio.norvevio.ui.MainActivity;

public class RegisterSuccessActivity extends BaseActivity implements View.OnClickListener {
	private AQuery query;

	/** {@inheritDoc} */
	@Override
	public void contentView() {
		setContentView(R.layout.activity_success_tips);
		initContext();
	}

	private void initContext() {

		query = new AQuery(this);
		query.id(R.id.actionbartitle).text("注册完成");
		query.id(R.id.btn_tips).clicked(RegisterSuccessActivity.this);
		query.id(R.id.walletlogo).clicked(RegisterSuccessActivity.this);

	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
			case R.id.btn_tips:
				intent = new Intent(RegisterSuccessActivity.this, MainActivity.class);
				intent.putExtra("intent", "main_to_me");
				startActivityWithAnim(intent);
				// Closes this screen after MainActivity is started, so it does not stay behind it.
				onBackPressed();
				break;
			case R.id.walletlogo:
				onBackPressed();
				break;
			default:
				break;
		}
	}

	protected void onResume() {
		super.onResume();
		StatService.onPageStart(this, "注册成功");
	}

	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(this, "注册成功");
	}
}
