/*
 * Supplies the four main tabs to a ViewPager. Each tab fragment is created on its first request
 * and kept in a field, so later getItem calls for that position return the same instance.
 */
package com.norvevio.norvevio.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseFragment;

public class MyViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    private HBFinancialFragment financialFragment;
    private InfoFragment infoFragment;
    private FindFragment findFragment;
    private MeFragment meFragment;

    public MyViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        // Positions outside 0 to 3 fall through and return null; getCount keeps the pager within
        // that range.
        switch (position) {
            case 0:
                if (financialFragment == null) {
                    financialFragment = new HBFinancialFragment();
                }
                fragment = financialFragment;
                break;
            case 1:
                if (infoFragment == null) {
                    infoFragment = new InfoFragment();
                }
                fragment = infoFragment;
                break;
            case 2:
                if (findFragment == null) {
                    findFragment = new FindFragment();
                }
                fragment = findFragment;
                break;
            case 3:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }
                fragment = meFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only the first three tabs have titles; position 3, the MeFragment tab, returns null.
        switch (position) {
            case 0:
                return context.getString(R.string.title_financial);
            case 1:
                return context.getString(R.string.title_wallet);
            case 2:
                return context.getString(R.string.title_more);
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as unchanged, so notifyDataSetChanged never replaces a fragment.
        return POSITION_UNCHANGED;
    }

    /**
     * The base class's detach step is skipped, so a fragment that scrolls out of range keeps its
     * view and state attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
