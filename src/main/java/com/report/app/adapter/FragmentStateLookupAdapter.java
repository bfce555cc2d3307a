/*
 * ViewPager2 adapter over fragments kept in insertion order, where the page at each position is
 * the fragment added at that index. findFragmentByClass lets callers fetch a page by its concrete
 * class.
 */
package com.report.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class FragmentStateLookupAdapter extends FragmentStateAdapter {

    public final ArrayList fragments = new ArrayList();

    public FragmentStateLookupAdapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // The raw list holds Objects, so each element is cast back, and addFragment adds only
        // Fragments.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    /**
     * Scans in insertion order and returns the first fragment whose runtime class equals
     * fragmentClass exactly, so a subclass does not match. It returns null on no match or an empty
     * list. For example, with [A, B, C extends B], asking for B returns the B at index 1.
     */
    public final Object findFragmentByClass(Class fragmentClass) {
        Iterator iterator = (Iterator) fragments.iterator();

        Fragment nextElement;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            nextElement = (Fragment) iterator.next();
        } while (!nextElement.getClass().equals(fragmentClass));

        return nextElement;
    }
    
}
