/*
 * Holds typed references to the ticket detail screen's views: the back icon, the detail button
 * with its icon and text, the message layout, the loading indicator, the recycler view and the
 * send-message edit text. A subclass supplies them through the constructor, which stores each one
 * once in a final field. The zero local field count means the base class tracks no observable
 * fields.
 */
package com.teldetro.desk360.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360Loading;
import com.teldetro.desk360.themev2.Desk360TicketDetailScreenButton;
import com.teldetro.desk360.themev2.Desk360TicketDetailScreenButtonIcon;
import com.teldetro.desk360.themev2.Desk360TicketDetailScreenButtonText;
import com.teldetro.desk360.themev2.Desk360TicketListEditTextSendMessage;
import com.teldetro.desk360.themev2.Desk360TicketListMessageLayout;
import com.teldetro.desk360.themev2.Desk360TicketRecyclerView;

public abstract class TicketDetailScreenBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Desk360TicketDetailScreenButton detailButton;

  @NonNull
  public final Desk360TicketListMessageLayout messageLayout;

  @NonNull
  public final Desk360Loading loadingProgress;

  @NonNull
  public final Desk360TicketRecyclerView recyclerView;

  @NonNull
  public final Desk360TicketListEditTextSendMessage sendMessageEditText;

  @NonNull
  public final Desk360TicketDetailScreenButtonIcon detailButtonIcon;

  @NonNull
  public final Desk360TicketDetailScreenButtonText detailButtonText;

  /**
   * Arguments are assigned to fields in the order written. detailButtonIcon and detailButtonText
   * come last, after sendMessageEditText, not next to detailButton, so subclasses must pass them
   * in that position.
   */
  public TicketDetailScreenBinding(Object _bindingComponent, View _root,
      ImageView backIcon, Desk360TicketDetailScreenButton detailButton,
      Desk360TicketListMessageLayout messageLayout, Desk360Loading loadingProgress,
      Desk360TicketRecyclerView recyclerView,
      Desk360TicketListEditTextSendMessage sendMessageEditText,
      Desk360TicketDetailScreenButtonIcon detailButtonIcon,
      Desk360TicketDetailScreenButtonText detailButtonText) {
    // This has to match LOCAL_FIELD_COUNT above; both say that no observable fields are bound.
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.detailButton = detailButton;
    this.messageLayout = messageLayout;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.sendMessageEditText = sendMessageEditText;
    this.detailButtonIcon = detailButtonIcon;
    this.detailButtonText = detailButtonText;
  }
}
