/*
 * Checks MainWalkThroughActivity: opening it sets two Hawk flags, its ViewPager2 holds three
 * pages, and Next moves through them before the activity finishes on the last page. Skip on the
 * first page finishes it at once. shownPage finds the fragment of the current pager position after
 * letting the main looper run.
 */
package com.report.app.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lanralix.reports.R;
import com.report.app.AppTest;
import com.report.app.login.LoginTestSupport;
import com.orhanobut.hawk.Hawk;
import com.report.app.ui.walkthrough.MainWalkThroughActivity;
import com.report.app.utility.ProjectUtility;
import com.report.app.ui.walkthrough.WalkThroughFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The three walkthrough pages, Next, and Skip back to the login screen underneath. */
public class WalkThroughTest extends AppTest {

    private static WalkThroughFragment shownPage(MainWalkThroughActivity activity) {
        // Lets pending fragment transactions run, so the page for a new position is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        int current = activity.walkThroughViewPager.getCurrentItem();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // FragmentStateAdapter tags each page's fragment "f" plus its item id, which by
            // default is the position, so "f1" is the second page.
            if (f instanceof WalkThroughFragment && ("f" + current).equals(f.getTag())) {
                return (WalkThroughFragment) f;
            }
        }
        throw new AssertionError("page " + current + " not shown");
    }

    @Test
    public void nextWalksThePagesAndFinishes() {
        // visible() attaches the window so that performClick reaches the views.
        ActivityController<MainWalkThroughActivity> c = Robolectric.buildActivity(MainWalkThroughActivity.class).setup().visible();
        MainWalkThroughActivity activity = c.get();
        // Both flags are written when the walkthrough starts.
        assertTrue(Hawk.get("SHOW_WALK_THROUGH", false));
        assertTrue(Hawk.get("KEY_FIRST_COIN_CHECK", false));
        assertEquals(3, activity.walkThroughViewPager.getAdapter().getItemCount());

        WalkThroughFragment first = shownPage(activity);
        assertEquals(activity.getString(R.string.txt_walk_through_title_1), first.txtTitle.getText().toString());
        assertEquals(activity.getString(R.string.txt_skip), first.txtSkip.getText().toString());
        // The first page's image must be the walkthrough_1 drawable, and isResource confirms that
        // the id resolves to a resource.
        assertEquals(2131231220, first.imageRes);
        assertEquals(2131231220, R.drawable.walkthrough_1);
        assertTrue(ProjectUtility.isResource(activity, first.imageRes));
        assertEquals(activity.getString(R.string.txt_next), activity.btnNext.getText().toString());

        // Each Next tap moves forward by exactly one page.
        activity.btnNext.performClick();
        assertEquals(1, activity.walkThroughViewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.txt_walk_through_title_2), shownPage(activity).txtTitle.getText().toString());

        // the debounced button takes the next tap once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnNext.performClick();
        WalkThroughFragment last = shownPage(activity);
        assertEquals(2, activity.walkThroughViewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.txt_walk_through_title_3), last.txtTitle.getText().toString());
        // On the last page the skip text reads done and the button reads lets start.
        assertEquals(activity.getString(R.string.txt_done), last.txtSkip.getText().toString());
        assertEquals(activity.getString(R.string.txt_lets_start), activity.btnNext.getText().toString());
        // Two taps reach the last page without finishing; only the third tap finishes the
        // activity.
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();
        activity.btnNext.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipFinishesFromTheFirstPage() {
        MainWalkThroughActivity activity = Robolectric.buildActivity(MainWalkThroughActivity.class).setup().visible().get();
        WalkThroughFragment first = shownPage(activity);
        // Skip on the first page finishes at once, without going through the other pages.
        first.txtSkip.performClick();
        assertTrue(activity.isFinishing());
    }
}
