/*
 * Hashtag page inside a pager that lets the user pick hashtags from paged lists and copy them as
 * one line. It works like the dialog version, but the tag list is fetched lazily the first time
 * the page is shown rather than when its view is created. Child pages report taps through onResult
 * with their own ResultListener, which is kept and notified on chip removal, on rejection at the
 * length limit and on delete all. The chips list and the ChipGroup views stay in step, with the
 * newest chip shown first, and copying needs a positive coin balance.
 */
package com.report.app.ui.hashtag;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.report.app.adapter.TitledFragmentPagerAdapter;
import com.report.app.controller.BaseFragment;
import com.report.app.controller.ResultListener;
import com.report.app.controller.SelectionListener;
import com.report.app.retrofit.server.ServerHashTagService;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

import java.util.ArrayList;

public class MainHashTagsFragment extends BaseFragment implements SelectionListener {

    public View rootView;
    
    @BindView(R.id.fragment_main_hash_tags_tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.fragment_main_hash_tags_view_pager)
    public ViewPager viewPager;

    @BindView(R.id.chipsPrograms)
    public ChipGroup chipsPrograms;

    @BindView(R.id.fragment_main_hash_tags_select_layout)
    public View selectLayout;

    @BindView(R.id.fragment_main_hash_tags_txt_select)
    public TextView txtSelectHashTag;

    @BindView(R.id.progressBar)
    public LinearLayout progressBar;

    public TitledFragmentPagerAdapter adapter;

    public static final int DEFAULT_PAGE_INDEX = 0;
    /**
     * Every listener ever passed to onResult; only onClickDeleteAll empties it.
     */
    public ArrayList<ResultListener> listeners = new ArrayList<>();
    /**
     * Chips in the order they were added; the ChipGroup displays them reversed.
     */
    public ArrayList<Chip> chips = new ArrayList<>();
    /**
     * Compared with the text about to be copied, ignoring case and outer spaces; it starts empty.
     */
    public String previousText = "";

    // Hashtags are loaded once, the first time this page becomes visible
    public boolean hasLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_main_hash_tags, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        startSpin(getString(R.string.txt_hash_tag), true, true, false, true, false, true);
        FirebaseUtility.shared.setScreenName(activity, "HashtagsPage");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The isAdded check keeps this from using bound views before the fragment is attached, and
        // hasLoaded keeps the request from repeating when the page is shown again.
        if (menuVisible && isAdded() && !hasLoaded) {
            progressBar.setVisibility(View.VISIBLE);

            ServerHashTagService serverHashTagService = ServerRetrofitClient.getRetrofit().create(ServerHashTagService.class);
            // The progress bar shown above stays visible until the callback handles the reply.
            serverHashTagService.getAllHashTag().enqueue(new MainHashTagsResponseCallback(this));

            viewPager.setOnPageChangeListener(new MainHashTagsPageListener(this));

            hasLoaded = true;
        }
    }

    @OnClick(R.id.fragment_main_hash_tags_copy)
    public void onClickCopy() {
        StringBuilder hashTags = new StringBuilder();

        // The backward walk yields the newest chip first, matching the display; each tag is
        // prefixed with a space.
        for (int i = chips.size() - 1; i >= 0; i--)
            hashTags.append(" ").append(chips.get(i).getText().toString());

        Context context = activity;
        String hashTagsString = hashTags.toString();

        FirebaseUtility.shared.addEvent(activity, "hashtag_copy");

        // Strips the one leading space, so chips "#x" then "#y" give "#y #x".
        if (hashTagsString.length() > 0)
            hashTagsString = hashTagsString.substring(1);

        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A fresh clipboard listener is added on every tap.
        clipboardManager.addPrimaryClipChangedListener(new MainHashTagsClipboardListener(this, clipboardManager));

        // With no chips the text is empty and equals the initial empty previousText, so the error
        // dialog shows and nothing is copied.
        if (hashTagsString.trim().equalsIgnoreCase(previousText.trim())) {
            AlertDialogUtility.show(activity, getString(R.string.txt_error), getString(R.string.txt_hash_tag_copy_error));
            return;
        }

        // A balance of zero or less opens the not-enough-coins dialog, with this fragment passed
        // in.
        if (getCoinCount() > 0) {
            showMessage(-1, "Hashtag kopyaland\u0131");
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", hashTagsString);

            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, getString(R.string.txt_copy_text), Toast.LENGTH_LONG).show();
        } else
            AlertDialogUtility.showEnoughCoin(this, activity, getString(R.string.txt_error), getString(R.string.txt_enough_coins));
    }

    @OnClick(R.id.fragment_main_hash_tags_delete_all)
    public void onClickDeleteAll() {
        chipsPrograms.removeAllViews();
        chips.clear();

        // Every listener registered so far gets onCancel before the list is cleared.
        for (int i = 0; i < listeners.size(); i++) listeners.get(i).onCancel();

        listeners.clear();

        selectLayout.setVisibility(View.GONE);
    }

    public void addChip(String hashTag) {
        final Chip chip = (Chip) getLayoutInflater().inflate(R.layout.holder_chip, null, false);
        chip.setText(hashTag);
        chip.setChecked(true);
        // Any check change removes the chip, tells each listener its text, hides the selection bar
        // when empty and refreshes the count.
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (int i = 0; i < listeners.size(); i++)
                    listeners.get(i).onSuccess(chip.getText().toString());

                chipsPrograms.removeView(chip);
                chips.remove(chip);

                if(chips.isEmpty())
                    selectLayout.setVisibility(View.GONE);

                txtSelectHashTag.setText(getString(R.string.txt_select_hashtag) + " (" + chips.size() + ")");
            }
        });

        chips.add(chip);

        // Rebuilding the whole group keeps the newest chip at the front.
        chipsPrograms.removeAllViews();

        for (int i = chips.size() - 1; i >= 0; i--)
            chipsPrograms.addView(chips.get(i));
    }

    @Override
    public void onResult(String hashTag, ResultListener listener) {
        if (listeners != null) {
            // The listener is stored before the checks, so it is kept even if the tag is rejected.
            listeners.add(listener);

            StringBuilder hashTags = new StringBuilder();

            for (int i = chips.size() - 1; i >= 0; i--)
                hashTags.append(" ").append(chips.get(i).getText().toString());

            // Each chip adds its length plus one space: "#ab" and "#c" give " #c #ab", length 7.
            int count = hashTags.length();

            int newValue = hashTag.length();

            // With 7 already used, a new 144-character tag reaches 151, so it is rejected, each
            // listener gets onSuccess with that tag and the limit error is shown.
            if (count + newValue > 150) {
                for (int i = 0; i < listeners.size(); i++)
                    listeners.get(i).onSuccess(hashTag);

                AlertDialogUtility.show(activity, getString(R.string.txt_error), getString(R.string.txt_maximum_character));
            } else {
                if (chips.size() > 0) {
                    // The tag is added only when the last chip is reached without a text match; a
                    // match stops the loop with no change.
                    for (int i = 0; i < chips.size(); i++)
                        if (chips.get(i).getText().equals(hashTag))
                            break;
                        else if (i == chips.size() - 1)
                                addChip(hashTag);
                } else
                    addChip(hashTag);
            }

            // The count and selection bar are updated after every outcome, including a rejection.
            txtSelectHashTag.setText(getString(R.string.txt_select_hashtag) + " (" + chips.size() + ")");
            selectLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String text) {
        // Removes chips whose text matches, keeping the group and the list in step.
        for (int i = 0; i < chips.size(); i++) {
            if (chips.get(i).getText().equals(text)) {
                chipsPrograms.removeView(chips.get(i));
                chips.remove(chips.get(i));
            }
        }

        if(chips.isEmpty())
            selectLayout.setVisibility(View.GONE);

        txtSelectHashTag.setText(getString(R.string.txt_select_hashtag) + " (" + chips.size() + ")");
    }
}
