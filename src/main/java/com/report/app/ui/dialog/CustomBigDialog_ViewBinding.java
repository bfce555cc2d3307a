/*
 * Binds a CustomBigDialog to its inflated layout by finding each required view by id and storing
 * it in the dialog's public fields. The OK button view is looked up once and used twice: it is
 * cast to MaterialButton for btnOk and given the click listener that calls onClickOkButton. A
 * missing id makes Utils.findRequiredView throw with the quoted field name. unbind clears all four
 * fields and removes the click listener.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lanralix.reports.R;

public class CustomBigDialog_ViewBinding implements Unbinder {
    private CustomBigDialog target;

    public View viewOkButton;

    @UiThread
    public CustomBigDialog_ViewBinding(final CustomBigDialog target, View source) {
        this.target = target;

        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_title, "field 'txtTitle'"), R.id.fragment_custom_dialog_title, "field 'txtTitle'", TextView.class);
        target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_detail, "field 'txtDetail'"), R.id.fragment_custom_dialog_detail, "field 'txtDetail'", TextView.class);
        viewOkButton = Utils.findRequiredView(source, R.id.fragment_custom_dialog_btn, "field 'btnOk' and method 'onClickOkButton'");
        // castView checks this same view against MaterialButton and throws if the layout uses
        // another type.
        target.btnOk = Utils.castView(viewOkButton, R.id.fragment_custom_dialog_btn, "field 'btnOk'", MaterialButton.class);

        viewOkButton.setOnClickListener(new CustomBigDialogOkClickListener(target));

        target.imgView = Utils.castView(Utils.findRequiredView(source, R.id.img, "field 'imgView'"), R.id.img, "field 'imgView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomBigDialog target = this.target;

        target.txtTitle = null;
        target.txtDetail = null;
        target.btnOk = null;
        target.imgView = null;

        viewOkButton.setOnClickListener(null);

        viewOkButton = null;
    }
}
