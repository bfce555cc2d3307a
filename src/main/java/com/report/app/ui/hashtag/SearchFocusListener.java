/*
 * Swaps the search box container's background between a focused and an unfocused drawable as the
 * search field gains or loses focus. It uses the searchLayout of the owning SubHashTagFragment.
 */
package com.report.app.ui.hashtag;

import android.view.View;

import com.lanralix.reports.R;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final SubHashTagFragment fragment;

    public SearchFocusListener(SubHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean b) {
        // b is true when the watched view has just gained focus.
        if (b) {
            fragment.searchLayout.setBackgroundResource(R.drawable.search_edit_text_on_focus);

        } else {
            fragment.searchLayout.setBackgroundResource(R.drawable.search_edit_text);
        }
    }
}
