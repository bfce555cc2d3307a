/*
 * Binds every view of an order-history row to the holder's fields and wires the row's two
 * clickable views. It runs once, from ButterKnife.bind in the holder's constructor. ButterKnife
 * finds this class by the holder's binary name plus the _ViewBinding suffix, which is why the name
 * keeps the dollar sign. Each view is looked up under the row's root view and cast to the field's
 * declared type. The link text and the card button also get debounced listeners that call back
 * into the holder.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class OrderHistoryAdapter$OrderHistoryHolder_ViewBinding implements Unbinder {
  public View linkView;
  public View btnView;

  @UiThread
  public OrderHistoryAdapter$OrderHistoryHolder_ViewBinding(
      final OrderHistoryAdapter.OrderHistoryHolder target, View source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and castView throws on
    // a type mismatch, so a layout edit that drops or retypes a view fails at bind time; the
    // quoted string names the field in that error.
    view = Utils.findRequiredView(source, R.id.holder_order_history_txt_order_type, "field 'txtOrderType'");
    target.txtOrderType = Utils.castView(view, R.id.holder_order_history_txt_order_type, "field 'txtOrderType'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_order_history_txt_date, "field 'txtOrderDate'");
    target.txtOrderDate = Utils.castView(view, R.id.holder_order_history_txt_date, "field 'txtOrderDate'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_order_history_card_progress, "field 'cardProgress'");
    target.cardProgress = Utils.castView(view, R.id.holder_order_history_card_progress, "field 'cardProgress'",
        CardView.class);
    view = Utils.findRequiredView(source, R.id.holder_order_history_txt_progress, "field 'txtProgress'");
    target.txtProgress = Utils.castView(view, R.id.holder_order_history_txt_progress, "field 'txtProgress'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_order_history_txt_order_link, "field 'txtOrderLink' and method "
        + "'onClickLink'");
    target.txtOrderLink =
        Utils.castView(view, R.id.holder_order_history_txt_order_link, "field 'txtOrderLink'", TextView.class);
    // One view serves as both field and click target; this reference belongs to the binding
    // object, while taps reach the holder's onClickLink through the listener.
    linkView = view;
    view.setOnClickListener(new LinkClickListener(target));
    view = Utils.findRequiredView(source, R.id.holder_order_history_txt_btn_title, "field 'txtBtnSpeedUp'");
    target.txtBtnSpeedUp =
        Utils.castView(view, R.id.holder_order_history_txt_btn_title, "field 'txtBtnSpeedUp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_order_history_card_btn, "field 'viewBtn' and method "
        + "'onClickBtn'");
    target.viewBtn =
        Utils.castView(view, R.id.holder_order_history_card_btn, "field 'viewBtn'", CardView.class);
    btnView = view;
    view.setOnClickListener(new BtnClickListener(target));
    view = Utils.findRequiredView(source, R.id.holder_order_history_speed_view, "field 'viewSpeed'");
    target.viewSpeed =
        Utils.castView(view, R.id.holder_order_history_speed_view, "field 'viewSpeed'", CardView.class);
    view = Utils.findRequiredView(source, R.id.holder_order_history_normal_view, "field 'viewNormal'");
    target.viewNormal =
        Utils.castView(view, R.id.holder_order_history_normal_view, "field 'viewNormal'", CardView.class);
    view = Utils.findRequiredView(source, R.id.speed_title, "field 'txtSpeedTitle'");
    target.txtSpeedTitle = Utils.castView(view, R.id.speed_title, "field 'txtSpeedTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speed_detail, "field 'txtSpeedDetail'");
    target.txtSpeedDetail = Utils.castView(view, R.id.speed_detail, "field 'txtSpeedDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_speed, "field 'imgSpeed'");
    target.imgSpeed = Utils.castView(view, R.id.img_speed, "field 'imgSpeed'", ImageView.class);
  }

    /**
     * Clears nothing, so the listeners and kept references stay attached to the views.
     */
    @Override
    public void unbind() {
    }
}
