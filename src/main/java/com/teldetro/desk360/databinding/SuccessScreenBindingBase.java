/*
 * Holds the seven success-screen views as final fields that the subclass fills in one constructor
 * call; nothing here reassigns them.
 */
package com.teldetro.desk360.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.AutoResizeTextView;
import com.teldetro.desk360.themev2.Desk360SuccessScreenButtonIcon;
import com.teldetro.desk360.themev2.Desk360TicketSuccessScreenButton;
import com.teldetro.desk360.themev2.Desk360TicketSuccessScreenDesc;
import com.teldetro.desk360.themev2.Desk360TicketSuccessScreenFooter;
import com.teldetro.desk360.themev2.Desk360TicketSuccessScreenSubTitle;

public abstract class SuccessScreenBindingBase extends ViewDataBinding {

	@NonNull
	public final Desk360SuccessScreenButtonIcon successButtonIcon;
	@NonNull
	public final Desk360TicketSuccessScreenButton successButton;
	@NonNull
	public final Desk360TicketSuccessScreenDesc successDescription;
	@NonNull
	public final Desk360TicketSuccessScreenFooter successFooter;
	@NonNull
	public final Desk360TicketSuccessScreenSubTitle successSubTitle;
	@NonNull
	public final AutoResizeTextView openMessageFormText;
	@NonNull
	public final ImageView successImage;
	/**
	 * Passed as ViewDataBinding's observable local field count; here there are none.
	 */
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Arguments arrive as image, footer, button icon, description, button, button label and
	 * subtitle. The subclass lists its casts in this same order, so reordering only one side would
	 * put views in the wrong fields or throw ClassCastException.
	 */
	public SuccessScreenBindingBase(Object _bindingComponent, View _root, ImageView successImage, Desk360TicketSuccessScreenFooter successFooter,
									   Desk360SuccessScreenButtonIcon successButtonIcon, Desk360TicketSuccessScreenDesc successDescription,
									   Desk360TicketSuccessScreenButton successButton, AutoResizeTextView openMessageFormText,
									   Desk360TicketSuccessScreenSubTitle successSubTitle) {
		super(_bindingComponent, _root, DEFAULT_INDEX);
		this.successImage = successImage;
		this.successFooter = successFooter;
		this.successButtonIcon = successButtonIcon;
		this.successDescription = successDescription;
		this.successButton = successButton;
		this.openMessageFormText = openMessageFormText;
		this.successSubTitle = successSubTitle;
	}

}
