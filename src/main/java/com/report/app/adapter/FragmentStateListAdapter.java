/*
 * ViewPager2 adapter that serves fragments from a list filled by addFragment. Each fragment's page
 * is its insertion index, and the page count is the list size.
 */
package com.report.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentStateListAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentStateListAdapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance itself, and a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    /**
     * Fragments added after the adapter is attached need a notify call on the adapter before the
     * pager shows them.
     */
    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }
}
