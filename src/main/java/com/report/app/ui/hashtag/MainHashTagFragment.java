/*
 * Full-screen dialog where the user picks hashtags from paged lists, sees them as chips and copies
 * them as one line. Child pages report a tap through onResult with their own ResultListener; the
 * dialog keeps those listeners and notifies them when a chip is removed, the length limit is hit
 * or everything is cleared. The chips list and the ChipGroup views are kept in step, with the
 * newest chip shown first. Coin balance comes from getCoinCount on open and from EventBus updates
 * while the dialog is showing, and copying needs a positive balance.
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
import com.report.app.controller.BaseDialogFragment;
import com.report.app.controller.ResultListener;
import com.report.app.controller.SelectionListener;
import com.report.app.model.UserCoinModel;
import com.report.app.retrofit.server.ServerHashTagService;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainHashTagFragment extends BaseDialogFragment implements SelectionListener {

    public View rootView;

    @BindView(R.id.fragment_main_hash_tag_tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.fragment_main_hash_tag_view_pager)
    public ViewPager viewPager;

    @BindView(R.id.chipsPrograms)
    public ChipGroup chipsPrograms;

    @BindView(R.id.fragment_main_hash_tag_select_layout)
    public View selectLayout;

    @BindView(R.id.fragment_main_hash_tag_txt_select)
    public TextView txtSelectHashTag;

    @BindView(R.id.progressBar)
    public LinearLayout progressBar;

    @BindView(R.id.dialog_fragment_coin_layout_txt)
    public TextView txtCoin;

    public TitledFragmentPagerAdapter adapter;

    /**
     * Every listener ever passed to onResult, in arrival order; only onClickDeleteAll empties it.
     */
    public ArrayList<ResultListener> listeners = new ArrayList<>();
    /**
     * Chips in the order they were added; the ChipGroup shows them reversed.
     */
    public ArrayList<Chip> chips = new ArrayList<>();
    /**
     * Compared with the text about to be copied, ignoring case and outer spaces; it starts empty.
     */
    public String previousText = "";

    @Override
    public int getTheme() {
        return R.style.FullScreenNoStatusBarUpDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_main_hash_tag, container, false);
        ButterKnife.bind(this, rootView);

        // Registration here is paired with the unregister in onDestroy, so coinUpdate receives
        // events only between the two.
        EventBus.getDefault().register(this);

        txtCoin.setText(String.valueOf(getCoinCount()));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(activity, "HashtagsPage");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar.setVisibility(View.VISIBLE);

        ServerHashTagService serverHashTagService = ServerRetrofitClient.getRetrofit().create(ServerHashTagService.class);
        // The progress bar shown above stays visible until the callback handles the reply.
        serverHashTagService.getAllHashTag().enqueue(new ServerHashTagCallback(this));

        viewPager.setOnPageChangeListener(new MainHashTagPageListener(this));
    }

    @OnClick(R.id.dialog_fragment_toolbar_back_img)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.fragment_main_hash_tag_copy)
    public void onClickCopy() {
        StringBuilder hashTags = new StringBuilder();

        // Walking backwards puts the newest chip first, matching the on-screen order; each tag
        // gets a leading space.
        for (int i = chips.size() - 1; i >= 0; i--)
            hashTags.append(" ").append(chips.get(i).getText().toString());

        Context context = activity;
        String hashTagsString = hashTags.toString();

        FirebaseUtility.shared.addEvent(activity, "hashtag_copy");

        // Drops the single leading space, so chips "#a" then "#b" give "#b #a".
        if (hashTagsString.length() > 0)
            hashTagsString = hashTagsString.substring(1);

        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A new clipboard listener is registered on every copy tap.
        clipboardManager.addPrimaryClipChangedListener(new MainHashTagClipboardListener(this, clipboardManager));

        // With no chips the text is empty and matches the initial empty previousText, so the error
        // dialog shows and nothing is copied.
        if (hashTagsString.trim().equalsIgnoreCase(previousText.trim())) {
            AlertDialogUtility.show(activity, getString(R.string.txt_error), getString(R.string.txt_hash_tag_copy_error));
            return;
        }

        // Copying needs a positive coin balance; zero or below shows the not-enough-coins dialog
        // instead.
        if (getCoinCount() > 0) {
            showMessage(-1, "Hashtag kopyaland\u0131");
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", hashTagsString);

            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, getString(R.string.txt_copy_text), Toast.LENGTH_LONG).show();
        } else
            AlertDialogUtility.showEnoughCoin(null, activity, getString(R.string.txt_error), getString(R.string.txt_enough_coins));
    }

    @OnClick(R.id.fragment_main_hash_tag_delete_all)
    public void onClickDeleteAll() {
        // Views and list are cleared together so the two never disagree.
        chipsPrograms.removeAllViews();
        chips.clear();

        // Every listener registered so far is cancelled before the list is dropped.
        for (int i = 0; i < listeners.size(); i++) listeners.get(i).onCancel();

        listeners.clear();

        selectLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void coinUpdate(UserCoinModel userCoinModel) {
        // Events are applied only while the dialog is attached and visible, and a zero or negative
        // balance leaves the shown value unchanged.
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing())
            if (userCoinModel.getCoin() > 0)
                txtCoin.setText(String.valueOf(userCoinModel.getCoin()));
    }

    public void addChip(String hashTag) {
        final Chip chip = (Chip) getLayoutInflater().inflate(R.layout.holder_chip, null, false);
        chip.setText(hashTag);
        chip.setChecked(true);
        // Unchecking or rechecking removes the chip, notifies every listener with its text and
        // hides the selection bar once no chip remains; the count text is left as it was.
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (int i = 0; i < listeners.size(); i++)
                    listeners.get(i).onSuccess(chip.getText().toString());

                chipsPrograms.removeView(chip);
                chips.remove(chip);

                if(chips.isEmpty())
                    selectLayout.setVisibility(View.GONE);
            }
        });

        chips.add(chip);

        // The group is rebuilt from scratch so the newest chip ends up first.
        chipsPrograms.removeAllViews();

        for (int i = chips.size() - 1; i >= 0; i--)
            chipsPrograms.addView(chips.get(i));
    }

    @Override
    public void onResult(String hashTag, ResultListener listener) {
        if (listeners != null) {
            // The listener is stored before the checks, so it is kept even when the tag is
            // rejected.
            listeners.add(listener);

            StringBuilder hashTags = new StringBuilder();

            for (int i = chips.size() - 1; i >= 0; i--)
                hashTags.append(" ").append(chips.get(i).getText().toString());

            // Counts one space plus the text for each chip: chips "#ab" and "#c" give " #c #ab",
            // length 7.
            int count = hashTags.length();

            int newValue = hashTag.length();

            // With 7 already used, a new 144-character tag makes 151 and is rejected, and every
            // listener gets the rejected tag through onSuccess, the same call a chip removal
            // sends.
            if (count + newValue > 150) {
                for (int i = 0; i < listeners.size(); i++)
                    listeners.get(i).onSuccess(hashTag);

                AlertDialogUtility.show(activity, getString(R.string.txt_error), getString(R.string.txt_maximum_character));
            } else {
                if (chips.size() > 0) {
                    // A chip is added only when the loop reaches the last chip without a text
                    // match; a match stops the loop and nothing is added.
                    for (int i = 0; i < chips.size(); i++)
                        if (chips.get(i).getText().equals(hashTag))
                            break;
                        else if (i == chips.size() - 1)
                                addChip(hashTag);
                } else
                    addChip(hashTag);
            }

            // The count and selection bar are refreshed after any outcome, including a rejection.
            txtSelectHashTag.setText(getString(R.string.txt_select_hashtag) + " (" + chips.size() + ")");
            selectLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String text) {
        // Removes chips whose text matches, updating the group and the list together.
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
