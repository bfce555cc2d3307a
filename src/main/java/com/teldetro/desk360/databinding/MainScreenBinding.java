/*
 * Holds typed references to the five views of the main screen: a root layout, the logo, the
 * background, the toolbar and the toolbar title. A subclass sets them once through the constructor
 * and nothing here reassigns them. The zero passed to the superclass means no observable fields
 * are tracked.
 */
package com.teldetro.desk360.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360Toolbar;
import com.teldetro.desk360.themev2.Desk360MainBackground;
import com.teldetro.desk360.themev2.Desk360MainTitle;

public abstract class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Desk360MainBackground mainBackground;

  @NonNull
  public final Desk360Toolbar toolbar;

  @NonNull
  public final Desk360MainTitle toolbarTitle;

  public MainScreenBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView logo, Desk360MainBackground mainBackground, Desk360Toolbar toolbar,
      Desk360MainTitle toolbarTitle) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.logo = logo;
    this.mainBackground = mainBackground;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
