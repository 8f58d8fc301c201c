/*
 * Shows a wallet error's message through the activity's fail display, but only when the result
 * code is "00004"; any other code is ignored.
 */
package unnamed;

import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.ui.MainActivity;

public class WalletErrorRunnable implements Runnable {
    final MainActivity activity;
    private final WalletException exception;

	public WalletErrorRunnable(MainActivity activity1,WalletException e) {
	    activity = activity1;
		exception=e;
	}

	@Override
	public void run() {
		if("00004".equals(exception.getResult().getRescode())){
			activity.fail(exception.getResult().getMsg(activity));
		}
	}
	
}
