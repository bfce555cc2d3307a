/*
 * Shows a full-screen leaderboard dialog. Once the view is created, it logs an open event, shows
 * the progress overlay and posts the stored username to the leaderboard endpoint. The asynchronous
 * reply goes to a LeaderBoardCallback that holds this fragment, and dismissContent hides the
 * overlay again. createLeaderBoardModel turns one server row into a row model: it uses counter as
 * the rank when counter is below 3, and otherwise uses the server rank and marks the row as the
 * device user.
 */
package com.report.app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.report.app.controller.BaseDialogFragment;
import com.report.app.model.LeaderBoardModel;
import com.report.app.model.server.ServerLeaderBoardDataModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.PrettyUtility;
import com.lanralix.reports.R;

public class LeaderBoardFragment extends BaseDialogFragment {

    @SuppressWarnings("unchecked")
    @BindView(R.id.rcyLeaderBoard)
    public RecyclerView rcyLeaderBoard;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @SuppressWarnings("unchecked")
    @BindView(R.id.activity_main_txt_coin)
    public TextView txtCoin;
    /**
     * Read once in onCreateView, so it must be assigned before the view is created. A later change
     * does not update txtCoin.
     */
    public String coins;

    public LeaderBoardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leader_board, container, false);
        ButterKnife.bind(this, view);
        txtCoin.setText(String.valueOf(coins));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(activity, "LeaderBoardPage");
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenNoStatusBarDialog;
    }

    @OnClick
    public void onClickBack() {
        this.dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FirebaseUtility.shared.addEvent(activity, "open_leader_board_page");

        //Progress bar is started
        progressBar.setVisibility(View.VISIBLE);

        // The request body carries the logged-in username from Hawk, or an empty string if none is
        // stored. enqueue returns at once, and the callback runs when the reply arrives.
        ServerRetrofitClient.getRetrofit().create(UserService.class).getLeaderBoard(new ServerLeaderBoardDataModel(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""))).enqueue(new LeaderBoardCallback(this));

    }

    @Override
    public void show(FragmentManager fragmentManager, String string) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, string);
            fragmentTransaction.commit();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void dismissContent() {
        // Hides the overlay made visible in onViewCreated.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * When counter is 0 to 2, the rank is counter itself. From 3 on, the server rank is used and
     * the row is flagged as the device user, e.g. counter 3 with server rank 57 gives rank 57.
     * txtRank always comes from the server rank, e.g. "57.".
     */
    public LeaderBoardModel createLeaderBoardModel(ServerLeaderBoardDataModel serverLeaderBoardDataModel, int counter) {
        LeaderBoardModel leaderBoardModel = new LeaderBoardModel();
        if (counter < 3) {
            leaderBoardModel.setRank(counter);
        } else {
            leaderBoardModel.setRank(serverLeaderBoardDataModel.getRank());
            leaderBoardModel.setDeviceUser(true);
        }
        leaderBoardModel.setTxtRank(serverLeaderBoardDataModel.getRank() + ".");
        leaderBoardModel.setType(LeaderBoardModel.LeaderBoardType.LEADER);
        leaderBoardModel.setTxtUserCount(getString(R.string.txt_users, serverLeaderBoardDataModel.getInviteeCount()));
        if (serverLeaderBoardDataModel.getReward() != null) {
            // Any comma in the formatted reward becomes a dot. A null reward is formatted as 0
            // without that replacement.
            leaderBoardModel.setTxtTotalUserCoinCount(PrettyUtility.prettyCount(serverLeaderBoardDataModel.getReward()).replaceAll(",", "."));
        } else {
            leaderBoardModel.setTxtTotalUserCoinCount(PrettyUtility.prettyCount(0));
        }
        leaderBoardModel.setTxtUsername(serverLeaderBoardDataModel.getUserUniqueId());
        return leaderBoardModel;
    }
}
