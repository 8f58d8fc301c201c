/*
 * Hides the auth dialog and shows the real-name prompt whose message matches the tapped row:
 * recharge, withdraw or bank card.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.MeFragment;

public class RealAuthDialogRunnable implements Runnable {
    final MeFragment fragment;
    private final int layoutId;

	public RealAuthDialogRunnable(MeFragment fragment1, int layoutId2) {
	    fragment= fragment1;
		layoutId = layoutId2;
	}

	@Override
	public void run() {
		((MainActivity) fragment.getActivity()).hideAuthDialog();
		// Any other layout id only hides the dialog and shows no prompt. Unlike
		// AuthResultRunnable, this saves nothing and checks no state.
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
	}

}
