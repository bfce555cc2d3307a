/*
 * Full-screen dialog for buying tickets with coins, driven mostly by EventBus events. Creating the
 * view binds the views, shows the current coin and ticket counts, shows the progress bar,
 * registers for events and calls reloadScreen. The first non-empty TicketListEventModel fills the
 * list and hides the progress. Picking a non-ad item marks it as a ticket purchase from this
 * dialog and passes it to purchaseCoins. Coin, ticket and IAP messages then update the counters or
 * the progress bar while the dialog is showing. The dialog unregisters from events in onDestroy.
 */
package com.report.app.ui.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.report.app.adapter.BuyCoinAdapter;
import com.report.app.controller.BaseDialogFragment;
import com.report.app.controller.BuyCoinSelectListener;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.IAPMessage;
import com.report.app.model.IAPType;
import com.report.app.model.UserCoinModel;
import com.report.app.model.UserTicketModel;
import com.report.app.model.eventbus.TicketListEventModel;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.PreferencesUtility;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyTicketDialogFragment extends BaseDialogFragment implements BuyCoinSelectListener {
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @BindView(R.id.rcyBuyTicket)
    public RecyclerView rcyBuyTicket;
    @BindView(R.id.dialog_fragment_coin_layout_txt)
    public TextView txtCoin;
    @BindView(R.id.txt_ticket)
    public TextView txtTicket;


    /**
     * Starts empty, so the first list event with items is accepted and later list events are
     * ignored.
     */
    public List<BuyCoinModel> buyCoinList = new ArrayList<>();
    public BuyCoinAdapter buyCoinAdapter;

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_ticket, container, false);
        // Binding must come before the text and progress calls below, which use the bound views.
        ButterKnife.bind(this, view);

        txtCoin.setText(String.valueOf(getCoinCount()));
        txtTicket.setText(String.valueOf(PreferencesUtility.getTicketCount(activity)));

        // The progress bar stays visible until a non-empty list event arrives.
        showProgress();

        // Registering before reloadScreen lets events posted from then on reach this fragment's
        // handlers.
        EventBus.getDefault().register(this);

        reloadScreen();
        return view;
    }

    @OnClick
    public void onClickClose() {
        dismiss();
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onBuyCoinSelected(BuyCoinModel buyCoinModel) {
        // Ad items are ignored here. Type and IAP source are set before the purchase so the flow
        // can tell where the ticket purchase came from.
        if (!buyCoinModel.isAds() && isAdded()) {
            showProgress();
            buyCoinModel.setBuyCoinType(BuyCoinType.TICKET);
            buyCoinModel.setIapType(IAPType.BUY_TICKET_DIALOG);
            purchaseCoins(buyCoinModel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadPurchaseData(TicketListEventModel ticketPurchaseEventModel) {
        // A null or empty list in the event leaves the progress bar showing and lets a later event
        // try again.
        if (buyCoinList == null || buyCoinList.size() <= 0) {
            buyCoinList = ticketPurchaseEventModel.getBuyCoinModelList();
            if (buyCoinList != null && buyCoinList.size() > 0) {
                buyCoinAdapter = new BuyCoinAdapter(activity, buyCoinList, this);
                rcyBuyTicket.setLayoutManager(new LinearLayoutManager(activity));
                rcyBuyTicket.setAdapter(buyCoinAdapter);
                hideProgress();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void coinUpdate(UserCoinModel userCoinModel) {
        // Updates happen only while the dialog is attached and visible, and negative coin values
        // are skipped.
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing()) {
            if (userCoinModel.getCoin() >= 0) {
                txtCoin.setText(String.valueOf(userCoinModel.getCoin()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ticketUpdate(UserTicketModel userTicketModel) {
        // The ticket count is read from the model's getCoin value and is shown only when it is
        // zero or more.
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing() && userTicketModel.getCoin() >= 0) {
            txtTicket.setText(String.valueOf(userTicketModel.getCoin()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView, so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs this screen to analytics each time it resumes.
        FirebaseUtility.shared.setScreenName(activity, "TicketPurchasePage");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendIAPMessage(IAPMessage iapMessage) {
        // Only the exact message "showProgress" shows the spinner. Every other message, known or
        // not, hides it.
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && iapMessage != null) {
            String iapMessageString = iapMessage.getMessage();
            if (iapMessageString.equals("showProgress")) {
                showProgress();
            } else if (iapMessageString.equals("hideProgress")) {
                hideProgress();
            } else if (iapMessageString.equals("cancel")) {
                hideProgress();
            } else if (iapMessageString.equals("success_purchase")) {
                hideProgress();
            } else {
                hideProgress();
            }
        }
    }
}
