/*
 * Serves a ViewPager its pages and tab titles from two parallel lists. A fragment and its title
 * share one index because addFragment appends both together.
 */
package com.report.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    
    public final ArrayList fragments;
    public final ArrayList titles;

    public TitledFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public final int getCount() {
        // The count comes from fragments alone, so adding to either public list directly would
        // break its pairing with titles.
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Returns the title that was passed with this position's fragment; for example, the second
        // addFragment call supplies page 1's title.
        return (CharSequence) this.titles.get(position);
    }
}
