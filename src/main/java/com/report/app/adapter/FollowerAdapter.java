/*
 * Feeds a RecyclerView with purchasable follower packets, choosing per position between a
 * live-pass row and a regular follower row from the model's isLivePassPacket flag. getItemViewType
 * picks the type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in
 * prices, badge, discount label and its placement. That placement depends on the length of the
 * localized txt_off string. Both holders read the adapter's followers list and context, and on a
 * tap they pass the model and its position to clickListener, which must be a
 * FollowerBoostFragment. The live-pass row also reads a follower count stored in Hawk.
 */
package com.report.app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.orhanobut.hawk.Hawk;
import com.report.app.controller.WinMarker;
import com.report.app.model.FollowerModel;
import com.report.app.ui.boost.FollowerBoostFragment;
import com.lanralix.reports.R;

import java.util.List;

public final class FollowerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onBindViewHolder switches on the same values
     * written as literals.
     */
    private static final int LIVE_PASS_ITEM = 1000;
    private static final int ITEM = 1001;
    /**
     * Held by reference, not copied, and read by both inner holders; a null list yields zero
     * items.
     */
    public List<FollowerModel> followers;
    public Context context;
    /**
     * Typed as WinMarker but cast to FollowerBoostFragment on every tap, so any other
     * implementation throws ClassCastException when a row is tapped.
     */
    public WinMarker clickListener;

    public FollowerAdapter(Context context, List<FollowerModel> packetItems, WinMarker clickListener) {
        this.context = context;
        this.followers = packetItems;
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type comes from the model at this position, so the cast in each case matches the
        // holder that onCreateViewHolder built for that type.
        final int viewType = getItemViewType(position);
        switch (viewType) {

            // Literal value of LIVE_PASS_ITEM.
            case 1000:


                LivePacketHolder livePacketHolder = (LivePacketHolder) holder;
                // Reads the model at the holder's adapter position instead of the position
                // argument.
                FollowerModel model = followers.get(livePacketHolder.getAdapterPosition());

                // Stored follower count, 0 when nothing was saved. Below 1000 the row shows the
                // down-line icon and detail text; from 1000 up it shows the live-pass icon and the
                // up detail text. The headline reads 1000 followers in both branches.
                int counter = Hawk.get("USER_LOGIN_FOLLOWER_COUNT", 0);

                if (counter < 1000) {
                    livePacketHolder.txtLivePass.setText(context.getString(R.string.txt_followers_dyn, 1000));
                    Glide.with(context).load(R.drawable.ic_donwline_live_pass).into(livePacketHolder.imgFollowerIc);
                    livePacketHolder.txtDetail.setText(context.getString(R.string.txt_live_pass_detail_follower_down));
                } else {
                    livePacketHolder.txtLivePass.setText(context.getString(R.string.txt_followers_dyn, 1000));
                    Glide.with(context).load(R.drawable.ic_live_pass).into(livePacketHolder.imgFollowerIc);
                    livePacketHolder.txtDetail.setText(context.getString(R.string.txt_live_pass_detail_follower_up));
                }

                // The badge image comes from the model's badge type and is loaded only when the
                // badge is shown.
                if (model.isBadgeVisible()) {
                    livePacketHolder.viewDiscount.setVisibility(View.VISIBLE);
                    Glide.with(context).load(model.getBadgeType()).into(livePacketHolder.imgBadge);
                } else
                    livePacketHolder.viewDiscount.setVisibility(View.GONE);

                // Live-pass rows show the model's ready-made discount string; regular rows compute
                // theirs below.
                livePacketHolder.txtPercentDiscount.setText(model.getDiscountPercent());

                // Placement follows the length of the localized txt_off label. Under 9 characters
                // the label sits beside a centred percent; at 9 or more the label is hidden and
                // the percent is moved with fixed margins and end gravity.
                if (context.getString(R.string.txt_off).length() < 9) {

                    // Lengths 3 and 4 pull the label left by pxToDp(-5), length 2 shifts it by
                    // pxToDp(1), and lengths 0, 1 and 5 to 8 keep its current margin. At 480 dpi,
                    // pxToDp(-5) is -5 / 3 = -1.67, cast to -1.
                    if (context.getString(R.string.txt_off).length() < 5 && context.getString(R.string.txt_off).length() >= 3) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) livePacketHolder.txtOff.getLayoutParams();
                        params.leftMargin = (int) livePacketHolder.pxToDp(-5);
                    }
                    if (context.getString(R.string.txt_off).length() == 2) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) livePacketHolder.txtOff.getLayoutParams();
                        params.leftMargin = (int) livePacketHolder.pxToDp(1);
                    }

                    livePacketHolder.txtOff.setVisibility(View.VISIBLE);
                    livePacketHolder.txtPercentDiscount.setGravity(Gravity.CENTER);

                } else {

                    // Only the margin values are changed. At 320 dpi, bottomMargin becomes
                    // (int)(150 / 2) = 75 and leftMargin becomes (int)(-35 / 2) = -17, since the
                    // cast truncates toward zero.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) livePacketHolder.txtPercentDiscount.getLayoutParams();
                    params.bottomMargin = (int) livePacketHolder.pxToDp(150);
                    params.leftMargin = (int) livePacketHolder.pxToDp(-35);
                    livePacketHolder.txtPercentDiscount.setGravity(Gravity.END);
                    livePacketHolder.txtOff.setVisibility(View.GONE);
                }

                if (model.isDiscountCoinLayoutVisible())
                    livePacketHolder.layoutCoinDiscount.setVisibility(View.VISIBLE);
                else
                    livePacketHolder.layoutCoinDiscount.setVisibility(View.GONE);

                // Each price text is set only when the buy-coin model and that value exist;
                // otherwise the view keeps its previous text.
                if (model.getBuyCoinModel() != null && model.getBuyCoinModel().getLineMoney() != null) {
                    livePacketHolder.txtLineCoin.setText(model.getBuyCoinModel().getLineMoney());
                }

                if (model.getBuyCoinModel() != null && model.getBuyCoinModel().getMoney() != null) {
                    livePacketHolder.txtHowCoin.setText(model.getBuyCoinModel().getMoney());
                }

                break;

            // Literal value of ITEM.
            case 1001:

                FollowerHolder holders = (FollowerHolder) holder;
                FollowerModel followerModel = followers.get(holders.getAdapterPosition());

                // The packet's follower count fills the same txt_followers_dyn format that the
                // live-pass row fills with a fixed 1000.
                holders.txtFollowerCount.setText(context.getString(R.string.txt_followers_dyn, followerModel.getFollowerCount()));
                Glide.with(context).load(R.drawable.ic_dolar).into(holders.imgFollowerIc);

                if (followerModel.isBadgeVisible()) {
                    holders.viewDiscount.setVisibility(View.VISIBLE);
                    Glide.with(context).load(followerModel.getBadgeType()).into(holders.imgBadge);
                } else
                    holders.viewDiscount.setVisibility(View.GONE);

                double discountPercent = (((double) followerModel.getLineHowCoin() - followerModel.getHowCoin()) / followerModel.getLineHowCoin()) * 100;
                String percent = context.getString(R.string.percent, (int) discountPercent);
                holders.txtPercentDiscount.setText(percent);


                if (context.getString(R.string.txt_off).length() < 9) {

                    if (context.getString(R.string.txt_off).length() < 5 && context.getString(R.string.txt_off).length() >= 3) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holders.txtOff.getLayoutParams();
                        params.leftMargin = (int) holders.pxToDp(-5);
                    }
                    if (context.getString(R.string.txt_off).length() == 2) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holders.txtOff.getLayoutParams();
                        params.leftMargin = (int) holders.pxToDp(1);
                    }

                    holders.txtOff.setVisibility(View.VISIBLE);
                    holders.txtPercentDiscount.setGravity(Gravity.CENTER);

                } else {

                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holders.txtPercentDiscount.getLayoutParams();
                    params.bottomMargin = (int) holders.pxToDp(150);
                    params.leftMargin = (int) holders.pxToDp(-35);
                    holders.txtPercentDiscount.setGravity(Gravity.END);
                    holders.txtOff.setVisibility(View.GONE);
                }

                if (followerModel.isDiscountCoinLayoutVisible())
                    holders.layoutCoinDiscount.setVisibility(View.VISIBLE);
                else
                    holders.layoutCoinDiscount.setVisibility(View.GONE);

                // Overrides the visibility set from the model flags above. A truncated discount of
                // 0 or less (0.9 becomes 0, as does a negative one from a current price above the
                // line price) hides both the coin layout and the badge container; anything
                // positive shows both.
                if ((int) discountPercent <= 0) {
                    holders.layoutCoinDiscount.setVisibility(View.GONE);
                    holders.viewDiscount.setVisibility(View.GONE);
                } else {
                    holders.layoutCoinDiscount.setVisibility(View.VISIBLE);
                    holders.viewDiscount.setVisibility(View.VISIBLE);
                }

                // Each price is shown as its number, a space and the localized txt_coin string.
                holders.txtLineCoin.setText(followerModel.getLineHowCoin()+" "+context.getString(R.string.txt_coin));
                holders.txtHowCoin.setText(followerModel.getHowCoin()+" "+context.getString(R.string.txt_coin));

                if (followerModel.isPopularViewVisible())
                    holders.viewPopular.setVisibility(View.VISIBLE);
                else
                    holders.viewPopular.setVisibility(View.GONE);

                break;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only ITEM gets the follower layout; every other type, including LIVE_PASS_ITEM, gets the
        // live-pass layout.
        if (viewType == ITEM) {

            // Inflates against the parent so its layout params apply, without attaching, because
            // RecyclerView adds the view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_follower, parent, false);

            return new FollowerHolder(view);

        } else {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_live_pass, parent, false);

            return new LivePacketHolder(view);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so getItemViewType is never asked for a position in that
        // case.
        return followers != null ? followers.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {

        // The model's flag alone decides the row type.
        if (followers.get(position).isLivePassPacket())
            return LIVE_PASS_ITEM;
        else
            return ITEM;
    }

    /**
     * Row holder for regular follower packets; ButterKnife.bind in the constructor fills the
     * annotated fields through FollowerAdapter$FollowerHolder_ViewBinding.
     */
    public class FollowerHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.holder_follower_ic)
        public ImageView imgFollowerIc;
        @BindView(R.id.holder_follower_popular_view)
        public MaterialCardView viewPopular;

        public FollowerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.holder_follower_item)
        public void onClickLayout() {
            // getLayoutPosition is -1 when the row has no layout position, so such a tap is
            // ignored.
            if (getLayoutPosition() > -1) {
                FollowerModel followerModel = followers.get(getLayoutPosition());
                ((FollowerBoostFragment) clickListener).onFollowerSelected(followerModel, getLayoutPosition());
            }
        }

        /**
         * Divides by the density factor densityDpi / 160. At 480 dpi that factor is 3, so
         * pxToDp(-35) returns about -11.67, which callers truncate to -11 with an int cast.
         */
        public final float pxToDp(float px) {
            return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
        }


    }

    /**
     * Row holder for live-pass packets, bound to holder_live_pass_ views, with txtDetail in place
     * of the popular card.
     */
    public class LivePacketHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.holder_live_pass_txt)
        public TextView txtLivePass;
        @BindView(R.id.holder_live_pass_img_badge)
        public ImageView imgBadge;
        @BindView(R.id.holder_live_pass_txt_discount)
        public TextView txtPercentDiscount;
        @BindView(R.id.holder_live_pass_layout_discount)
        public View layoutCoinDiscount;
        @BindView(R.id.holder_live_pass_txt_line)
        public TextView txtLineCoin;
        @BindView(R.id.holder_live_pass_txt_how_coin)
        public TextView txtHowCoin;
        @BindView(R.id.layout_img)
        public View viewDiscount;
        @BindView(R.id.holder_live_pass_txt_discount_percent)
        public TextView txtOff;
        @BindView(R.id.holder_live_pass_ic)
        public ImageView imgFollowerIc;
        @BindView(R.id.holder_live_pass_txt_coins)
        public TextView txtDetail;

        public LivePacketHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.holder_live_pass_item)
        public void onClickLayout() {
            // A tap on a row with no adapter position is dropped before the list is indexed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            FollowerModel followerModel = followers.get(getAdapterPosition());
            ((FollowerBoostFragment) clickListener).onFollowerSelected(followerModel, getAdapterPosition());

        }

        /**
         * Same conversion as FollowerHolder.pxToDp, reading the density from the adapter's
         * context.
         */
        public final float pxToDp(float px) {
            return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
        }
    }
}
