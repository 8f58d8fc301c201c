/*
 * Activity with an HBTabView over a ViewPager of BaseFragment pages. onCreate runs the base setup,
 * which sets layout_slide_fragment. initViews then builds the pager adapter and lets the subclass
 * fill it before the adapter is attached, and setTabContent runs last. Page and tab changes are
 * handled by the listeners registered here, and setCurrentPage refreshes a page when it is
 * selected again.
 */
package com.norvevio.norvevio.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.views.HBTabView;

import unnamed.PageChangeListener;
import unnamed.TabCheckedListener;

public abstract class BaseSlideFragmentActivity extends BaseFragmentActivity {

    private HBTabView tabView;
    private ViewPager viewPager;
    private SlideViewPageAdapter pageAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(
            this);
    private HBTabView.OnCheckedListener tabCheckedListener = new TabCheckedListener(
            this);

    /**
     * 自定义FragmentPagerAdapter
     */
    public class SlideViewPageAdapter extends FragmentPagerAdapter {

        /**
         * Must be set through setFragments before the pager asks for pages, because getCount reads
         * its length directly.
         */
        private BaseFragment[] fragments;

        public SlideViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragments(BaseFragment[] fragments) {
            this.fragments = fragments;
        }
        
        public void refreshViewByIndex(int index) {
            // Ignores calls when no fragments are set or when index is not below the page count,
            // for example index 3 with three pages.
            if (null != fragments && getCount() > 0 && index < getCount()) { 
                fragments[index].refreshView();
            }
        }
        
        public void resetDataByIndex(int index) {
            if (null != fragments && getCount() > 0 && index < getCount()) { 
                fragments[index].resetData();
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_UNCHANGED keeps the existing page fragments when notifyDataSetChanged is
            // called.
            return FragmentPagerAdapter.POSITION_UNCHANGED;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }

    public abstract void setTabContent(HBTabView tabView);

    public abstract void setFragmentContent(SlideViewPageAdapter pageAdapter);

    public static HBTabView getTabView(BaseSlideFragmentActivity activity) {
        return activity.tabView;
    }

    public static SlideViewPageAdapter getPageAdapter(BaseSlideFragmentActivity activity) {
        return activity.pageAdapter;
    }

    @Override
    public void contentView() {
        // The layout must provide the zd_tab and viewpager views that initViews looks up.
        setContentView(R.layout.layout_slide_fragment);
    }

    public String getCurrentPageTitle() {
        return tabView.getCurrentTitle(viewPager.getCurrentItem());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already called contentView, so the views exist.
        initViews();
        setTabContent(tabView);
    }
    
    private void initViews() { 
        tabView = getView(R.id.zd_tab);
        viewPager = getView(R.id.viewpager);
        pageAdapter  = new SlideViewPageAdapter(getSupportFragmentManager());
        // The subclass fills the fragments before setAdapter, so the pager's first getCount call
        // finds an array.
        setFragmentContent(pageAdapter);
        viewPager.setAdapter(pageAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
        tabView.setOnCheckedLinstener(tabCheckedListener);
    }

    /**
     * @方法名：setCurrentPage
     * @功能：刷新数据并切换界面
     */
    public void setCurrentPage(int index) {
        // Selecting the page that is already shown would change nothing, so that page's
        // refreshView is called directly instead; for example, tapping tab 1 while page 1 is
        // showing.
        if (index == viewPager.getCurrentItem()) {
            // 自己刷新界面
            pageAdapter.refreshViewByIndex(index);
        }
        viewPager.setCurrentItem(index);
    }
    

}
