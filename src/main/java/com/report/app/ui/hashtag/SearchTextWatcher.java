/*
 * Adapts TextWatcher to the sub-hashtag fragment. Only afterTextChanged is forwarded, passing the
 * edited text to onBeforeTextChanged, so the fragment reacts once per edit after the change has
 * been applied.
 */
package com.report.app.ui.hashtag;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
  public final SubHashTagFragment fragment;

  public SearchTextWatcher(SubHashTagFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    fragment.onBeforeTextChanged(editable);

  }

}
