/*
 * Binds the get-coin screen's views into GetCoinFragment for ButterKnife. The constructor looks up
 * each required id in the inflated layout and assigns the matching fields, casting where the field
 * type is narrower than View. For each clickable id it attaches a debouncing listener that calls
 * the fragment's handler. It keeps every clicked view in its own field so unbind can detach it.
 * unbind clears the fragment's fields and listeners, and it returns without effect if bindings
 * were already cleared.
 */
package com.lanralix.reports.ui.getcoin;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.lanralix.reports.R;
import com.lanralix.reports.utility.AutoScrollRecyclerView;

public class GetCoinFragment_ViewBinding implements Unbinder {
  /**
   * This and the following View fields exist only so unbind can reach the views that received
   * listeners, including the two that have no fragment field.
   */
  public View followOrLikeButtonView;

  public View skipView;

  public View winCoinOpenView;

  public View winCoinCloseView;

  public View warningClickView;

  public View adsButtonView;

  public View adMainView;

  public View surveyMainView;

  private GetCoinFragment target;

  /**
   * Runs on the UI thread with the inflated layout; any missing required id makes findRequiredView
   * throw IllegalStateException naming the field or method.
   */
  @UiThread
  public GetCoinFragment_ViewBinding(final GetCoinFragment target, View source) {
    this.target = target;
    View view;
    // One lookup serves both the field and the click handler, so the button the fragment holds is
    // the one that triggers btnOnClick.
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_btn, "field 'btnFollowOrLike' and method 'btnOnClick'");
    target.btnFollowOrLike = Utils.castView(view, R.id.fragment_get_coin_btn, "field 'btnFollowOrLike'", Button.class);
    followOrLikeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_skip, "field 'txtSkip' and method 'onClickSkip'");
    target.txtSkip = Utils.castView(view, R.id.fragment_get_coin_skip, "field 'txtSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSkip();
      }
    });
    // These fields are display-only: they are looked up and cast with no listener attached.
    target.adLayout = Utils.castView(Utils.findRequiredView(source, R.id.fragment_get_coin_ad_layout, "field 'adLayout'"), R.id.fragment_get_coin_ad_layout, "field 'adLayout'", RelativeLayout.class);
    target.surveyLayout = Utils.castView(Utils.findRequiredView(source, R.id.fragment_get_coin_survey_layout, "field 'surveyLayout'"), R.id.fragment_get_coin_survey_layout, "field 'surveyLayout'", RelativeLayout.class);
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_win_coin_layout, "field 'viewWinLayoutOpen' and method 'onClickWinCoin'");
    target.viewWinLayoutOpen = view;
    winCoinOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWinCoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_close_win_coin_layout, "field 'viewWinLayoutClose' and method 'onClickWinCoinClose'");
    target.viewWinLayoutClose = view;
    winCoinCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWinCoinClose();
      }
    });
    target.animationView = Utils.findRequiredView(source, R.id.fragment_get_coin_animation_view, "field 'animationView'");
    target.txtAdView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_get_coin_ad_text_two, "field 'txtAdView'"), R.id.fragment_get_coin_ad_text_two, "field 'txtAdView'", TextView.class);
    target.txtSurveyView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_get_coin_survey_text_two, "field 'txtSurveyView'"), R.id.fragment_get_coin_survey_text_two, "field 'txtSurveyView'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_animation_click_view, "field 'viewClickWarning' and method 'onClickWarning'");
    target.viewClickWarning = view;
    warningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWarning();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_ads_btn, "field 'btnAds' and method 'onClickAdsBtn'");
    target.btnAds = Utils.castView(view, R.id.fragment_get_coin_ads_btn, "field 'btnAds'", MaterialButton.class);
    adsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAdsBtn();
      }
    });
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    target.rcyWarning = Utils.castView(Utils.findRequiredView(source, R.id.rcyWarning, "field 'rcyWarning'"), R.id.rcyWarning, "field 'rcyWarning'", AutoScrollRecyclerView.class);
    // Only a click handler is bound here, with no fragment field, so adMainView is the only
    // reference unbind can use.
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_ad_main, "method 'onClickAds'");
    adMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAds();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_get_coin_survey_main, "method 'onClickSurvey'");
    surveyMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSurvey();
      }
    });
  }

  /**
   * Unlike the reward sheet's binding, a repeat call just returns instead of throwing.
   */
  @Override
  public void unbind() {
    GetCoinFragment target = this.target;
    if (target == null) return;
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once the view is destroyed.
    target.btnFollowOrLike = null;
    target.txtSkip = null;
    target.adLayout = null;
    target.surveyLayout = null;
    target.viewWinLayoutOpen = null;
    target.viewWinLayoutClose = null;
    target.animationView = null;
    target.txtAdView = null;
    target.txtSurveyView = null;
    target.emptyView = null;
    target.viewClickWarning = null;
    target.btnAds = null;
    target.progressBar = null;
    target.rcyWarning = null;

    // Each anonymous listener captures target, so detaching them breaks the path from the views
    // back to the fragment.
    followOrLikeButtonView.setOnClickListener(null);
    followOrLikeButtonView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    winCoinOpenView.setOnClickListener(null);
    winCoinOpenView = null;
    winCoinCloseView.setOnClickListener(null);
    winCoinCloseView = null;
    warningClickView.setOnClickListener(null);
    warningClickView = null;
    adsButtonView.setOnClickListener(null);
    adsButtonView = null;
    adMainView.setOnClickListener(null);
    adMainView = null;
    surveyMainView.setOnClickListener(null);
    surveyMainView = null;
  }
}
