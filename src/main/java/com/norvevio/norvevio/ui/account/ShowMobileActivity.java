/*
 * Displays the user's bound phone number, read from SharedPreferencesUtil and formatted by
 * FormatUtil, with an update button that opens ModifyPhoneActivity and a logo that goes back. The
 * number is loaded in onStart rather than onCreate, so it is read again each time the screen
 * becomes visible, including after returning from ModifyPhoneActivity.
 */
package com.norvevio.norvevio.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class ShowMobileActivity extends BaseActivity implements View.OnClickListener {
	private AQuery query;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initContext must run first because it creates query, which checkForegroundState and
		// onStart both use.
		initContext();
		checkForegroundState();
	}

	private void initContext() {
		query = new AQuery(this);
		query.id(R.id.actionbartitle).text(getResources().getString(R.string.update_mobile_title));
		query.id(R.id.btn_update).clicked(this);
	}

	private void checkForegroundState() {
		query.id(R.id.walletlogo).clicked(this);
	}

	/** {@inheritDoc} */
	@Override
	public void contentView() {
		setContentView(R.layout.activity_show_mobile);
	}

	@Override
	protected void onStart() {
		super.onStart();
		String phone = SharedPreferencesUtil.getBindingPhone(mContext);
		query.id(R.id.tv_phone_num).text(FormatUtil.formatterPhone(phone));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.walletlogo:
				onBackPressed();
				break;
			case R.id.btn_update:
				startActivityWithAnim(new Intent(this, ModifyPhoneActivity.class));
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Plays the rightward exit animation after the default back handling.
		animToRight();
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onPageStart(this, "显示手机号");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(this, "显示手机号");
	}

}
