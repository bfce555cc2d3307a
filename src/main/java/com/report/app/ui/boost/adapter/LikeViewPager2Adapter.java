/*
 * Shows each FollowerModel as a coin offer row: a count label worded by displayMode, a badge, the
 * list and current coin prices, and a whole-number discount percentage. That percentage is
 * computed from the two prices and also decides whether the discount views appear. Rows inflate
 * holder_like, and the holder binds its views through ButterKnife in its constructor. Taps reach
 * onClickLayout, which calls the adapter's OnItemClickListener without a position. The list, mode
 * and listener are public fields read at each bind or tap.
 */
package com.report.app.ui.boost.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.report.app.model.FollowerModel;
import com.lanralix.reports.R;

import java.util.List;
import android.view.LayoutInflater;

public final class LikeViewPager2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Value 1 labels the count with the like string; any other value uses the view-percent string.
     */
    public int displayMode;
    public OnItemClickListener listener;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<FollowerModel> followers;

    public LikeViewPager2Adapter(Context context, int displayMode, List<FollowerModel> followers, OnItemClickListener listener) {
        this.context = context;
        this.followers = followers;
        this.listener = listener;
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LikeViewPager2Holder vh = (LikeViewPager2Holder) holder;
        // Reads the entry at the holder's layout position, not the position argument; a null entry
        // skips every update below.
        FollowerModel item = followers.get(vh.getLayoutPosition());
        if (item != null) {

            if (displayMode == 1) {
                vh.txtFollowerCount.setText(context.getString(R.string.txt_like_dyn, item.getFollowerCount()));
            } else {
                vh.txtFollowerCount.setText(context.getString(R.string.txt_view_percent, item.getFollowerCount()));
            }

            if (item.isBadgeVisible()) {
                vh.viewDiscount.setVisibility(View.VISIBLE);
                vh.imgBadge.setImageResource(item.getBadgeType());
            } else {
                vh.viewDiscount.setVisibility(View.GONE);
            }

            // coin discount
            double lineHowCoin = item.getLineHowCoin();
            // With lineHowCoin 200 and howCoin 150 the fraction is 50 / 200 = 0.25. A howCoin
            // above lineHowCoin makes it negative, and a lineHowCoin of 0 yields NaN or an
            // infinity instead of throwing.
            double discount = (lineHowCoin - item.getHowCoin()) / lineHowCoin;
            // The cast truncates toward zero, so 0.339 becomes 33, -0.2 becomes -20 and NaN
            // becomes 0.
            int percentDiscount = (int) (discount * 100);

            vh.txtPercentDiscount.setText(context.getString(R.string.percent, percentDiscount));

            // place the "off" label depending on the length of its text
            if (context.getString(R.string.txt_off).length() < 9) {

                // Lengths 3 and 4 pull txtOff left by the converted -5, and length 2 below gets a
                // margin of 1 instead. Other lengths under 9 keep whatever margin the params
                // already hold.
                if (context.getString(R.string.txt_off).length() < 5) {
                    if (context.getString(R.string.txt_off).length() >= 3) {
                        ((ViewGroup.MarginLayoutParams) vh.txtOff.getLayoutParams()).leftMargin = (int) pxToDp(-5);
                    }
                }

                if (context.getString(R.string.txt_off).length() == 2) {
                    ((ViewGroup.MarginLayoutParams) vh.txtOff.getLayoutParams()).leftMargin = (int) pxToDp(1);
                }

                vh.txtOff.setVisibility(View.VISIBLE);
                vh.txtPercentDiscount.setGravity(Gravity.CENTER);
            } else {

                // For texts of 9 or more characters, txtOff is hidden and the percentage text
                // itself is shifted, with both margins passed through pxToDp.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vh.txtPercentDiscount.getLayoutParams();
                params.bottomMargin = (int) pxToDp(150);
                params.leftMargin = (int) pxToDp(-35);

                vh.txtPercentDiscount.setGravity(Gravity.END);
                vh.txtOff.setVisibility(View.GONE);
            }

            if (item.isDiscountCoinLayoutVisible()) {
                vh.layoutCoinDiscount.setVisibility(View.VISIBLE);
            } else {
                vh.layoutCoinDiscount.setVisibility(View.GONE);
            }

            // Runs after the flag check and the badge check, so it sets the final visibility of
            // both discount views from the percentage alone: zero or less hides them, any positive
            // value shows them.
            if (percentDiscount <= 0) {
                vh.layoutCoinDiscount.setVisibility(View.GONE);
                vh.viewDiscount.setVisibility(View.GONE);
            } else {
                vh.layoutCoinDiscount.setVisibility(View.VISIBLE);
                vh.viewDiscount.setVisibility(View.VISIBLE);
            }

            vh.txtLineCoin.setText(item.getLineHowCoin() + " " + context.getString(R.string.txt_coin));
            vh.txtHowCoin.setText(item.getHowCoin() + " " + context.getString(R.string.txt_coin));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_like, parent, false);
        return new LikeViewPager2Holder(itemView);
    }

    @Override
    public int getItemCount() {
        return followers != null ? followers.size() : 0;
    }

    /**
     * Inner, not static, so onClickLayout can read the adapter's followers and listener.
     */
    public class LikeViewPager2Holder extends RecyclerView.ViewHolder {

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

        public LikeViewPager2Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.holder_follower_item)
        public void onClickLayout() {
            // A tap is forwarded only when the list has entries and a listener is set. A
            // NullPointerException thrown inside the listener is swallowed.
            if (followers != null && followers.size() > 0) {
                if (listener != null) {
                    try {
                        getLayoutPosition();
                        listener.onItemClick();
                    } catch (NullPointerException ignored) {
                    }
                }
            }
        }
    }

    // divides the value by the screen density factor
    public float pxToDp(float px) {
        // densityDpi / 160 is the scale factor, so at 320 dpi pxToDp(150) returns 75 and
        // pxToDp(-5) returns -2.5, which callers cast to -2.
        return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }
}
