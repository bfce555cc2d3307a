package com.report.app.ui.getcoin;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * One-shot OnGlobalLayoutListener that creates an AdMob `AdView` sized to the fragment's
 * blockView once the blockView has been measured.
 */
public final class AdViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Reference back to the GetCoinFragment instance that created this listener.
   * The created `AdView` is stored in fragment.adView.
   */
  public final GetCoinFragment fragment;

  /**
   * Constructor accepts the owning GetCoinFragment instance so the layout callback
   * can operate on the fragment's views and state.
   *
   * @param fragment the GetCoinFragment that owns the blockView where the ad will be added
   */
  public AdViewLayoutListener(GetCoinFragment fragment) { this.fragment = fragment; }

  /**
   * Called when the view tree is laid out. Removes itself, converts the blockView's measured size
   * from pixels to dp, creates and loads an AdView of that size inside blockView, hides the
   * other views and shows imgBlock when the ad fails to load.
   */
  @Override public void onGlobalLayout() {
    // Remove the listener immediately so this initialization runs only once.
    fragment.blockView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    // Capture the container's measured width/height (pixels).
    int blockViewWidth = fragment.blockView.getMeasuredWidth();
    // Measured sizes are only valid after layout, so they are read from this layout callback and
    // not earlier.
    int blockViewHeight = fragment.blockView.getMeasuredHeight();

    @NonNull AdRequest adRequest = new AdRequest.Builder().build();

    // Display metrics are needed to convert pixel dimensions into dp for AdSize.
    DisplayMetrics outMetrics = new DisplayMetrics();
    Display display = fragment.activity.getWindowManager().getDefaultDisplay();
    display.getMetrics(outMetrics);

    // AdSize takes dp. For example, 1080 x 300 px at density 3.0 gives 360 x 100 dp. The int cast
    // truncates, so 1081 px still gives 360.
    float density = outMetrics.density;

    // Width/height in dp.
    AdSize adSize = new AdSize((int) (blockViewWidth / density), (int) (blockViewHeight / density));

    fragment.adView = new AdView(fragment.activity);
    fragment.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    fragment.adView.setAdSize(adSize);

    fragment.blockView.addView(fragment.adView);
    fragment.adView.loadAd(adRequest);

    // Show the ad container and hide the other views.
    fragment.blockView.setVisibility(View.VISIBLE);
    // INVISIBLE keeps these views' layout space, so the surrounding layout does not shift while
    // the ad area shows.
    fragment.emptyView.setVisibility(View.INVISIBLE);
    fragment.btnFollowOrLike.setVisibility(View.INVISIBLE);
    fragment.txtSkip.setVisibility(View.INVISIBLE);

    fragment.adView.setAdListener(new AdListener() {
      @Override public void onAdClicked() { super.onAdClicked(); }

      @Override public void onAdClosed() { super.onAdClosed(); }

      /**
       * Called when the ad fails to load. Shows the fallback image (imgBlock).
       *
       * @param adError the LoadAdError describing failure
       */
      @Override public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // imgBlock is the fallback inside the ad area. It is shown on failure and hidden again
        // when an ad loads.
        fragment.imgBlock.setVisibility(View.VISIBLE);
      }

      @Override public void onAdImpression() { super.onAdImpression(); }

      /**
       * Called when the ad successfully loads. Hides the fallback image.
       */
      @Override public void onAdLoaded() {
        super.onAdLoaded();
        fragment.imgBlock.setVisibility(View.GONE);
      }

      @Override public void onAdOpened() { super.onAdOpened(); }
    });
  }


}
