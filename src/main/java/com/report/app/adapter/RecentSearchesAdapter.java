/*
 * Lists recent search strings and runs the tapped one in the host SubHashTagFragment. Each row
 * only displays its string. On a tap, the handler clears the search field's focus, hides the
 * keyboard, and passes the entry minus its first character both to searchHashTag2 and to the
 * search field.
 */
package com.report.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.report.app.controller.OrderSource;
import com.report.app.ui.hashtag.SubHashTagFragment;
import com.lanralix.reports.R;

import java.util.List;

public final class RecentSearchesAdapter extends RecyclerView.Adapter {
  public List<String> searches;
  public OrderSource host;

  public RecentSearchesAdapter(List searches, OrderSource host) {
    this.searches = searches;
    this.host = host;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.holder_recent_searches, parent, false);
    return new RecentSearchesHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((RecentSearchesHolder) holder).onBindData(
        searches.get(((RecentSearchesHolder) holder).getAdapterPosition()));
  }

  public class RecentSearchesHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.holder_recent_searches_txt) public TextView txtHashTag;

    public RecentSearchesHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    private void onBindData(String hashtag) {
      txtHashTag.setText(hashtag);
    }

    @OnClick(R.id.holder_recent_searches_layout) public void onClickLayout() {
      int position = getAdapterPosition();
      // A row that was removed or is pending layout has no position; returning here avoids
      // indexing the list with -1.
      if (position == RecyclerView.NO_POSITION) return;
      String hashtag = searches.get(position);
      // The host must be a SubHashTagFragment, or this cast throws.
      SubHashTagFragment subHashTagFragment = (SubHashTagFragment) host;
      subHashTagFragment.editTextSearch.clearFocus();
      InputMethodManager imm =
          (InputMethodManager) subHashTagFragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // The keyboard is hidden only while the fragment has a view, because the window token comes
      // from that view.
      if (subHashTagFragment.getView() != null)
        imm.hideSoftInputFromWindow(subHashTagFragment.getView().getWindowToken(), 0);
      // search without the leading character of the stored entry
      subHashTagFragment.searchHashTag2(hashtag.substring(1));
      // The field shows the same stripped text the search used; an empty entry would make
      // substring(1) throw in the search call above.
      subHashTagFragment.editTextSearch.setText(hashtag.substring(1));
      subHashTagFragment.editTextSearch.clearFocus();
    }
  }

  @Override public int getItemCount() {
    // A null list counts as empty.
    return searches != null ? searches.size() : 0;
  }
}
