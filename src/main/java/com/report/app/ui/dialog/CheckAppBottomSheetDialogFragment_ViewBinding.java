/*
 * Binds the check-app sheet's views to the fragment's fields and wires its OK and cancel views to
 * debounced listeners. ButterKnife.bind finds this class by the target's class name plus the
 * _ViewBinding suffix and runs the constructor once per inflated view. unbind leaves the fields
 * and listeners in place.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanralix.reports.R;

public class CheckAppBottomSheetDialogFragment_ViewBinding implements Unbinder {
    public View okButtonView;
    public View cancelButtonView;

    @UiThread
    public CheckAppBottomSheetDialogFragment_ViewBinding(CheckAppBottomSheetDialogFragment target, View source) {
        // Each lookup throws if the id is missing from the layout or the view is not of the
        // expected class, and the message names the field.
        target.imgApp = Utils.castView(Utils.findRequiredView(source, R.id.fragment_check_app_bottom_sheet_img, "field 'imgApp'"), R.id.fragment_check_app_bottom_sheet_img, "field 'imgApp'", ImageView.class);

        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.fragment_check_app_bottom_sheet_title, "field 'txtTitle'"), R.id.fragment_check_app_bottom_sheet_title, "field 'txtTitle'", TextView.class);
        target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.fragment_check_app_bottom_sheet_detail, "field 'txtDetail'"), R.id.fragment_check_app_bottom_sheet_detail, "field 'txtDetail'", TextView.class);
        // The OK view is kept as a plain View because it serves only as a click target and is
        // assigned to btnOk without a cast.
        this.okButtonView = Utils.findRequiredView(source, R.id.fragment_check_app_bottom_sheet_btn, "field 'btnOk' and method 'onClickOk'");
        target.btnOk = okButtonView;
        okButtonView.setOnClickListener(new OkClickListener(target));
        // The cancel view is both bound to txtCancel as a TextView and given the cancel listener.
        this.cancelButtonView = Utils.findRequiredView(source, R.id.fragment_check_app_bottom_sheet_cancel, "field 'txtCancel' and method 'onClickCancel'");
        target.txtCancel = Utils.castView(cancelButtonView, R.id.fragment_check_app_bottom_sheet_cancel, "field 'txtCancel'", TextView.class);
        cancelButtonView.setOnClickListener(new CancelClickListener(target));
        target.btnOkTxt = Utils.castView(Utils.findRequiredView(source, R.id.holder_free_coins_btn_title, "field 'btnOkTxt'"), R.id.holder_free_coins_btn_title, "field 'btnOkTxt'", TextView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        target.imgCoin = Utils.castView(Utils.findRequiredView(source, R.id.imageView7, "field 'imgCoin'"), R.id.imageView7, "field 'imgCoin'", ImageView.class);
        target.lottieAnimationView = Utils.castView(Utils.findRequiredView(source, R.id.holder_free_coins_check_lottie, "field 'lottieAnimationView'"), R.id.holder_free_coins_check_lottie, "field 'lottieAnimationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
    }
}
