/*
 * Runs a three-page introduction. onCreate builds three WalkThroughFragment pages into a pager
 * with a dots indicator and a page listener, and the next button steps through them until the
 * third page closes the activity. On its first ever run it also sets the stored coin balance to 0
 * in the background when none exists. The pager's current position is the shared state:
 * WalkThroughPageListener relabels btnNext from it, and onClickBtn reads it to choose between
 * moving on and finishing.
 */
package com.report.app.ui.walkthrough;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.FragmentStateSimpleAdapter;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import de.adorsys.android.securestoragelibrary.SecurePreferences;
import com.lanralix.reports.R;

public class MainWalkThroughActivity extends AppCompatActivity {

    /**
     * Index of the first pager page, also read by WalkThroughPageListener.
     */
    public static final int FIRST_PAGE = 0;

    @BindView(R.id.activity_walkthrough_view_pager)
    public ViewPager2 walkThroughViewPager;
    @BindView(R.id.activity_walkthrough_indicator)
    public DotsIndicator walkThroughIndicator;
    @BindView(R.id.activity_walkthrough_button_next)
    public MaterialButton btnNext;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_walkthrough);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; every @BindView field is null before this call.
        ButterKnife.bind(this);

        Hawk.put("SHOW_WALK_THROUGH", true);

        FragmentStateSimpleAdapter adapter = new FragmentStateSimpleAdapter(getSupportFragmentManager(), getLifecycle());

        WalkThroughFragment fragmentFirst = WalkThroughFragment.newInstance(getString(R.string.txt_walk_through_title_1),
                getString(R.string.txt_walk_through_desc_1), 2131231220, false);

        WalkThroughFragment fragmentSecond = WalkThroughFragment.newInstance(getString(R.string.txt_walk_through_title_2),
                getString(R.string.txt_walk_through_desc_2), 2131231221, false);

        WalkThroughFragment fragmentThird = WalkThroughFragment.newInstance(getString(R.string.txt_walk_through_title_3),
                getString(R.string.txt_walk_through_desc_3), 2131231222, true);

        // The add order sets the page order, positions 0, 1 and 2; only the third page was created
        // with lastPage true.
        adapter.addFragment(fragmentFirst);
        adapter.addFragment(fragmentSecond);
        adapter.addFragment(fragmentThird);

        walkThroughViewPager.setAdapter(adapter);
        walkThroughIndicator.setViewPager2(walkThroughViewPager);
        walkThroughViewPager.registerOnPageChangeCallback(new WalkThroughPageListener(this));

        // Done only once; the work runs off the main thread
        if (!Hawk.get("KEY_FIRST_COIN_CHECK", false)) {
            // The flag is written before the background task starts, so a later onCreate skips the
            // check even if that task has not run yet.
            Hawk.put("KEY_FIRST_COIN_CHECK", true);
            // The first coin check: a device with no coin balance stored yet starts at 0 coins.
            AsyncTask.execute(() -> {
                // -1 is only the default returned when nothing is stored, so any saved balance,
                // including 0, is kept.
                if (SecurePreferences.getIntValue(this, "USER_COIN", -1) == -1) {
                    SecurePreferences.setValue(this, "USER_COIN", 0);
                }
            });
        }
    }

    @OnClick(R.id.activity_walkthrough_button_next)
    public void onClickBtn() {

        // Position 2 is the last of the three pages, so the button closes the activity there;
        // otherwise it moves one page on, for example from 0 to 1.
        if (walkThroughViewPager.getCurrentItem() == 2)
            finish();
        else
            walkThroughViewPager.setCurrentItem(walkThroughViewPager.getCurrentItem() + 1);
    }
}
