/*
 * Feeds a ViewPager one BuyCoinPagerFragment per entry of the shared models list, and the page
 * count follows that list's size. Each page keeps its model in a field, and getItemPosition uses
 * that field to map a live page back to its model's current index.
 */
package com.report.app.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.report.app.model.BuyCoinModel;
import com.report.app.ui.wincoin.BuyCoinPagerFragment;

import java.util.List;

public final class BuyCoinPagerAdapter extends FragmentStatePagerAdapter {

    public List<BuyCoinModel> models;
    public FragmentManager fragmentManager;

    public BuyCoinPagerAdapter(FragmentManager fm, List<BuyCoinModel> models) {
        super(fm);
        this.models = models;
        this.fragmentManager = fm;
      }

    @Override
    public final Fragment getItem(int position) {
      List<Fragment> allFitments = fragmentManager.getFragments();
      if(allFitments != null)
      {
          int size = allFitments.size();
      }

      // position comes from the pager and must lie in 0..models.size()-1, or get throws
      // IndexOutOfBoundsException.
      final BuyCoinModel model = models.get(position);

      Bundle args = new Bundle();
      int index = BuyCoinPagerFragment.DEFAULT_COIN_COUNT;
      BuyCoinPagerFragment frag = new BuyCoinPagerFragment();
      frag.setArguments(args);

      // The model goes into the fragment's public field rather than the argument bundle, and
      // getItemPosition reads it back from there.
      frag.model = model;

      return frag;

    }

      @Override
      public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {

      }

      @Override
    public final int getCount() {
      return models.size();
    }


  @Override
  public final int getItemPosition(Object object) {
      List<Fragment> allFitments = fragmentManager.getFragments();

      BuyCoinModel object1 = ((BuyCoinPagerFragment) object).model;

      // indexOf matches with equals and returns the first hit, so duplicate models all map to the
      // earliest index, and a model no longer in the list gives -1.
      int index = models.indexOf(object1);
      int size = allFitments.size();

    if (index >= 0) {
      BuyCoinModel model = models.get(index);
    }

    // A found index keeps the page, even when its model has moved (from 2 to 0 returns 0).
    // POSITION_NONE makes the pager drop that page and call getItem again.
    if (index >= 0) {
      return index;
    }else {
      return POSITION_NONE;
    }
  }
}
