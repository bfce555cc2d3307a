/*
 * Fills one pager page from a BuyCoinModel. onCreateView inflates the page layout, binds its views
 * and copies onto them each model value that is present. model must be assigned before the view is
 * created; if it is null, the page keeps the layout's defaults.
 */
package com.lanralix.reports.ui.wincoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.model.BuyCoinModel;

import common.BaseFragment;

public class BuyCoinPagerFragment extends BaseFragment {

    @Nullable
    public BuyCoinModel model;

    @BindView(R.id.holder_buy_coin_img)
    public ImageView imgType;

    @BindView(R.id.holder_buy_coin_txt)
    public TextView txtType;

    @BindView(R.id.holder_buy_coin_txt_coins)
    public TextView txtCoins;

    @BindView(R.id.holder_buy_coin_off_layout)
    public CardView cardViewDiscount;

    @BindView(R.id.holder_buy_coin_txt_how_coin)
    public TextView txtMoney;

    /**
     * Resource id 0 is never a valid resource. An image resource equal to this is treated as none,
     * and the layout's image is kept.
     */
    public static final int DEFAULT_INDEX = 0;

    public BuyCoinPagerFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.holder_buy_coin_pager, container, false);
        ButterKnife.bind(this, view);

        if (model != null) {

            if (model.getTxtType() != null)
                txtType.setText(model.getTxtType());

            if (model.getImageResource() != DEFAULT_INDEX)
                imgType.setImageResource(model.getImageResource());

            if (model.getMoney() != null)
                txtMoney.setText(model.getMoney());

            // Ad pages show the free coin count stored under ADS_COIN_COUNT in Hawk, or 10 if
            // nothing was stored, and hide the price. INVISIBLE keeps the price's space, so the
            // layout does not shift. On other pages, a coin count of 0 leaves the coin text
            // untouched.
            if (model.isAds()) {
                txtCoins.setText(getString(R.string.txt_free_coins, Hawk.get("ADS_COIN_COUNT", 10)));
                txtMoney.setVisibility(View.INVISIBLE);
            } else if (model.getCoinCount() != 0) {
                txtCoins.setText(getString(R.string.txt_buy_coin, String.valueOf(model.getCoinCount())));
            }
        }
        return view;
    }

}
