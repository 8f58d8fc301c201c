/*
 * Acts on a fetched ID-authentication state for one tapped account row. It hides the auth dialog,
 * caches the state in shared preferences, and then either shows a real-name prompt or opens the
 * feature for that row.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.MeFragment;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class AuthResultRunnable implements Runnable {
    final MeFragment fragment;
    private final IDAuthStateEntity entity;
	private final int layoutId;

	public AuthResultRunnable(MeFragment fragment1, IDAuthStateEntity entity, int id) {
	    fragment= fragment1;
		this.entity= entity;
		layoutId = id;
	}

	@Override
	public void run() {
		((MainActivity) fragment.getActivity()).hideAuthDialog();
		// The state is saved before the branch, so it is cached whichever path runs.
		SharedPreferencesUtil.saveAuthEntity(fragment.mContext, entity);
		// Only the exact string "Y" counts as validated; null or any other value leads to the
		// prompt. A layout id other than the three rows does nothing in either branch.
		if(!"Y".equals(entity.getIdcardValidate())){
			switch(layoutId){
				case R.id.layout_recharge:
					((MainActivity) fragment.getActivity()).showRealAuthDialog(R.string.hints_message_recharge);
					break;
				case R.id.layout_withdraw:
					((MainActivity) fragment.getActivity()).showRealAuthDialog(R.string.hints_message_withdraw);
					break;
				case R.id.layout_card:
					((MainActivity) fragment.getActivity()).showRealAuthDialog(R.string.hints_message_card);
					break;
			}
		}else{
			switch(layoutId){
				case R.id.layout_recharge:
					MeFragment.toRecharge(fragment);
					break;
				case R.id.layout_withdraw:
					MeFragment.toWithdraw(fragment);
					break;
				case R.id.layout_card:
					MeFragment.toBankCard(fragment);
					break;
			}
		} 
	}

}
