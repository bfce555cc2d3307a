/*
 * Shows warning strings in a RecyclerView, one holder_warning row per string. Each row's TextView
 * is filled through ButterKnife.
 */
package com.report.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanralix.reports.R;

import java.util.List;

public final class WarningAdapter extends RecyclerView.Adapter {

    public List<String> items;

    /**
     * The raw list is stored as List<String>, so a non-String element fails the cast in
     * onBindViewHolder and is swallowed by its catch.
     */
    public WarningAdapter(List items) {
        this.items = items;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new WarningHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_warning, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WarningHolder warningHolder = (WarningHolder) holder;

        try {
            // Indexes by the holder's adapter position; any exception here leaves the row showing
            // its previous text.
            String item = items.get(warningHolder.getAdapterPosition());
            warningHolder.txtTitle.setText(item);

        } catch (Exception ignored) {
        }
    }

    @Override
    public final int getItemCount() {
        // One row per stored string.
        return items.size();
    }

    public class WarningHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_warning)
        public TextView txtTitle;

        public WarningHolder(@NonNull View itemView) {
            super(itemView);

            // Fills txtTitle through the matching generated binding, so it is set before any bind
            // call reads it.
            ButterKnife.bind(this, itemView);

        }

    }
}
