/*
 * Shows a list of scenario cards, each with a reward text and image under a scratch overlay, and
 * reports when a card is fully scratched. Every row inflates the same layout and is bound from the
 * scenario at its position, with a fresh reveal listener attached on each bind. When that listener
 * fires, it marks the scenario revealed so later binds hide the overlay. It then hands the
 * scenario and the row's position to the callback.
 */
package com.report.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.bumptech.glide.Glide;
import com.report.app.controller.PagerMarker;
import com.report.app.model.ScenarioModel;
import com.lanralix.reports.R;

import java.util.List;

public final class ScratchAdapter extends RecyclerView.Adapter {

    /**
     * Receives callEarnWinning from each reveal listener.
     */
    public PagerMarker callback;
    public Context context;
    /**
     * Shared with the caller and read on every bind; it must be non-null because getItemCount
     * calls size on it.
     */
    public List<ScenarioModel> scenarios;

    public ScratchAdapter(Context context, List<ScenarioModel> scenarios, PagerMarker callback) {
        this.context = context;
        this.scenarios = scenarios;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.holder_scratch, parent, false);
        return new WinCoinHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WinCoinHolder winCoinHolder = (WinCoinHolder) holder;
        ScenarioModel model = scenarios.get(position);
        winCoinHolder.txtEarn.setText(model.getEarnTxt());
        // Glide ties the load to the adapter's context and replaces any earlier load into this
        // reused image view.
        Glide.with(context).load(model.getEarnImg()).into(winCoinHolder.imgEarn);

        // A recycled holder can carry an overlay hidden for an earlier row, so visibility is set
        // both ways on every bind.
        if (model.isRevealed()) {
            winCoinHolder.scratchView.setVisibility(View.GONE);
        } else {
            winCoinHolder.scratchView.setVisibility(View.VISIBLE);
        }

        // A new listener on each bind ties the recycled holder to the current scenario, replacing
        // the one set for the row it showed before.
        winCoinHolder.scratchView.setRevealListener(new ScratchCompleteListener(winCoinHolder, model));
    }

    @Override
    public int getItemCount() {
        return scenarios.size();
    }

    //region Holder
    public class WinCoinHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.holder_scratch_earn_img)
        public ImageView imgEarn;
        @BindView(R.id.holder_scratch_earn_txt)
        public TextView txtEarn;

        @BindView(R.id.holder_scratch_card)
        public CardView cardEarn;

        @BindView(R.id.scratch_view)
        public ScratchView scratchView;

        /**
         * ButterKnife fills the annotated fields here; they stay null until this call returns.
         */
        public WinCoinHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class ScratchCompleteListener implements ScratchView.IRevealListener {

        private ScenarioModel model;

        WinCoinHolder holder;

        public ScratchCompleteListener(
                WinCoinHolder winCoinHolder, ScenarioModel model) {
            this.holder = winCoinHolder;
            this.model = model;
        }

        @Override
        public void onRevealed(ScratchView scratchCard) {
            // Setting the flag first means any bind after this point hides the overlay for this
            // scenario.
            model.setRevealed(true);
            // The position is read when the reveal happens, not when the listener was made, so it
            // follows later moves of the row.
            callback.callEarnWinning(
                    model,
                    holder.getLayoutPosition());
        }

        @Override
        public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {

        }
    }
    //endregion
}
