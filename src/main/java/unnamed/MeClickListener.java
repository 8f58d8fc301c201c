/*
 * Routes clicks on the account page. For a logged-in user, the feature rows open their screens,
 * but recharge, withdraw and bank card first require authentication. The head image and login text
 * are handled in a second step. When logged out, every click goes to login.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.MeFragment;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class MeClickListener implements View.OnClickListener {
    final MeFragment fragment;
	public MeClickListener(MeFragment frag) {
	    fragment= frag;
	}
	@Override
	public void onClick(View v) {
		// The head image and login text are left out here because the second block handles them;
		// this block also requires a logged-in user.
		if(v.getId() !=R.id.iv_head && v.getId() !=R.id.tv_login && MeFragment.isLoggedIn(fragment)){
			switch (v.getId()) {
			case R.id.layout_recharge:
				// When the user is not yet authenticated, the auth state is requested for this row
				// and the method returns, so the second block is skipped.
				if (!MeFragment.isAuthenticated(fragment)) {
					MeFragment.checkAuthState(fragment,R.id.layout_recharge);
					return;
				} else {
					MeFragment.toRecharge(fragment);
				}
				break;
			case R.id.layout_withdraw:
				if (!MeFragment.isAuthenticated(fragment)) {
					MeFragment.checkAuthState(fragment,R.id.layout_withdraw);
					return;
				} else {
					MeFragment.toWithdraw(fragment);
				}
				break;
			case R.id.layout_balance:
				Intent intent = new Intent(fragment.getActivity(),HBWebViewActivity.class);
				intent.putExtra("extra_title", "资产统计");
				// The user id is passed as a query parameter of the asset page URL.
				intent.putExtra("extra_url", "https://wx.app.example/account.html?userId="+MeFragment.getUserId(fragment));
				((MainActivity) fragment.getActivity()).startActivityWithAnim(intent);
				break;
			case R.id.layout_order_list:
				MeFragment.toOrderList(fragment);
				break;
			case R.id.layout_crowd:
				((MainActivity) fragment.getActivity()).startActivityWithAnim(new Intent(fragment.getActivity(), HBWebViewActivity.class).putExtra("extra_url", "https://wx.app.example/crowdfunding/crowdfunding-my.html"));
				break;
			case R.id.layout_deal:
				MeFragment.toDeal(fragment);
				break;
			case R.id.layout_card:
				if (!MeFragment.isAuthenticated(fragment)) {
					MeFragment.checkAuthState(fragment,R.id.layout_card);
					return;
				} else {
					MeFragment.toBankCard(fragment);
				}
				break;
			case R.id.layout_auth:
				MeFragment.toAuth(fragment);
				break;
			case R.id.layout_setting:
				MeFragment.toSetting(fragment);
				break;
			}
		}
		// This runs for every click that did not return early; when logged out, any view,
		// including the feature rows, leads to login.
		if (!MeFragment.isLoggedIn(fragment)) {
			MeFragment.toLogin(fragment);
		}else{
			// Only the login text and head image act here, since the feature rows were handled
			// above.
			switch(v.getId()){
				case R.id.tv_login:
					MeFragment.toLogin(fragment);
					break;
				case R.id.iv_head:
					MeFragment.toChangeAvatar(fragment);
					break;
			}
		}
		
	}

	
	
}
