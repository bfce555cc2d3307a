/*
 * Shows stored search strings as rows and runs a search through the host, which is cast to
 * SubHashTagFragment, when a row is tapped. On a tap, the search field loses focus and the
 * keyboard is hidden if the fragment has a view. The search then runs, and the same text is
 * written into the field.
 */
package com.lanralix.reports.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.SearchHost;

import com.google.android.material.datepicker.f_2;
import com.lanralix.reports.R;
import com.lanralix.reports.ui.hashtag.SubHashTagFragment;

import java.util.List;

public class RecentSearchesAdapter extends RecyclerView.Adapter {

    /**
     * Kept as passed in, and a null list shows no rows.
     */
    public List<String> searches;
    /**
     * This must be a SubHashTagFragment, or a tap throws ClassCastException.
     */
    public SearchHost host;
    public RecentSearchesAdapter(Context context, List<String> searches, SearchHost host) {
        this.searches = searches;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return this.searches != null ? this.searches.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecentSearchesHolder searchesHolder = (RecentSearchesHolder) holder;

        String lastItem = searches.get(searchesHolder.getAdapterPosition());

        searchesHolder.txtHashTag.setText(lastItem);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = f_2.a(parent, R.layout.holder_recent_searches, parent, false);
        return new RecentSearchesHolder(view);
    }


    public class RecentSearchesHolder extends RecyclerView.ViewHolder {

        @BindView public TextView txtHashTag;

        public RecentSearchesHolder(View itemView) {
            super(itemView);

            /*
            * Binding Views for xml
            * */
            ButterKnife.bind(this, itemView);

        }

        @OnClick
        public void onClickLayout() {
            // getAdapterPosition returns -1 while the row has no adapter position, and
            // searches.get(-1) then throws.
            String lastItem = searches.get(getAdapterPosition());
            SubHashTagFragment hashTagFragment = (SubHashTagFragment) host;
            hashTagFragment.editTextSearch.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) hashTagFragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (hashTagFragment.getView() != null)
                inputMethodManager.hideSoftInputFromWindow(hashTagFragment.getView().getWindowToken(), 0);
            // The entry is searched without its first character
            hashTagFragment.searchHashTag(lastItem.substring(1));
            // For an entry abc, both the search and the field get bc. An empty entry makes
            // substring(1) throw StringIndexOutOfBoundsException.
            hashTagFragment.editTextSearch.setText(lastItem.substring(1));
            hashTagFragment.editTextSearch.clearFocus();
        }

    }

}
