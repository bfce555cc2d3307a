/*
 * Holds the sixteen ticket list views as final fields, set once by one constructor call from the
 * subclass's mapped array. Fields are declared in one order and assigned in another; callers must
 * follow the constructor's parameter order.
 */
package com.teldetro.desk360.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldetro.desk360.helper.Desk360Loading;
import com.teldetro.desk360.themev2.Desk360CommonButton;
import com.teldetro.desk360.themev2.Desk360CommonButtonText;
import com.teldetro.desk360.themev2.Desk360CommonFooterText;
import com.teldetro.desk360.themev2.Desk360FirstDescription;
import com.teldetro.desk360.themev2.Desk360FirstScreenButtonIcon;
import com.teldetro.desk360.themev2.Desk360LayoutTicket;
import com.teldetro.desk360.themev2.Desk360MainBackground;
import com.teldetro.desk360.themev2.Desk360SecondDescription;
import com.teldetro.desk360.themev2.Desk360TicketListEmptyButton;
import com.teldetro.desk360.themev2.Desk360TicketListEmptyButtonIcon;
import com.teldetro.desk360.themev2.Desk360TicketListEmptyButtonText;
import com.teldetro.desk360.themev2.Desk360TicketListRootLayout;

public abstract class TicketListBindingBase extends ViewDataBinding {

	@NonNull
	public final Desk360CommonButton commonButton;
	@NonNull
	public final Desk360FirstDescription firstDescription;
	@NonNull
	public final Desk360LayoutTicket layoutTicket;
	@NonNull
	public final Desk360TicketListRootLayout ticketListRootLayout;
	/**
	 * Image view taken from slot 4 of the subclass's array.
	 */
	@NonNull
	public final ImageView emptyImage;
	@NonNull
	public final Desk360MainBackground mainBackground;
	/**
	 * RecyclerView taken from slot 9; it is the only RecyclerView among the fields.
	 */
	@NonNull
	public final RecyclerView recyclerView;
	/**
	 * ConstraintLayout taken from slot 3, passed as the second constructor argument after the
	 * RecyclerView.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final Desk360SecondDescription secondDescription;
	@NonNull
	public final Desk360CommonButtonText commonButtonText;
	@NonNull
	public final Desk360CommonFooterText commonFooterText;
	@NonNull
	public final Desk360TicketListEmptyButton emptyButton;
	@NonNull
	public final Desk360TicketListEmptyButtonIcon emptyButtonIcon;
	@NonNull
	public final Desk360TicketListEmptyButtonText emptyButtonText;
	@NonNull
	public final Desk360FirstScreenButtonIcon firstScreenButtonIcon;
	/**
	 * Loading view taken from slot 17, the highest slot the subclass maps.
	 */
	@NonNull
	public final Desk360Loading loadingIndicator;

	/**
	 * Observable local field count for ViewDataBinding; with zero, no local fields are observed.
	 */
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Sixteen views in a fixed order: recycler, root layout, main background, second then first
	 * description, common button, list root layout, first-screen icon, layout ticket, empty image,
	 * loading, then the empty button with its icon and its text, then footer text and common
	 * button text. A caller that passes views out of this order puts them in the wrong fields or
	 * fails a cast.
	 */
	public TicketListBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView, ConstraintLayout rootLayout,
									Desk360MainBackground mainBackground, Desk360SecondDescription secondDescription, Desk360FirstDescription firstDescription,
									Desk360CommonButton commonButton, Desk360TicketListRootLayout ticketListRootLayout, Desk360FirstScreenButtonIcon firstScreenButtonIcon,
									Desk360LayoutTicket layoutTicket, ImageView emptyImage, Desk360Loading loadingIndicator,
									Desk360TicketListEmptyButton emptyButton, Desk360TicketListEmptyButtonIcon emptyButtonIcon,
									Desk360TicketListEmptyButtonText emptyButtonText, Desk360CommonFooterText commonFooterText,
									Desk360CommonButtonText commonButtonText) {
		super(_bindingComponent, _root, DEFAULT_INDEX);
		this.recyclerView = recyclerView;
		this.rootLayout = rootLayout;
		this.mainBackground = mainBackground;
		this.secondDescription = secondDescription;
		this.firstDescription = firstDescription;
		this.commonButton = commonButton;
		this.ticketListRootLayout = ticketListRootLayout;
		this.firstScreenButtonIcon = firstScreenButtonIcon;
		this.layoutTicket = layoutTicket;
		this.emptyImage = emptyImage;
		this.loadingIndicator = loadingIndicator;
		this.emptyButton = emptyButton;
		this.emptyButtonIcon = emptyButtonIcon;
		this.emptyButtonText = emptyButtonText;
		this.commonFooterText = commonFooterText;
		this.commonButtonText = commonButtonText;
	}

}
