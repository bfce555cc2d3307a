/*
 * Displays a list of AnalyticsModel entries in a RecyclerView, each row an icon with title and
 * detail text. Rows are inflated from holder_analytics and their views bound into an
 * AnalyticsHolder. Each bind copies the model at the holder's adapter position into those views.
 * Rows have no click handling.
 */
package com.report.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.report.app.model.AnalyticsModel;
import com.lanralix.reports.R;

import java.util.List;

public final class AnalyticsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AnalyticsModel> models;

    public AnalyticsAdapter(Context context, List<AnalyticsModel> models) {
        this.context = context;
        this.models = models;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_analytics, parent, false);
        return new AnalyticsAdapter.AnalyticsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) holder;

        AnalyticsModel model = models.get(analyticsHolder.getAdapterPosition());

        // getLogo is used as a drawable resource id resolved against the adapter's context, so it
        // must name a drawable in this app's resources.
        analyticsHolder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, model.getLogo()));
        analyticsHolder.txtTitle.setText(model.getTitle());
        analyticsHolder.txtDetail.setText(model.getDetail());
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of zero rather than an exception.
        return models != null ? models.size() : 0;
    }

    public class AnalyticsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_analytics_img)
        public ImageView imgIcon;
        @BindView(R.id.holder_analytics_txt_title)
        public TextView txtTitle;
        @BindView(R.id.holder_analytics_txt_detail)
        public TextView txtDetail;

        public AnalyticsHolder(@NonNull View itemView) {
            // ButterKnife.bind fills the three fields from itemView before onBindViewHolder writes
            // to them.
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
