/*
 * Lists purchasable coin and ticket packs, plus an ad-based free-coin entry, and reports the pack
 * a user taps to a BuyCoinSelectListener. Each bind first makes the badge and price views visible,
 * then sets text and visibility for ad, coin or ticket entries. For coin packs it then adds a
 * bonus based on the USER_LEVEL value stored in Hawk. The bonus is written back with setExtraCoin,
 * so the model passed on tap carries the extra count last shown for it.
 */
package com.report.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.report.app.controller.BuyCoinSelectListener;
import com.report.app.model.BuyCoinModel;
import com.lanralix.reports.R;

import java.util.List;

public final class BuyCoinAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<BuyCoinModel> models;
    /**
     * Receives the BuyCoinModel of the tapped row from onClickLayout.
     */
    public BuyCoinSelectListener clickHandler;

    public BuyCoinAdapter(Context context, List<BuyCoinModel> models, BuyCoinSelectListener clickHandler) {
        this.context = context;
        this.models = models;
        this.clickHandler = clickHandler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_buy_coin, parent, false);
        return new BuyCoinHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BuyCoinHolder buyCoinHolder = (BuyCoinHolder) holder;

        BuyCoinModel model = models.get(buyCoinHolder.getAdapterPosition());

        buyCoinHolder.imgType.setImageResource(model.getImageResource());
        buyCoinHolder.txtType.setText(model.getTxtType());
        // getBadgeColor is a color resource id resolved through the context, not a raw color
        // value.
        buyCoinHolder.cardViewDiscount.setCardBackgroundColor(ContextCompat.getColor(context, model.getBadgeColor()));

        buyCoinHolder.txtMoney.setText(model.getMoney());
        buyCoinHolder.txtLineMoney.setText(model.getLineMoney());
        // These views are made visible on every bind because holders are recycled and the branches
        // below only hide them; without the reset a row could keep a view hidden for an earlier
        // item.
        buyCoinHolder.viewLineLayout.setVisibility(View.VISIBLE);
        buyCoinHolder.txtMoney.setVisibility(View.VISIBLE);
        buyCoinHolder.cardViewDiscount.setVisibility(View.VISIBLE);

        if (model.isAds()) {
            // Ad rows show the free coin count stored in Hawk under ADS_COIN_COUNT, 2 when nothing
            // is stored, and hide the price views with INVISIBLE, which keeps their space in the
            // row.
            buyCoinHolder.txtCoins.setText(context.getString(R.string.txt_free_coins, Hawk.get("ADS_COIN_COUNT", 2)));
            buyCoinHolder.txtDiscount.setText(context.getString(R.string.txt_free));
            buyCoinHolder.viewLineLayout.setVisibility(View.INVISIBLE);
            buyCoinHolder.txtMoney.setVisibility(View.INVISIBLE);

        } else {
            // Without a badge, GONE removes the discount card and price layout from the layout
            // entirely, unlike the INVISIBLE used for ads.
            if (!model.isBadgeVisible()) {
                buyCoinHolder.viewLineLayout.setVisibility(View.GONE);
                buyCoinHolder.cardViewDiscount.setVisibility(View.GONE);
            }
            // Coin packs pass the count as a String while ticket packs pass the int itself, so the
            // two format strings receive different argument types.
            if (model.getType() == BuyCoinModel.TYPE.COIN)
                buyCoinHolder.txtCoins.setText(context.getString(R.string.txt_buy_coin, String.valueOf(model.getCoinCount())));
            else
                buyCoinHolder.txtCoins.setText(context.getString(R.string.txt_buy_ticket, model.getCoinCount()));
            buyCoinHolder.txtDiscount.setText(context.getString(R.string.txt_off_percent, model.getDiscountPercent()));
        }
        /**
         * User Level Operation
         * Displaying additional coins according to user level
         */
        model.setExtraCoin(0);
        // Together with setExtraCoin(0) above, clearing the background means a row with no bonus
        // (not a coin pack, or level 0 or any other value) neither reports nor shows a bonus from
        // an earlier bind.
        buyCoinHolder.txtCoins.setBackground(null);
        if (model.getType() == BuyCoinModel.TYPE.COIN) {
            // Levels 1, 2 and 3 add 5, 10 and 15 percent of the pack, rounded up, and replace the
            // type and coin text set above, ad rows included. A pack of 30 at level 1 gives 30 ×
            // 0.05 = 1.5, shown as +2.
            int userLevel = Hawk.get("USER_LEVEL", 0);
            if (userLevel == 1) {
                int additional5percent = (int) Math.ceil(model.getCoinCount() * 0.05f);
                buyCoinHolder.txtType.setText(context.getString(R.string.txt_coins_dyn, model.getCoinCount()));
                buyCoinHolder.txtCoins.setText(context.getString(R.string.classic_plus) + " (+" + context.getString(R.string.txt_extra_coins, additional5percent) + ")");
                buyCoinHolder.txtCoins.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_buy_coin_detail));
                model.setExtraCoin(additional5percent);
            } else if (userLevel == 2) {
                // A pack of 25 at level 2 gives 2.5, rounded up to 3 extra coins.
                int additional10percent = (int) Math.ceil(model.getCoinCount() * 0.10f);
                buyCoinHolder.txtType.setText(context.getString(R.string.txt_coins_dyn, model.getCoinCount()));
                buyCoinHolder.txtCoins.setText(context.getString(R.string.elite) + " (+" + context.getString(R.string.txt_extra_coins, additional10percent) + ")");
                buyCoinHolder.txtCoins.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_buy_coin_detail));
                model.setExtraCoin(additional10percent);
            } else if (userLevel == 3) {
                int additional15percent = (int) Math.ceil(model.getCoinCount() * 0.15f);
                buyCoinHolder.txtType.setText(context.getString(R.string.txt_coins_dyn, model.getCoinCount()));
                buyCoinHolder.txtCoins.setText(context.getString(R.string.elite_plus) + " (+" + context.getString(R.string.txt_extra_coins, additional15percent) + ")");
                buyCoinHolder.txtCoins.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_buy_coin_detail));
                model.setExtraCoin(additional15percent);
            }
        }
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public class BuyCoinHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_buy_coin_img)
        public ImageView imgType;
        @BindView(R.id.holder_buy_coin_txt)
        public TextView txtType;
        @BindView(R.id.holder_buy_coin_txt_coins)
        public TextView txtCoins;
        @BindView(R.id.holder_buy_coin_off_layout)
        public CardView cardViewDiscount;
        @BindView(R.id.holder_buy_coin_discount_txt)
        public TextView txtDiscount;
        @BindView(R.id.holder_buy_coin_layout_discount)
        public View viewLineLayout;
        @BindView(R.id.holder_buy_coin_txt_how_coin)
        public TextView txtMoney;
        @BindView(R.id.holder_buy_coin_txt_line)
        public TextView txtLineMoney;

        public BuyCoinHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.holder_buy_coin_item)
        public void onClickLayout() {
            // Skips taps on a holder with no current adapter position, so models.get never
            // receives NO_POSITION.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            BuyCoinModel model = models.get(getAdapterPosition());
            clickHandler.onBuyCoinSelected(model);
        }
    }
}
