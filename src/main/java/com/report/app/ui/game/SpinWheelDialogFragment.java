/*
 * Shows a full-screen prize wheel whose slices come from GameAlgorithmUtility.getScenarioList,
 * along with coin and ticket counts and a pager of coin packs, and lets a signed-in user start a
 * spin while spinAllowed is true. A spin takes its target slice either from the server or from a
 * stored free-ticket flag. It then hands that index to the wheel, whose selection listener
 * receives the same scenario list. The spinAllowed field is the shared state: onClickSpin clears
 * it, and onClickClose and the back key read it to choose between closing and asking first.
 * EventBus messages, registered in onViewCreated and unregistered in onDestroy, update the counts,
 * the purchase pager and the progress overlay.
 */
package com.report.app.ui.game;

import android.app.Dialog;
import android.os.Bundle;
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

import com.google.android.material.card.MaterialCardView;
import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.BuyCoinPagerAdapter;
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
import com.report.app.model.server.GameIndexResponseModel;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.GameAlgorithmUtility;
import com.report.app.utility.PreferencesUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

/**
 * As a ConfirmDialogListener, a confirm starts a spin through onClickSpin with the same guards,
 * while a cancel does nothing.
 */
public class SpinWheelDialogFragment extends BaseDialogFragment implements ConfirmDialogListener {
    @BindView(R.id.dialog_fragment_coin_layout_txt)
    public TextView txtCoin;

    @BindView(R.id.viewPagerScratchDialog)
    public ClickableWrapContentiewPager viewPagerScratchDialog;

    @BindView(R.id.materialCardView)
    public MaterialCardView playCardView;

    @BindView(R.id.progressBar)
    public LinearLayout progressBar;

    @BindView(R.id.luckyWheel)
    public LuckyWheelView luckyWheelView;

    @BindView(R.id.txt_ticket)
    public TextView txtTicket;

    /**
     * Coin packs shown in the pager; filled from the first TicketListEventModel that carries a
     * non-empty list.
     */
    public List<BuyCoinModel> buyCoinList;

    public int pageIndex;

    /**
     * True until a spin starts; while it is false, further spin requests are ignored and closing
     * asks for confirmation.
     */
    public boolean spinAllowed = true;

    @Override
    public void onClickCancel() {

    }

    @Override
    public void onConfirm() {
        onClickSpin();
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses getTheme(), and the back key is routed through onClickClose so a started
        // spin asks before closing.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onClickClose();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spin_whell, container, false);
        ButterKnife.bind(this, view);
        // Counts start from local values; coinUpdate and ticketUpdate overwrite them when events
        // arrive.
        txtCoin.setText(String.valueOf(getCoinCount()));
        txtTicket.setText(String.valueOf(PreferencesUtility.getTicketCount(activity)));
        ArrayList<LuckyItem> list = new ArrayList<>();
        // One wheel slice per scenario in list order, so a slice index equals that scenario's
        // position in the list.
        List<ScenarioModel> scenarioModelList = GameAlgorithmUtility.getScenarioList(activity);
        for (int i = 0; i < scenarioModelList.size(); i++) {
            LuckyItem item = new LuckyItem();
            item.topText = String.valueOf(scenarioModelList.get(i).getCount());
            item.icon = scenarioModelList.get(i).getEarnImg();
            // An earn type outside these four leaves secondaryText unset.
            switch (scenarioModelList.get(i).getEarnType()) {
                case COIN:
                    item.secondaryText = getString(R.string.txt_coin);
                    break;
                case FOLLOWER:
                    item.secondaryText = getString(R.string.txt_followers);
                    break;
                case TICKET:
                    item.secondaryText = getString(R.string.txt_ticket_dyn);
                    break;
                case FAIL:
                    item.secondaryText = getString(R.string.txt_fail);
                    break;
                default:
                    break;
            }
            item.color = scenarioModelList.get(i).getBgColor();
            list.add(item);
        }
        luckyWheelView.setData(list);
        // nextInt(3) returns 0, 1 or 2, so the value passed is 5, 6 or 7.
        luckyWheelView.setRound(new Random().nextInt(3) + 5);
        // Touch spinning is off, so the wheel turns only through startSpinTo.
        luckyWheelView.setTouchEnabled(false);
        // The listener gets the same scenarioModelList, letting it map the landed index back to
        // its scenario.
        luckyWheelView.setLuckyRoundItemSelectedListener(new SpinWheelListener(this, scenarioModelList));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadPurchaseData(TicketListEventModel ticketEventModel) {
        // Only the first non-empty list is applied; once buyCoinList has items, later events
        // change nothing.
        if (buyCoinList == null || buyCoinList.size() <= 0) {
            buyCoinList = ticketEventModel.getBuyCoinModelList();
            if (buyCoinList != null && buyCoinList.size() > 0) {
                BuyCoinPagerAdapter buyCoinPagerAdapter = new BuyCoinPagerAdapter(getChildFragmentManager(), buyCoinList);
                viewPagerScratchDialog.setClipChildren(false);
                // A margin of -55dp, converted to pixels, makes neighbouring pages overlap the
                // current one, and setClipChildren(false) keeps their edges drawn.
                viewPagerScratchDialog.setPageMargin(ProjectUtility.dpToPx(activity, -55));
                // Keeps up to five pages on each side of the current one alive.
                viewPagerScratchDialog.setOffscreenPageLimit(5);
                if (buyCoinList != null && buyCoinList.size() > 0) {
                    viewPagerScratchDialog.setAdapter(buyCoinPagerAdapter);
                    viewPagerScratchDialog.addOnPageChangeListener(new SpinWheelPageChangeListener(this));
                    viewPagerScratchDialog.setOnViewPagerClickListener(new SpinWheelClickListener(this));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendIAPMessage(IAPMessage message) {
        // Events are dropped unless the fragment is attached and its dialog is showing, because
        // the handlers write to bound views.
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing()) {
            if (message != null) {
                String data = message.getMessage();
                // Only "showProgress" shows the overlay; every other message, listed or not, hides
                // it.
                if (data.equals("showProgress")) {
                    showProgress();
                } else if (data.equals("hideProgress")) {
                    dismissContent();
                } else if (data.equals("cancel")) {
                    dismissContent();
                } else if (data.equals("success_purchase")) {
                    dismissContent();
                } else {
                    dismissContent();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void coinUpdate(UserCoinModel coinModel) {
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing()) {
            // Only positive values replace the text, so a coin value of 0 leaves the last shown
            // count.
            if (coinModel.getCoin() > 0) {
                txtCoin.setText(String.valueOf(coinModel.getCoin()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ticketUpdate(UserTicketModel coinModel) {
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing()) {
            // Unlike coinUpdate, 0 is shown here (a count of 0 displays "0"); only negative values
            // are ignored.
            if (coinModel.getCoin() >= 0) {
                txtTicket.setText(String.valueOf(coinModel.getCoin()));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(getContext(), "SpinWheelPage");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once the views are bound, since the subscribers write to bound fields.
        EventBus.getDefault().register(this);
        reloadScreen();
    }

    @OnClick(R.id.dialog_fragment_toolbar_back_img)
    public void onClickClose() {
        // With no spin started the dialog closes at once; otherwise the user is asked first.
        if (spinAllowed) {
            dismiss();
        } else {
            AlertDialogUtility.showCallback(activity,
                    getString(R.string.txt_scratch_exit_title),
                    getString(R.string.txt_scratch_exit_message),
                    getString(R.string.txt_go_on_playing),
                    getString(R.string.txt_give_up),
                    new DialogButtonListener() {
                        @Override
                        public void onClickCancelButton() {
                            dismiss();
                        }

                        @Override
                        public void onClickOkButton() {
                            //empty method
                        }

                        @Override
                        public void onDisMiss() {
                            //empty method
                        }
                    });
        }
    }

    @OnClick(R.id.fragment_custom_dialog_btn)
    public void onClickSpin() {
        // Does nothing when a spin was already started or isSignedIn() returns false.
        if (spinAllowed && isSignedIn()) {
            // Cleared before the server call so taps, confirms or back presses during the request
            // cannot start a second spin.
            spinAllowed = false;
            // The FREE_TICKET value in Hawk reads as false when absent.
            boolean freeTicket = Hawk.get("FREE_TICKET", false);
            FirebaseUtility.shared.addEvent(activity, "play_fortune_wheel");

            if (!freeTicket) {
                showProgress();
                Call<GameIndexResponseModel> call = ServerRetrofitClient.getRetrofit().create(UserService.class).getGameIndex();
                call.enqueue(new Callback<GameIndexResponseModel>() {
                    @Override
                    public void onResponse(Call<GameIndexResponseModel> call, Response<GameIndexResponseModel> response) {
                        // The overlay is hidden before the wheel starts turning, on both the
                        // success and failure paths.
                        dismissContent();
                        // The server index is used only when the body exists, its status contains
                        // "ok" and its data is at least 0. For example, status "ok" with data 3
                        // spins to 3, while data -1 or a null status falls back to 16.
                        if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().contains("ok") && response.body().getData() >= 0) {
                            startSpinTo(response.body().getData());
                        } else {
                            startSpinTo(16);
                        }
                    }

                    @Override
                    public void onFailure(Call<GameIndexResponseModel> call, Throwable t) {
                        dismissContent();
                        startSpinTo(16);
                    }
                });
            } else {
                // The flag is cleared before spinning, so one free ticket gives one spin with no
                // server call.
                Hawk.put("FREE_TICKET", false);
                // Hides the overlay even though this path never showed it.
                dismissContent();
                startSpinTo(8);
            }
        }
    }

    public void startSpinTo(int index) {
        // The wheel picks its direction itself, at random (-1, 0 or 1, as Java's % keeps the
        // sign of the dividend).
        luckyWheelView.startLuckyWheelWithTargetIndex(index);
    }

    @Override
    public void dismissContent() {
        // Hides the overlay that showProgress made visible.
        progressBar.setVisibility(View.GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
