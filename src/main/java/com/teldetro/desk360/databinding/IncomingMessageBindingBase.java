/*
 * Holds the incoming-message date and text views as final fields, set once by the subclass
 * constructor from its mapped view array.
 */
package com.teldetro.desk360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.themev2.Desk360DetailTicketDateIncoming;
import com.teldetro.desk360.themev2.Desk360IncomingText;

public abstract class IncomingMessageBindingBase extends ViewDataBinding {

	@NonNull
	public final Desk360DetailTicketDateIncoming detailDateIncoming;
	@NonNull
	public final Desk360IncomingText incomingText;
	/**
	 * Passed to ViewDataBinding as the count of observable local fields; zero means none are
	 * tracked.
	 */
	public static final int DEFAULT_INDEX = 0;

	public IncomingMessageBindingBase(Object _bindingComponent, View _root, Desk360DetailTicketDateIncoming detailDateIncoming, Desk360IncomingText incomingText) {
		super(_bindingComponent, _root, DEFAULT_INDEX);
		this.detailDateIncoming = detailDateIncoming;
		this.incomingText = incomingText;
	}
}
