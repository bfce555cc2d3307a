/*
 * Wraps the ticket list screen: seventeen ids map to slots 1 to 17, mapBindings fills an
 * eighteen-slot array from the root, and the private constructor passes sixteen of those views to
 * TicketListBindingBase. The subtitle view in slot 5 gets no field and is only cast, and the
 * RelativeLayout in slot 0 has its tag cleared. No data is bound; a single dirty flag tracks
 * whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.teldetro.desk360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldetro.desk360.ViewIds;
import com.teldetro.desk360.themev2.Desk360CurrentEmptyTicketSubTitle;

public final class TicketListBinding extends TicketListBindingBase {

	/**
	 * Read only by the public constructor, so the table is filled once when the class loads,
	 * before any instance exists.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		//noinspection UnnecessaryLocalVariable
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(ViewIds.fragment_ticket_list_root, 1);
		viewsWithIds.put(ViewIds.fill_list_layout, 2);
		viewsWithIds.put(ViewIds.empty_layout_current, 3);
		viewsWithIds.put(ViewIds.image_empty_current, 4);
		viewsWithIds.put(ViewIds.empty_current_subTitle, 5);
		viewsWithIds.put(ViewIds.open_messageform_empty_current_list, 6);
		viewsWithIds.put(ViewIds.ticket_list_empty_button_text, 7);
		viewsWithIds.put(ViewIds.ticketListEmptyButtonIcon, 8);
		viewsWithIds.put(ViewIds.current_ticket_list, 9);
		viewsWithIds.put(ViewIds.empty_list_layout_ticket_list, 10);
		viewsWithIds.put(ViewIds.empty_list_layout_ticket_list_subTitle, 11);
		viewsWithIds.put(ViewIds.empty_list_layout_ticket_list_desc, 12);
		viewsWithIds.put(ViewIds.emptysAddNewTicketButtonTicketList, 13);
		viewsWithIds.put(ViewIds.firstScreenButtonIcon, 14);
		viewsWithIds.put(ViewIds.txtOpenMessageFormTicketList, 15);
		viewsWithIds.put(ViewIds.txtBottomFooterMainTicketList, 16);
		viewsWithIds.put(ViewIds.loading_current_ticket, 17);
	}

	/**
	 * Every bit stays set until the constructor calls invalidateAll, which leaves 0x1.
	 */
	public long mDirtyFlags = -1L;

	public TicketListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eighteen slots: index 0 plus ids 1 to 17; a slot number above 17 would need this count
		// raised too.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
	}

	private TicketListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base parameter order, not slot order: slot 9 (the RecyclerView)
		// comes first, slot 3 (the ConstraintLayout) second and slot 15 last. Slot 5 is skipped
		// here because the base has no field for it.
		super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[9],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (com.teldetro.desk360.themev2.Desk360MainBackground) bindings[10],
				(com.teldetro.desk360.themev2.Desk360SecondDescription) bindings[12], (com.teldetro.desk360.themev2.Desk360FirstDescription) bindings[11],
				(com.teldetro.desk360.themev2.Desk360CommonButton) bindings[13], (com.teldetro.desk360.themev2.Desk360TicketListRootLayout) bindings[2],
				(com.teldetro.desk360.themev2.Desk360FirstScreenButtonIcon) bindings[14], (com.teldetro.desk360.themev2.Desk360LayoutTicket) bindings[1],
				(android.widget.ImageView) bindings[4], (com.teldetro.desk360.helper.Desk360Loading) bindings[17],
				(com.teldetro.desk360.themev2.Desk360TicketListEmptyButton) bindings[6], (com.teldetro.desk360.themev2.Desk360TicketListEmptyButtonIcon) bindings[8],
				(com.teldetro.desk360.themev2.Desk360TicketListEmptyButtonText) bindings[7], (com.teldetro.desk360.themev2.Desk360CommonFooterText) bindings[16],
				(com.teldetro.desk360.themev2.Desk360CommonButtonText) bindings[15]);
		// views without a field of their own are only type-checked
		Desk360CurrentEmptyTicketSubTitle emptySubTitle = (Desk360CurrentEmptyTicketSubTitle) bindings[5];
		((android.widget.RelativeLayout) bindings[0])
				.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		// Schedules executeBindings through ViewDataBinding; calling this again before that runs
		// only rewrites the same flag.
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
