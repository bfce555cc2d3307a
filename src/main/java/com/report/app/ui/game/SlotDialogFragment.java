/*
 * Runs a three-reel slot game in a full-screen dialog. onClickSpin either asks the server for a
 * game index, whose response goes to SlotGameCallback, or, for a stored free ticket, picks a
 * target scenario locally and calls startAllMachines, which spins each reel with a CountDownTimer.
 * When a timer ends, scheduleStopCheck posts a ScrollTask that steps the reel one item, and
 * ScrollItemListener passes the result to onSlotStopped, which keeps stepping until the reel shows
 * the target. Reels latch in order one, two, three, and once all are latched the prize is recorded
 * and GameWinnerDialog opens. EventBus subscriptions, registered in onViewCreated and dropped in
 * onDestroy, keep coin, ticket and buy-coin views current.
 */
package com.report.app.ui.game;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.BuyCoinPagerAdapter;
import com.report.app.adapter.SlotAdapter;
import com.report.app.controller.BaseDialogFragment;
import com.report.app.controller.ClickableWrapContentiewPager;
import com.report.app.controller.ConfirmDialogListener;
import com.report.app.controller.DialogButtonListener;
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
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlotDialogFragment extends BaseDialogFragment implements ConfirmDialogListener {

    @BindView(R.id.dialog_fragment_coin_layout_txt)
    public TextView txtCoin;
    @BindView(R.id.viewPagerScratchDialog)
    public ClickableWrapContentiewPager viewPagerScratchDialog;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @BindView(R.id.slot_machine_one)
    public DiscreteScrollView slotMachineOne;
    @BindView(R.id.slot_machine_two)
    public DiscreteScrollView slotMachineTwo;
    @BindView(R.id.slot_machine_three)
    public DiscreteScrollView slotMachineThree;
    @BindView(R.id.txt_ticket)
    public TextView txtTicket;

    /**
     * Holds the buy-coin offers shown in the pager; null or empty until onLoadPurchaseData
     * receives a non-empty list.
     */
    public List<BuyCoinModel> buyCoinList;
    /**
     * Looked up first by ScrollItemListener, whose reel-specific lists then take over for the
     * three slot views.
     */
    public List<ScenarioModel> scenarioList;
    /**
     * Back the three reel adapters; ScrollItemListener reads the centred symbol from the same
     * list, so each must stay the list its adapter shows.
     */
    public List<ScenarioModel> slotOneScenarios;
    public List<ScenarioModel> slotTwoScenarios;
    public List<ScenarioModel> slotThreeScenarios;

    public static final int INITIAL_POSITION = 0;

    /**
     * Kept as a field so the three startSpinning calls stack: reel one resets it to 2500, reel two
     * adds 500 (3000 ms), reel three adds 1000 (4000 ms).
     */
    public int spinDuration = 2500;

    /**
     * Latched by onSlotStopped when a reel lands on the target; cleared by onClickSpin before each
     * spin.
     */
    public boolean machineOneStopped = false;
    public boolean machineTwoStopped = false;
    public boolean machineThreeStopped = false;
    /**
     * Blocks a second spin and makes closing ask for confirmation; cleared when all three reels
     * latch.
     */
    public boolean spinning = false;
    public int spinCounter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Routing the back press to onClickClose applies the same in-spin confirmation as the
        // toolbar button.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onClickClose();
            }
        };
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slot_dialog, container, false);
        ButterKnife.bind(this, view);
        // The counters start from getCoinCount and the stored ticket count; coinUpdate and
        // ticketUpdate replace them as events arrive.
        txtCoin.setText(String.valueOf(getCoinCount()));
        txtTicket.setText(String.valueOf(PreferencesUtility.getTicketCount(activity)));
        scenarioList = GameAlgorithmUtility.getScenarioList(activity);
        configureSlotView(slotMachineOne);
        configureSlotView(slotMachineTwo);
        configureSlotView(slotMachineThree);


        // Each reel takes its list from a separate call and is shuffled before its adapter is
        // built, so the list already holds its final order when ScrollItemListener indexes into
        // it.
        slotOneScenarios = GameAlgorithmUtility.getScenarioList(activity);
        slotTwoScenarios = GameAlgorithmUtility.getScenarioList(activity);
        slotThreeScenarios = GameAlgorithmUtility.getScenarioList(activity);

        Collections.shuffle(slotOneScenarios);
        Collections.shuffle(slotTwoScenarios);
        Collections.shuffle(slotThreeScenarios);

        SlotAdapter slotOneAdapter = new SlotAdapter(activity, slotOneScenarios);
        // ScrollItemListener casts each reel's adapter back to this wrapper and uses its
        // getRealPosition to turn a scroll position into an index in the reel's list.
        InfiniteScrollAdapter slotOneDs = new InfiniteScrollAdapter<>(slotOneAdapter);
        slotMachineOne.setAdapter(slotOneDs);

        SlotAdapter slotTwoAdapter = new SlotAdapter(activity, slotTwoScenarios);
        InfiniteScrollAdapter slotTwoDs = new InfiniteScrollAdapter<>(slotTwoAdapter);
        slotMachineTwo.setAdapter(slotTwoDs);

        SlotAdapter slotThreeAdapter = new SlotAdapter(activity, slotThreeScenarios);
        InfiniteScrollAdapter slotThreeDs = new InfiniteScrollAdapter<>(slotThreeAdapter);
        slotMachineThree.setAdapter(slotThreeDs);


        return view;

    }

    public void configureSlotView(DiscreteScrollView slotMachine) {
        slotMachine.setSlideOnFling(false);
        slotMachine.setSlideOnFlingThreshold(1);
        slotMachine.setOrientation(DSVOrientation.VERTICAL);
        // Each one-item step animates in 24 ms, the same delay scheduleStopCheck waits between
        // stop-check steps.
        slotMachine.setItemTransitionTimeMillis(24);
        // Lays out 30 items beyond the visible ones, so neighbours stay drawn while the reel moves
        // fast.
        slotMachine.setOffscreenItems(30);

        // The centred item at full size, its neighbours down to 0.65.
        final float visibleRatio = 0.65f;
        ScaleTransformer transformer = new ScaleTransformer.Builder()
                .setMinScale(visibleRatio)
                .setMaxScale(1f)
                .build();
        slotMachine.setItemTransformer(transformer);
    }



    /**
     * The call order matters: startSpinning relies on reel one starting first to reset
     * spinDuration.
     */
    public void startAllMachines(ScenarioModel model) {
        startSpinning(slotMachineOne, model);
        startSpinning(slotMachineTwo, model);
        startSpinning(slotMachineThree, model);
    }

    public void startSpinning(final DiscreteScrollView slotView, final ScenarioModel scenario) {
        if (slotView == slotMachineOne) {
            spinDuration = 2500;
        } else if (slotView == slotMachineTwo) {
            spinDuration += 500;
        } else if (slotView == slotMachineThree) {
            spinDuration += 1000;
        }
        // Ticks every 12 ms, each asking for one more item; reel one gets roughly 2500 / 12 ≈ 208
        // ticks before onFinish hands the reel to the stop-check loop.
        new CountDownTimer(spinDuration, 12) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isAdded()) {
                    try {
                        slotView.smoothScrollToPosition(slotView.getCurrentItem() + 1);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onFinish() {
                // onFinish does not check isAdded itself; ScrollTask.run does before touching the
                // reel.
                scheduleStopCheck(slotView, scenario);
            }
        }.start();
    }

    // Reels stop in order; a reel that did not land on the winning symbol keeps stepping.
    public static void onSlotStopped(final SlotDialogFragment fragment, final DiscreteScrollView view, final ScenarioModel model, final boolean isCorrect) {
        // A miss schedules another one-item step on the same reel, so the reel creeps forward
        // until it shows the target.
        if (!isCorrect) {
            fragment.scheduleStopCheck(view, model);
        } else {
            if (view == fragment.slotMachineOne) {
                fragment.machineOneStopped = isCorrect;
            }
            // Reel one latches as soon as it hits, but a hit on reel two or three while reel one
            // is still unlatched is discarded and that reel steps on.
            if (!fragment.machineOneStopped) {
                fragment.scheduleStopCheck(view, model);
            } else {
                if (view == fragment.slotMachineTwo) {
                    fragment.machineTwoStopped = isCorrect;
                } else if (view == fragment.slotMachineThree) {
                    // Reel three waits on reel two the same way; reel two needs no such check
                    // because reel one is already latched here.
                    if (!fragment.machineTwoStopped) {
                        fragment.scheduleStopCheck(view, model);
                    } else {
                        fragment.machineThreeStopped = isCorrect;
                    }
                }
            }


            // Because each reel waits for the one before it, all three flags are first set on reel
            // three's hit, after which no reel schedules further steps.
            if (fragment.machineOneStopped && fragment.machineTwoStopped && fragment.machineThreeStopped) {
                fragment.spinning = false;
                fragment.openScenario(model);
                // Records the prize with the target's count and earn type plus the current coin
                // total.
                TicketUtility.shared.addTicketEvent(fragment.activity, model.getCount(), model.getEarnType(), fragment.getCoinCount());
                GameWinnerDialog.newInstance(fragment, model).show(fragment.getChildFragmentManager(), "GameWinnerDialog");
            }
        }
    }

    @OnClick(R.id.dialog_fragment_toolbar_back_img)
    public void onClickClose() {
        // With no spin running the dialog closes at once; during a spin the cancel callback
        // dismisses, while the ok callback leaves the reels running.
        if (!spinning) {
            dismiss();
        } else {
            AlertDialogUtility.showCallback(activity, getString(R.string.txt_scratch_exit_title),
                    getString(R.string.txt_scratch_exit_message),
                    getString(R.string.txt_go_on_playing),
                    getString(R.string.txt_give_up), new DialogButtonListener() {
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
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(getContext(), "SlotPage");
    }

    @OnClick(R.id.fragment_custom_dialog_btn)
    public void onClickSpin() {
        // The spinning flag stops a second spin from starting while reels are still moving.
        if (!spinning && isSignedIn()) {
            FirebaseUtility.shared.addEvent(activity, "play_slot");
            spinning = true;
            // Cleared before the reels start, since stale latches from the previous spin would let
            // onSlotStopped finish the new spin at its first hit.
            machineOneStopped = false;
            machineTwoStopped = false;
            machineThreeStopped = false;
            // The progress view stays up until dismissContent runs; the free-ticket path calls it
            // at once.
            showProgress();
            // FREE_TICKET, read with a default of false, is reset before the local target is
            // picked, so one stored free ticket yields one local spin.
            if (!Hawk.get("FREE_TICKET", false)) {
                ServerRetrofitClient.getRetrofit().create(UserService.class).getGameIndex().enqueue(new SlotGameCallback(this));
            } else {
                Hawk.put("FREE_TICKET", false);
                dismissContent();
                ScenarioModel model = GameAlgorithmUtility.getScenarioModelList(activity, 8);
                startAllMachines(model);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadPurchaseData(TicketListEventModel mEvent) {
        // Once a non-empty list is held, later events are ignored, so the pager's adapter and
        // listeners are attached only once.
        if (buyCoinList == null || buyCoinList.size() <= 0) {
            buyCoinList = mEvent.getBuyCoinModelList();
            if (buyCoinList != null && buyCoinList.size() > 0) {
                BuyCoinPagerAdapter adapter = new BuyCoinPagerAdapter(getChildFragmentManager(), buyCoinList);
                viewPagerScratchDialog.setClipChildren(false);
                // A negative margin of 55 dp makes neighbouring pages overlap, unclipped children
                // let them draw outside the pager's bounds, and five pages on each side stay
                // loaded.
                viewPagerScratchDialog.setPageMargin(ProjectUtility.dpToPx(activity, -55));
                viewPagerScratchDialog.setOffscreenPageLimit(5);
                if (buyCoinList != null && buyCoinList.size() > 0) {
                    viewPagerScratchDialog.setAdapter(adapter);
                    viewPagerScratchDialog.addOnPageChangeListener(new SlotPageChangeListener(this));
                    viewPagerScratchDialog.setOnViewPagerClickListener(new SlotBuyClickListener(this));
                }
            }
        }
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissContent() {
        progressBar.setVisibility(View.GONE);
    }

    public void scheduleStopCheck(DiscreteScrollView view, ScenarioModel searchImage) {
        // new Handler() binds to the Looper of the calling thread, so the step runs on that thread
        // 24 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new ScrollTask(this, view, searchImage), 24);
    }

    @Override
    public void onConfirm() {
        // A confirmation from a ConfirmDialogListener prompt goes through the same guarded spin
        // path as the button.
        onClickSpin();
    }

    @Override
    public void onClickCancel() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void coinUpdate(UserCoinModel event) {
        // The view fields are touched only while the dialog is attached and showing.
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing()) {
            // Zero or negative coin values leave the label unchanged, while ticketUpdate below
            // does show a zero count.
            if (event.getCoin() > 0) {
                txtCoin.setText(String.valueOf(event.getCoin()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ticketUpdate(UserTicketModel event) {
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing()) {
            if (event.getCoin() >= 0) {
                txtTicket.setText(String.valueOf(event.getCoin()));
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendIAPMessage(IAPMessage event) {
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing()) {
            if (event != null) {
                String message = event.getMessage();
                // Only showProgress reveals the progress view; every other message, known or not,
                // hides it.
                if (message.equals("showProgress")) {
                    showProgress();
                } else if (message.equals("hideProgress")) {
                    dismissContent();
                } else if (message.equals("cancel")) {
                    dismissContent();
                } else if (message.equals("success_purchase")) {
                    dismissContent();
                } else {
                    dismissContent();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration comes after the views are bound, since the subscribed handlers write to
        // them.
        EventBus.getDefault().register(this);
        reloadScreen();
    }
}
