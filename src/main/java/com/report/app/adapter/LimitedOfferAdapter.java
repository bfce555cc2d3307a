/*
 * Builds a limited-offer screen as one RecyclerView whose rows are a title, an information text, a
 * vertical list of purchase packs and a horizontal list of videos. getItemViewType passes the
 * model's type code through, and onCreateViewHolder inflates the layout for that code.
 * onBindViewHolder casts to the matching holder and calls its setData. The pack and video rows
 * each host a nested RecyclerView whose adapter and layout manager are rebuilt on every bind from
 * the model's list and callback.
 */
package com.report.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.report.app.model.LimitedOfferRcyModel;
import com.lanralix.reports.R;

import java.util.List;

public final class LimitedOfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the same list the caller passed in; getItemCount treats null as empty.
     */
    public List<LimitedOfferRcyModel> items;
    /**
     * Passed on to the nested pack and video adapters and to their layout managers.
     */
    public Context context;

    public LimitedOfferAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    // View types: 10001 = IAP packs, 10002 = information text, 10003 = video list, 10004 = title
    @Override
    public final int getItemViewType(int position) {
        // Codes 10001 to 10003 are returned unchanged. Any other value, whatever it is, makes the
        // row a title row.
        switch (items.get(position).getType()) {
            case 10001:
                return 10001;
            case 10002:
                return 10002;
            case 10003:
                return 10003;
        }

        return 10004;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Unknown codes fall back to the title layout, matching the fallback in getItemViewType.
        switch (i) {
            case 10001:
                final View viewIAP = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_limited_offer_iap, viewGroup, false);
                return new LimitedOfferIAPHolder(viewIAP);
            case 10002:
                final View viewInformationText = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_limited_offer_information, viewGroup, false);
                return new LimitedOfferInformationHolder(viewInformationText);
            case 10003:
                final View viewVideo = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_limited_offer_video_adapter, viewGroup, false);
                return new LimitedOfferVideoAdapterHolder(viewVideo);
            case 10004:
            default:
                final View viewTitle = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_limited_offer_title, viewGroup, false);
                return new LimitedOfferTitleHolder(viewTitle);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The type is recomputed from the position, so each cast below matches the holder built
        // for that code.
        switch (getItemViewType(i)) {
            case 10001:
                final LimitedOfferIAPHolder iapHolder = (LimitedOfferIAPHolder) viewHolder;
                final LimitedOfferRcyModel limitedOfferRcyModel = this.items.get(i);
                iapHolder.setData(limitedOfferRcyModel);

                break;
            case 10002:
                final LimitedOfferInformationHolder informationHolder = (LimitedOfferInformationHolder) viewHolder;
                final LimitedOfferRcyModel infoRcyModel = this.items.get(i);
                informationHolder.setData(infoRcyModel);

                break;
            case 10003:
                final LimitedOfferVideoAdapterHolder videoAdapterHolder = (LimitedOfferVideoAdapterHolder) viewHolder;
                final LimitedOfferRcyModel videoRcyModel = this.items.get(i);
                videoAdapterHolder.setData(videoRcyModel);

                break;
            case 10004:
                final LimitedOfferTitleHolder titleHolder = (LimitedOfferTitleHolder) viewHolder;
                final LimitedOfferRcyModel model = this.items.get(i);
                titleHolder.setData(model);

                break;
        }
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows.
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    public class LimitedOfferIAPHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rcyLimitedOfferIAP)
        public RecyclerView rcyLimitedOfferIAP;

        public LimitedOfferIAPHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setData(final LimitedOfferRcyModel limitedOfferRcyModel) {
            // A new pack adapter is built only when the IAP model exists and holds at least one
            // pack; otherwise this bind leaves the nested list untouched. The model's callback is
            // passed to the pack adapter.
            if (limitedOfferRcyModel.getLimitedOfferIAPModel() != null) {
                if (limitedOfferRcyModel.getLimitedOfferIAPModel().getLimitedOfferList().size() > 0) {
                    final LimitedOfferPacksAdapter adapterPacks = new LimitedOfferPacksAdapter(context, limitedOfferRcyModel.getLimitedOfferIAPModel().getLimitedOfferList(), limitedOfferRcyModel.getLimitedOfferIAPModel().getLimitedOfferPacksCallback());
                    final LinearLayoutManager layoutManagerPacks = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

                    // A null item animator turns off change animations in the nested list. Because
                    // each bind replaces both the layout manager and the adapter, the nested list
                    // starts again from the new model's data.
                    this.rcyLimitedOfferIAP.setItemAnimator(null);
                    this.rcyLimitedOfferIAP.setLayoutManager(layoutManagerPacks);
                    this.rcyLimitedOfferIAP.setAdapter(adapterPacks);
                }
            }
        }
    }

    public class LimitedOfferVideoAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rcyLimitedOfferVideo)
        public RecyclerView rcyLimitedOfferVideo;

        public LimitedOfferVideoAdapterHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setData(final LimitedOfferRcyModel videoRcyModel) {
            // Unlike the pack row, there is no size check here, so an empty video list still gets
            // an adapter.
            if (videoRcyModel.getLimitedOfferVideoAdapterModel() != null) {
                final LimitedOfferVideoAdapter videoAdapter = new LimitedOfferVideoAdapter(context, videoRcyModel.getLimitedOfferVideoAdapterModel().getVideoList(), videoRcyModel.getLimitedOfferVideoAdapterModel().getLimitedOfferVideoCallback());
                // Horizontal with reverseLayout false, so the videos scroll sideways starting from
                // the start edge.
                final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

                this.rcyLimitedOfferVideo.setItemAnimator(null);
                this.rcyLimitedOfferVideo.setLayoutManager(layoutManager);
                this.rcyLimitedOfferVideo.setAdapter(videoAdapter);
            }
        }
    }

    public class LimitedOfferInformationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_limited_offer_information_txt)
        public TextView txtTitle;

        public LimitedOfferInformationHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setData(final LimitedOfferRcyModel infoRcyModel) {
            // The text comes from the title model. When that model is null, the TextView keeps
            // whatever an earlier bind set.
            if (infoRcyModel.getLimitedOfferTitleModel() != null) {
                this.txtTitle.setText(infoRcyModel.getLimitedOfferTitleModel().getTxt());
            }
        }
    }

    public class LimitedOfferTitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_limited_offer_title_img)
        public ImageView imgOffer;
        @BindView(R.id.holder_limited_offer_title_txt)
        public TextView txtTitle;

        public LimitedOfferTitleHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setData(final LimitedOfferRcyModel model) {
            if (model.getLimitedOfferTitleModel() != null) {
                // GONE rather than INVISIBLE takes the image out of the layout, so it uses no
                // space.
                if (model.getLimitedOfferTitleModel().isImgEnabled()) {
                    this.imgOffer.setVisibility(View.VISIBLE);
                } else {
                    this.imgOffer.setVisibility(View.GONE);
                }

                // When the title model is null, both the image visibility and the text stay as
                // they were last bound.
                this.txtTitle.setText(model.getLimitedOfferTitleModel().getTxt());
            }
        }
    }
}
