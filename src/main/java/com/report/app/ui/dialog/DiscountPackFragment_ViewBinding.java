/*
 * Binds DiscountPackFragment's fields to views of its inflated layout and routes taps on the claim
 * button and the cancel view to onClickClaimOffer and onClickCancel. The cancel view is looked up
 * only to attach its listener, so the fragment has no field for it. unbind clears the fields and
 * both listeners and is valid only once.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class DiscountPackFragment_ViewBinding implements Unbinder {
  private DiscountPackFragment target;

  /**
   * These two hold the clickable views so unbind can remove their listeners; cancelView is the
   * only reference kept to the cancel view.
   */
  public View btnCardView;

  public View cancelView;

  @UiThread
  public DiscountPackFragment_ViewBinding(final DiscountPackFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is absent from the layout, and castView
    // throws on a wrong view type. Binding therefore fails at once rather than leaving a null
    // field.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.txtPrice = Utils.castView(Utils.findRequiredView(source, R.id.fragment_discount_txt_price, "field 'txtPrice'"), R.id.fragment_discount_txt_price, "field 'txtPrice'", TextView.class);
    target.txtOff = Utils.castView(Utils.findRequiredView(source, R.id.fragment_discount_txt_off, "field 'txtOff'"), R.id.fragment_discount_txt_off, "field 'txtOff'", TextView.class);
    target.txtCoin = Utils.castView(Utils.findRequiredView(source, R.id.fragment_discount_coin_txt, "field 'txtCoin'"), R.id.fragment_discount_coin_txt, "field 'txtCoin'", TextView.class);
    target.txtLineCoin = Utils.castView(Utils.findRequiredView(source, R.id.fragment_discount_coin_txt_line, "field 'txtLineCoin'"), R.id.fragment_discount_coin_txt_line, "field 'txtLineCoin'", TextView.class);
    target.txtDesc = Utils.castView(Utils.findRequiredView(source, R.id.fragment_discount_coins_detail, "field 'txtDesc'"), R.id.fragment_discount_coins_detail, "field 'txtDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_discount_coins_btn, "field 'btnCard' and method 'onClickClaimOffer'");
    target.btnCard = Utils.castView(view, R.id.fragment_discount_coins_btn, "field 'btnCard'", Button.class);
    btnCardView = view;
    // The debouncing listener ignores taps that arrive before its posted re-enable runs, which
    // adds to the button disabling done in onClickClaimOffer.
    view.setOnClickListener(new ClaimClickListener(target));
    view = Utils.findRequiredView(source, R.id.fragment_discount_coins_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountPackFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here with the
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.txtPrice = null;
    target.txtOff = null;
    target.txtCoin = null;
    target.txtLineCoin = null;
    target.txtDesc = null;
    target.btnCard = null;

    // The listeners reference the fragment, so removing them stops the views from keeping it
    // reachable after unbind.
    btnCardView.setOnClickListener(null);
    btnCardView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }

  private static final class ClaimClickListener extends DebouncingOnClickListener {
    private final DiscountPackFragment target;

    ClaimClickListener(DiscountPackFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(android.view.View v) {
      target.onClickClaimOffer();
    }
  }

  private static final class CancelClickListener extends DebouncingOnClickListener {
    private final DiscountPackFragment target;

    CancelClickListener(DiscountPackFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(android.view.View v) {
      target.onClickCancel();
    }
  }
}
