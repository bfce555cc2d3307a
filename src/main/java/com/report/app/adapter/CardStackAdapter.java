/*
 * Shows GetOrderModel items as cards, each either a user card with an avatar and the user's id or
 * a video card with a cover image. Binding reads the model at the holder's adapter position, shows
 * one layout and hides the other. It then starts a Glide load whose request listener receives the
 * holder and the model.
 */
package com.report.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.report.app.controller.TouchMarker;
import com.report.app.model.getorders.GetOrderModel;
import com.lanralix.reports.R;

import java.util.List;

public final class CardStackAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<GetOrderModel> models;
    public TouchMarker listener;

    public CardStackAdapter(Context context, List<GetOrderModel> models, TouchMarker listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_get_coin, parent, false);
        return new CardStackAdapter.CardStackHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardStackAdapter.CardStackHolder cardStackHolder = (CardStackAdapter.CardStackHolder) holder;

        GetOrderModel model = models.get(cardStackHolder.getAdapterPosition());

        // Type 2 selects the user card; every other type value falls to the video card.
        if (model.getType() == 2) {
            // Reading the screen metrics requires context to be an Activity, since it is cast to
            // one to reach its window manager.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Screens under 1281 pixels tall, for example 1280, hide the username so only the
            // avatar shows.
            if(displayMetrics.heightPixels < 1281) {
                cardStackHolder.txtUsername.setVisibility(View.GONE);
            }
            // Both layouts are set on each bind, since a recycled holder may last have shown the
            // other card type.
            cardStackHolder.userLayout.setVisibility(View.VISIBLE);
            cardStackHolder.videoLayout.setVisibility(View.GONE);
            // dontAnimate turns off Glide's transition, so the loaded avatar replaces the
            // placeholder directly; the default avatar also covers failed loads.
            Glide.with(context)
                .load(model.getUserProfilePicture())
                .listener(new CardStackImageListener(cardStackHolder, model))
                .dontAnimate()
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(cardStackHolder.imgAvatar);
            // The unique id is shown with an @ prefix, so an id of abc appears as @abc.
            cardStackHolder.txtUsername.setText("@" + model.getUserUniqueId());
        } else {
            cardStackHolder.videoLayout.setVisibility(View.VISIBLE);
            cardStackHolder.userLayout.setVisibility(View.GONE);
            // Video cards load the cover URL with their own placeholder and error image, again
            // with animation turned off.
            Glide.with(context).load(model.getCoverUrl()).listener(new CardStackImageCallback(cardStackHolder, model))
                    .dontAnimate()
                    .placeholder(R.drawable.video_placeholder)
                    .error(R.drawable.video_placeholder)
                    .into(cardStackHolder.imgVideo);
        }
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public class CardStackHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps a reference to the enclosing adapter instance.
         */
        public final CardStackAdapter adapter = CardStackAdapter.this;
        @BindView(R.id.roundedImageView)
        public RoundedImageView imgVideo;
        @BindView(R.id.holder_get_coin_video_layout)
        public View videoLayout;
        @BindView(R.id.holder_get_coin_user_avatar_layout)
        public View userLayout;
        @BindView(R.id.holder_get_coin_user_avatar_image)
        public RoundedImageView imgAvatar;
        @BindView(R.id.holder_get_coin_txt_username)
        public TextView txtUsername;

        public CardStackHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
