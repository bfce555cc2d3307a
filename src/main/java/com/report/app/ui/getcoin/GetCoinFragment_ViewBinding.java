/*
 * Binds GetCoinFragment's layout. The constructor finds each required view in the given root and
 * stores it, cast where needed, in the matching fragment field. For eight of those views it also
 * installs a debouncing click listener that forwards to a fragment handler. Those eight views are
 * kept in this object's own fields because unbind still needs them after it has nulled the
 * fragment's fields.
 */
package com.report.app.ui.getcoin;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.report.app.utility.AutoScrollRecyclerView;
import com.lanralix.reports.R;

public class GetCoinFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GetCoinFragment target;
  /**
   * Each View field here is kept so unbind can remove that view's click listener.
   */
  public View btnFollowOrLikeView;

  public View txtSkipView;

  public View winLayoutOpenView;

  public View winLayoutCloseView;

  public View clickWarningView;

  public View btnAdsView;

  public View adMainView;

  public View lottieWarningView;

  /**
   * findRequiredView throws when an id is absent, and castView throws when a view is not of the
   * given class. Binding stops at the first such view, and fields assigned before it keep their
   * values.
   */
  @UiThread
  public GetCoinFragment_ViewBinding(final GetCoinFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_btn, "field 'btnFollowOrLike' and method 'btnOnClick'");
    target.btnFollowOrLike = Utils.castView(view, R.id.fragment_get_coin_btn, "field 'btnFollowOrLike'", Button.class);
    btnFollowOrLikeView = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until its posted
    // re-enable runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new FollowButtonClickListener(target));
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_skip, "field 'txtSkip' and method 'onClickSkip'");
    target.txtSkip = Utils.castView(view, R.id.fragment_get_coin_skip, "field 'txtSkip'", TextView.class);
    txtSkipView = view;
    view.setOnClickListener(new SkipClickListener(target));
    // Views bound without a handler get no field in this object, so unbind only nulls them on the
    // fragment.
    target.adLayout = Utils.castView(Utils.findRequiredView(source, R.id.fragment_get_coin_ad_layout, "field 'adLayout'"), R.id.fragment_get_coin_ad_layout, "field 'adLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_win_coin_layout, "field 'viewWinLayoutOpen' and method 'onClickWinCoin'");
    target.viewWinLayoutOpen = view;
    winLayoutOpenView = view;
    view.setOnClickListener(new WinCoinClickListener(target));
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_close_win_coin_layout, "field 'viewWinLayoutClose' and method 'onClickWinCoinClose'");
    target.viewWinLayoutClose = view;
    winLayoutCloseView = view;
    view.setOnClickListener(new WinCoinCloseClickListener(target));
    target.animationView = Utils.findRequiredView(source, R.id.fragment_get_coin_animation_view, "field 'animationView'");
    target.txtAdView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_get_coin_ad_text_two, "field 'txtAdView'"), R.id.fragment_get_coin_ad_text_two, "field 'txtAdView'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_animation_click_view, "field 'viewClickWarning' and method 'onClickWarning'");
    target.viewClickWarning = view;
    clickWarningView = view;
    view.setOnClickListener(new WarningClickListener(target));
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_ads_btn, "field 'btnAds' and method 'onClickAdsBtn'");
    target.btnAds = Utils.castView(view, R.id.fragment_get_coin_ads_btn, "field 'btnAds'", MaterialButton.class);
    btnAdsView = view;
    view.setOnClickListener(new AdsButtonClickListener(target));
    target.blockView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_get_coin_block_ad_view, "field 'blockView'"), R.id.fragment_get_coin_block_ad_view, "field 'blockView'", FrameLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    target.rcyWarning = Utils.castView(Utils.findRequiredView(source, R.id.rcyWarning, "field 'rcyWarning'"), R.id.rcyWarning, "field 'rcyWarning'", AutoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_warning_layout, "field 'lottieWarning' and method 'onClickBannedLayout'");
    target.lottieWarning = view;
    lottieWarningView = view;
    view.setOnClickListener(new BannedLayoutClickListener(target));
    target.imgBlock = Utils.castView(Utils.findRequiredView(source, R.id.fragment_get_coin_img_block, "field 'imgBlock'"), R.id.fragment_get_coin_img_block, "field 'imgBlock'", ImageView.class);
    // This view has a handler but no fragment field. adMainView is the only reference kept to it
    // for detaching its listener.
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_ad_main, "method 'onClickAds'");
    adMainView = view;
    view.setOnClickListener(new AdMainClickListener(target));
  }

  /**
   * Clears the fragment's bound view fields and removes the click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field makes any later unbind stop at the null
    // check.
    GetCoinFragment target = this.target;
    if (target == null) return;
    this.target = null;

    // From here on, these fragment fields read null until a new binding assigns them.
    target.btnFollowOrLike = null;
    target.txtSkip = null;
    target.adLayout = null;
    target.viewWinLayoutOpen = null;
    target.viewWinLayoutClose = null;
    target.animationView = null;
    target.txtAdView = null;
    target.emptyView = null;
    target.viewClickWarning = null;
    target.btnAds = null;
    target.blockView = null;
    target.progressBar = null;
    target.rcyWarning = null;
    target.lottieWarning = null;
    target.imgBlock = null;

    // Clearing each listener breaks the view-to-listener-to-fragment chain. All eight views are
    // non-null here because the constructor either set them or threw.
    btnFollowOrLikeView.setOnClickListener(null);
    btnFollowOrLikeView = null;
    txtSkipView.setOnClickListener(null);
    txtSkipView = null;
    winLayoutOpenView.setOnClickListener(null);
    winLayoutOpenView = null;
    winLayoutCloseView.setOnClickListener(null);
    winLayoutCloseView = null;
    clickWarningView.setOnClickListener(null);
    clickWarningView = null;
    btnAdsView.setOnClickListener(null);
    btnAdsView = null;
    lottieWarningView.setOnClickListener(null);
    lottieWarningView = null;
    adMainView.setOnClickListener(null);
    adMainView = null;
  }
}
