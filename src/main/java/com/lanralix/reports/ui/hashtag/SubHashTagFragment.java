/*
 * Shows one pane of hashtag chips, chosen by the KEY_FRAGMENT_TYPE argument. The search pane reads
 * a hashtag page and keeps a recent-search history in Hawk under USER_SEARCH_LIST, the trend pane
 * requests trending tags, and the best and new panes show pendingResults. Checking a chip pushes
 * its text into the parent MainHashTagFragment through addChip and selectedChips, and registers
 * this pane in the parent's hashTagListeners so the parent can later call uncheckHashTag or
 * uncheckAll here. parentFragment must be set to a MainHashTagFragment before chips are toggled:
 * while it is null a toggle does nothing, and any other type fails the cast.
 */
package com.lanralix.reports.ui.hashtag;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.adapter.RecentSearchesAdapter;
import com.lanralix.reports.utility.cookie.WebviewCookieHandler;

import listeners.SearchFocusListener;
import listeners.SearchKeyListener;
import listeners.TrendCallback;

import fd.a0_2;

import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import base.BaseFragment;
import base.HashTagListener;
import base.HashTagParent;
import base.SearchHost;

import retrofit2.Response;
import retrofit2.Retrofit;

import hashtagapi.HashTagApi;
import hashtagapi.HashTagService;

import trendapi.TrendApi;
import trendapi.TrendService;

import wd.h_2;

public class SubHashTagFragment extends BaseFragment implements HashTagListener, SearchHost {

    @BindView(R.id.chipsPrograms)
    public ChipGroup chipsPrograms;

    @BindView(R.id.fragment_sub_hash_tag_recent_searches_layout)
    public View recentSearches;

    @BindView(R.id.fragment_sub_hash_tag_search_edit_text)
    public EditText editTextSearch;

    @BindView(R.id.rcyRecentSearches)
    public RecyclerView rcyRecentSearches;

    @BindView(R.id.progressBar)
    public LinearLayout progressBar;

    public HashTagParent parentFragment;

    /**
     * Read only in onViewCreated for the best and new panes, so it must be set before the view is
     * created to appear there.
     */
    public ArrayList<String> pendingResults;

    /**
     * Every chip this pane has created, used by uncheckHashTag and uncheckAll. showResults only
     * appends to it.
     */
    public List<Chip> chips = new ArrayList<>();

    public static final int INITIAL_INDEX = 0;

    @BindView(R.id.fragment_sub_hash_tag_search_layout)
    public View searchLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_sub_hash_tag, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no argument or a null type, no pane is configured and the layout stays as inflated;
        // an unmatched type likewise changes nothing.
        if (getArguments() != null && getArguments().containsKey("KEY_FRAGMENT_TYPE")
                && getArguments().getString("KEY_FRAGMENT_TYPE") != null) {
            String fragmentType = getArguments().getString("KEY_FRAGMENT_TYPE");
            Objects.requireNonNull(fragmentType);
            switch (fragmentType) {
                case "HASHTAG_KEY_SEARCH":
                    searchLayout.setVisibility(View.VISIBLE);
                    recentSearches.setVisibility(View.VISIBLE);
                    chipsPrograms.setVisibility(View.GONE);
                    loadRecentSearches();
                    editTextSearch.setOnFocusChangeListener(new SearchFocusListener(this));
                    editTextSearch.setOnKeyListener(new SearchKeyListener(this));
                    // loadRecentSearches hides the recent section again when the stored history is
                    // empty, overriding the VISIBLE set above.
                    if (editTextSearch.getText() != null && editTextSearch.getText().length() == 0) {
                        recentSearches.setVisibility(View.VISIBLE);
                        chipsPrograms.setVisibility(View.GONE);
                        loadRecentSearches();
                    } else {
                        chipsPrograms.setVisibility(View.VISIBLE);
                        recentSearches.setVisibility(View.GONE);
                    }
                    break;
                case "HASHTAG_KEY_TREND":
                    searchLayout.setVisibility(View.GONE);
                    recentSearches.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The Retrofit instance and its client are built once and cached in static
                    // TrendApi fields, so later trend panes reuse them.
                    if (TrendApi.retrofit == null) {
                        Retrofit.Builder builder = new Retrofit.Builder();
                        builder.baseUrl("https://m.tiktok.com/api/");
                        ae.a_2 converterFactory = ae.a_2.c();
                        builder.converterFactories().add(converterFactory);
                        if (TrendApi.client == null) {
                            a0_2.a_2 clientBuilder = new a0_2.a_2();
                            clientBuilder.c(new WebviewCookieHandler());
                            clientBuilder.a(new TrendApi.RequestInterceptor());
                            TimeUnit unit = TimeUnit.SECONDS;
                            clientBuilder.b(30L, unit);
                            clientBuilder.d(30L, unit);
                            clientBuilder.e(30L, unit);
                            TrendApi.client = new a0_2(clientBuilder);
                        }
                        builder.client(TrendApi.client);
                        TrendApi.retrofit = builder.build();
                    }
                    // The progress bar shown above stays visible until something calls the public
                    // hideProgress.
                    TrendService apiService = TrendApi.retrofit.create(TrendService.class);
                    apiService.getTrendingHashTags("0", "false", " "
                            , "0", "20", "tr").Q(new TrendCallback(this));
                    break;
                case "HASHTAG_KEY_BEST":
                    searchLayout.setVisibility(View.GONE);
                    recentSearches.setVisibility(View.GONE);
                    // Results are shown only if they were set before the view existed.
                    if (pendingResults != null) {
                        showResults(pendingResults);
                    }
                    break;
                case "HASHTAG_KEY_NEW":
                    searchLayout.setVisibility(View.GONE);
                    recentSearches.setVisibility(View.GONE);
                    if (pendingResults != null) {
                        showResults(pendingResults);
                    }
                    break;
            }
        }

    }

    /**
     * Adds one chip per result to the group and to chips without removing earlier ones.
     * searchHashTags empties the group itself before a new search.
     */
    public void showResults(ArrayList<String> results) {
        recentSearches.setVisibility(View.GONE);
        for (final String result : results) {
            final Chip chip = (Chip) getLayoutInflater().inflate(R.layout.holder_chip, null, false);
            chip.setText(result);
            chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Toggles are ignored until parentFragment is set. Otherwise focus leaves the
                    // search box and the keyboard is hidden before the selection is updated.
                    if (parentFragment != null) {
                        editTextSearch.clearFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (getView() != null) {
                            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                        }
                        if (chip.getText() != null) {
                            String hashTag = chip.getText().toString();
                            MainHashTagFragment mainFragment = (MainHashTagFragment) parentFragment;
                            if (isChecked) {
                                List<HashTagListener> listeners = mainFragment.hashTagListeners;
                                if (listeners != null) {
                                    // This pane is added to the parent's listeners on each check,
                                    // so it hears later removals and delete-all.
                                    listeners.add(SubHashTagFragment.this);
                                    // selectedText holds the parent's tags newest first, each with
                                    // a leading space. hashTag + selectedText is therefore exactly
                                    // what onClickCopy would copy once this tag is added. With
                                    // #abc and #de selected it is " #de #abc" (9 chars), so #fgh
                                    // gives 13, within the limit.
                                    StringBuilder selectedText = new StringBuilder();
                                    for (int p = mainFragment.selectedChips.size() - 1; p >= 0; p--) {
                                        selectedText.append(" ").append(mainFragment.selectedChips.get(p).getText().toString());
                                    }
                                    // The selected hashtags together may not exceed 150 characters
                                    if (hashTag.length() + selectedText.length() <= 150) {
                                        // A tag the parent already holds is not added twice, but
                                        // the count and select bar below are still refreshed.
                                        boolean alreadySelected = false;
                                        for (int p = 0; p < mainFragment.selectedChips.size(); p++) {
                                            if (mainFragment.selectedChips.get(p).getText().equals(hashTag)) {
                                                alreadySelected = true;
                                            }
                                        }
                                        if (!alreadySelected) {
                                            mainFragment.addChip(hashTag);
                                        }
                                    } else {
                                        // Over the limit, every listener unchecks chips with this
                                        // text, which turns this chip off again and runs the
                                        // unchecked branch before the error dialog appears.
                                        for (int p = 0; p < mainFragment.hashTagListeners.size(); p++) {
                                            mainFragment.hashTagListeners.get(p).uncheckHashTag(hashTag);
                                        }
                                        DialogUtils.showDialog(mainFragment.context, mainFragment.getString(R.string.txt_error),
                                                mainFragment.getString(R.string.txt_maximum_character));
                                    }
                                    mainFragment.txtSelectHashTag.setText(mainFragment.getString(R.string.txt_select_hashtag)
                                            + " (" + mainFragment.selectedChips.size() + ")");
                                    mainFragment.selectLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Matches by text, so the same tag picked in another pane is
                                // removed from the parent too.
                                for (int p = 0; p < mainFragment.selectedChips.size(); p++) {
                                    if (mainFragment.selectedChips.get(p).getText().equals(hashTag)) {
                                        mainFragment.chipsPrograms.removeView(mainFragment.selectedChips.get(p));
                                        mainFragment.selectedChips.remove(mainFragment.selectedChips.get(p));
                                    }
                                }
                                if (mainFragment.selectedChips.isEmpty()) {
                                    mainFragment.selectLayout.setVisibility(View.GONE);
                                }
                                mainFragment.txtSelectHashTag.setText(mainFragment.getString(R.string.txt_select_hashtag)
                                        + " (" + mainFragment.selectedChips.size() + ")");
                            }
                        }
                    }
                }
            });
            chips.add(chip);
            chipsPrograms.addView(chip);
        }

    }

    /**
     * Turning a checked chip off fires its listener, which then removes the tag from the parent.
     * Chips already off are left alone, because setChecked to the current state does not notify.
     */
    @Override
    public void uncheckHashTag(String text) {
        for (int p = 0; p < chips.size(); p++) {
            if (chips.get(p).getText().equals(text)) {
                chips.get(p).setChecked(false);
            }
        }

    }

    @OnClick(R.id.fragment_sub_hash_tag_recent_search_delete)
    public void onClickDeleteHistory() {
        // After the delete, loadRecentSearches finds no history and hides the recent section.
        Hawk.delete("USER_SEARCH_LIST");
        loadRecentSearches();
    }

    @OnClick(R.id.fragment_sub_hash_tag_search_img)
    public void onClickSearch() {
        // A non-empty query starts a search and switches to the chip list, while an empty one
        // shows the history instead. In both cases focus and the keyboard are dropped.
        if (editTextSearch.getText() != null && editTextSearch.getText().length() > 0) {
            searchHashTags(editTextSearch.getText().toString());
            recentSearches.setVisibility(View.GONE);
            chipsPrograms.setVisibility(View.VISIBLE);
        } else {
            recentSearches.setVisibility(View.VISIBLE);
            chipsPrograms.setVisibility(View.GONE);
            loadRecentSearches();
        }
        editTextSearch.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @OnTextChanged(value = R.id.fragment_sub_hash_tag_search_edit_text,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBeforeTextChanged(CharSequence s) {
        // Bound to the after-text-changed callback; only clearing the box to empty acts, switching
        // back to the history.
        if (s.toString().length() < 1) {
            recentSearches.setVisibility(View.VISIBLE);
            chipsPrograms.setVisibility(View.GONE);
            loadRecentSearches();
        }
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The parent's delete-all calls this after emptying its own selection, so each chip's
     * unchecked branch only refreshes the count.
     */
    @Override
    public void uncheckAll() {
        for (int p = 0; p < chips.size(); p++) {
            chips.get(p).setChecked(false);
        }

    }

    /**
     * Copies the stored USER_SEARCH_LIST into a fresh list, treating a missing or empty list as
     * none, and builds a new adapter on each call so the list matches storage. The section is
     * hidden when nothing is stored.
     */
    public final void loadRecentSearches() {
        ArrayList<String> fSearches = new ArrayList<>();
        List<String> userSearches = Hawk.get("USER_SEARCH_LIST");
        if (userSearches != null && userSearches.size() > 0) {
            fSearches.addAll(userSearches);
        }
        RecentSearchesAdapter recentSearchesAdapter = new
                RecentSearchesAdapter(context, fSearches, this);
        rcyRecentSearches.setLayoutManager(new LinearLayoutManager(context));
        rcyRecentSearches.setAdapter(recentSearchesAdapter);
        if (fSearches.isEmpty()) {
            recentSearches.setVisibility(View.GONE);
        } else {
            recentSearches.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Clears the shown chips and shows progress, then requests the page for the given text. The
     * Retrofit instance and its client are built lazily and cached in static HashTagApi fields.
     */
    public final void searchHashTags(String hashTag) {
        editTextSearch.clearFocus();
        chipsPrograms.removeAllViews();
        progressBar.setVisibility(View.VISIBLE);
        final String searchText = hashTag;
        if (HashTagApi.retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://tiktokhashtags.com/hashtag/");
            be.k_2 converterFactory = new be.k_2();
            builder.converterFactories().add(converterFactory);
            if (HashTagApi.client == null) {
                a0_2.a_2 clientBuilder = new a0_2.a_2();
                clientBuilder.j = new WebviewCookieHandler();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.b(30L, unit);
                clientBuilder.d(30L, unit);
                clientBuilder.e(30L, unit);
                HashTagApi.client = new a0_2(clientBuilder);
            }
            builder.client(HashTagApi.client);
            HashTagApi.retrofit = builder.build();
        }
        HashTagService service = HashTagApi.retrofit.create(HashTagService.class);
        service.getHashTagPage(hashTag).Q(new zd.b_2<String>() {
            @Override
            public void a(zd.a_2<String> call, Response<String> response) {
                // Responses that arrive while the fragment is not added are dropped, so no view is
                // touched then. Otherwise progress is hidden whether or not the response
                // succeeded.
                if (isAdded()) {
                    if (isResponseSuccessful(response)) {
                        String html = response.body();
                        try {
                            h_2 doc = td.a_2.a(html);
                            // For each element returned for "table", the first "tr" entry is
                            // dropped as the header. For each remaining row, the P() value of
                            // index 1 among its "td" entries is collected.
                            ArrayList<h_2> tables = doc.O("table");
                            ArrayList<String> hashTagStrigns = new ArrayList<>();
                            for (h_2 table : tables) {
                                ArrayList<h_2> rows = table.O("tr");
                                // Skip the header row
                                rows.remove(rows.isEmpty() ? null : rows.get(INITIAL_INDEX));
                                for (h_2 row : rows) {
                                    ArrayList<h_2> tds = row.O("td");
                                    // A row with fewer than two entries throws
                                    // IndexOutOfBoundsException, which the catch passes to
                                    // showError, and nothing from this response is shown.
                                    hashTagStrigns.add(tds.get(1).P());
                                }
                            }
                            showResults(hashTagStrigns);
                            // Only a search that found tags is saved. With history ["#cat"],
                            // searching dog stores ["#cat", "#dog"], while searching cat again
                            // leaves it unchanged.
                            if (hashTagStrigns.size() > 0) {
                                ArrayList<String> foundSearches = new ArrayList<>();
                                List<String> userSearches = Hawk.get("USER_SEARCH_LIST");
                                if (userSearches != null && userSearches.size() > 0) {
                                    foundSearches.addAll(userSearches);
                                }
                                if (foundSearches.size() > 0) {
                                    if (!foundSearches.contains("#" + searchText)) {
                                        foundSearches.add("#" + searchText);
                                    }
                                } else {
                                    foundSearches.add("#" + searchText);
                                }
                                Hawk.put("USER_SEARCH_LIST", foundSearches);
                                chipsPrograms.setVisibility(View.VISIBLE);
                                recentSearches.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            showError(e);
                        }
                    }
                    hideProgress();
                }
            }

            // The override taking a Throwable hides progress and reports the error, also only
            // while the fragment is added.
            @Override
            public void b(zd.a_2<String> call, Throwable t) {
                if (isAdded()) {
                    hideProgress();
                    showError(t);
                }
            }
        });
    }

}
