/*
 * Lists coin packages for purchase and hands the tapped package to a CoinSelectionListener.
 * onBindViewHolder fills a row in stages. First it sets the base image and texts from the model.
 * Then it branches on whether the package is the free ad-watch one or a paid one, which sets the
 * prices and the discount badge. Last, it applies a bonus based on the USER_LEVEL value stored in
 * Hawk, which rewrites the titles and records an extra coin count on the model itself. Because
 * binding writes extraCoin into the shared BuyCoinModel, a tap delivers the value from that row's
 * latest bind.
 */
package com.lanralix.reports.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import compat.ColorResolver;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.datepicker.f_2;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.model.BuyCoinModel;

import java.util.List;

import listeners.CoinSelectionListener;

public class BuyCoinAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<BuyCoinModel> coins;
    public CoinSelectionListener listener;

    public BuyCoinAdapter(Context context, List<BuyCoinModel> coins, CoinSelectionListener listener) {
        this.context = context;
        this.coins = coins;
        this.listener = listener;
    }

    public class BuyCoinHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.holder_buy_coin_img) public ImageView imgType;
        @BindView(R.id.holder_buy_coin_txt) public TextView txtType;
        @BindView(R.id.holder_buy_coin_txt_coins) public TextView txtCoins;

        @BindView(R.id.holder_buy_coin_off_layout) public CardView cardViewDiscount;
        @BindView(R.id.holder_buy_coin_discount_txt) public TextView txtDiscount;
        @BindView(R.id.holder_buy_coin_layout_discount) public View viewLineLayout;

        @BindView(R.id.holder_buy_coin_txt_how_coin) public TextView txtMoney;
        @BindView(R.id.holder_buy_coin_txt_line) public TextView txtLineMoney;

        public BuyCoinHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.holder_buy_coin_item)
        public void onClickLayout() {
            // Looks up the package by the holder's current adapter position and passes the model
            // object itself, including the extraCoin set during binding.
            BuyCoinModel item = coins.get(getAdapterPosition());
            listener.onCoinSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        return coins != null ? coins.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BuyCoinHolder buyCoinHolder = (BuyCoinHolder) holder;
        BuyCoinModel item = coins.get(buyCoinHolder.getAdapterPosition());

        buyCoinHolder.imgType.setImageResource(item.getImageResource());
        buyCoinHolder.txtType.setText(item.getTxtType());

        buyCoinHolder.cardViewDiscount.setCardBackgroundColor(ColorResolver.resolveColor(context, item.getBadgeColor()));

        buyCoinHolder.txtMoney.setText(item.getMoney());
        buyCoinHolder.txtLineMoney.setText(item.getLineMoney());

        if(item.isAds()) {
            // The free coin count is read from Hawk under ADS_COIN_COUNT on every bind, and falls
            // back to 10 when nothing is stored.
            buyCoinHolder.txtCoins.setText(context.getString(R.string.txt_free_coins, Hawk.get("ADS_COIN_COUNT", 10)));
            buyCoinHolder.txtDiscount.setText(context.getString(R.string.txt_free));
            // INVISIBLE, not GONE, so the price line and its layout keep their space in the row.
            buyCoinHolder.viewLineLayout.setVisibility(View.INVISIBLE);
            buyCoinHolder.txtMoney.setVisibility(View.INVISIBLE);
        } else {
            // Paid rows must set txtMoney back to visible, because a recycled holder may last have
            // shown an ad row with it hidden.
            buyCoinHolder.txtMoney.setVisibility(View.VISIBLE);
            // The model's badge flag shows or removes the discount badge and its line layout
            // together.
            if(!item.isBadgeVisible()){
                buyCoinHolder.viewLineLayout.setVisibility(View.GONE);
                buyCoinHolder.cardViewDiscount.setVisibility(View.GONE);
            } else {
                buyCoinHolder.viewLineLayout.setVisibility(View.VISIBLE);
                buyCoinHolder.cardViewDiscount.setVisibility(View.VISIBLE);
            }
            buyCoinHolder.txtCoins.setText(context.getString(R.string.txt_buy_coin, String.valueOf(item.getCoinCount())));
            buyCoinHolder.txtDiscount.setText(context.getString(R.string.txt_off_percent, item.getDiscountPercent()));
        }

        // Resetting to zero first means that level 0, or any value outside 1 to 3, leaves the
        // package with no bonus, even if an earlier bind gave it one.
        item.setExtraCoin(0);
        int userLevel = Hawk.get("USER_LEVEL", 0);

        // Levels 1, 2 and 3 add 5, 10 and 15 percent of the coin count, rounded up. For 25 coins
        // that gives 2, 3 and 4 extra coins, from 1.25, 2.5 and 3.75. Each level also replaces the
        // type line with the coin count and the coins line with the level name plus the bonus.
        if(userLevel == 1){
            // CLASSIC PLUS
            int extraCoin = (int) Math.ceil(item.getCoinCount() * 0.05f);
            buyCoinHolder.txtType.setText(context.getString(R.string.txt_coins_dyn,item.getCoinCount()));
            buyCoinHolder.txtCoins.setText(context.getString(R.string.classic_plus) +" (+"+ context.getString(R.string.txt_extra_coins,extraCoin)+")");
            buyCoinHolder.txtCoins.setBackground(ColorResolver.DrawableResolver.resolveDrawable(context,R.drawable.bg_buy_coin_detail));
            item.setExtraCoin(extraCoin);
        }else if (userLevel == 2){
            // ELITE
            int extraCoin = (int) Math.ceil(item.getCoinCount() * 0.1f);
            buyCoinHolder.txtType.setText(context.getString(R.string.txt_coins_dyn,item.getCoinCount()));
            buyCoinHolder.txtCoins.setText(context.getString(R.string.elite) +" (+"+ context.getString(R.string.txt_extra_coins,extraCoin)+")");
            buyCoinHolder.txtCoins.setBackground(ColorResolver.DrawableResolver.resolveDrawable(context,R.drawable.bg_buy_coin_detail));
            item.setExtraCoin(extraCoin);
        }else if (userLevel == 3){
            // ELITE PLUS
            int extraCoin = (int) Math.ceil(item.getCoinCount() * 0.15f);
            buyCoinHolder.txtType.setText(context.getString(R.string.txt_coins_dyn,item.getCoinCount()));
            buyCoinHolder.txtCoins.setText(context.getString(R.string.elite_plus) +" (+"+ context.getString(R.string.txt_extra_coins,extraCoin)+")");
            buyCoinHolder.txtCoins.setBackground(ColorResolver.DrawableResolver.resolveDrawable(context,R.drawable.bg_buy_coin_detail));
            item.setExtraCoin(extraCoin);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = f_2.a(parent, R.layout.holder_buy_coin, parent, false);
        return new BuyCoinHolder(view);
    }
}
