/*
 * Runs a full-screen scratch-card game dialog. A play tap or a confirm goes through playScratch,
 * which swaps the play card for the card grid, shows the progress overlay, and either asks the
 * server for a game index or spends a stored free ticket by calling loadScenarios directly. Each
 * scratch reports to callEarnWinning, and the third scratch of a selected card ends the round,
 * pays the prize and opens the winner dialog. EventBus events, subscribed from onViewCreated until
 * onDestroy, refresh the coin and ticket labels, fill the buy-coin pager and toggle the progress
 * overlay. The flags isPlaying and cardFlipped are shared by these paths and decide whether
 * closing asks first, whether play starts a round and whether scratches count.
 */
package com.report.app.ui.game;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.BuyCoinPagerAdapter;
import com.report.app.adapter.ScratchAdapter;
import com.report.app.controller.BaseDialogFragment;
import com.report.app.controller.ClickableWrapContentiewPager;
import com.report.app.controller.ConfirmDialogListener;
import com.report.app.controller.DialogButtonListener;
import com.report.app.controller.PagerMarker;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.IAPMessage;
import com.report.app.model.ScenarioModel;
import com.report.app.model.UserCoinModel;
import com.report.app.model.UserTicketModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.model.eventbus.TicketListEventModel;
import com.report.app.ui.dialog.GameWinnerDialog;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.GameAlgorithmUtility;
import com.report.app.utility.PreferencesUtility;
import com.report.app.utility.ProjectUtility;
import com.report.app.utility.TicketUtility;
import com.lanralix.reports.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScratchDialogFragment extends BaseDialogFragment implements PagerMarker, ConfirmDialogListener {

    public static final int INITIAL_VALUE = 0;

    @BindView(R.id.dialog_fragment_coin_layout_txt)
    public TextView txtCoin;

    @BindView(R.id.viewPagerScratchDialog)
    public ClickableWrapContentiewPager viewPagerScratchDialog;

    @BindView(R.id.materialCardView)
    public MaterialCardView playCardView;

    @BindView(R.id.playRcyView)
    public CardView playRcyView;

    @BindView(R.id.rcyScratch)
    public RecyclerView rcyScratch;

    @BindView(R.id.progressBar)
    public LinearLayout progressBar;

    @BindView(R.id.txt_ticket)
    public TextView txtTicket;


    /**
     * Cards of the current round from loadScenarios; replaced on each new round.
     */
    public List<ScenarioModel> scenarios;
    /**
     * Null until the first TicketListEventModel carrying a non-empty list arrives, and fixed after
     * that.
     */
    public List<BuyCoinModel> buyCoinList;
    public ScratchAdapter adapter;
    public int coinCount = 0;
    public int selectedPosition;
    /**
     * True while the grid side is shown instead of the play card, so a second play does not repeat
     * the flip animation.
     */
    public boolean cardFlipped = false;
    /**
     * True from the start of a round until the third winning scratch. While set, play taps are
     * ignored and closing asks for confirmation.
     */
    public boolean isPlaying = false;
    /**
     * Counts scratches of selected cards in the current round and goes back to 0 when it reaches
     * 3.
     */
    public int scratchIndex = 0;

    /**
     * Fades to transparent over 500 ms. The visibility changes only when the animation ends,
     * through the listener.
     */
    public final void fadeOut(View cardView) {
        cardView.animate().alpha(0.0f).setDuration(500).setListener(new FadeOutListener(cardView));
    }

    public final void fadeIn(View recyclerView) {
        recyclerView.animate().alpha(1.0f).setDuration(500).setListener(new FadeInListener(recyclerView));
    }

    /**
     * Runs on the main thread. It returns early unless the fragment is attached and its dialog is
     * showing, so late events never touch unbound views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void coinUpdate(UserCoinModel userCoinModel) {
        if (!isAdded() || getActivity() == null || getContext() == null || isDetached() || getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        // Only a positive balance is shown, so an event with 0 coins leaves the previous label in
        // place.
        if (userCoinModel.getCoin() > 0) txtCoin.setText(String.valueOf(userCoinModel.getCoin()));
    }

    @Override
    public void onClickCancel() {
        // Resets the flip state so the next playScratch fades the play card out again.
        cardFlipped = false;
        playRcyView.clearAnimation();
        playCardView.clearAnimation();
        fadeOut(playRcyView);
        fadeIn(playCardView);
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @OnClick
    public void onClickClose() {
        // Outside a round this closes at once. During a round only the alert's cancel button
        // dismisses, while its OK button and its own dismissal leave the game running.
        if (!isPlaying) this.dismiss();
        else
            AlertDialogUtility.showCallback(activity, getString(R.string.txt_scratch_exit_title), getString(R.string.txt_scratch_exit_message), getString(R.string.txt_go_on_playing), getString(R.string.txt_give_up), new DialogButtonListener() {
                @Override
                public void onClickOkButton() {
                }

                @Override
                public void onClickCancelButton() {
                    dismiss();
                }

                @Override
                public void onDisMiss() {
                }
            });
    }

    @OnClick
    public void onClickPlay() {
        playScratch(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light);
    }

    // Back press behaves like the close button
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                ScratchDialogFragment.this.onClickClose();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_scratch_dialog, container, false);
        // Views must be bound before the labels below are set and before onViewCreated registers
        // for events.
        ButterKnife.bind(this, rootView);
        // getCoinCount comes from the base class. Its value is cached in coinCount and shown at
        // once, and coinUpdate later replaces the label only.
        coinCount = getCoinCount();
        txtTicket.setText(String.valueOf(PreferencesUtility.getTicketCount(activity)));
        txtCoin.setText(String.valueOf(coinCount));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated, so no events arrive once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Load purchase data
     *
     * @param event TicketListEventModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadPurchaseData(TicketListEventModel event) {
        // Installs the pager only once. Later events are ignored while a non-empty list is held,
        // but an empty or null list leaves room for a later event to fill it.
        if (buyCoinList == null || buyCoinList.size() <= 0) {
            buyCoinList = event.getBuyCoinModelList();
            if (buyCoinList != null && buyCoinList.size() > 0) {
                BuyCoinPagerAdapter pagerAdapter = new BuyCoinPagerAdapter(getChildFragmentManager(), buyCoinList);
                viewPagerScratchDialog.setClipChildren(false);
                // A negative page margin, together with setClipChildren(false), lets neighbouring
                // pages overlap into and show beside the current one.
                viewPagerScratchDialog.setPageMargin(ProjectUtility.dpToPx(activity, -55));
                // Keeps up to 5 pages on each side alive, so swiping does not rebuild the
                // fragments.
                viewPagerScratchDialog.setOffscreenPageLimit(5);
                if (buyCoinList != null && buyCoinList.size() > 0) {
                    viewPagerScratchDialog.setAdapter(pagerAdapter);
                    viewPagerScratchDialog.addOnPageChangeListener(new ScratchPageChangeListener(this));
                    viewPagerScratchDialog.setOnViewPagerClickListener(new ScratchBuyClickListener(this));
                }
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(getContext(), "ScratchPage");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here rather than in onCreate so that subscribers only run once the views are
        // bound.
        EventBus.getDefault().register(this);
        reloadScreen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendIAPMessage(IAPMessage message) {
        if (!isAdded() || getActivity() == null || getContext() == null || isDetached() || getDialog() == null || !getDialog().isShowing())
            return;
        if (message != null) {
            String messageString = message.getMessage();
            // Only "showProgress" shows the overlay. Every other message, including unknown ones,
            // hides it.
            if (messageString.equals("showProgress")) {
                showProgress();
            } else if (messageString.equals("hideProgress")) {
                dismissContent();
            } else if (messageString.equals("cancel")) {
                dismissContent();

            } else if (messageString.equals("success_purchase")) {
                dismissContent();
            } else {
                dismissContent();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ticketUpdate(UserTicketModel userTicketModel) {
        if (!isAdded() || getActivity() == null || getContext() == null || isDetached() || getDialog() == null || !getDialog().isShowing())
            return;
        // Unlike coinUpdate, this accepts 0, so an empty ticket count is shown.
        if (userTicketModel.getCoin() >= 0) txtTicket.setText(String.valueOf(userTicketModel.getCoin()));
    }

    public final void loadScenarios(int rate) {
        // The rate argument comes from the caller: the free-ticket path passes 8.
        scenarios = GameAlgorithmUtility.getScenarioList(activity, rate, 9, 3);
        adapter = new ScratchAdapter(activity, scenarios, ScratchDialogFragment.this);
        rcyScratch.setItemAnimator(null);
        rcyScratch.setHasFixedSize(true);
        // Three columns. Layout is then frozen with suppressLayout, so the grid neither scrolls
        // nor re-lays out while being scratched.
        rcyScratch.setLayoutManager(new GridLayoutManager(activity, 3));
        rcyScratch.setAdapter(adapter);
        rcyScratch.suppressLayout(true);
        rcyScratch.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Taking every ACTION_MOVE away from the children, with an empty onTouchEvent,
                // swallows drags at the grid level, so only taps and downs reach the cards.
                return (e.getAction() == MotionEvent.ACTION_MOVE);
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Undoes the INVISIBLE set in playScratch and hides the overlay once the cards are ready.
        rcyScratch.setVisibility(View.VISIBLE);
        dismissContent();
    }

    @Override
    public void onConfirm() {
        // Confirm passes true, so a refused start (not signed in) flips the grid back to the play
        // card, while a plain play tap leaves the view as it is.
        playScratch(true);
    }

    public final void playScratch(boolean comingFromPlay) {
        // Example: a tap during a round does nothing, and a confirm while signed out calls
        // onClickCancel. Any other case starts a round.
        if (isPlaying || !isSignedIn()) {
            if (!isPlaying && comingFromPlay) {
                onClickCancel();
            }
        } else {

            if (!cardFlipped) {
                cardFlipped = true;
                fadeOut(playCardView);
                fadeIn(playRcyView);
            }
            isPlaying = true;
            // Hidden until loadScenarios fills it, so the previous round's cards are not shown
            // under the progress overlay.
            rcyScratch.setVisibility(View.INVISIBLE);

            showProgress();
            FirebaseUtility.shared.addEvent(activity, "play_scratch");
            // Check ticket
            if (!Hawk.get("FREE_TICKET", false)) {
                // The asynchronous request hands this fragment to ScratchGameCallback, which
                // receives the result later.
                ServerRetrofitClient.getRetrofit().create(UserService.class).getGameIndex().enqueue(new ScratchGameCallback(this));
            } else {
                Hawk.put("FREE_TICKET", false);
                loadScenarios(8);
            }
        }
    }

    /**
     * A card was scratched open. The prize is won when its three cards are revealed (the other
     * cards come in pairs): the game ends, the prize is paid and logged, and the winner dialog
     * shows it.
     */
    @Override
    public void callEarnWinning(ScenarioModel scenario, int position) {
        // Scratches outside a round, or on cards that are not selected, do not count.
        if (!isPlaying || !scenario.isSelect()) {
            return;
        }
        scratchIndex++;
        if (scratchIndex == 3) {
            scratchIndex = 0;
            // Cleared before the prize handling, so further scratches are ignored and close no
            // longer asks for confirmation.
            isPlaying = false;
            openScenario(scenario);
            TicketUtility.shared.addTicketEvent(activity, scenario.getCount(), scenario.getEarnType(), getCoinCount());
            GameWinnerDialog.newInstance(this, scenario).show(getChildFragmentManager(), "GameWinnerDialog");
        }
    }

    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissContent() {
        // GONE rather than INVISIBLE, so the overlay also gives up its layout space.
        progressBar.setVisibility(View.GONE);
    }


}
