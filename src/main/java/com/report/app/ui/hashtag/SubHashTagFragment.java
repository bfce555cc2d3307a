/*
 * One tab page of the hashtag screen, whose behaviour is chosen by the KEY_FRAGMENT_TYPE argument.
 * The best and new pages show tags handed in by the factory; the trend page starts a request
 * answered by SubHashTagTrendCallback; the search page queries an HTML search endpoint and keeps a
 * recent-search list in Hawk under USER_SEARCH_LIST. Each tag becomes a checkable Chip that is
 * added both to the ChipGroup and to the chips list, and checking or unchecking a chip reports its
 * text to the SelectionListener. onSuccess and onCancel uncheck chips again.
 */
package com.report.app.ui.hashtag;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.RecentSearchesAdapter;
import com.report.app.controller.BaseFragment;
import com.report.app.controller.OrderSource;
import com.report.app.controller.ResultListener;
import com.report.app.controller.SelectionListener;
import com.report.app.retrofit.hashtag.hashtagsearch.HashTagSearchService;
import com.report.app.retrofit.hashtag.hashtagsearch.HashtagSearchRetrofitClient;
import com.report.app.retrofit.hashtag.tiktokhashtag.TiktokHashTagClient;
import com.report.app.retrofit.hashtag.tiktokhashtag.TiktokHashTagService;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;

public class SubHashTagFragment extends BaseFragment implements ResultListener, OrderSource {


    /**
     * Assigned when ButterKnife.bind runs in onCreateView and null before that, so views may be
     * touched only from onViewCreated onward.
     */
    @BindView(R.id.chipsPrograms)
    public ChipGroup chipsPrograms;
    @BindView(R.id.fragment_sub_hash_tag_search_layout)
    public View searchLayout;
    @BindView(R.id.fragment_sub_hash_tag_recent_searches_layout)
    public View recentSearches;
    @BindView(R.id.rcyRecentSearches)
    public RecyclerView rcyRecentSearches;
    @BindView(R.id.fragment_sub_hash_tag_search_edit_text)
    public EditText editTextSearch;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;

    /**
     * Set only by the factory methods and not saved in the arguments, so a page the system
     * recreates from its Bundle has null here and ignores chip taps.
     */
    public SelectionListener hashTagPresenter;

    /**
     * Accumulates every chip created by showChips and is never cleared here, while searchHashTag2
     * empties the ChipGroup; onSuccess and onCancel walk this whole list.
     */
    public ArrayList<Chip> chips = new ArrayList<>();
    /**
     * Preset tags for the best and new pages; null for pages built with newInstance.
     */
    public ArrayList<String> initialTags;


    /**
     * The type string selects the onViewCreated branch; a type matching no case leaves the layout
     * as it was inflated.
     */
    public static SubHashTagFragment newInstance(String type, SelectionListener hashTagPresenter) {
        Bundle args = new Bundle();
        args.putString("KEY_FRAGMENT_TYPE", type);
        SubHashTagFragment fragment = new SubHashTagFragment();
        fragment.setArguments(args);
        fragment.hashTagPresenter = hashTagPresenter;
        return fragment;
    }

    /**
     * The list is stored by reference on the instance, not put into the Bundle.
     */
    public static SubHashTagFragment newInstanceWithTags(String type, SelectionListener hashTagPresenter, ArrayList<String> initialTags) {
        Bundle args = new Bundle();
        args.putString("KEY_FRAGMENT_TYPE", type);
        SubHashTagFragment fragment = new SubHashTagFragment();
        fragment.setArguments(args);
        fragment.hashTagPresenter = hashTagPresenter;
        fragment.initialTags = initialTags;
        return fragment;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_sub_hash_tag, container, false);
        // Binding before the root is returned makes the fields non-null by the time onViewCreated
        // runs.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These checks let a page without arguments, or with a null type, keep its default layout,
        // and they guarantee that requireNonNull below cannot throw.
        if (getArguments() != null && getArguments().containsKey("KEY_FRAGMENT_TYPE") && getArguments().getString("KEY_FRAGMENT_TYPE") != null) {
            switch (Objects.requireNonNull(getArguments().getString("KEY_FRAGMENT_TYPE"))) {
                case "HASHTAG_KEY_TREND":
                    searchLayout.setVisibility(View.GONE);
                    recentSearches.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // Retrofit's enqueue runs the call asynchronously and delivers the result to
                    // SubHashTagTrendCallback; the request is sent again on every view creation.
                    TiktokHashTagClient.getRetrofit().create(TiktokHashTagService.class).getTrendHashTag("0", "false", " ", "0", "20", "tr").enqueue(new SubHashTagTrendCallback(this));
                    break;
                case "HASHTAG_KEY_BEST":
                    searchLayout.setVisibility(View.GONE);
                    recentSearches.setVisibility(View.GONE);
                    // With null tags, for example after the system recreates the page, the chip
                    // group stays empty.
                    if (initialTags != null) {
                        showChips(initialTags);
                    }
                    break;

                case "HASHTAG_KEY_NEW":
                    searchLayout.setVisibility(View.GONE);
                    recentSearches.setVisibility(View.GONE);
                    if (initialTags != null) {
                        showChips(initialTags);
                    }

                    break;
                case "HASHTAG_KEY_SEARCH":
                    searchLayout.setVisibility(View.VISIBLE);
                    recentSearches.setVisibility(View.VISIBLE);
                    // The search page starts with the history shown and the results hidden until a
                    // query runs.
                    chipsPrograms.setVisibility(View.GONE);
                    refreshRecentSearches();

                    editTextSearch.setOnFocusChangeListener(new SearchFocusListener(this));

                    editTextSearch.setOnKeyListener(new SearchKeyListener(this));
                    // An empty box shows the history and refreshes it again, while any text shows
                    // the chip area instead.
                    if (editTextSearch.getText() != null && editTextSearch.getText().length() == 0) {
                        recentSearches.setVisibility(View.VISIBLE);
                        chipsPrograms.setVisibility(View.GONE);
                        refreshRecentSearches();
                    } else {
                        chipsPrograms.setVisibility(View.VISIBLE);
                        recentSearches.setVisibility(View.GONE);
                    }
                    break;

            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    public final void refreshRecentSearches() {
        // The stored entries are copied into a fresh list for the adapter; a null or empty store
        // yields an empty list.
        ArrayList<String> searches = new ArrayList<>();
        // get the list of recent searches
        List<String> fromHawk = Hawk.get("USER_SEARCH_LIST");
        if (fromHawk != null && fromHawk.size() > 0) {
            searches.addAll(fromHawk);
        }
        RecentSearchesAdapter adapter = new RecentSearchesAdapter(searches, this);
        // A new layout manager and adapter are set on every refresh, replacing the previous ones.
        rcyRecentSearches.setLayoutManager(new LinearLayoutManager(this.activity));
        rcyRecentSearches.setAdapter(adapter);
        // Visibility follows the list, so the history section is hidden whenever nothing is
        // stored, even on the search page.
        if (searches.isEmpty()) {
            recentSearches.setVisibility(View.GONE);
        } else {
            recentSearches.setVisibility(View.VISIBLE);
        }
    }

    public final void searchHashTag2(final String query) {
        // Clears the chip group and shows progress before the request, so old results disappear at
        // once; the query is sent exactly as typed.
        editTextSearch.clearFocus();
        chipsPrograms.removeAllViews();
        progressBar.setVisibility(View.VISIBLE);
        HashtagSearchRetrofitClient.getRetrofit().create(HashTagSearchService.class)
                .searchHashTag(query)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                        // The fragment may be detached when the reply arrives, and its views are
                        // left untouched then.
                        if (isAdded()) {
                            if (isResponseSuccessful(response)) {
                                // The body is HTML; the overload below parses it into tags and
                                // records the query in the history.
                                showChips(response.body(), query);
                            }
                            hideProgress();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        if (isAdded()) {
                            // On failure the progress bar is hidden before the error is shown, and
                            // the chip group stays empty.
                            hideProgress();
                            showError(t);
                        }

                    }
                });

    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Appends chips without removing existing ones, so callers wanting a fresh set must empty
     * chipsPrograms first; an empty list adds nothing but still hides the history.
     */
    public final void showChips(ArrayList<String> list) {
        recentSearches.setVisibility(View.GONE);
        for (String text : list) {
            // Inflated without a parent, so layout params on the chip layout's root are ignored;
            // the chip gets its parent when it is added to the group.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.holder_chip, null, false);
            chip.setText(text);
            chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Without a listener the chip still toggles on screen, but nothing is
                    // reported.
                    if (hashTagPresenter != null) {

                        editTextSearch.clearFocus();
                        // Hides the soft keyboard so that tapping a tag also ends text entry.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (getView() != null) {
                            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                        }
                        if (chip.getText() != null) {
                            // Checking a chip sends its text to onResult, and unchecking sends it
                            // to onError.
                            if (isChecked) {
                                hashTagPresenter.onResult(chip.getText().toString(), SubHashTagFragment.this);
                            } else {
                                hashTagPresenter.onError(chip.getText().toString());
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
     * Parses the search response as HTML. From each table the first row is dropped as a header,
     * and the second cell of every remaining row is taken as a tag. For example, rows [header],
     * [1, #abc], [2] yield only #abc.
     */
    private void showChips(String body, String query) {
        try {
            Element document = org.jsoup.Jsoup.parse(body);
            ArrayList<String> list = new ArrayList<>();
            Elements tables = document.select("table");
            for (Element table : tables) {
                Elements rows = table.select("tr");
                // On an empty selection this calls remove(null), which removes nothing, so a table
                // without rows is skipped harmlessly.
                rows.remove(rows.isEmpty() ? null : rows.get(0));
                for (Element row : rows) {
                    Elements cells = row.select("td");
                    // A row with fewer than two cells carries no tag and is skipped.
                    if (cells.size() > 1) {
                        list.add(cells.get(1).text());
                    }
                }
            }
            showChips(list);
            // The history is updated only when the search produced at least one tag.
            if (list.size() > 0) {
                //save the user's search into Hawk for recent searches.
                ArrayList<String> searches = new ArrayList<>();
                // get the list of recent searches
                List<String> fromHawk = Hawk.get("USER_SEARCH_LIST");
                if (fromHawk != null && fromHawk.size() > 0) {
                    searches.addAll(fromHawk);
                }
                // The loop breaks on a match and appends "#" + query only on reaching the last
                // entry without one, so duplicates are not added and new searches go at the end.
                // For example, [#a, #b] with query c becomes [#a, #b, #c], while query a leaves
                // the list unchanged.
                if (searches.size() > 0) {
                    for (int i = 0; i < searches.size(); i++) {
                        if (searches.get(i).equals("#" + query)) {
                            ///Already saved
                            break;
                        } else {
                            if (i == searches.size() - 1) {
                                searches.add("#" + query);
                            }

                        }
                    }
                } else {
                    searches.add("#" + query);
                }
                // The whole list is rewritten to Hawk each time, even when it is unchanged.
                Hawk.put("USER_SEARCH_LIST", searches);
                chipsPrograms.setVisibility(View.VISIBLE);
                recentSearches.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any parse or storage exception is reported through showError instead of propagating.
            showError(e);
        }
    }

    @Override
    public final void onSuccess(String txt) {
        // Unchecking a chip that is checked fires its listener again, so the SelectionListener
        // then receives onError for that tag.
        for (int i = 0; i < chips.size(); i++) {
            if (chips.get(i).getText().equals(txt)) {
                chips.get(i).setChecked(false);
            }
        }
    }

    @Override
    public final void onCancel() {
        // Each chip that was checked reports onError through its listener as it is unchecked.
        for (int i = 0; i < chips.size(); i++) {
            chips.get(i).setChecked(false);
        }
    }

    @OnTextChanged(R.id.fragment_sub_hash_tag_search_edit_text)
    public void onBeforeTextChanged(CharSequence s) {
        // Called through SearchTextWatcher after each edit: clearing the box switches back to the
        // history, while typing leaves the view unchanged until a search runs.
        if (s.toString().length() < 1) {
            recentSearches.setVisibility(View.VISIBLE);
            chipsPrograms.setVisibility(View.GONE);
            refreshRecentSearches();
        }
    }

    @OnClick(R.id.fragment_sub_hash_tag_recent_search_delete)
    public void onClickDeleteHistory() {
        // Removes the stored history entirely; the refresh then finds nothing and hides the
        // history section.
        Hawk.delete("USER_SEARCH_LIST");
        refreshRecentSearches();
    }

    @OnClick(R.id.fragment_sub_hash_tag_search_img)
    public void onClickSearch() {
        // A non-empty query searches and shows the chip area, while an empty box shows the history
        // instead.
        if (editTextSearch.getText() != null && editTextSearch.getText().length() > 0) {
            searchHashTag2(editTextSearch.getText().toString());
            recentSearches.setVisibility(View.GONE);
            chipsPrograms.setVisibility(View.VISIBLE);
        } else {
            recentSearches.setVisibility(View.VISIBLE);
            chipsPrograms.setVisibility(View.GONE);
            refreshRecentSearches();
        }
        // Runs in both branches, so the keyboard is dismissed after every tap on search.
        editTextSearch.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }


}
