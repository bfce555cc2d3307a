/*
 * Game center screen: creates a banner ad in code and pins it to the bottom of the constraint
 * layout, then fills a two-column grid with five game tiles. The ad view is created and loaded in
 * onCreateView and destroyed in onDestroyView, so each new view gets its own banner. On resume it
 * logs the screen name and calls startSpin with the play-and-earn title.
 */
package com.report.app.ui.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.mediation.ads.MaxAdView;
import com.report.app.adapter.HomeGameAdapter;
import com.report.app.controller.BaseFragment;
import com.report.app.controller.TimerMarker;
import com.report.app.model.GameModel;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.util.ArrayList;

public class GameHomeFragment extends BaseFragment implements TimerMarker {

    @BindView(R.id.homeGameRcy)
    public RecyclerView rcyHomeGame;
    @BindView(R.id.fragment_game_home_layout)
    public ConstraintLayout gameHomeLayout;

    public static final int DEFAULT_INDEX = 0;

    public MaxAdView adView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_home, container, false);
        ButterKnife.bind(this, view);

        // The banner is built in code instead of the layout, so it needs explicit size, id and
        // constraints below.
        adView = new MaxAdView(ProjectUtility.getAdsId("YOUR_AD_UNIT_ID"), activity);
        adView.setListener(new EmptyAdViewListener());

        int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
        ));

        adView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

        ConstraintSet constraintSet = new ConstraintSet();
        // ConstraintSet connections need a real view id, and a generated one avoids clashing with
        // the layout's ids.
        adView.setId(View.generateViewId());

        // Index 0 makes the banner the first child, so later siblings draw on top of it.
        gameHomeLayout.addView(adView, 0);
        // The set is cloned after the view is added, so it includes the banner before its
        // constraints are changed.
        constraintSet.clone(gameHomeLayout);
        int adViewId = adView.getId();

        // The banner has bottom, left and right constraints and no top one, so it sits along the
        // bottom edge at the banner height.
        constraintSet.connect(adViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        constraintSet.connect(adViewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        constraintSet.connect(adViewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        constraintSet.applyTo(gameHomeLayout);

        adView.loadAd();

        // The tiles appear in the order they are added: ticket, fortune, spin, match, scratch.
        ArrayList<GameModel> gameModels = new ArrayList<>();
        gameModels.add(new GameModel(GameModel.TYPE.TICKET, 2131231143, getString(R.string.txt_home_ticket_booth)));
        gameModels.add(new GameModel(GameModel.TYPE.FORTUNE, 2131231139, getString(R.string.txt_home_fortune)));
        gameModels.add(new GameModel(GameModel.TYPE.SPIN, 2131231142, getString(R.string.txt_home_spin)));
        gameModels.add(new GameModel(GameModel.TYPE.MATCH, 2131231140, getString(R.string.txt_home_match)));
        gameModels.add(new GameModel(GameModel.TYPE.SCRATCH, 2131231141, getString(R.string.txt_home_scratch)));

        HomeGameAdapter adapter = new HomeGameAdapter(gameModels, this);
        rcyHomeGame.setItemAnimator(null);
        // Two columns. FirstItemSpanLookup sets how many columns each tile spans.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        FirstItemSpanLookup firstItemSpanLookup = new FirstItemSpanLookup();
        layoutManager.setSpanSizeLookup(firstItemSpanLookup);
        rcyHomeGame.setLayoutManager(layoutManager);
        rcyHomeGame.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Frees the banner made in onCreateView, because the next view creation builds a new one.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(getContext(), "GameCenterPage");
        startSpin(getString(R.string.txt_play_earn), true, true, false, false, false, false);
    }
}
