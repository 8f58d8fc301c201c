/*
 * Keeps the tab bar in step with the pager. When a page is selected it checks the tab at that
 * index and asks the page adapter to refresh the view at the same index. Scroll callbacks are
 * ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.norvevio.norvevio.base.BaseSlideFragmentActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    final BaseSlideFragmentActivity activity;

    public PageChangeListener(BaseSlideFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        BaseSlideFragmentActivity.getTabView(activity).setCheckViewByIndex(position);
        BaseSlideFragmentActivity.getPageAdapter(activity).refreshViewByIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
