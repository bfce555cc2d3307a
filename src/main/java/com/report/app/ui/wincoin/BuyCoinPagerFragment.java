/*
 * Shows one purchase option from a BuyCoinModel. onCreateView inflates the holder layout, binds
 * the views and copies the model's type text, image, price and coin or ticket count into them. The
 * model field must be set before the view is created, since a null model leaves the layout as
 * inflated. An ads option instead shows a free-coin count read from Hawk and hides the price.
 */
package com.report.app.ui.wincoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.report.app.controller.BaseFragment;
import com.report.app.model.BuyCoinModel;
import com.lanralix.reports.R;

public class BuyCoinPagerFragment extends BaseFragment {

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

    public BuyCoinModel model;

    /**
     * A coin count equal to this value is treated as unset, so no count text is written for it.
     */
    public static final int DEFAULT_COIN_COUNT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.holder_buy_coin_pager, container, false);
        ButterKnife.bind(this, view);

        if (this.model == null)
            return view;

        if (this.model.getTxtType() != null)
            txtType.setText(this.model.getTxtType());

        // A resource id of 0 is treated as no image, so the layout's own drawable stays.
        if (this.model.getImageResource() != 0)
            imgType.setImageResource(this.model.getImageResource());

        if (this.model.getMoney() != null)
            txtMoney.setText(this.model.getMoney());

        if (this.model.isAds()) {
            // Hawk.get returns 2 when no ADS_COIN_COUNT is stored; INVISIBLE hides the price but
            // keeps its space in the layout, unlike GONE.
            txtCoins.setText(getString(R.string.txt_free_coins, Hawk.get("ADS_COIN_COUNT", 2)));
            txtMoney.setVisibility(View.INVISIBLE);
        } else if (this.model.getCoinCount() != DEFAULT_COIN_COUNT) {

            // A coin count is put into the string as text and a ticket count as an int; for
            // example, a COIN model with count 50 fills the coin string with "50".
            if (this.model.getType() == BuyCoinModel.TYPE.COIN)
                txtCoins.setText(getString(R.string.txt_buy_coin, String.valueOf(this.model.getCoinCount())));
            else
                txtCoins.setText(getString(R.string.txt_buy_ticket, this.model.getCoinCount()));
        }
        return view;
    }
}
