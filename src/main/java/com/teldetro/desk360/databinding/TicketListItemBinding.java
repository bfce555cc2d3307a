/*
 * Abstract binding for one ticket list row that keeps four row views as final fields; a subclass
 * constructor supplies them along with the root view.
 */
package com.teldetro.desk360.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.themev2.Desk360TicketItemsLayout;
import com.teldetro.desk360.themev2.Desk360TicketListItemTitle;
import com.teldetro.desk360.themev2.Desk360TicketListItemsDate;

public abstract class TicketListItemBinding extends ViewDataBinding {

  // views
  @NonNull public final ImageView itemImage;

  @NonNull public final Desk360TicketListItemsDate itemDate;

  @NonNull public final Desk360TicketItemsLayout itemsLayout;

  @NonNull public final Desk360TicketListItemTitle itemTitle;

  /**
   * Parameter order is image, date, layout, title; each is stored unchanged.
   */
  public TicketListItemBinding(Object _bindingComponent, View _root, ImageView itemImage,
                                  Desk360TicketListItemsDate itemDate, Desk360TicketItemsLayout itemsLayout,
                                  Desk360TicketListItemTitle itemTitle) {
    // Zero observable local fields; the row views are only stored and never observed here.
    super(_bindingComponent, _root, 0);
    this.itemImage = itemImage;
    this.itemDate = itemDate;
    this.itemsLayout = itemsLayout;
    this.itemTitle = itemTitle;
  }

}
