/*
 * Binds SpinWheelDialogFragment's annotated fields and click handlers to views in the inflated
 * layout, and undoes this in unbind. The constructor looks up each id in source and casts it to
 * the field's type. The two clickable views are kept in fields so that unbind can later remove
 * their listeners.
 */
package com.report.app.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.report.app.controller.ClickableWrapContentiewPager;
import com.lanralix.reports.R;

import rubikstudio.library.LuckyWheelView;

public class SpinWheelDialogFragment_ViewBinding implements Unbinder {
  public View spinButtonView;

  public View closeButtonView;

  private SpinWheelDialogFragment target;

  @UiThread
  public SpinWheelDialogFragment_ViewBinding(SpinWheelDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has a different type, so a renamed id or changed widget fails at bind time.
    target.txtCoin = Utils.castView(Utils.findRequiredView(source, R.id.dialog_fragment_coin_layout_txt, "field 'txtCoin'"), R.id.dialog_fragment_coin_layout_txt, "field 'txtCoin'", TextView.class);
    target.viewPagerScratchDialog = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerScratchDialog, "field 'viewPagerScratchDialog'"), R.id.viewPagerScratchDialog, "field 'viewPagerScratchDialog'", ClickableWrapContentiewPager.class);
    target.playCardView = Utils.castView(Utils.findRequiredView(source, R.id.materialCardView, "field 'playCardView'"), R.id.materialCardView, "field 'playCardView'", MaterialCardView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    target.luckyWheelView = Utils.castView(Utils.findRequiredView(source, R.id.luckyWheel, "field 'luckyWheelView'"), R.id.luckyWheel, "field 'luckyWheelView'", LuckyWheelView.class);
    target.txtTicket = Utils.castView(Utils.findRequiredView(source, R.id.txt_ticket, "field 'txtTicket'"), R.id.txt_ticket, "field 'txtTicket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_custom_dialog_btn, "method 'onClickSpin'");
    spinButtonView = view;
    // The spin button and the back image get debounced listeners that forward to onClickSpin and
    // onClickClose.
    view.setOnClickListener(new SpinClickListener(target));
    view = Utils.findRequiredView(source, R.id.dialog_fragment_toolbar_back_img, "method 'onClickClose'");
    closeButtonView = view;
    view.setOnClickListener(new SpinWheelCloseClickListener(target));
  }

  @Override
  public void unbind() {
    SpinWheelDialogFragment target = this.target;
    // target is nulled first, so a second unbind call returns here and does nothing.
    if (target == null) return;
    this.target = null;

    // Clearing the fields and the listeners drops the references between the fragment and its old
    // views.
    target.txtCoin = null;
    target.viewPagerScratchDialog = null;
    target.playCardView = null;
    target.progressBar = null;
    target.luckyWheelView = null;
    target.txtTicket = null;

    spinButtonView.setOnClickListener(null);
    spinButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
