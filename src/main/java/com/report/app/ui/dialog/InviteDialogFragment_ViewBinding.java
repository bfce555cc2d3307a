/*
 * Binds InviteDialogFragment's title, detail, OK button and cancel text when ButterKnife.bind
 * builds this class by name, casting each found view to its field type. The OK view is looked up
 * once, stored both in the fragment's btnOk and here in okButton, and given an
 * InviteOkClickListener. findRequiredView throws if an id is missing from the inflated layout, and
 * the description string names the member in that error.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lanralix.reports.R;

public class InviteDialogFragment_ViewBinding implements Unbinder {

    @UiThread
    public InviteDialogFragment_ViewBinding(InviteDialogFragment fragment, View view) {
        fragment.txtTitle = Utils.castView(Utils.findRequiredView(view, R.id.fragment_custom_dialog_title, "field 'txtTitle'"), R.id.fragment_custom_dialog_title, "field 'txtTitle'", TextView.class);
        fragment.txtDetail = Utils.castView(Utils.findRequiredView(view, R.id.fragment_custom_dialog_detail, "field 'txtDetail'"), R.id.fragment_custom_dialog_detail, "field 'txtDetail'", TextView.class);
        View okView = Utils.findRequiredView(view, R.id.fragment_custom_dialog_btn, "field 'btnOk' and method 'onClickOkButton'");
        fragment.btnOk = Utils.castView(okView, R.id.fragment_custom_dialog_btn, "field 'btnOk'", MaterialButton.class);
        okButton = okView;
        okView.setOnClickListener(new InviteOkClickListener(fragment));
        // The cancel text is bound as a field but gets no click listener here.
        fragment.txtCancel = Utils.castView(Utils.findRequiredView(view, R.id.fragment_custom_dialog_cancel, "field 'txtCancel'"), R.id.fragment_custom_dialog_cancel, "field 'txtCancel'", TextView.class);
    }

    @Override
    public void unbind() {
    }

    public View okButton;
}
