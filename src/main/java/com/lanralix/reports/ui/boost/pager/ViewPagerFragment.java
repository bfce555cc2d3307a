/*
 * Shows one view package as a pager page. It is built like the like page but uses holder_view and
 * puts the view label after the count. onCreateView binds the annotated fields through ButterKnife
 * and then fills them from the follower model, which has to be set before the view exists. The
 * discount placement switches on the length of the localized off label, with margins scaled by
 * pxToDp.
 */
package com.lanralix.reports.ui.boost.pager;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanralix.reports.R;
import com.lanralix.reports.model.FollowerModel;

import base.BaseFragment;

public class ViewPagerFragment extends BaseFragment {

    public static final int defaultType = 0;
    @BindView(R.id.holder_follower_txt_count)
    public TextView txtFollowerCount;
    @BindView(R.id.holder_follower_img_badge)
    public ImageView imgBadge;
    @BindView(R.id.holder_follower_txt_discount)
    public TextView txtPercentDiscount;
    @BindView(R.id.holder_follower_layout_discount)
    public View layoutCoinDiscount;
    @BindView(R.id.holder_follower_txt_line)
    public TextView txtLineCoin;
    @BindView(R.id.holder_follower_txt_how_coin)
    public TextView txtHowCoin;
    @BindView(R.id.layout_img)
    public View viewDiscount;
    @BindView(R.id.holder_follower_txt_discount_percent)
    public TextView txtOff;

    /**
     * Read only inside onCreateView, so replacing it after the view is built leaves the page
     * unchanged.
     */
    public FollowerModel follower;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.holder_view, container, false);
        // Every view field is null until this bind assigns it, and the bind throws if holder_view
        // lacks one of the ids.
        ButterKnife.bind(this, view);

        if (follower != null) {
            // The count is joined by a single space to the localized view label.
            txtFollowerCount.setText(follower.getFollowerCount() + " " + getString(R.string.txt_view));
            if (follower.isBadgeVisible()) {
                viewDiscount.setVisibility(View.VISIBLE);
                // The badge type serves directly as a drawable resource id.
                imgBadge.setImageResource(follower.getBadgeType());
            } else {
                viewDiscount.setVisibility(View.GONE);
            }
            txtPercentDiscount.setText(follower.getDiscountPercent());

            // Layout depends on the length of the localized "off" label
            if (getString(R.string.txt_off).length() < 9) {
                // A 3- or 4-character label pulls txtOff left, a 2-character label nudges it
                // right, and other lengths under 9 keep the layout margin.
                if (getString(R.string.txt_off).length() < 5 && getString(R.string.txt_off).length() >= 3) {
                    ((ViewGroup.MarginLayoutParams) txtOff.getLayoutParams()).leftMargin = (int) pxToDp(-5);
                }
                if (getString(R.string.txt_off).length() == 2) {
                    ((ViewGroup.MarginLayoutParams) txtOff.getLayoutParams()).leftMargin = (int) pxToDp(1);
                }
                txtOff.setVisibility(View.VISIBLE);
                txtPercentDiscount.setGravity(Gravity.CENTER);
            } else {
                ((ViewGroup.MarginLayoutParams) txtPercentDiscount.getLayoutParams()).bottomMargin = (int) pxToDp(150);
                ((ViewGroup.MarginLayoutParams) txtPercentDiscount.getLayoutParams()).leftMargin = (int) pxToDp(-35);
                // Labels of 9 characters or more hide txtOff and end-align the percent text with
                // scaled margins; at 240 dpi, 150 and -35 become 100 and -23.
                txtPercentDiscount.setGravity(Gravity.END);
                txtOff.setVisibility(View.GONE);
            }
            if (follower.isDiscountCoinLayoutVisible()) {
                layoutCoinDiscount.setVisibility(View.VISIBLE);
            } else {
                layoutCoinDiscount.setVisibility(View.GONE);
            }
            txtLineCoin.setText(follower.getLineHowCoin() + " " + getString(R.string.txt_coin));
            txtHowCoin.setText(follower.getHowCoin() + " " + getString(R.string.txt_coin));
        }
        return view;
    }

    /**
     * The scale is densityDpi over 160, so 160 dpi leaves the value as it is; at 240 dpi, -5
     * becomes about -3.33, and the int casts above turn it into -3.
     */
    public float pxToDp(float valueInPx) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return valueInPx / (metrics.densityDpi / 160f);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
