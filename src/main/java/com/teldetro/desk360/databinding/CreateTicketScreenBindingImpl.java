/*
 * Finds the ticket creation screen's views in one pass over the inflated layout, hands them to the
 * base class, and keeps a single dirty-flag word for the rebind cycle. The static table maps each
 * view id to a slot in the bindings array, and the private constructor casts those slots to the
 * view types in the base constructor's parameter order. Executing bindings only clears the flags
 * and changes no view.
 */
package com.teldetro.desk360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360Loading;
import com.teldetro.desk360.themev2.Desk360CreateScreenButton;
import com.teldetro.desk360.themev2.Desk360CreateScreenButtonIcon;
import com.teldetro.desk360.themev2.Desk360CreateScreenButtonText;
import com.teldetro.desk360.themev2.Desk360CreateScreenFooter;
import com.teldetro.desk360.themev2.Desk360CreateScreenUploadText;
import com.teldetro.desk360.themev2.Desk360FileNameText;

public final class CreateTicketScreenBindingImpl extends CreateTicketScreenBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.root_ticket_layout, 1);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.create_screen_root_view, 2);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.loading_progress, 3);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.pathIconn, 4);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.textPathCreateTicketScreen, 5);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.fileNameIcon, 6);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.file_name_text_create_ticket_screen, 7);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.form_confirm, 8);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.form_confirm_checkbox, 9);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.form_confirm_text, 10);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.create_ticket_button, 11);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.create_screen_button_text, 12);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.createScreenButtonIcon, 13);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.text_footer_create_ticket_screen, 14);
    }

    public CreateTicketScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, indices 0 to 14, which is one more than the highest index in
        // sViewsWithIds. A newly mapped view needs both a table entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private CreateTicketScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, found by textPathCreateTicketScreen, becomes uploadText, and slot 1 is not
        // passed on. A slot holding a view of the wrong type throws ClassCastException here, at
        // construction.
        super(bindingComponent, root
            , (ScrollView) bindings[0]
            , (Desk360CreateScreenButtonIcon) bindings[13]
            , (Desk360CreateScreenButtonText) bindings[12]
            , (LinearLayout) bindings[2]
            , (Desk360CreateScreenButton) bindings[11]
            , (TextView) bindings[6]
            , (Desk360FileNameText) bindings[7]
            , (LinearLayout) bindings[8]
            , (CheckBox) bindings[9]
            , (TextView) bindings[10]
            , (Desk360Loading) bindings[3]
            , (ImageView) bindings[4]
            , (Desk360CreateScreenFooter) bindings[14]
            , (Desk360CreateScreenUploadText) bindings[5]
            );
        // the root ticket layout is type-checked but not kept
        ConstraintLayout rootTicketLayout = (ConstraintLayout) bindings[1];
        // Clears the tag on the ScrollView, the slot 0 view, then tags the root with this binding
        // so the binding can later be retrieved from that view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Field initializers run as soon as super returns, so mDirtyFlags is all ones at this
        // point. This call overwrites it with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word counts as pending, so after construction this returns true
            // until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void updateViews() {}

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Its value is cast to TicketViewModel, which throws if
        // the value has another type, then discarded, and true is returned. Any other id returns
        // false.
        if (1 == variableId) {
            com.teldetro.desk360.viewmodel.TicketViewModel viewModel = (com.teldetro.desk360.viewmodel.TicketViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole binding step, so no view changes however many rebinds
            // run.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
