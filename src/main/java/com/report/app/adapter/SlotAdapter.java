/*
 * Shows a row of reward images for the given scenarios, using one inflated slot layout per row,
 * with each image loaded from its scenario through Glide. Unlike the scratch adapter, it has no
 * callback and no reveal state.
 */
package com.report.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.report.app.model.ScenarioModel;
import com.lanralix.reports.R;

import java.util.List;

public final class SlotAdapter extends RecyclerView.Adapter {

  public Context context;
  /**
   * Read on every bind; it must be non-null, since getItemCount calls size on it.
   */
  public List<ScenarioModel> scenarios;

  public SlotAdapter(Context context, List<ScenarioModel> scenarios) {
    this.context = context;
    this.scenarios = scenarios;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // The slot layout must contain the scratch-earn image id, since the holder binds that id.
    View v = inflater.inflate(R.layout.holder_slot, parent, false);
    return new WinCoinHolder(v);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    WinCoinHolder winCoinHolder = (WinCoinHolder) holder;
    ScenarioModel model = scenarios.get(position);
    // Glide ties the load to the adapter's context and replaces any earlier load into this reused
    // image view.
    Glide.with(context).load(model.getEarnImg()).into(winCoinHolder.imgEarn);
  }

  @Override
  public int getItemCount() {
    return scenarios.size();
  }

  //region Holder
  public class WinCoinHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.holder_scratch_earn_img)
    public ImageView imgEarn;

    public WinCoinHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
  //endregion
}
