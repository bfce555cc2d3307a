/*
 * Copies views from an inflated analytics layout into fields of the given AnalyticsFragment, and
 * wires three click targets to the fragment's handlers through debounced listeners. Each lookup
 * uses Butter Knife's required-view helpers. These fail with the quoted field or method
 * description when an id is absent or has the wrong view type. The three clickable views are also
 * kept in public fields of this binding.
 */
package com.report.app.ui.analytics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class AnalyticsFragment_ViewBinding implements Unbinder {
  public View avatarView;
  public View userLayoutView;
  public View switchView;

  @UiThread
  public AnalyticsFragment_ViewBinding(AnalyticsFragment target, View source) {
    View view;
    // One lookup serves two purposes here. The avatar becomes the imgAvatar field and is also a
    // click target, so it is cast once and then given a listener.
    view = Utils.findRequiredView(source, R.id.fragment_analytics_avatar, "field 'imgAvatar' and method 'onClickPicture'");
    target.imgAvatar = Utils.castView(view, R.id.fragment_analytics_avatar, "field 'imgAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new AvatarClickListener(target));
    target.txtUsername = Utils.castView(Utils.findRequiredView(source, R.id.fragment_analytics_txt_username, "field 'txtUsername'"), R.id.fragment_analytics_txt_username, "field 'txtUsername'", TextView.class);
    target.rcyAnalytics = Utils.castView(Utils.findRequiredView(source, R.id.rcyAnalytics, "field 'rcyAnalytics'"), R.id.rcyAnalytics, "field 'rcyAnalytics'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    // viewLayout is typed as a plain View, so no cast is needed.
    target.viewLayout = Utils.findRequiredView(source, R.id.linearLayout4, "field 'viewLayout'");
    target.analyticLayout = Utils.castView(Utils.findRequiredView(source, R.id.fragment_analytic_layout, "field 'analyticLayout'"), R.id.fragment_analytic_layout, "field 'analyticLayout'", ConstraintLayout.class);
    // The user layout and the switch are only click targets, and no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.fragment_analytics_user_layout, "method 'onClickUserLayout'");
    userLayoutView = view;
    view.setOnClickListener(new UserLayoutClickListener(target));
    view = Utils.findRequiredView(source, R.id.fragment_analytics_img_switch, "method 'onClickSwitch'");
    switchView = view;
    view.setOnClickListener(new SwitchClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
