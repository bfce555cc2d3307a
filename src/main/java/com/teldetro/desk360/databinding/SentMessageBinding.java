/*
 * Wraps the sent-message layout: nine view ids map to slots 1 to 9, mapBindings fills a ten-slot
 * array from the root, and the private constructor passes six of those views to
 * SentMessageBindingBase while the inner layouts and the small image are only cast. Binding state
 * is a single dirty flag. invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without updating any view.
 */
package com.teldetro.desk360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.teldetro.desk360.ViewIds;
import com.teldetro.desk360.themev2.Desk360MessageDetailImage;

public final class SentMessageBinding extends SentMessageBindingBase {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		//noinspection UnnecessaryLocalVariable
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(ViewIds.constraintLayout, 1);
		viewsWithIds.put(ViewIds.message_layout_container, 2);
		viewsWithIds.put(ViewIds.message_send, 3);
		viewsWithIds.put(ViewIds.message_tick, 4);
		viewsWithIds.put(ViewIds.message_small_image, 5);
		viewsWithIds.put(ViewIds.date_send, 6);
		viewsWithIds.put(ViewIds.imageUrl, 7);
		viewsWithIds.put(ViewIds.webView, 8);
		viewsWithIds.put(ViewIds.videoView, 9);
	}

	public long mDirtyFlags = -1L;

	public SentMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Ten slots: index 0 plus the nine listed ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	private SentMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 7 and 4 are both ImageView, so swapping them would not fail the cast: slot 7 is
		// the imageUrl view given as sentImage, and slot 4 is the message_tick view given as
		// sentTickImage.
		super(bindingComponent, root, (com.teldetro.desk360.themev2.Desk360DetailTicketDateText) bindings[6],
				(android.widget.ImageView) bindings[7], (com.teldetro.desk360.themev2.Desk360SentMessageLayout) bindings[3],
				(android.widget.ImageView) bindings[4], (android.widget.VideoView) bindings[9], (android.webkit.WebView) bindings[8]);
		// views without a field of their own are only type-checked
		ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
		ConstraintLayout messageContainer = (ConstraintLayout) bindings[2];
		Desk360MessageDetailImage smallImage = (Desk360MessageDetailImage) bindings[5];
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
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
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Stores nothing and returns true for any id; no method here reads a variable.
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
