/*
 * Serves ViewPager2 pages from a raw list of fragments, one page per fragment, in the order
 * addFragment added them.
 */
package com.report.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentStateSimpleAdapter extends FragmentStateAdapter {

    public final ArrayList fragments = new ArrayList();

    public FragmentStateSimpleAdapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Hands back the same stored instance for a position. An index outside the list throws
        // IndexOutOfBoundsException, and the cast fails if a non-Fragment was put into the public
        // list.
        return (Fragment)this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }
}
