/*
 * Full-screen dialog that lists the user's videos and the limited-offer packs in one RecyclerView,
 * then starts a purchase for the chosen pair. onViewCreated builds the row list from videoItems
 * and offers, which are read when the view is created; when either is empty it sets dismissOnStart
 * so onStart closes the dialog. Clicking claim disables the button and hands the chosen offer's
 * BuyCoinModel to purchaseCoins. Progress and outcome then arrive as IAPMessageBottomDialog events
 * over EventBus, delivered only between onStart and onStop. Dismissal goes through
 * dismissIfShowing, which needs isStarted, so a dismiss asked for while stopped is postponed
 * through dismissOnStart or dropped.
 */
package com.report.app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.LimitedOfferAdapter;
import com.report.app.controller.BannerMarker;
import com.report.app.controller.BaseDialogFragment;
import com.report.app.controller.DialogButtonListener;
import com.report.app.controller.OverlayMarker;
import com.report.app.model.BuyCoinType;
import com.report.app.model.IAPMessageBottomDialog;
import com.report.app.model.IAPType;
import com.report.app.model.LimitedOfferIAPModel;
import com.report.app.model.LimitedOfferRcyModel;
import com.report.app.model.LimitedOfferTitleModel;
import com.report.app.model.LimitedOfferVideoAdapterModel;
import com.report.app.model.server.LimitedOffer;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LimitedOfferFragment extends BaseDialogFragment implements OverlayMarker, BannerMarker {

    @BindView(R.id.constraintLayout5)
    public View animation;
    @BindView(R.id.fragment_limited_offer_claim_offer_btn)
    public Button btnCard;
    @BindView(R.id.gradient_bg)
    public View gradientBg;
    @BindView(R.id.fragment_limited_offer_txt_coin)
    public TextView txtTime;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @BindView(R.id.rcyLimitedOffer)
    public RecyclerView rcyLimitedOffer;
    /**
     * Rows for LimitedOfferAdapter in display order; each entry is a LimitedOfferRcyModel built in
     * onViewCreated from a numeric code and a title, video or IAP model.
     */
    public ArrayList items = new ArrayList();
    public int counter = 0;
    /**
     * Started in onCreateView and cancelled in onDestroyView, so it stops ticking once the view is
     * gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set by onViewCreated when there is nothing to show; dismissIfShowing does nothing before
     * onStart because isStarted is still false, so onStart carries out the postponed dismiss.
     */
    public boolean dismissOnStart = false;
    /**
     * True only between onStart and onStop; dismissIfShowing and onDismiss both check it.
     */
    public boolean isStarted = false;
    public static final int STYLE_DEFAULT = 0;
    /**
     * videoItems and offers are inputs read in onViewCreated; selectedVideo and selectedOffer must
     * both be non-null for a claim to go ahead.
     */
    public List<ItemList> videoItems;
    public List<LimitedOffer> offers;
    public ItemList selectedVideo;
    public LimitedOffer selectedOffer;
    public LimitedOfferAdapter adapter;

    /**
     * Does nothing until both selections exist. Otherwise the button stays disabled until a
     * hideProgress or cancel event enables it again, and the offer's BuyCoinModel gets the video,
     * the offer id and LIMITED_OFFER types before purchaseCoins.
     */
    @OnClick(R.id.fragment_limited_offer_claim_offer_btn)
    public void onClickBtn() {
        if (selectedOffer != null && selectedVideo != null) {
            btnCard.setEnabled(false);
            selectedOffer.getBuyCoinModel().setItemList(selectedVideo);
            selectedOffer.getBuyCoinModel().setId(selectedOffer.getId());
            selectedOffer.getBuyCoinModel().setBuyCoinType(BuyCoinType.LIMITED_OFFER);
            selectedOffer.getBuyCoinModel().setIapType(IAPType.LIMITED_OFFER);
            purchaseCoins(selectedOffer.getBuyCoinModel());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_DEFAULT, android.R.style.Theme_Holo_Light);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_limited_offer, container, false);
        // ButterKnife.bind finds LimitedOfferFragment_ViewBinding, which fills the @BindView
        // fields and wires the claim and back clicks; none of the bound views can be used before
        // this.
        ButterKnife.bind(this, view);
        String flavorName = "TikiGMS".toLowerCase();
        if (flavorName.contains("tikpo")) {
            gradientBg.setVisibility(View.VISIBLE);
        }
        // Back presses and outside touches can't close the dialog; it closes only through the back
        // view's confirm dialog or an IAP result.
        setCancelable(false);
        // Copies whatever is stored under KEY_TIME_LONG into LIMITED_OFFER_SHOW_LAST_TIME each
        // time the view is created.
        Hawk.put("LIMITED_OFFER_SHOW_LAST_TIME", Hawk.get("KEY_TIME_LONG"));
        // The timer receives this fragment; the started instance is kept so onDestroyView can
        // cancel it.
        countDownTimer = new OfferCountDownTimer(this).start();
        return view;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        // Passes to the base class only while started, so a dismissal callback that arrives after
        // onStop is ignored.
        if (isStarted) super.onDismiss(dialogInterface);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(activity, "LimitedOfferPage");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; EventBus rejects registering the same subscriber
        // twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        this.isStarted = true;
        // Carries out the dismiss that onViewCreated could not, since isStarted was false then;
        // isStarted is set just before because dismissIfShowing checks it.
        if (dismissOnStart && isAdded() && getDialog() != null && getDialog().isShowing()) {
            dismissIfShowing();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        this.isStarted = false;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rows get the list returned by deepCloneList rather than videoItems, and the select
        // flags below are written to that returned list.
        List videoList = ProjectUtility.deepCloneList(this.videoItems);
        this.items.add(new LimitedOfferRcyModel(10004, new LimitedOfferTitleModel(getString(R.string.txt_my_tiktok_videos), false)));
        if (videoList != null && videoList.size() > 0) {
            Iterator iterator = videoList.iterator();
            while (iterator.hasNext()) {
                ((ItemList) iterator.next()).setSelect(false);
            }
            ((ItemList) videoList.get(0)).setSelect(true);
            this.items.add(new LimitedOfferRcyModel(10003, new LimitedOfferVideoAdapterModel(this, videoList)));
        } else {
            // With no videos, dismissIfShowing can't act yet because isStarted is false, so the
            // flag postpones the dismiss; the remaining rows are still built.
            this.dismissOnStart = true;
            this.dismissIfShowing();
        }
        this.items.add(new LimitedOfferRcyModel(10002, new LimitedOfferTitleModel(getString(R.string.txt_limited_offer_information), true)));
        this.items.add(new LimitedOfferRcyModel(10004, new LimitedOfferTitleModel(getString(R.string.txt_limited_offer_packs), true)));
        // Worked case: offers [bomb package, A] with USER_PURCHASE_BOMB_PACKET true becomes [A], A
        // is selected and one IAP row is added. If the purchased bomb package is the only offer,
        // the list ends up empty, no IAP row is added and the check below dismisses.
        if (this.offers != null && this.offers.size() > 0) {
            // The bomb package is hidden once the user has bought it
            if (offers.get(0).getInAppPurchaseKey().equals("com.lanralix.reports.bombpackage")) {
                if (Hawk.get("USER_PURCHASE_BOMB_PACKET", false)){
                    // This removes from the offers list in place.
                    this.offers.remove(0);
                }
            }
            if (!this.offers.isEmpty()) {
                // Only the first remaining offer starts selected.
                this.offers.get(0).setSelect(true);
                this.items.add(new LimitedOfferRcyModel(10001, new LimitedOfferIAPModel(this.offers, this)));
            }
        }
        // Checks the size again after the possible removal; the adapter is attached only when at
        // least one offer remains.
        if (this.offers != null && this.offers.size() > 0) {
            this.adapter = new LimitedOfferAdapter(this.activity, this.items);
            this.rcyLimitedOffer.setLayoutManager(new LinearLayoutManager(this.activity));
            this.rcyLimitedOffer.setAdapter(this.adapter);
        } else {
            this.dismissOnStart = true;
            this.dismissIfShowing();
        }
    }

    /**
     * Runs on the main thread for each posted event while registered, and skips events once the
     * fragment has left its activity. A null message throws from requireNonNull and unknown
     * strings are ignored. payment_pending and success_purchase close the dialog; hideProgress and
     * cancel enable the claim button that onClickBtn disabled; showProgress shows the overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendIAPMessage(IAPMessageBottomDialog dialogMessage) {
        if (this.isAdded() && this.getActivity() != null && this.getContext() != null && !this.isDetached() && dialogMessage != null) {
            String message = dialogMessage.getMessage();
            Objects.requireNonNull(message);
            switch (message) {
                case "payment_pending":
                    this.dismissContent();
                    this.dismissIfShowing();
                    return;
                case "success_purchase":
                    this.dismissContent();
                    this.dismissIfShowing();
                    return;
                case "hideProgress":
                    this.dismissContent();
                    this.btnCard.setEnabled(true);
                    return;
                case "cancel":
                    this.dismissContent();
                    this.btnCard.setEnabled(true);
                    return;
                case "showProgress":
                    this.progressBar.setVisibility(View.VISIBLE);
                    return;
                default:
            }
        }
    }

    /**
     * Adds the fragment through its own transaction; an IllegalStateException, for instance after
     * state has been saved, is swallowed instead of reaching the caller.
     */
    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException exception) {
        }

    }

    /**
     * Dismisses only when attached, showing and started; any other case, and any exception from
     * dismiss, is silently ignored, so callers may call it at any time.
     */
    public final void dismissIfShowing() {
        if (this.isAdded() && this.getDialog() != null && this.getDialog().isShowing() && this.isStarted) {
            try {
                this.dismiss();
            } catch (Exception exception) {

            }
        }
    }

    @Override
    public final int getTheme() {
        return R.style.FullScreenDialog;
    }

    @OnClick(R.id.fragment_limited_offer_back)
    public void onClickExit() {
        // Confirm dialog whose detail string is formatted with the value 2. The OK button leaves
        // the offer open and the cancel button closes it.
        AlertDialogUtility.showCallback(activity, getString(R.string.txt_you_are_about_to_miss_it), getString(R.string.txt_limited_offer_cancel_detail, 2), getString(R.string.txt_limited_offer_btn), getString(R.string.txt_limited_offer_btn_cancel), new DialogButtonListener() {
            @Override
            public void onClickOkButton() {
            }

            @Override
            public void onClickCancelButton() {
                // Checks attachment again, because the fragment may have gone while the alert was
                // up.
                if (((LimitedOfferFragment.this.isAdded()) && (LimitedOfferFragment.this.getDialog() != null) && (LimitedOfferFragment.this.getDialog().isShowing()))) {
                    dismissIfShowing();
                }
            }

            @Override
            public void onDisMiss() {

            }
        });

    }

    /**
     * Hides the progress overlay; every IAP event except showProgress calls it.
     */
    @Override
    public final void dismissContent() {
        progressBar.setVisibility(View.GONE);
    }
}
