/*
 * Renders each string in messages as one text row. The holder finds its text view when it is
 * created, and binding only sets the text.
 */
package com.lanralix.reports.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.datepicker.f_2;
import com.lanralix.reports.R;

import java.util.List;

/**
 * Shows warning messages in a list whose reported size is the number of messages held, or zero
 * when there are none.
 */
public class WarningAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, so changes to the same list appear after the next notify call.
     */
    public List<String> messages;
    public WarningAdapter(Context context, List<String> messages, FragmentManager fm) {
        this.messages = messages;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WarningHolder warningHolder = (WarningHolder) holder;

        // Any exception here is swallowed, such as get(-1) when the holder has no adapter
        // position, and the row keeps the text it had before.
        try {

            String lastItem = messages.get(warningHolder.getAdapterPosition());
            warningHolder.txtTitle.setText(lastItem);

        } catch ( Exception ignore ) {}

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = f_2.a(parent, R.layout.holder_warning, parent, false);
        return new WarningHolder(view);
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }


    public class WarningHolder extends RecyclerView.ViewHolder {

        @BindView public TextView txtTitle;

        public WarningHolder(View itemView) {
            super(itemView);

            /*
            * Binding Views for xml
            * */
            ButterKnife.bind(this, itemView);

        }

    }

}
