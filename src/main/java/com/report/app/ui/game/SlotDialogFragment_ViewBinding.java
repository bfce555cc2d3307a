/*
 * Binds SlotDialogFragment's view fields and its close and spin click handlers from an inflated
 * layout, and undoes this in unbind. The constructor looks up each required id and casts it to the
 * field's type. It also keeps the two clickable views so that unbind can later detach their
 * listeners and null every reference back to the views.
 */
package com.report.app.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.report.app.controller.ClickableWrapContentiewPager;
import com.lanralix.reports.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class SlotDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private SlotDialogFragment target;

  public View closeButtonView;

  public View spinButtonView;

  @UiThread
  public SlotDialogFragment_ViewBinding(final SlotDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field or method name when the id is missing, and
    // castView throws when the view has another type.
    target.txtCoin = Utils.castView(Utils.findRequiredView(source, R.id.dialog_fragment_coin_layout_txt, "field 'txtCoin'"), R.id.dialog_fragment_coin_layout_txt, "field 'txtCoin'", TextView.class);
    target.viewPagerScratchDialog = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerScratchDialog, "field 'viewPagerScratchDialog'"), R.id.viewPagerScratchDialog, "field 'viewPagerScratchDialog'", ClickableWrapContentiewPager.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    target.slotMachineOne = Utils.castView(Utils.findRequiredView(source, R.id.slot_machine_one, "field 'slotMachineOne'"), R.id.slot_machine_one, "field 'slotMachineOne'", DiscreteScrollView.class);
    target.slotMachineTwo = Utils.castView(Utils.findRequiredView(source, R.id.slot_machine_two, "field 'slotMachineTwo'"), R.id.slot_machine_two, "field 'slotMachineTwo'", DiscreteScrollView.class);
    target.slotMachineThree = Utils.castView(Utils.findRequiredView(source, R.id.slot_machine_three, "field 'slotMachineThree'"), R.id.slot_machine_three, "field 'slotMachineThree'", DiscreteScrollView.class);
    target.txtTicket = Utils.castView(Utils.findRequiredView(source, R.id.txt_ticket, "field 'txtTicket'"), R.id.txt_ticket, "field 'txtTicket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_fragment_toolbar_back_img, "method 'onClickClose'");
    closeButtonView = view;
    // Both clicks go through debouncing listeners, so rapid repeat taps on close or spin collapse
    // into one call.
    view.setOnClickListener(new CloseClickAction(target));
    view = Utils.findRequiredView(source, R.id.fragment_custom_dialog_btn, "method 'onClickSpin'");
    spinButtonView = view;
    view.setOnClickListener(new SpinClickAction(target));
  }

  @Override
  public void unbind() {
    SlotDialogFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCoin = null;
    target.viewPagerScratchDialog = null;
    target.progressBar = null;
    target.slotMachineOne = null;
    target.slotMachineTwo = null;
    target.slotMachineThree = null;
    target.txtTicket = null;

    // Removing the listeners drops the views' references to the listener objects that hold the
    // fragment.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    spinButtonView.setOnClickListener(null);
    spinButtonView = null;
  }
}
