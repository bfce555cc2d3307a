/*
 * Binds WinCoinFragment's views the ButterKnife way: each required id is looked up in the inflated
 * layout, cast to the field's type and stored in the fragment. The three multiplier cards and the
 * back button also get debounced click listeners that forward to the fragment's handlers, and
 * those four views are kept in fields. ButterKnife.bind in onCreateView reaches this constructor,
 * so it runs on the UI thread once for each inflated view.
 */
package com.report.app.ui.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.report.app.controller.ClickableWrapContentiewPager;
import com.lanralix.reports.R;

public class WinCoinFragment_ViewBinding implements Unbinder {
    /**
     * Views that received click listeners, one for each handler.
     */
    public View x1View;
    public View x3View;
    public View x5View;
    public View dismissView;

    @UiThread
    public WinCoinFragment_ViewBinding(final WinCoinFragment target, View source) {
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field in that error; castView reports a wrong view type the same way.
        target.rcyWinCoin = Utils.castView(Utils.findRequiredView(source, R.id.rcyWinCoin, "field 'rcyWinCoin'"), R.id.rcyWinCoin, "field 'rcyWinCoin'", RecyclerView.class);
        // Each card view is both a field and a click target, so one lookup serves both.
        View view = Utils.findRequiredView(source, R.id.fragment_win_coin_x_1, "field 'cardX1' and method 'onClickX1'");
        target.cardX1 = Utils.castView(view, R.id.fragment_win_coin_x_1, "field 'cardX1'", CardView.class);
        this.x1View = view;
        view.setOnClickListener(new CardX1ClickListener(target));
        view = Utils.findRequiredView(source, R.id.fragment_win_coin_x_3, "field 'cardX3' and method 'onClickX3'");
        target.cardX3 = Utils.castView(view, R.id.fragment_win_coin_x_3, "field 'cardX3'", CardView.class);
        this.x3View = view;
        view.setOnClickListener(new CardX3ClickListener(target));
        view = Utils.findRequiredView(source, R.id.fragment_win_coin_x_5, "field 'cardX5' and method 'onClickX5'");
        target.cardX5 = Utils.castView(view, R.id.fragment_win_coin_x_5, "field 'cardX5'", CardView.class);
        this.x5View = view;
        view.setOnClickListener(new CardX5ClickListener(target));
        target.viewPagerBuyCoin = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerBuyCoin, "field 'viewPagerBuyCoin'"), R.id.viewPagerBuyCoin, "field 'viewPagerBuyCoin'", ClickableWrapContentiewPager.class);

        target.txtWinCoin = Utils.castView(Utils.findRequiredView(source, R.id.activity_main_txt_coin, "field 'txtWinCoin'"), R.id.activity_main_txt_coin, "field 'txtWinCoin'", TextView.class);
        target.confettiLottie = Utils.castView(Utils.findRequiredView(source, R.id.activity_main_confetti_lottie, "field 'confettiLottie'"), R.id.activity_main_confetti_lottie, "field 'confettiLottie'", LottieAnimationView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        target.imgX1 = Utils.castView(Utils.findRequiredView(source, R.id.fragment_win_coin_img_x_1, "field 'imgX1'"), R.id.fragment_win_coin_img_x_1, "field 'imgX1'", ImageView.class);
        target.imgX3 = Utils.castView(Utils.findRequiredView(source, R.id.fragment_win_coin_img_x_3, "field 'imgX3'"), R.id.fragment_win_coin_img_x_3, "field 'imgX3'", ImageView.class);
        target.imgX5 = Utils.castView(Utils.findRequiredView(source, R.id.fragment_win_coin_img_x_5, "field 'imgX5'"), R.id.fragment_win_coin_img_x_5, "field 'imgX5'", ImageView.class);
        // gradientBg is stored as a plain View, so no cast is needed.
        target.gradientBg = Utils.findRequiredView(source, R.id.gradient_bg, "field 'gradientBg'");
        // The back button only gets a click listener; it is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.activity_main_toolbar_win_coin_back, "method 'onClickDismiss'");
        this.dismissView = view;
        view.setOnClickListener(new DismissClickListener(target));
    }

  @Override
  public void unbind() {
  }
}
