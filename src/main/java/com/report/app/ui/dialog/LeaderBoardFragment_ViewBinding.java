/*
 * Binds LeaderBoardFragment's coin text, leaderboard list and progress overlay when
 * ButterKnife.bind builds this class by name, casting each view to its field type. It also wires
 * the toolbar back view to a BackClickListener that dismisses the dialog. findRequiredView throws
 * if an id is absent from the inflated layout, and the description string names the member in that
 * error.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LeaderBoardFragment_ViewBinding implements Unbinder {

    @UiThread
    public LeaderBoardFragment_ViewBinding(LeaderBoardFragment fragment, View view) {
        fragment.txtCoin = Utils.castView(Utils.findRequiredView(view, R.id.activity_main_txt_coin, "field 'txtCoin'"), R.id.activity_main_txt_coin, "field 'txtCoin'", TextView.class);
        fragment.rcyLeaderBoard = Utils.castView(Utils.findRequiredView(view, R.id.rcyLeaderBoard, "field 'rcyLeaderBoard'"), R.id.rcyLeaderBoard, "field 'rcyLeaderBoard'", RecyclerView.class);
        fragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        View backView = Utils.findRequiredView(view, R.id.activity_main_toolbar_win_coin_back, "method 'onClickBack'");
        backButton = backView;
        backView.setOnClickListener(new BackClickListener(fragment));
    }

    @Override
    public void unbind() {
    }

    public View backButton;
}
