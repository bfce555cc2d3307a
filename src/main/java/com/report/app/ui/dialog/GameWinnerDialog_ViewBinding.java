/*
 * Fills GameWinnerDialog's view fields from its inflated layout. It routes btnOk taps to
 * onClickPlayAgainButton, and taps on the cancel view, which gets no field, to
 * onClickCancelButton. unbind clears the fields and both listeners and may run only once per
 * binding.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lanralix.reports.R;

public class GameWinnerDialog_ViewBinding implements Unbinder {
  private GameWinnerDialog target;

  /**
   * Kept so unbind can still detach the listeners; cancelView is the only reference kept to the
   * cancel view.
   */
  public View btnOkView;

  public View cancelView;

  @UiThread
  public GameWinnerDialog_ViewBinding(final GameWinnerDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, with the quoted field description in the
    // message.
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.fragment_game_winner_dialog_title, "field 'txtTitle'"), R.id.fragment_game_winner_dialog_title, "field 'txtTitle'", TextView.class);
    target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.fragment_game_winner_dialog_detail, "field 'txtDetail'"), R.id.fragment_game_winner_dialog_detail, "field 'txtDetail'", TextView.class);
    target.imgChoose = Utils.castView(Utils.findRequiredView(source, R.id.fragment_game_winner_dialog_image, "field 'imgChoose'"), R.id.fragment_game_winner_dialog_image, "field 'imgChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_game_winner_dialog_btn, "field 'btnOk' and method 'onClickPlayAgainButton'");
    target.btnOk = Utils.castView(view, R.id.fragment_game_winner_dialog_btn, "field 'btnOk'", MaterialButton.class);
    btnOkView = view;
    // The debouncing listener ignores taps that arrive before its posted re-enable runs, so a
    // quick double tap calls onClickPlayAgainButton once.
    view.setOnClickListener(new PlayAgainClickListener(target));
    view = Utils.findRequiredView(source, R.id.fragment_game_winner_dialog_cancel, "method 'onClickCancelButton'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWinnerDialog target = this.target;
    // Because target is nulled first, a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDetail = null;
    target.imgChoose = null;
    target.btnOk = null;

    // Clearing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }

  private static final class PlayAgainClickListener extends DebouncingOnClickListener {
    private final GameWinnerDialog target;

    PlayAgainClickListener(GameWinnerDialog target) {
      this.target = target;
    }

    @Override
    public final void doClick(View v) {
      target.onClickPlayAgainButton();
    }
  }

  private static final class CancelClickListener extends DebouncingOnClickListener {
    private final GameWinnerDialog target;

    CancelClickListener(GameWinnerDialog target) {
      this.target = target;
    }

    @Override
    public final void doClick(View v) {
      target.onClickCancelButton();
    }
  }
}
