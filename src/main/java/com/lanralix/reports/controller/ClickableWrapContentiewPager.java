/*
 * A ViewPager that sets its height to its tallest child and turns a confirmed single tap into a
 * purchase of the coin package on the current page. Taps reach WrapTapGestureListener through a
 * GestureDetector, which the constructor hands to a WrapViewPagerTouchListener. The tap handler
 * casts the listener set through setOnViewPagerClickListener to CoinPagerClickListener. Through
 * it, the handler reaches a fragment that holds the coin models, the current position, the loading
 * dialog and the activity used for billing.
 */
package com.lanralix.reports.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanralix.reports.model.BuyCoinModel;
import com.lanralix.reports.ui.wincoin.WinCoinFragment;

import java.util.List;

import billing.BillingManager;
import touch.WrapViewPagerTouchListener;
import wincoin.CoinPagerClickListener;
import wincoin.PurchaseCallback;

public class ClickableWrapContentiewPager extends ViewPager {
    /**
     * Typed as the empty interface, but the tap handler casts it to CoinPagerClickListener. Any
     * listener that is not one throws ClassCastException on the first confirmed tap.
     */
    public OnWrapPagerClickListener clickListener;
    public interface OnWrapPagerClickListener {
    }

    public class WrapTapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (clickListener != null) {
                // Starts the purchase of the coin package shown on the current page
                CoinPagerClickListener pagerClickListener = (CoinPagerClickListener) clickListener;
                List<BuyCoinModel> coinModels = pagerClickListener.fragment.coinModels;
                // A null or empty list ends the tap with no action. The get below uses the
                // fragment's currentPosition, which must be a valid index into that list.
                if (coinModels != null && coinModels.size() > 0) {
                    WinCoinFragment fragment = pagerClickListener.fragment;
                    BuyCoinModel model = fragment.coinModels.get(fragment.currentPosition);
                    // A null model or a model with no Package does nothing, so the dialog only
                    // appears when a purchase request is actually made.
                    if (model != null && model.getaPackage() != null) {
                        // Shown before the purchase request is sent. The same fragment and model
                        // are handed to the PurchaseCallback.
                        fragment.loadingDialog.show();
                        BillingManager.getInstance().purchase(fragment.activity, model.getaPackage(),
                                new PurchaseCallback(fragment, model));
                    }
                }
            }
            return true;
        }
    }

    public ClickableWrapContentiewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        GestureDetector tapGestureDetector = new GestureDetector(getContext(), new WrapTapGestureListener());
        setOnTouchListener(new WrapViewPagerTouchListener(ClickableWrapContentiewPager.this, tapGestureDetector));
    }

    public void setOnViewPagerClickListener(OnWrapPagerClickListener listener) {
        this.clickListener = listener;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = widthMeasureSpec;
        int maxWidth = MeasureSpec.getSize(width) - getPaddingLeft() - getPaddingRight();
        // Subtracts horizontal padding, clamps at zero and keeps the parent's mode. For example, a
        // 1080px width with 32px padding on each side gives children 1016px.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.getMode(width));

        int height = heightMeasureSpec;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED used alone is a valid spec of size 0 in unspecified mode, so each child
            // reports its natural height.
            child.measure(childWidthMeasureSpec, MeasureSpec.UNSPECIFIED);
            int childHeight = child.getMeasuredHeight();
            if (childHeight > maxHeight) {
                maxHeight = childHeight;
            }
        }
        // With no children, or only zero-height ones, the incoming height spec is passed on
        // unchanged.
        if (maxHeight != 0) {
            height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(width, height);
    }
}
