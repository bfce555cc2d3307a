/*
 * Shows a list of offer packs as cards and tracks which one is chosen. onBindViewHolder hands each
 * offer to its holder, which fills the image, title, prices, up to four bonus slots and a badge
 * color that depends on position. A tap clears the select flag on every offer, sets it on the
 * tapped one, refreshes the changed rows and stores that offer in the listener, which must be a
 * LimitedOfferFragment. Selection lives in the offers' own flags, so it survives rebinding and
 * recycling.
 */
package com.report.app.adapter;

import android.content.Context;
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

import com.google.android.material.card.MaterialCardView;
import com.report.app.controller.BannerMarker;
import com.report.app.model.ViewVisibleModel;
import com.report.app.model.server.LimitedOffer;
import com.report.app.ui.dialog.LimitedOfferFragment;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import com.bumptech.glide.Glide;

public final class LimitedOfferPacksAdapter extends RecyclerView.Adapter {

    /**
     * Used by reference, not copied; the holder's click handler changes the select flags of these
     * same objects, and a null list shows as zero items.
     */
    public List<LimitedOffer> offers;
    public Context context;
    /**
     * Cast to LimitedOfferFragment wherever it is used, so any other implementation throws
     * ClassCastException.
     */
    public BannerMarker listener;

    public LimitedOfferPacksAdapter(Context context, List<LimitedOffer> offers, BannerMarker listener) {
        this.context = context;
        this.offers = offers;
        this.listener = listener;
        // With a listener present the list must be non-empty. The first offer becomes the
        // fragment's default selectedOffer, but its select flag is not set, so highlighting still
        // depends on the flags already in the data.
        if (listener != null) {
            LimitedOffer model = offers.get(0);
            ((LimitedOfferFragment) listener).selectedOffer = model;
        }

    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing the parent
        // still lets the cell's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_limited_offer_iap_cell, parent, false);
        return new LimitedOfferPacksHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only LimitedOfferPacksHolder, whatever
        // the viewType.
        LimitedOfferPacksHolder offersHolder = (LimitedOfferPacksHolder) holder;
        LimitedOffer model = offers.get(position);
        offersHolder.bindView(model);
    }

    @Override
    public final int getItemCount() {
        if (offers != null) {
            return offers.size();
        }
        return 0;
    }

    public class LimitedOfferPacksHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.limited_offer_card_view)
        public MaterialCardView cardViewBg;

        @BindView(R.id.limited_offer_img)
        public ImageView imgLimitedOffer;

        @BindView(R.id.limited_offer_title)
        public TextView txtTitle;

        @BindView(R.id.limited_offer_discount_txt)
        public TextView txtDiscount;

        @BindView(R.id.limited_offer_txt_line)
        public TextView txtLinePrice;

        @BindView(R.id.limited_offer_txt_how_coin)
        public TextView txtPrice;


        @BindView(R.id.limited_offer_view_small_one)
        public View viewSmallOne;

        @BindView(R.id.limited_offer_view_small_two)
        public View viewSmallTwo;

        @BindView(R.id.limited_offer_view_small_three)
        public View viewSmallThree;

        @BindView(R.id.limited_offer_view_small_four)
        public View viewSmallFour;


        @BindView(R.id.limited_offer_view_small_one_txt)
        public TextView txtSmallOne;

        @BindView(R.id.limited_offer_view_small_two_txt)
        public TextView txtSmallTwo;

        @BindView(R.id.limited_offer_view_small_three_txt)
        public TextView txtSmallThree;

        @BindView(R.id.limited_offer_view_small_four_txt)
        public TextView txtSmallFour;


        @BindView(R.id.limited_offer_off_layout)
        public CardView cardViewBadge;


        public LimitedOfferPacksHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(LimitedOffer model) {
            // Without the buy-coin model nothing is bound, so a recycled holder keeps the previous
            // offer's image, texts and slots.
            if (model == null || model.getBuyCoinModel() == null) {
                return;
            }

            // The image load is skipped when there is no URL, and the placeholder is shown instead.
            if (model.getImageUrl() != null) {
                // The same drawable id serves as placeholder and error image, so a failed load
                // looks the same as a missing URL.
                Glide.with(context).load(model.getImageUrl()).placeholder(2131231162).error(2131231162).into(imgLimitedOffer);
            } else {
                // Clearing first cancels any pending load for the recycled view, so an earlier
                // offer's image cannot arrive after the placeholder is set.
                Glide.with(context).clear(imgLimitedOffer);
                imgLimitedOffer.setImageResource(2131231162);
            }

            if (model.isSelect()) {
                cardViewBg.setStrokeColor(ContextCompat.getColor(context, R.color.azure_two));
            } else {
                cardViewBg.setStrokeColor(ContextCompat.getColor(context, R.color.dark_grey_blue_two));
            }

            txtTitle.setText(model.getPackageName());
            txtDiscount.setText(model.getBuyCoinModel().getDiscountPercent());
            txtLinePrice.setText(model.getBuyCoinModel().getLineMoney());
            txtPrice.setText(model.getBuyCoinModel().getMoney());

            // Collect the non-empty bonuses of this pack, shown in up to four small slots
            ArrayList<ViewVisibleModel> viewVisibleModelArrayList = new ArrayList<>();

            // Each bonus is added only when non-null and above zero, in the fixed order coins,
            // followers, likes, views. For example, coins 100, followers 0, likes 50 and views
            // null give two entries: slot one shows coins, slot two shows likes, and slots three
            // and four stay hidden.
            if (model.getTotalCoin() != null && model.getTotalCoin() > 0) {
                ViewVisibleModel visibleModel = new ViewVisibleModel();
                visibleModel.setVisible(true);
                String s = context.getString(R.string.txt_coins_dyn, model.getTotalCoin());
                visibleModel.setTxt(s);

                viewVisibleModelArrayList.add(visibleModel);
            }

            if (model.getFollowerCount() != null && model.getFollowerCount() > 0) {
                ViewVisibleModel visibleModel = new ViewVisibleModel();
                visibleModel.setVisible(true);
                String s = context.getString(R.string.txt_followers_dyn, model.getFollowerCount());
                visibleModel.setTxt(s);

                viewVisibleModelArrayList.add(visibleModel);
            }

            if (model.getLikeCount() != null && model.getLikeCount() > 0) {
                ViewVisibleModel visibleModel = new ViewVisibleModel();
                visibleModel.setVisible(true);
                String s = context.getString(R.string.txt_like_dyn, model.getLikeCount());
                visibleModel.setTxt(s);

                viewVisibleModelArrayList.add(visibleModel);
            }

            if (model.getViewCount() != null && model.getViewCount() > 0) {
                ViewVisibleModel visibleModel = new ViewVisibleModel();
                visibleModel.setVisible(true);
                String s = context.getString(R.string.txt_view_percent, model.getViewCount());
                visibleModel.setTxt(s);

                viewVisibleModelArrayList.add(visibleModel);
            }

            // The list holds at most four entries, one per check above, so index 3 is the last
            // branch that can be reached. All slots are hidden first, and this loop makes the
            // filled ones visible.
            viewSmallOne.setVisibility(View.GONE);
            viewSmallTwo.setVisibility(View.GONE);
            viewSmallThree.setVisibility(View.GONE);
            viewSmallFour.setVisibility(View.GONE);
            // Entries fill the slots from the first one onward, so a missing bonus never leaves a
            // gap between visible slots.
            for (int i = 0; i < viewVisibleModelArrayList.size(); i++) {
                if (i == 0) {
                    viewSmallOne.setVisibility(View.VISIBLE);
                    txtSmallOne.setText(viewVisibleModelArrayList.get(i).getTxt());
                } else if (i == 1) {
                    viewSmallTwo.setVisibility(View.VISIBLE);
                    txtSmallTwo.setText(viewVisibleModelArrayList.get(i).getTxt());
                } else if (i == 2) {
                    viewSmallThree.setVisibility(View.VISIBLE);
                    txtSmallThree.setText(viewVisibleModelArrayList.get(i).getTxt());
                } else if (i == 3) {
                    viewSmallFour.setVisibility(View.VISIBLE);
                    txtSmallFour.setText(viewVisibleModelArrayList.get(i).getTxt());
                }
            }

            // Badge color depends on the position of the pack in the list
            if (getAdapterPosition() == 0) {
                // Positions 0 to 2 get fixed colors. From position 3 on no color is set here, so
                // the badge keeps the layout's color or the one from an earlier bind of the
                // recycled view.
                cardViewBadge.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow_orange));
            } else if (getAdapterPosition() == 1) {
                cardViewBadge.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pumpkin_orange));
            } else if (getAdapterPosition() == 2) {
                cardViewBadge.setCardBackgroundColor(ContextCompat.getColor(context, R.color.tomato_red));
            }

        }


        @OnClick(R.id.holder_limited_offer_click_view)
        public void onClickItem() {
            // pos is RecyclerView.NO_POSITION (-1) when the holder has no current position, and
            // offers.get(-1) then throws IndexOutOfBoundsException.
            int pos = getAdapterPosition();
            // Every flagged offer is cleared and its row refreshed, so stale selections anywhere
            // in the list are removed, not just one.
            for (int i = 0; i < offers.size(); i++) {
                if (offers.get(i).isSelect()) {
                    offers.get(i).setSelect(false);
                    try {
                        // Exceptions from the refresh are swallowed so that the flag changes still
                        // complete.
                        notifyItemChanged(i);
                    } catch (Exception ignored) {
                    }
                }
            }
            // Tapping the card that is already selected clears it in the loop and sets it again
            // here, so it stays selected and its row is notified twice.
            offers.get(pos).setSelect(true);
            try {
                notifyItemChanged(pos);
            } catch (Exception ignored) {
            }
            // The fragment's selectedOffer follows the tap, which keeps it in step with the flags.
            if (listener != null) {
                LimitedOffer model = offers.get(pos);
                ((LimitedOfferFragment) listener).selectedOffer = model;
            }
        }


    }

}
