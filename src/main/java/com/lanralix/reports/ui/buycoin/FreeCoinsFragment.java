/*
 * Runs the free-coins page. onViewCreated stores the device ANDROID_ID under USER_DEVICE_ID, which
 * the offer-list and offer-claim requests later read. It then either claims a deep-link referral
 * reward or fetches the invitee list, each answered by a callback bound to this fragment. After an
 * activity result with request code 1313, it polls whether selectedModel's package is installed,
 * then shows a success dialog or gives up with a message. The static helpers load the offer list,
 * load a rewarded ad and submit an offer claim, each passing the fragment to its callback.
 */
package com.lanralix.reports.ui.buycoin;

import callbacks.ClaimOfferCallback;
import callbacks.ClaimRewardCallback;
import callbacks.InstallDialogCallback;
import callbacks.InviteeListCallback;
import callbacks.OfferListCallback;
import callbacks.RewardedAdLoadCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.adapter.FreeCoinsAdapter;
import com.lanralix.reports.model.CustomDialogModel;
import com.lanralix.reports.model.FreeCoinsModel;
import com.lanralix.reports.model.server.ClaimRewardRequestModel;
import com.lanralix.reports.model.server.GetOfferListForUserRequestModel;
import com.lanralix.reports.model.server.GetUserInviteeListRequestModel;
import com.lanralix.reports.ui.dialog.CustomDialogFragment;
import com.lanralix.reports.utility.CryptoUtils;

import api.ApiClient;

import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.Map;

import base.BaseFragment;
import base.ClaimListener;
import base.FreeCoinsHost;
import base.InstallCheckListener;
import base.RewardAdListener;

public class FreeCoinsFragment extends BaseFragment implements FreeCoinsHost, ClaimListener, RewardAdListener, InstallCheckListener {

    public FreeCoinsAdapter adapter;

    @BindView(R.id.rcyFreeCoin)
    public RecyclerView rcyFreeCoin;

    public static final int DEFAULT_INDEX = 0;

    public boolean isAppInstalled = false;

    /**
     * Must be set before the install result arrives; while it is null, onActivityResult starts no
     * polling.
     */
    public FreeCoinsModel selectedModel;

    public CountDownTimer countDownTimer;

    /**
     * Retries left after the first five-second poll; it is reset to 4 on each matching result.
     */
    public int remainingChecks = 4;

    public boolean checkingInstall = false;

    public RewardedAd rewardedAd;

    public Map<String, String> userParams;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1313) {
            remainingChecks = 4;
            if (selectedModel != null) {
                // Any running timer is cancelled before a new one is built, so only one poll chain
                // runs at a time.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Each run lasts five seconds with one-second ticks, and each tick overwrites
                // isAppInstalled, so the last tick before onFinish decides the outcome.
                countDownTimer = new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        if (CryptoUtils.isPackageInstalled(activity.getPackageManager(), selectedModel.getPackageName())) {
                            isAppInstalled = true;
                        } else {
                            isAppInstalled = false;
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (isAppInstalled) {

                            Context context = activity;
                            String title = getString(R.string.txt_success);
                            String detail = getString(R.string.txt_app_install_message, selectedModel.getTitle());
                            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                            CustomDialogModel dialogModel = new CustomDialogModel();
                            dialogModel.setTxtTitle(title);
                            dialogModel.setTxtDetail(detail);
                            // Not cancelable and without a cancel button; InstallDialogCallback
                            // receives the fragment and the selected model.
                            dialogModel.setCancelable(false);
                            dialogModel.setTxtOkButton(context.getString(R.string.txt_okey_button));
                            dialogModel.setCancelActive(false);
                            CustomDialogFragment.newInstance(new InstallDialogCallback(FreeCoinsFragment.this, selectedModel), dialogModel)
                                    .show(fragmentManager, "");

                        } else {
                            // With remainingChecks starting at 4, the timer restarts at 4, 3, 2, 1
                            // and 0, leaving -1. It therefore runs six times in all, about 30
                            // seconds, before the not-found branch.
                            if (remainingChecks >= 0) {
                                remainingChecks--;
                                countDownTimer.start();
                            } else {

                                // Clears the row's checking state in the model, the adapter and
                                // the fragment flag before telling the user the app was not found.
                                selectedModel.setChecking(false);
                                adapter.resetChecking(selectedModel);

                                checkingInstall = false;

                                DialogUtils.showMessage(activity, getString(R.string.txt_install_not_found), getString(R.string.txt_not_install_message, selectedModel.getTitle()));
                            }
                        }
                    }
                };
                countDownTimer.start();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_free_coins, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops ticks and onFinish from reaching the fragment and its activity
        // after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Overwrites the stored list with an empty one on every view creation.
        Hawk.put("USER_NOT_DOWNLOAD_APP", new ArrayList<>());

        String uuidStr = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        Hawk.put("USER_DEVICE_ID", uuidStr);

        // The referral claim is sent only when no deep-link coin has been added yet, the deep-link
        // flag is set and a referrer username is stored; otherwise the invitee list is fetched.
        // Both paths show the loader before the request.
        if (Hawk.get("USER_DEEP_LINK_ADD_COIN", false) == false && Hawk.get("USER_DEEP_LINK", false) &&
                Hawk.get("USER_DEEP_LINK_REFERANCE_USERNAME", "").length() > 0) {

            loader.show();

            ApiClient.getRewardService().claimReward(new ClaimRewardRequestModel(uuidStr,
                    Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"),
                    Hawk.get("USER_DEEP_LINK_REFERANCE_USERNAME"))).subscribe(new ClaimRewardCallback(this));
        } else {

            loader.show();

            ApiClient.getRewardService()
                    .getInviteeList(new GetUserInviteeListRequestModel(Hawk.get("USER_DEVICE_ID"),
                            Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"))).subscribe(new InviteeListCallback(this));
        }
    }

    /**
     * Static helper taking the fragment. The username defaults to an empty string here, while
     * claimOffer reads it without a default.
     */
    public static void loadOfferList(FreeCoinsFragment mContext) {
        ApiClient.getRewardService()
                .getOfferList(new GetOfferListForUserRequestModel(Hawk.get("USER_DEVICE_ID"),
                        Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""))).subscribe(new OfferListCallback(mContext));
    }

    public static void loadRewardedAd(FreeCoinsFragment mContext) {
        // Skips loading when the fragment is not attached, since the load needs its activity.
        if (mContext.isAdded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            RewardedAd.load(mContext.activity, "YOUR_AD_UNIT_ID", adRequest, new RewardedAdLoadCallback(mContext));
        }
    }

    /**
     * Sends the same device and username request as the offer list, plus the offer id.
     * ClaimOfferCallback receives the fragment and the offer model.
     */
    public static void claimOffer(FreeCoinsFragment mContext, FreeCoinsModel freeCoinsModel) {
        mContext.loader.show();
        GetOfferListForUserRequestModel requestModel = new GetOfferListForUserRequestModel(Hawk.get("USER_DEVICE_ID"),
                Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
        requestModel.setOfferId(freeCoinsModel.getId());
        ApiClient.getRewardService().submitOffer(requestModel).subscribe(new ClaimOfferCallback(mContext, freeCoinsModel));
    }

}
