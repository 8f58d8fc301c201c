/*
 * Static page shown after a transfer application succeeds. It sets its title, wires the back logo
 * to AssignSuccessClickListener, and registers with the application under TAG until destroyed.
 * While visible, it reports a timed statistics event.
 */
package com.norvevio.norvevio.ui.account.assign;

import android.os.Bundle;

import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;
import com.norvevio.norvevio.ui.WalletApplication;

import unnamed.AssignSuccessClickListener;

/**
 *
 * @category 转让申请成功流程提示页面
 */
public class AssignSuccessApply extends BaseActivity {
	public static final String TAG = "AssignSuccessApply";

	@Override
	public void contentView() {
		setContentView(R.layout.layout_assign_success_apply);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		setTitle(R.string.label_apply_success);
		WalletApplication.getApplication(this).addActivity(TAG, this);

		getView(R.id.walletlogo).setOnClickListener(new AssignSuccessClickListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Start in onResume and end in onPause bracket each visible period under the same TAG and
		// label.
		StatService.onEventStart( this, TAG, "转让申请成功");
	}
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd( this, TAG, "转让申请成功");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

}
