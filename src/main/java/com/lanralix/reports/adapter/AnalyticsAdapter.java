/*
 * Shows a list of AnalyticsModel entries as rows of an icon, a title and a detail text.
 * onCreateViewHolder inflates holder_analytics and wraps it in an AnalyticsHolder, whose fields
 * Butterknife fills. onBindViewHolder then copies one model's logo, title and detail into those
 * fields. Rows have no click handling.
 */
package com.lanralix.reports.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import compat.ColorResolver;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.datepicker.f_2;
import com.lanralix.reports.R;
import com.lanralix.reports.model.AnalyticsModel;

import java.util.List;

public class AnalyticsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AnalyticsModel> items;

    public AnalyticsAdapter(Context context, List<AnalyticsModel> items) {
        this.context = context;
        this.items = items;
    }

    public class AnalyticsHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.holder_analytics_img) public ImageView imgIcon;
        @BindView(R.id.holder_analytics_txt_title) public TextView txtTitle;
        @BindView(R.id.holder_analytics_txt_detail) public TextView txtDetail;

        public AnalyticsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) holder;
        // The item index comes from the holder's adapter position, not from the position argument.
        AnalyticsModel model = items.get(analyticsHolder.getAdapterPosition());

        // The logo goes through ColorResolver's drawable lookup with the adapter's context, the
        // same call BuyCoinAdapter uses for a drawable resource.
        analyticsHolder.imgIcon.setImageDrawable(ColorResolver.DrawableResolver.resolveDrawable(context, model.getLogo()));
        analyticsHolder.txtTitle.setText(model.getTitle());
        analyticsHolder.txtDetail.setText(model.getDetail());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = f_2.a(parent, R.layout.holder_analytics, parent, false);
        return new AnalyticsHolder(view);
    }
}
