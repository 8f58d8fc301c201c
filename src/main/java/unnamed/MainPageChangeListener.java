/*
 * Keeps the tab radio group in step with the pager: selecting a page checks the radio button whose
 * tag is that page's index. Page 3 also tells the account fragment to show its area for the
 * current login state.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.MeFragment;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;
    
    public MainPageChangeListener(MainActivity activity1) {
        activity= activity1;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		((RadioButton) MainActivity.getTabGroup(activity).findViewWithTag(String.valueOf(position))).setChecked(true);
		// For pages 0 to 2, getItem is called and its result is not used; any other position only
		// updates the tab.
		switch(position){
			case 0:
			    MainActivity.getPagerAdapter(activity).getItem(0);
				break;
			case 1:
			    MainActivity.getPagerAdapter(activity).getItem(1);
				break;
			case 2:
			    MainActivity.getPagerAdapter(activity).getItem(2);
				break;
			case 3:
				// The cast requires the adapter's item 3 to be a MeFragment.
				MeFragment fragment=(MeFragment) MainActivity.getPagerAdapter(activity).getItem(3);
				fragment.showViewOnAccountAreaByLoggedState();
				break;
		}
	}
}
