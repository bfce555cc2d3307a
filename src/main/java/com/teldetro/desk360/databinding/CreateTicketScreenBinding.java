/*
 * Holds typed references to the views of the ticket creation screen, so callers reach them as
 * fields instead of looking them up by id. A subclass locates the views and passes them to the
 * constructor, which stores each one once in a final field; nothing here reassigns them. No
 * observable fields are tracked, and updateViews is the only behaviour left for subclasses to
 * define.
 */
package com.teldetro.desk360.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360Loading;
import com.teldetro.desk360.themev2.Desk360CreateScreenButton;
import com.teldetro.desk360.themev2.Desk360CreateScreenButtonIcon;
import com.teldetro.desk360.themev2.Desk360CreateScreenButtonText;
import com.teldetro.desk360.themev2.Desk360CreateScreenFooter;
import com.teldetro.desk360.themev2.Desk360CreateScreenUploadText;
import com.teldetro.desk360.themev2.Desk360FileNameText;

public abstract class CreateTicketScreenBinding extends ViewDataBinding {
  /**
   * This is zero, matching the local field count passed to the superclass constructor; the two
   * have to stay equal.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final Desk360CreateScreenButtonIcon createButtonIcon;

  @NonNull
  public final Desk360CreateScreenButtonText createButtonText;

  @NonNull
  public final LinearLayout createScreenRootView;

  @NonNull
  public final Desk360CreateScreenButton createTicketButton;

  @NonNull
  public final TextView fileNameIcon;

  @NonNull
  public final Desk360FileNameText fileNameText;

  @NonNull
  public final LinearLayout formConfirmLayout;

  @NonNull
  public final CheckBox formConfirmCheckBox;

  @NonNull
  public final TextView formConfirmText;

  @NonNull
  public final Desk360Loading loadingProgress;

  @NonNull
  public final ImageView pathIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Desk360CreateScreenFooter footerText;

  @NonNull
  public final Desk360CreateScreenUploadText uploadText;

  /**
   * Parameter order differs from field order: scrollView comes right after the root. Subclasses
   * pass arguments by position, so they must follow this order and not the order of the field
   * declarations.
   */
  public CreateTicketScreenBinding(Object _bindingComponent, View _root, ScrollView scrollView,
      Desk360CreateScreenButtonIcon createButtonIcon,
      Desk360CreateScreenButtonText createButtonText, LinearLayout createScreenRootView,
      Desk360CreateScreenButton createTicketButton, TextView fileNameIcon,
      Desk360FileNameText fileNameText, LinearLayout formConfirmLayout, CheckBox formConfirmCheckBox,
      TextView formConfirmText, Desk360Loading loadingProgress, ImageView pathIcon,
      Desk360CreateScreenFooter footerText, Desk360CreateScreenUploadText uploadText) {
    // The third argument is the number of observable local fields. It is zero here, so the base
    // class sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.createButtonIcon = createButtonIcon;
    this.createButtonText = createButtonText;
    this.createScreenRootView = createScreenRootView;
    this.createTicketButton = createTicketButton;
    this.fileNameIcon = fileNameIcon;
    this.fileNameText = fileNameText;
    this.formConfirmLayout = formConfirmLayout;
    this.formConfirmCheckBox = formConfirmCheckBox;
    this.formConfirmText = formConfirmText;
    this.loadingProgress = loadingProgress;
    this.pathIcon = pathIcon;
    this.footerText = footerText;
    this.uploadText = uploadText;
  }

  public abstract void updateViews();

}
