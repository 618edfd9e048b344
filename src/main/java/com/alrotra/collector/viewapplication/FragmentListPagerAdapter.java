/*
 * Serves a fixed list of Fragment instances to a ViewPager, one page for each element, in list
 * order.
 */
package com.alrotra.collector.viewapplication;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so the page count and pages follow the caller's list.
     */
    private List<Fragment> fragments;


    public FragmentListPagerAdapter(FragmentManager supportFragmentManager,
                                    List<Fragment> fragments) {
        super(supportFragmentManager);

        this.fragments = fragments;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

}
