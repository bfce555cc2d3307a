/*
 * Tests the hashtag screen reached from the earn-coins page: the tag tabs filled from the stub
 * server, a search, picking tags into chips, and copying them for a coin. setUp logs in a user,
 * opens the screen through the earn page's side tab and waits for the tabs to load. Both tests
 * then drive MainHashTagFragment: one through its views, the other by calling onResult and onError
 * directly. The helper click idles the main looper after each tap, so dialogs, toasts and coin
 * changes are in place before the asserts read them.
 */
package com.report.app.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.lanralix.reports.R;
import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.controller.ResultListener;
import com.report.app.main.MainTestSupport;
import com.report.app.retrofit.hashtag.hashtagsearch.HashtagSearchRetrofitClient;
import com.report.app.retrofit.hashtag.tiktokhashtag.TiktokHashTagClient;
import com.report.app.ui.getcoin.GetCoinFragment;
import com.report.app.ui.hashtag.MainHashTagFragment;
import com.report.app.ui.hashtag.SubHashTagFragment;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The hashtag screen of the earn-coins page: tags from the stand-in, search, picking and copying. */
public class HashtagTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MainHashTagFragment hashtags;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainTestSupport.setDeviceId(app);
        deliverCallbacksOnMainThread();
        Handler main = new Handler(Looper.getMainLooper());
        // Both hashtag Retrofit clients are rebuilt to post their callbacks to the main looper, so
        // a response only reaches the screen when that looper is idled or waited on.
        TiktokHashTagClient.retrofit = TiktokHashTagClient.getRetrofit().newBuilder().callbackExecutor(main::post).build();
        HashtagSearchRetrofitClient.retrofit = HashtagSearchRetrofitClient.getRetrofit().newBuilder().callbackExecutor(main::post).build();
        startServer();
        cacheParseRules();
        server.addPlatformUser("taguser", "Tag User", 80);
        MainTestSupport.storeAccount(app, "taguser", true);
        // The account starts with two coins, so the first copy leaves exactly one and the refusal
        // path can later be reached by setting zero.
        SecurePreferences.setValue(app, "USER_COIN", 2);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The earn-coins page's win-coin side tab opens the screen.
        GetCoinFragment earn = (GetCoinFragment) activity.pagerAdapter.findFragmentByClass(GetCoinFragment.class);
        activity.viewPager2.setCurrentItem(activity.pagerAdapter.fragments.indexOf(earn), false);
        waitFor("the earn-coins page", earn::isResumed);
        earn.getView().findViewById(R.id.fragment_get_coin_win_coin_layout).performClick();
        // The side-tab click commits a fragment transaction; idling runs it so the hashtag
        // fragment is in the manager before the loop looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        // If several hashtag fragments were present, the last one listed would be kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof MainHashTagFragment) hashtags = (MainHashTagFragment) f;
        // Both the adapter and a hidden progress bar are required, because the tabs may exist
        // before their tag lists have loaded.
        waitFor("the hashtag tabs", () -> hashtags.adapter != null && hashtags.progressBar.getVisibility() == View.GONE);
    }

    @After
    public void tearDown() {
        // The activity is driven through its whole shutdown so its fragments and pending callbacks
        // do not leak into the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void tagsSearchPickAndCopy() {
        // Best and New from hashtag/getAllHashtags, Trend from the platform's challenge list.
        assertEquals(4, hashtags.adapter.getCount());
        assertEquals(List.of("#fyp", "#foryou", "#viral", "#dance", "#funny"), texts(page(0).chips));
        assertEquals(List.of("#plants", "#coffee", "#cars", "#travel", "#cat"), texts(page(1).chips));
        SubHashTagFragment trend = page(2);
        waitFor("the trend tags", () -> !trend.chips.isEmpty());
        // Only containment is checked, as the trend list may hold more tags than these three.
        assertTrue(texts(trend.chips).containsAll(List.of("#fyp", "#plants", "#cat")));

        // A search reads the hashtag site's table and is kept among the recent searches.
        SubHashTagFragment search = page(3);
        search.editTextSearch.setText("plant");
        search.getView().findViewById(R.id.fragment_sub_hash_tag_search_img).performClick();
        waitFor("the search result", () -> !search.chips.isEmpty());
        assertEquals(List.of("#plants"), texts(search.chips));
        // The stored recent search is the typed text with a leading hash, not the matching tag.
        assertEquals(List.of("#plant"), Hawk.get("USER_SEARCH_LIST"));

        // Picked tags collect as chips, newest first; copying charges one coin and fills the clipboard.
        search.chips.get(0).performClick();
        // Index 2 of the Best tab is "#viral"; it is picked after "#plants", so with newest first
        // the copied text reads "#viral #plants".
        page(0).chips.get(2).performClick();
        assertEquals(2, hashtags.chips.size());
        click(R.id.fragment_main_hash_tag_copy);
        assertEquals(1, activity.getCoinCount());
        assertEquals("1", hashtags.txtCoin.getText().toString());
        assertEquals("#viral #plants", clipboard());
        assertEquals(activity.getString(R.string.txt_copy_text), ShadowToast.getTextOfLatestToast());

        // With no coins left a new pick cannot be copied.
        SecurePreferences.setValue(activity, "USER_COIN", 0);
        // Index 4 of the New tab is "#cat", so the chip text now differs from the last copy and
        // the refusal can only come from the empty coin balance.
        page(1).chips.get(4).performClick();
        click(R.id.fragment_main_hash_tag_copy);
        assertEquals(activity.getString(R.string.txt_enough_coins), alertMessage());
        assertEquals(0, activity.getCoinCount());
        // The clipboard still holds the earlier copy, showing the refused copy wrote nothing.
        assertEquals("#viral #plants", clipboard());
    }

    @Test
    public void characterLimitAndDuplicates() {
        Set<String> released = new HashSet<>();
        ResultListener listener = new ResultListener() {
            @Override
            public void onSuccess(String tag) {
                released.add(tag);
            }

            @Override
            public void onCancel() {
            }
        };
        // Each chip counts its length plus one space, the new tag only its length: 2 * (49 + 1) + 50 = 150 fits.
        String a = "#" + "a".repeat(48), b = "#" + "b".repeat(48), c = "#" + "c".repeat(49);
        hashtags.onResult(a, listener);
        hashtags.onResult(b, listener);
        // One more character makes the third tag 51 long: 2 * 50 + 51 = 151 is over the limit, so
        // the tag is refused, handed back through onSuccess and a maximum-character alert is
        // shown.
        hashtags.onResult(c + "c", listener);
        assertEquals(2, hashtags.chips.size());
        assertEquals(Set.of(c + "c"), released);
        assertEquals(activity.getString(R.string.txt_maximum_character), alertMessage());
        hashtags.onResult(c, listener);
        // Without the extra character the third tag fits exactly at 150, so the chip count reaches
        // three.
        assertEquals(3, hashtags.chips.size());

        // The same tag picked on a second tab is not added again.
        hashtags.onResult(a, listener);
        assertEquals(3, hashtags.chips.size());

        // The same text is copied (and charged) once, whatever its case.
        click(R.id.fragment_main_hash_tag_copy);
        assertEquals(1, activity.getCoinCount());
        // Newest first gives c, b, a; starting from two coins, this single copy leaves one.
        assertEquals(String.join(" ", c, b, a), clipboard());
        // onError with c is expected to release that chip, so the upper-case pick that follows
        // takes its place and the chip text differs from the copied text only in case.
        hashtags.onError(c);
        hashtags.onResult(c.toUpperCase(), listener);
        click(R.id.fragment_main_hash_tag_copy);
        assertEquals(activity.getString(R.string.txt_hash_tag_copy_error), alertMessage());
        // The balance is still one, so a copy refused as a repeat costs nothing.
        assertEquals(1, activity.getCoinCount());
        assertEquals(String.join(" ", c, b, a), clipboard());
    }

    private SubHashTagFragment page(int index) {
        // getItem is cast unchecked; every tab of this adapter is expected to be a
        // SubHashTagFragment.
        return (SubHashTagFragment) hashtags.adapter.getItem(index);
    }

    private void click(int id) {
        enableClicks();
        hashtags.rootView.findViewById(id).performClick();
        // The idle delivers what the tap posted (alerts, toasts, coin updates) before the caller
        // asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip returns null when nothing was ever copied, so this is only called after
        // at least one successful copy.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String alertMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Reads the newest dialog even if it was already dismissed, and assumes it is an alert
        // with a standard message view.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static List<String> texts(List<Chip> chips) {
        List<String> out = new ArrayList<>();
        for (Chip chip : chips) out.add(chip.getText().toString());
        return out;
    }
}
