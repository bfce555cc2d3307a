/*
 * Reacts to Enter in the hashtag search field of SubHashTagFragment. Non-empty text is passed to
 * searchHashTag2 and the result chips are shown. Empty text shows and refreshes the recent
 * searches list instead.
 */
package com.report.app.ui.hashtag;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SearchKeyListener implements View.OnKeyListener {


    public final SubHashTagFragment fragment;

    public SearchKeyListener(SubHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is consumed; the key-up and every other key return false, so
        // the field still handles them.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {

            InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state instead of always hiding it.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            // The length check sends an empty field to the recent searches branch, so no empty
            // query is searched.
            if (fragment.editTextSearch.getText() != null && fragment.editTextSearch.getText().length() > 0) {
                fragment.searchHashTag2(fragment.editTextSearch.getText().toString());
                fragment.recentSearches.setVisibility(View.GONE);
                fragment.chipsPrograms.setVisibility(View.VISIBLE);
            } else {
                fragment.recentSearches.setVisibility(View.VISIBLE);
                fragment.chipsPrograms.setVisibility(View.GONE);
                fragment.refreshRecentSearches();
            }
            return true;
        }
        return false;
    }
}
