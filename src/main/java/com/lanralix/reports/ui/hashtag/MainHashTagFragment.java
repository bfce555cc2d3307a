/*
 * Hosts a tabbed pager of hashtag lists and keeps the user's selection of tags. Child panes call
 * addChip and read or edit the public selectedChips and hashTagListeners directly, and this
 * fragment calls uncheckHashTag or uncheckAll back on every registered listener when chips are
 * removed. selectedChips is kept oldest first, while the chip group shows it newest first. The
 * copy button joins the tags in that same newest-first order. Copying is refused when the text
 * repeats lastCopiedText, and otherwise costs one coin; the clipboard listener added on the first
 * copy is removed in onDestroy.
 */
package com.lanralix.reports.ui.hashtag;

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

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.lanralix.reports.R;

import listeners.ClipboardChangeListener;
import listeners.PageChangeListener;
import listeners.ReportsCallback;

import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import presenter.HashTagPresenter;

import base.BaseFragment;
import base.HashTagListener;
import base.HashTagParent;

import reportsapi.ReportsService;
import reportsapi.ServiceBuilder;

public class MainHashTagFragment extends BaseFragment implements HashTagParent {

    public View rootView;
    /**
     * Panes to notify when chips are removed; child panes add themselves each time one of their
     * chips is checked, and onClickDeleteAll empties it.
     */
    public List<HashTagListener> hashTagListeners = new ArrayList<>();
    /**
     * Selected chips in the order they were added; addChip appends, so the last element is the
     * newest and is shown and copied first.
     */
    public List<Chip> selectedChips = new ArrayList<>();
    public static final int INITIAL_INDEX = 0;
    /**
     * onClickCopy compares it case-insensitively after trimming to refuse a repeated copy.
     */
    public String lastCopiedText = "";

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

    public HashTagPresenter presenter;

    /**
     * Set together on the first copy and cleared together in onDestroy, so a non-null listener
     * implies a non-null clipboard here.
     */
    private ClipboardManager listenedClipboard;
    private ClipboardChangeListener clipboardChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(
                R.layout.fragment_main_hash_tag, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Only unregisters if onClickCopy ever registered the listener.
        if (clipboardChangeListener != null) {
            listenedClipboard.removePrimaryClipChangedListener(clipboardChangeListener);
            clipboardChangeListener = null;
            listenedClipboard = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar(getString(R.string.txt_hash_tag), false, true,
                false, false, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Progress is shown before the hashtag request is handed a ReportsCallback that receives
        // this fragment.
        progressBar.setVisibility(View.VISIBLE);
        ReportsService apiService = ServiceBuilder.getRetrofit("https://app-service.example/").create(ReportsService.class);
        apiService.getHashTags().Q(new ReportsCallback(this));
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Builds the text by walking selectedChips from the end: with [#a, #b] the builder holds " #b
     * #a", and dropping the first character gives "#b #a".
     */
    @OnClick(R.id.fragment_main_hash_tag_copy)
    public void onClickCopy() {
        StringBuilder tags = new StringBuilder();
        for (int i = selectedChips.size() - 1; i >= 0; i--) {
            tags.append(" ").append(selectedChips.get(i).getText().toString());
        }
        if (tags.length() > 0) {
            tags = new StringBuilder(tags.substring(1));
        }
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The listener is registered lazily, once, before any clip is set below; later copies
        // reuse it.
        if (clipboardChangeListener == null) {
            listenedClipboard = clipboard;
            clipboardChangeListener = new ClipboardChangeListener(this, clipboard);
            clipboard.addPrimaryClipChangedListener(clipboardChangeListener);
        }
        // A repeat of lastCopiedText, ignoring case and outer spaces, shows an error and returns
        // before any coin is spent or the clipboard is written.
        if (tags.toString().trim().toLowerCase().equals(lastCopiedText.trim().toLowerCase())) {
            DialogUtils.showDialog(
                    context, getString(R.string.txt_error),
                    getString(R.string.txt_hash_tag_copy_error));
            return;
        }
        // One coin is charged per copy, and the clip is written only after the charge. With no
        // coins, an error dialog and the buy-coins flow are shown instead.
        if (getCoins() > 0) {
            coinManager.changeCoins(-1, "Hashtag kopyalandı");
            ClipboardManager clipboardManager = (ClipboardManager) context.
                    getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Copied Text", tags.toString());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(context, getString(R.string.txt_copy_text), Toast.LENGTH_LONG).show();
        } else {
            DialogUtils.showDialog(
                    context, getString(R.string.txt_error),
                    getString(R.string.txt_enough_coins));
            coinManager.showBuyCoins();
        }
    }

    /**
     * Order matters: selectedChips is emptied before uncheckAll runs, so when the panes' chips are
     * turned off their callbacks find no selected chip left to remove. The listener list is
     * cleared only after every pane has been told.
     */
    @OnClick(R.id.fragment_main_hash_tag_delete_all)
    public void onClickDeleteAll() {
        chipsPrograms.removeAllViews();
        selectedChips.clear();
        for (int i = 0; i < hashTagListeners.size(); i++) {
            hashTagListeners.get(i).uncheckAll();
        }
        hashTagListeners.clear();
        selectLayout.setVisibility(View.GONE);
    }


    /**
     * Appends a new checked chip and rebuilds the whole group from the end of selectedChips, so
     * [a, b, c] is shown as c, b, a, matching the copy order.
     */
    public void addChip(String text) {
        Chip chip = (Chip) getLayoutInflater().inflate(R.layout.holder_chip, null, false);
        chip.setText(text);
        chip.setChecked(true);
        // Any change of check state removes the chip. Every listener first unchecks pane chips
        // with the same text, then the chip leaves the group and the list, and the select bar is
        // hidden when none remain.
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (int k = 0; k < hashTagListeners.size(); k++) {
                    hashTagListeners.get(k).uncheckHashTag(chip.getText().toString());
                }
                chipsPrograms.removeView(chip);
                selectedChips.remove(chip);
                if (selectedChips.isEmpty()) {
                    selectLayout.setVisibility(View.GONE);
                }
            }
        });
        selectedChips.add(chip);
        chipsPrograms.removeAllViews();
        for (int i = selectedChips.size() - 1; i >= 0; i--) {
            chipsPrograms.addView(selectedChips.get(i));
        }
    }

}
