/*
 * Lists coin packages for purchase and hands the chosen package to the host. onViewCreated shows
 * the progress bar and asks the host for the coin type; the package list then arrives as an
 * EventBus event, is sorted and becomes the adapter, with this fragment as the selection listener.
 * Purchase status comes back as IAPMessage events, and only those tagged BUY_COIN_FRAGMENT are
 * acted on. Each of these either hides loading or closes the screen. Bus registration starts in
 * onCreateView and lasts until onDestroy.
 */
package com.report.app.ui.buycoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.report.app.adapter.BuyCoinAdapter;
import com.report.app.controller.BaseFragment;
import com.report.app.controller.BuyCoinSelectListener;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.IAPMessage;
import com.report.app.model.IAPType;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.AppConst;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyCoinFragment extends BaseFragment implements BuyCoinSelectListener {

    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.rcyBuyCoin)
    public RecyclerView rcyBuyCoin;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    public BuyCoinAdapter buyCoinAdapter;
    /**
     * Starts as an empty list, not null, so the first non-empty list event is accepted by
     * onLoadPurchaseData.
     */
    public List<BuyCoinModel> buyCoinModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_coin, container, false);
        ButterKnife.bind(this, view);
        // EventBus throws if this instance is already registered, so registration is skipped when
        // it already is; the matching unregister is in onDestroy, not onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendIAPMessage(IAPMessage iapMessage) {
        // All four checks must pass, so a message that arrives while the fragment is not attached
        // to an activity is dropped without any effect.
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached()) {
            if (iapMessage != null) {
                if (iapMessage.getIapType() == IAPType.BUY_COIN_FRAGMENT) {
                    // The message text is a status keyword and, when it matches none of them, the
                    // error shown to the user. For example, a message "Item unavailable" opens an
                    // error dialog with that text and then closes the screen.
                    String error = iapMessage.getMessage();
                    if (error.equals("showProgress")) {
                        hideLoading();
                    } else if (error.equals("hideProgress")) {
                        closeScreen();
                    } else if (error.equals("cancel")) {
                        closeScreen();
                    } else if (error.equals("success_purchase")) {
                        closeScreen();
                    } else {
                        AlertDialogUtility.show(activity, getString(R.string.txt_error), error);
                        closeScreen();
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar.setVisibility(View.VISIBLE);
        // The progress bar stays visible until onLoadPurchaseData receives a non-empty list.
        host.selectBuyCoinType(BuyCoinType.COIN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadPurchaseData(List<BuyCoinModel> buyCoinModels) {
        // Only the first non-empty list is used, and later list events are ignored. A posted null
        // or empty list is stored but leaves this guard open, so a later non-empty list still
        // replaces it.
        if (this.buyCoinModels == null || this.buyCoinModels.size() <= 0) {
            // The posted list itself is kept and then sorted in place, so the sender's list is
            // reordered too.
            this.buyCoinModels = buyCoinModels;

            if (this.buyCoinModels != null && this.buyCoinModels.size() > 0) {
                Collections.sort(this.buyCoinModels, AppConst.BY_COIN_COUNT);

                // Passing this fragment as the listener routes taps on the list to
                // onBuyCoinSelected.
                buyCoinAdapter = new BuyCoinAdapter(activity, this.buyCoinModels, this);
                rcyBuyCoin.setLayoutManager(new LinearLayoutManager(activity));
                rcyBuyCoin.setAdapter(buyCoinAdapter);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startSpin(getString(R.string.txt_buy_coins), true, true, false, true, false, true);
        FirebaseUtility.shared.setScreenName(activity, "InAppPurchasePage");
    }

    @Override
    public void onBuyCoinSelected(BuyCoinModel buyCoinModel) {
        // Entries flagged as ads are ignored. Other entries are tagged with the coin type and with
        // the same IAPType that sendIAPMessage filters on, and then passed to the host.
        if (!buyCoinModel.isAds()) {
            if (isAdded()) {
                buyCoinModel.setBuyCoinType(BuyCoinType.COIN);
                buyCoinModel.setIapType(IAPType.BUY_COIN_FRAGMENT);
                host.purchaseCoins(buyCoinModel);
            }
        }
    }
}
