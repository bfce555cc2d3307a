/*
 * Wraps the success screen layout: seven ids map to slots 1 to 7, mapBindings builds an eight-slot
 * array from the root view, and the private constructor passes all seven mapped views to
 * SuccessScreenBindingBase. The Desk360MainBackground in slot 0 has its tag cleared. The remaining
 * methods only keep a pending-rebind flag, which invalidateAll sets and executeBindings clears.
 */
package com.teldetro.desk360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldetro.desk360.ViewIds;

public final class SuccessScreenBinding extends SuccessScreenBindingBase {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		//noinspection UnnecessaryLocalVariable
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(ViewIds.imageReceived, 1);
		viewsWithIds.put(ViewIds.success_screen_subtitle, 2);
		viewsWithIds.put(ViewIds.success_screen_description, 3);
		viewsWithIds.put(ViewIds.success_screen_open_message_form, 4);
		viewsWithIds.put(ViewIds.success_screen_open_message_form_text, 5);
		viewsWithIds.put(ViewIds.successScreenButtonIcon, 6);
		viewsWithIds.put(ViewIds.success_screen_bottom_footer, 7);
	}

	public long mDirtyFlags = -1L;

	public SuccessScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots: index 0 plus ids 1 to 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}

	private SuccessScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast must match the view at that slot; slots 4 and 5 are the open-form button and
		// its AutoResizeTextView label.
		super(bindingComponent, root, (android.widget.ImageView) bindings[1], (com.teldetro.desk360.themev2.Desk360TicketSuccessScreenFooter) bindings[7],
				(com.teldetro.desk360.themev2.Desk360SuccessScreenButtonIcon) bindings[6], (com.teldetro.desk360.themev2.Desk360TicketSuccessScreenDesc) bindings[3],
				(com.teldetro.desk360.themev2.Desk360TicketSuccessScreenButton) bindings[4], (com.teldetro.desk360.helper.AutoResizeTextView) bindings[5],
				(com.teldetro.desk360.themev2.Desk360TicketSuccessScreenSubTitle) bindings[2]);
		((com.teldetro.desk360.themev2.Desk360MainBackground) bindings[0])
				.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// A nonzero value means invalidateAll ran since the last executeBindings; it is read under
		// the same lock that writes it.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no field change marks this binding dirty.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
