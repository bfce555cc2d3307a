/*
 * Lists the home screen's games as rows with a name and an icon, and opens the matching game when
 * a row is tapped. onBindViewHolder reads each row's text and drawable id from its GameModel. The
 * holder's click handler switches on the model's type and shows one of five dialog fragments
 * through the parent fragment manager of the listener, which must be a GameHomeFragment.
 */
package com.report.app.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.report.app.controller.TimerMarker;
import com.report.app.model.GameModel;
import com.report.app.ui.game.BuyTicketDialogFragment;
import com.report.app.ui.game.GameHomeFragment;
import com.report.app.ui.game.ScratchDialogFragment;
import com.report.app.ui.game.SlotDialogFragment;
import com.report.app.ui.game.SpinWheelDialogFragment;
import com.report.app.ui.game.WinCoinFragment;
import com.lanralix.reports.R;

import java.util.List;

public final class HomeGameAdapter extends RecyclerView.Adapter {

  public List<GameModel> games;
  public TimerMarker listener;

  /**
   * The raw List is assigned to a List<GameModel> field without a check, so every element must be
   * a GameModel or binding fails with a ClassCastException.
   */
  public HomeGameAdapter(List games, TimerMarker listener) {
    this.games = games;
    this.listener = listener;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    GameHolder holder = (GameHolder) viewHolder;
    GameModel gameModel = games.get(holder.getLayoutPosition());
    holder.txtHomeGame.setText(gameModel.getGameName());
    // getGameImage is used as a drawable resource id.
    holder.imgHomeGame.setImageResource(gameModel.getGameImage());
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view =
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_game, viewGroup, false);
    return new GameHolder(view);
  }

  @Override public int getItemCount() {
    return games != null ? games.size() : 0;
  }

  public class GameHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home_game_txt) public TextView txtHomeGame;
    @BindView(R.id.home_game_img) public ImageView imgHomeGame;

    public GameHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.click_view) public void onClickView() {
      // type must not be null, because a switch on a null enum throws a NullPointerException.
      GameModel gameModel = games.get(getLayoutPosition());
      GameModel.TYPE type = gameModel.getType();
      // This cast fails unless the listener passed to the constructor is a GameHomeFragment.
      Fragment fragment = (GameHomeFragment) listener;
      // Open the dialog of the chosen game
      switch (type) {
        // Each case shows its dialog with an empty Bundle of arguments and an empty tag, on the
        // same fragment manager that holds the games fragment rather than on one nested inside it.
        case TICKET: {
          Bundle bundle = new Bundle();
          BuyTicketDialogFragment dialog = new BuyTicketDialogFragment();
          dialog.setArguments(bundle);
          dialog.show(fragment.getParentFragmentManager(), "");
          break;
        }
        case FORTUNE: {
          Bundle bundle = new Bundle();
          SpinWheelDialogFragment dialog = new SpinWheelDialogFragment();
          dialog.setArguments(bundle);
          dialog.show(fragment.getParentFragmentManager(), "");
          break;
        }
        case SPIN: {
          Bundle bundle = new Bundle();
          WinCoinFragment dialog = new WinCoinFragment();
          dialog.setArguments(bundle);
          dialog.show(fragment.getParentFragmentManager(), "");
          break;
        }
        case MATCH: {
          Bundle bundle = new Bundle();
          SlotDialogFragment dialog = new SlotDialogFragment();
          dialog.setArguments(bundle);
          dialog.show(fragment.getParentFragmentManager(), "");
          break;
        }
        case SCRATCH: {
          Bundle bundle = new Bundle();
          ScratchDialogFragment dialog = new ScratchDialogFragment();
          dialog.setArguments(bundle);
          dialog.show(fragment.getParentFragmentManager(), "");
          break;
        }
        // Types without a case of their own are ignored.
        default:
          break;
      }
    }
  }
}
