/*
 * Wraps the incoming-message layout: the static table maps four view ids to slots 1 to 4, the
 * public constructor has mapBindings fill a five-slot array from the root view, and the private
 * constructor passes the date and text views to IncomingMessageBindingBase while it only casts the
 * rest. No variables or observable fields are bound, so the remaining methods just track whether a
 * rebind is pending: invalidateAll marks one and schedules it, and executeBindings clears the mark
 * without touching any view.
 */
package com.teldetro.desk360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.teldetro.desk360.ViewIds;
import com.teldetro.desk360.themev2.Desk360MessageDetailImageReceiver;

public final class IncomingMessageBinding extends IncomingMessageBindingBase {

	/**
	 * Slot numbers are positions in the array that mapBindings returns; slot 0 is not listed here.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		//noinspection UnnecessaryLocalVariable
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(ViewIds.message_layout_container_incoming, 1);
		viewsWithIds.put(ViewIds.message_incoming, 2);
		viewsWithIds.put(ViewIds.message_small_image_incoming, 3);
		viewsWithIds.put(ViewIds.date_incoming, 4);
	}

	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
	 * executeBindings resets it to 0.
	 */
	public long mDirtyFlags = -1L;

	public IncomingMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots cover index 0 plus ids 1 to 4, so any slot number added to the table must
		// stay below this count.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private IncomingMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are picked by slot, not by order: slot 4 is the date view and slot 2 the text
		// view, so a wrong index fails the cast at runtime.
		super(bindingComponent, root, (com.teldetro.desk360.themev2.Desk360DetailTicketDateIncoming) bindings[4],
				(com.teldetro.desk360.themev2.Desk360IncomingText) bindings[2]);
		// views without a field of their own are only type-checked
		ConstraintLayout messageContainer = (ConstraintLayout) bindings[1];
		Desk360MessageDetailImageReceiver smallImage = (Desk360MessageDetailImageReceiver) bindings[3];
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
				.setTag(null);
		// Attaches this binding to the root view so it can be found from the view later, then
		// marks everything dirty.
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
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
