/*
 * Lists videos as cover cards and tracks the one chosen for the fragment. Binding loads each cover
 * and draws a selected card with a thicker colored stroke and an overlay. A tap clears the select
 * flag on every video, sets it on the tapped one, refreshes those rows and stores that video as
 * the fragment's selectedVideo. The videos' own select flags hold the selection, which the adapter
 * and its holders share.
 */
package com.report.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.report.app.controller.OverlayMarker;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.ui.dialog.LimitedOfferFragment;
import com.lanralix.reports.R;

import java.util.List;
import android.view.LayoutInflater;
import com.bumptech.glide.Glide;

public final class LimitedOfferVideoAdapter extends RecyclerView.Adapter {

    public List<ItemList> videos;
    public Context context;
    public OverlayMarker listener;

    public LimitedOfferVideoAdapter(Context context, List<ItemList> videos, OverlayMarker listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
        // Needs a non-empty list when a listener is given, and the listener must be a
        // LimitedOfferFragment; the first video becomes the default selectedVideo without its
        // select flag being set.
        if (listener != null) {
            ItemList model = videos.get(0);
            ((LimitedOfferFragment) listener).selectedVideo = model;
        }
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_limited_offer_video, parent, false);
        return new LimitedOfferVideoHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LimitedOfferVideoHolder videoHolder = (LimitedOfferVideoHolder) holder;
        ItemList model = videos.get(position);
        videoHolder.bindView(model);
    }

    @Override
    public final int getItemCount() {
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }

    public class LimitedOfferVideoHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.holder_limited_offer_video_img)
        public ImageView imgVideo;

        @BindView(R.id.holder_limited_offer_video_img_transparent_view)
        public View viewVideoTransparent;

        @BindView(R.id.holder_limited_offer_video_layout)
        public MaterialCardView viewVideo;

        public LimitedOfferVideoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(ItemList model) {
            if (model == null) {
                return;
            }

            // There is no else branch, so a video without a cover leaves whatever image the
            // recycled view last showed.
            if (model.getVideo() != null && model.getVideo().getOriginCover() != null) {
                Glide.with(context).load(model.getVideo().getOriginCover()).placeholder(2131231242).error(2131231242).into(imgVideo);
            }

            // Both branches set the color, the width and the overlay, so a recycled card never
            // keeps the other state; a width of 0 hides the stroke on unselected cards.
            if (model.isSelect()) {
                viewVideo.setStrokeColor(ContextCompat.getColor(context, R.color.azure_two));
                viewVideoTransparent.setVisibility(View.VISIBLE);
                viewVideo.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_2));
            } else {
                viewVideo.setStrokeColor(ContextCompat.getColor(context, R.color.dark_grey_blue_two));
                viewVideo.setStrokeWidth(0);
                viewVideoTransparent.setVisibility(View.GONE);
            }
        }


        @OnClick(R.id.holder_limited_offer_click_view)
        public void onClickItem() {
            // A holder with no current position yields -1, and videos.get(-1) then throws.
            int pos = getAdapterPosition();
            for (int i = 0; i < videos.size(); i++) {
                // Clears every flagged video and then flags the tapped one, so after a tap exactly
                // one video is selected; failures from the row refreshes are ignored.
                if (videos.get(i).isSelect()) {
                    videos.get(i).setSelect(false);
                    try {
                        notifyItemChanged(i);
                    } catch (Exception ignored) {
                    }
                }
            }
            videos.get(pos).setSelect(true);
            try {
                notifyItemChanged(pos);
            } catch (Exception ignored) {
            }
            if (listener != null) {
                ItemList model = videos.get(pos);
                ((LimitedOfferFragment) listener).selectedVideo = model;
            }
        }
    }

}
