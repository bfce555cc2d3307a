/*
 * Wraps the ticket detail screen: eight ids map to slots 1 to 8, mapBindings fills a nine-slot
 * array from the root, and the private constructor passes all eight views to
 * TicketDetailScreenBinding. It then clears the tag on the Desk360MainBackground in slot 0,
 * registers the binding on the root and marks itself dirty. executeBindings later only clears that
 * flag.
 */
package com.teldetro.desk360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldetro.desk360.ViewIds;

public final class TicketDetailBinding extends TicketDetailScreenBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.message_detail_recycler_view, 1);
		sViewsWithIds.put(ViewIds.add_new_ticket_button, 2);
		sViewsWithIds.put(ViewIds.ticket_detail_button_text, 3);
		sViewsWithIds.put(ViewIds.ticketDetailButtonIcon, 4);
		sViewsWithIds.put(ViewIds.layoutSendNewMessageNormal, 5);
		sViewsWithIds.put(ViewIds.messageEditText, 6);
		sViewsWithIds.put(ViewIds.add_new_message_button, 7);
		sViewsWithIds.put(ViewIds.loading_progress_ticket_detail, 8);
	}

	public long mDirtyFlags = -1L;

	public TicketDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine slots: index 0 plus the eight listed ids; a new id needs a larger count.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	private TicketDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base takes slot 7, the add_new_message_button image, first, then slots 2, 5, 8, 1,
		// 6, 4 and 3; each cast must agree with the view at that slot.
		super(bindingComponent, root, (android.widget.ImageView) bindings[7],
				(com.teldetro.desk360.themev2.Desk360TicketDetailScreenButton) bindings[2], (com.teldetro.desk360.themev2.Desk360TicketListMessageLayout) bindings[5],
				(com.teldetro.desk360.helper.Desk360Loading) bindings[8], (com.teldetro.desk360.themev2.Desk360TicketRecyclerView) bindings[1],
				(com.teldetro.desk360.themev2.Desk360TicketListEditTextSendMessage) bindings[6], (com.teldetro.desk360.themev2.Desk360TicketDetailScreenButtonIcon) bindings[4],
				(com.teldetro.desk360.themev2.Desk360TicketDetailScreenButtonText) bindings[3]);
		((com.teldetro.desk360.themev2.Desk360MainBackground) bindings[0])
					.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id and stores nothing.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
