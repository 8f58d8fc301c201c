/*
 * On a failed load, shows the message through the parent activity, puts up the clickable footer
 * and clears the refresh flag.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.order.SignFragment;

public class SignFailRunnable implements Runnable {
	
	final SignFragment fragment;
	private final Result result;

	public SignFailRunnable(SignFragment fragment, Result result) {
		super();
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
		fragment.showClickableFootView();
		fragment.setIsRefresh(false);
	}
}
