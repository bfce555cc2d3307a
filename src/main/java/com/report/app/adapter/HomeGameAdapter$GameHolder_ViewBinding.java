/*
 * Connects one game row view to its holder. The constructor looks up the name text and the icon by
 * id, casts them into the holder's fields, and sets a debounced click listener on the click area
 * that calls onClickView. unbind detaches that listener and throws if it is called a second time.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class HomeGameAdapter$GameHolder_ViewBinding implements Unbinder {
  public View clickView;

  @UiThread public HomeGameAdapter$GameHolder_ViewBinding(final HomeGameAdapter.GameHolder target,
      View source) {
    target.txtHomeGame =
        Utils.castView(Utils.findRequiredView(source, R.id.home_game_txt, "field 'txtHomeGame'"),
            R.id.home_game_txt, "field 'txtHomeGame'", TextView.class);
    target.imgHomeGame =
        Utils.castView(Utils.findRequiredView(source, R.id.home_game_img, "field 'imgHomeGame'"),
            R.id.home_game_img, "field 'imgHomeGame'", ImageView.class);
    View view;
    // The click area is kept in clickView so that unbind can reach it. The lookup throws an
    // exception if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.click_view, "method 'onClickView'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    if (clickView == null) throw new IllegalStateException("Bindings already cleared.");
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
