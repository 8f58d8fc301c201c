/*
 * Refreshes the user header. It writes the stored user name, formatted by formatterPhone, into the
 * user-name text view, then refreshes all avatar views.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class UserNameRefreshRunnable implements Runnable {
    final MainActivity activity;
	public UserNameRefreshRunnable(MainActivity activity1) {
	    activity = activity1;
	}
	@Override
	public void run() {
		MainActivity.getAQuery(activity).id(R.id.tv_user_name).text(FormatUtil.formatterPhone(SharedPreferencesUtil.getUserName(activity)));
		activity.setAllAvatar();
	}

}
