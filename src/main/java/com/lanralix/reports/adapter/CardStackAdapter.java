/*
 * Renders orders as cards that show either a user profile or a video cover. onCreateViewHolder
 * inflates holder_get_coin, whose views the CardStackHolder binding fills. onBindViewHolder picks
 * one of the two layouts for each order by its type and loads the matching image with Glide. The
 * adapter has no click handling and only displays the list it was given.
 */
package com.lanralix.reports.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.datepicker.f_2;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanralix.reports.R;
import com.lanralix.reports.model.getorders.GetOrderModel;

import java.util.List;

public class CardStackAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<GetOrderModel> orders;

    public CardStackAdapter(Context context, List<GetOrderModel> orders) {
        this.context = context;
        this.orders = orders;
    }

    public class CardStackHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.roundedImageView) public RoundedImageView imgVideo;
        @BindView(R.id.holder_get_coin_video_layout) public View videoLayout;
        @BindView(R.id.holder_get_coin_user_avatar_layout) public View userLayout;
        @BindView(R.id.holder_get_coin_user_avatar_image) public RoundedImageView imgAvatar;
        @BindView(R.id.holder_get_coin_txt_username) public TextView txtUsername;

        public CardStackHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardStackHolder cardStackHolder = (CardStackHolder) holder;
        GetOrderModel item = orders.get(cardStackHolder.getAdapterPosition());

        // Type 2 shows the user layout, and every other type, including unknown values, falls
        // through to the video layout.
        if(item.getType() == 2){
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Screens 1280 pixels tall or shorter hide the username: a 1280-pixel display hides
            // it, a 1281-pixel one keeps it.
            if(metrics.heightPixels < 1281){
                cardStackHolder.txtUsername.setVisibility(View.GONE);
            }

            // Each branch sets both layouts' visibility, so a recycled card never shows both at
            // once.
            cardStackHolder.userLayout.setVisibility(View.VISIBLE);
            cardStackHolder.videoLayout.setVisibility(View.GONE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(item.getUserProfilePicture()).k(R.drawable.profile_empty)).f(R.drawable.profile_empty)).into(cardStackHolder.imgAvatar);
            // The id is shown with a leading @, so an id of abc appears as @abc.
            cardStackHolder.txtUsername.setText("@" + item.getUserUniqueId());
        } else {
            cardStackHolder.videoLayout.setVisibility(View.VISIBLE);
            cardStackHolder.userLayout.setVisibility(View.GONE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(item.getCoverUrl()).k(R.drawable.video_placeholder)).f(R.drawable.video_placeholder)).into(cardStackHolder.imgVideo);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = f_2.a(parent, R.layout.holder_get_coin, parent, false);
        return new CardStackHolder(view);
    }
}
