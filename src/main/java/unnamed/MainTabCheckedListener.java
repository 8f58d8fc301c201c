/*
 * Switches the main screen's content when a bottom tab is checked. The checked button's tag is the
 * tab index. That index picks a fragment from the activity's list and serves as its tag in the tab
 * fragment manager. A single transaction adds the fragment on first use, shows it, hides the
 * current one and commits. The current index is updated only after that.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.MainActivity;

public class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

	public MainTabCheckedListener(MainActivity activity1) {
	    activity = activity1;
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		RadioButton rb = (RadioButton) activity.findViewById(checkedId);
		// The tag must parse as an int. For example, tag "2" selects list item 2 and looks up
		// fragment tag "2".
		int showIndex = Integer.parseInt(rb.getTag().toString());
		Fragment shouFragment = MainActivity.getTabFragmentManager(activity).findFragmentByTag(String.valueOf(showIndex));
		// The new transaction is stored on the activity, and the calls below read it back from
		// there.
		MainActivity.setTransaction(activity,MainActivity.getTabFragmentManager(activity).beginTransaction());
		// add the tab's fragment the first time it is shown
		if (shouFragment == null) {
			MainActivity.getTransaction(activity).add(R.id.fl_content, MainActivity.getFragmentList(activity).get(showIndex), String.valueOf(showIndex));
		}
		MainActivity.setSelectedIndex(activity,showIndex);
		// Only tab 0 lets the drag layout be dragged.
		if(showIndex == 0){
			MainActivity.getDragLayout(activity).setDragable(true);
		}else{
			MainActivity.getDragLayout(activity).setDragable(false);
		}
		MainActivity.getTransaction(activity).show(MainActivity.getFragmentList(activity).get(showIndex));
		MainActivity.getTransaction(activity).hide(MainActivity.getFragmentList(activity).get(MainActivity.getCurrentIndex(activity)));
		MainActivity.getTransaction(activity).commit();
		// This is set after the commit because the hide step above needs the old index.
		MainActivity.setCurrentIndex(activity,showIndex);
	}
}
