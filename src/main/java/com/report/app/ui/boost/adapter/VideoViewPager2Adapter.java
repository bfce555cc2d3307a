/*
 * Shows ItemList videos as thumbnail rows: each row loads its cover with Glide and shows a compact
 * like or play count with a matching icon, chosen by displayMode. A colored border marks the
 * selected entry. Selection is stored as a flag on the items themselves. selectItem flips those
 * flags and notifies the changed rows, and the resulting rebind redraws each border from the flag.
 */
package com.report.app.ui.boost.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.utility.PrettyUtility;
import com.lanralix.reports.R;

import java.util.List;
import android.view.LayoutInflater;
import com.bumptech.glide.Glide;

public final class VideoViewPager2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public int displayMode;
    public List<ItemList> items;

    public VideoViewPager2Adapter(Context context, List<ItemList> items, int displayMode) {
        this.context = context;
        this.items = items;
        this.displayMode = displayMode;
    }

    /**
     * Marks the entry at position as selected and clears every other selected entry, notifying
     * each row it touches. For example, with entry 1 selected, selectItem(3) clears and notifies
     * 1, then sets and notifies 3. A position outside the list only clears the others. A null or
     * empty list does nothing, and any exception is swallowed.
     */
    public void selectItem(int position) {
        try {
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (i == position) {
                        items.get(i).setSelect(true);
                        notifyItemChanged(i);
                    } else {
                        if (items.get(i).isSelect()) {
                            items.get(i).setSelect(false);
                            notifyItemChanged(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VideoViewPager2Holder vh = (VideoViewPager2Holder) holder;
        // Reads by layout position, not the argument; a null entry leaves the row's views
        // unchanged.
        ItemList item = items.get(vh.getLayoutPosition());
        if (item != null) {

            if (item.getVideo() != null) {
                if (item.getVideo().getCover() != null) {
                    // The placeholder shows while the cover loads and again if loading fails.
                    Glide.with(context).load(item.getVideo().getCover()).placeholder(R.drawable.video_placeholder).error(R.drawable.video_placeholder).into(vh.imgVideo);
                }
            }

            if (item.getStats() != null) {
                if (item.getStats().getDiggCount() != null) {
                    // Mode 1 shows the digg count with a heart icon, and any other mode the play
                    // count with a view icon. Both apply only when the digg count is non-null.
                    if (displayMode == 1) {
                        vh.txtVideo.setText(PrettyUtility.prettyCount(item.getStats().getDiggCount()));
                        Glide.with(context).load(R.drawable.ic_fill_heart).into(vh.imgContent);
                    } else {
                        vh.txtVideo.setText(PrettyUtility.prettyCount(item.getStats().getPlayCount()));
                        Glide.with(context).load(R.drawable.ic_view).into(vh.imgContent);
                    }
                }
            }
            /*
             * Create border
             * */
            if (item.isSelect()) {
                // Both branches set a stroke, so a recycled card never keeps the previous row's
                // border; transparent hides it.
                vh.strokeCard.setStrokeColor(context.getResources().getColor(R.color.video_border_color));
            } else {
                vh.strokeCard.setStrokeColor(context.getResources().getColor(android.R.color.transparent));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_video, parent, false);
        return new VideoViewPager2Holder(itemView);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class VideoViewPager2Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.holder_video_img)
        public ImageView imgVideo;
        @BindView(R.id.holder_video_txt)
        public TextView txtVideo;
        @BindView(R.id.imageView)
        public ImageView imgContent;
        @BindView(R.id.holder_video_img_card)
        public MaterialCardView strokeCard;

        public VideoViewPager2Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
