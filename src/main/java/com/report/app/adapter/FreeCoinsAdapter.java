/*
 * Shows free-coin offers as RecyclerView rows and keeps those rows in step with the actions taken
 * on them. The adapter works directly on the list passed to its constructor, so addToList,
 * removeById and setItemChecking also change the caller's list; each then notifies the
 * RecyclerView of the affected positions. A row's icon and button text depend on its offer's type,
 * and a row whose offer is checking shows a Lottie animation in place of its button. Row taps go
 * to the listener, which must be a FreeCoinsFragment, and are ignored while that offer is
 * checking.
 */
package com.report.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.report.app.controller.ProgressMarker;
import com.report.app.model.FreeCoinsModel;
import com.report.app.ui.buycoin.FreeCoinsFragment;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FreeCoinsAdapter extends RecyclerView.Adapter {

  public boolean enabled = true;
  /** Set once the list is shown in its RecyclerView; rows added later (the ad row) wait for it. */
  public boolean listLoaded = false;
  public List<FreeCoinsModel> freeCoins;
  public ProgressMarker listener;
  public Context context;

  public FreeCoinsAdapter(Context context, List<FreeCoinsModel> freeCoins,
      ProgressMarker listener) {
    this.context = context;
    this.freeCoins = freeCoins;
    this.listener = listener;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_free_coins, parent, false);
    return new FreeCoinsHolder(view);
  }

  @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    listLoaded = true;
  }

  /** Appends rows (the ad row) to the shown list. */
  public void addToList(List<FreeCoinsModel> models) {
    // The insert notification starts at the old size, so adding two rows to a list of five reports
    // positions 5 and 6 as inserted.
    int start = freeCoins.size();
    freeCoins.addAll(models);
    notifyItemRangeInserted(start, models.size());
  }

  /**
   * Removes the offer with the given id, then stores the remaining type 1 and 4 offers with Hawk.
   * If several entries share the id, the last match is used.
   */
  public void removeById(Integer id) {
    // -1 means no match. The loop keeps scanning after a hit, so with ids [5, 7, 5] and id 5 the
    // scan ends at position 2. Objects.equals also lets a null id match an entry whose id is null,
    // without throwing.
    int position = -1;
    for (int i = 0; i < freeCoins.size(); ++i) {
      if (Objects.equals(freeCoins.get(i).getId(), id)) {
        position = i;
      }
    }
    // An offer this list does not show (claimed from another page's sheet) leaves it as it is.
    if (position < 0) {
      return;
    }
    if (freeCoins.size() > position) {
      freeCoins.remove(position);
      notifyItemRemoved(position);
    } else {
      freeCoins.clear();
      notifyDataSetChanged();
    }
    // Store the remaining offers of type 1 and 4
    ArrayList<FreeCoinsModel> freeCoinsTemp = new ArrayList<>();
    for (int i = 0; i < freeCoins.size(); ++i) {
      if (freeCoins.get(i).getType() == 1 || freeCoins.get(i).getType() == 4) {
        freeCoinsTemp.add(freeCoins.get(i));
      }
    }
    // Hawk.put replaces whatever was stored under this key, so when no type 1 or 4 offers remain,
    // an empty list is stored.
    Hawk.put("USER_NOT_DOWNLOAD_APP", freeCoinsTemp);
  }

  public void setItemChecking(FreeCoinsModel model, boolean isChecking) {
    // As in removeById, position ends at the last list entry with this id.
    int id = model.getId();
    int position = -1;
    for (int i = 0; i < freeCoins.size(); ++i) {
      if (freeCoins.get(i).getId() == id) {
        position = i;
      }
    }
    // When no row has this id, the passed model still gets the flag, but no row is refreshed.
    if (position < 0) {
      model.setChecking(isChecking);
      return;
    }
    if (freeCoins.size() > position) {
      freeCoins.get(position).setChecking(isChecking);
    } else {
      freeCoins.clear();
      notifyDataSetChanged();
    }
    // The flag is set on both the list entry and the passed model, which may be separate objects
    // with the same id. notifyItemChanged then rebinds the row, so onBindViewHolder swaps the
    // button and the animation.
    model.setChecking(isChecking);
    notifyItemChanged(position);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    FreeCoinsHolder freeCoinsHolder = (FreeCoinsHolder) holder;
    // The entry is read by the holder's layout position rather than by the position argument.
    // Entries that are null or have a null type are not bound at all.
    FreeCoinsModel freeCoinsEntity = freeCoins.get(freeCoinsHolder.getLayoutPosition());
    if (freeCoinsEntity != null && freeCoinsEntity.getType() != null) {
      // The image URL is loaded first. For types 2, 3, -1 and -2 a bundled icon is then loaded
      // into the same ImageView; Glide cancels the earlier request on that target, so the icon is
      // what shows.
      Glide.with(context)
          .load(freeCoinsEntity.getImageUrl())
          .placeholder(R.drawable.background_corner_primary)
          .error(R.drawable.background_corner_primary)
          .into(freeCoinsHolder.imgFreeCoins);
      if (freeCoinsEntity.getType() == 2) {
        Glide.with(context)
            .load(R.drawable.ic_share)
            .placeholder(R.drawable.background_corner_primary)
            .error(R.drawable.background_corner_primary)
            .into(freeCoinsHolder.imgFreeCoins);
      }
      if (freeCoinsEntity.getType() == 3) {
        Glide.with(context)
            .load(R.drawable.ic_codeshare)
            .placeholder(R.drawable.background_corner_primary)
            .error(R.drawable.background_corner_primary)
            .into(freeCoinsHolder.imgFreeCoins);
      }
      if (freeCoinsEntity.getType() == -1) {
        Glide.with(context)
            .load(R.drawable.ic_movie_solid)
            .placeholder(R.drawable.background_corner_primary)
            .error(R.drawable.background_corner_primary)
            .into(freeCoinsHolder.imgFreeCoins);
      }
      if (freeCoinsEntity.getType() == -2) {
        Glide.with(context)
            .load(R.drawable.ic_star_rate_green_24dp)
            .placeholder(R.drawable.background_corner_primary)
            .error(R.drawable.background_corner_primary)
            .into(freeCoinsHolder.imgFreeCoins);
      }
      freeCoinsHolder.txtTitle.setText(freeCoinsEntity.getTitle());
      freeCoinsHolder.txtDetail.setText(freeCoinsEntity.getDescription());
      // Each known type picks a button string filled in with the offer's reward, and types 3 and 4
      // share the claim text. Any other type leaves whatever text this recycled view already had.
      if (freeCoinsEntity.getType() != null) {
        if (freeCoinsEntity.getType() == 1) {
          freeCoinsHolder.txtBtnTitle.setText(
              context.getString(R.string.txt_download_app_coin, freeCoinsEntity.getReward()));
        } else if (freeCoinsEntity.getType() == 2) {
          freeCoinsHolder.txtBtnTitle.setText(
              context.getString(R.string.txt_share_app_coin, freeCoinsEntity.getReward()));
        } else if (freeCoinsEntity.getType() == 3) {
          freeCoinsHolder.txtBtnTitle.setText(
              context.getString(R.string.txt_claim_app_coin, freeCoinsEntity.getReward()));
        } else if (freeCoinsEntity.getType() == -1) {
          freeCoinsHolder.txtBtnTitle.setText(
              context.getString(R.string.txt_watch_ads_coin, freeCoinsEntity.getReward()));
        } else if (freeCoinsEntity.getType() == 4) {
          freeCoinsHolder.txtBtnTitle.setText(
              context.getString(R.string.txt_claim_app_coin, freeCoinsEntity.getReward()));
        } else if (freeCoinsEntity.getType() == -2) {
          freeCoinsHolder.txtBtnTitle.setText(
              context.getString(R.string.txt_rate_earn_dyn, freeCoinsEntity.getReward()));
        }
      }
      // Both visibilities are set in each branch, so a recycled view never keeps the state of the
      // offer it showed before: checking shows only the animation, otherwise only the button area.
      if (freeCoinsEntity.isChecking()) {
        freeCoinsHolder.lottieAnimationView.setVisibility(View.VISIBLE);
        freeCoinsHolder.btnView.setVisibility(View.GONE);
      } else {
        freeCoinsHolder.lottieAnimationView.setVisibility(View.GONE);
        freeCoinsHolder.btnView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override public int getItemCount() {
    // A null list counts as an empty list.
    return freeCoins != null ? freeCoins.size() : 0;
  }

  public class FreeCoinsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.holder_free_coins_img) public ImageView imgFreeCoins;
    @BindView(R.id.holder_free_coins_title) public TextView txtTitle;
    @BindView(R.id.holder_free_coins_detail) public TextView txtDetail;
    @BindView(R.id.holder_free_coins_btn_title) public TextView txtBtnTitle;
    @BindView(R.id.holder_free_coins_check_lottie) public LottieAnimationView lottieAnimationView;
    @BindView(R.id.holder_free_coins_btn_view) public LinearLayout btnView;

    public FreeCoinsHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * The bounds check skips NO_POSITION (-1) and any position past a list that has shrunk. A tap
     * on an offer that is checking does nothing, so handleCoinAction is not called again during
     * that check.
     */
    @OnClick(R.id.holder_free_coins) public void onClickItem() {
      if (getLayoutPosition() >= 0 && getLayoutPosition() < freeCoins.size()) {
        FreeCoinsModel model = freeCoins.get(getLayoutPosition());
        if (!model.isChecking()) {
          ((FreeCoinsFragment) listener).handleCoinAction(model);
        }
      }
    }
  }
}
