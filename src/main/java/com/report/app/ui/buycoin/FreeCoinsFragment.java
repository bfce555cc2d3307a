/*
 * Shows ways to earn free coins and acts on the one the user picks. When the view is created, it
 * chooses a rewarded-ad provider and starts an AppsFlyer invite link, whose result goes to
 * ShortLinkResponseListener. It then sends one server request: a referral reward claim if a
 * pending deep-link referral is stored, otherwise the user's invitee list. EventBus events,
 * received from onStart until onDestroy, update the adapter for rating and downloads and send
 * tapped items to handleCoinAction, which dispatches on the item type. A rewarded ad is loaded the
 * first time the page becomes visible, and once it has loaded it appears as an extra list entry
 * built from -1 values.
 */
package com.report.app.ui.buycoin;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.FreeCoinsAdapter;
import com.report.app.controller.BaseFragment;
import com.report.app.controller.LoadingMarker;
import com.report.app.controller.ProgressMarker;
import com.report.app.controller.ResultMarker;
import com.report.app.controller.RewardMarker;
import com.report.app.controller.ads.AdLoadListener;
import com.report.app.controller.ads.AppLovinRewardedProvider;
import com.report.app.controller.ads.AdMobRewardedProvider;
import com.report.app.controller.ads.RewardedAdProvider;
import com.report.app.model.FreeCoinsModel;
import com.report.app.model.RateEarnRemoveModel;
import com.report.app.model.eventbus.AppDownloadEvent;
import com.report.app.model.server.ClaimRewardRequestModel;
import com.report.app.model.server.GetOfferListForUserRequestModel;
import com.report.app.model.server.GetUserInviteeListRequestModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.ui.dialog.ClaimCoinsBottomSheetDialogFragment;
import com.report.app.ui.dialog.ShareEarnFragment;
import com.report.app.ui.dialog.StoreRateTutorialFragment;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreeCoinsFragment extends BaseFragment implements ProgressMarker, LoadingMarker, RewardMarker, ResultMarker {

    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.rcyFreeCoin)
    public RecyclerView rcyFreeCoin;
    public String deepLinkScheme;
    /**
     * Starts empty. sendShareEvent fills it with the generated invite link, so a share dialog
     * opened before the link arrives gets an empty string.
     */
    public String pendingReferrer = "";
    public FreeCoinsAdapter freeCoinsAdapter;
    public String inviteUrl;
    public RewardedAdProvider adManager;
    /**
     * Limits the rewarded-ad request to at most once per fragment instance.
     */
    public boolean adRequested = false;
    public Map<String, String> linkParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_coins, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // AD_TYPE defaults to 2. Values 2 and 3 both pick the AdMob provider and 1 picks AppLovin.
        // Any other value leaves adManager null, which turns off both loadRewardedAd and the ad
        // case in handleCoinAction.
        int adType = Hawk.get("AD_TYPE", 2);
        if (adType == 1) {
            adManager = new AppLovinRewardedProvider();
        } else if (adType == 2) {
            adManager = new AdMobRewardedProvider();
        }
        else if (adType == 3) {
            adManager = new AdMobRewardedProvider();
        }
        deepLinkScheme = "tiki://";
        if ("TikiGMS".toLowerCase().contains("tikpo")) {
            deepLinkScheme = "tikpo://";
        }
        // deep_link_value is the stored login username, which can be null; the loop below turns
        // null into the text "null" before encoding.
        linkParams = new HashMap<String, String>() {{
            put("deep_link_value", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
            put("scheme", deepLinkScheme);
        }};

        inviteUrl = "https://app-invite.example/link-a";
        if ("TikiGMS".toLowerCase().contains("tikpo")) {
            inviteUrl = "https://app-invite.example/link-b";
        }

        LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(activity);
        linkGenerator.setBaseDeeplink(inviteUrl);

        try {
            // Each value is URL-encoded as UTF-8 before it is added, so a username "a b" is sent
            // as "a+b". The inner catch retries with the charset's display name, and a second
            // failure goes to the outer catch. Entries are visited in the HashMap's order.
            for (Map.Entry<String, String> entry : linkParams.entrySet()) {

                String val = entry.getValue();

                if (val == null) {
                    val = "null";
                }
                try {
                    val = URLEncoder.encode(val, StandardCharsets.UTF_8.toString());
                } catch (Exception e) {
                    val = URLEncoder.encode(val, StandardCharsets.UTF_8.displayName());
                }
                linkGenerator.addParameter(entry.getKey(), val);
            }
        }catch (UnsupportedEncodingException e) {
            // parameters after a failed encoding are left out of the link
        }

        // The link is produced asynchronously, and ShortLinkResponseListener receives it with this
        // fragment as its target.
        linkGenerator.generateLink(activity, new ShortLinkResponseListener(this));

        // Resets the stored list under USER_NOT_DOWNLOAD_APP to empty each time the view is
        // created.
        Hawk.put("USER_NOT_DOWNLOAD_APP", new ArrayList<String>());

        String userAddress = ProjectUtility.getAndroidID(activity);

        // Bu blok, kullanıcının daha önce bir deep link ile geldiğini ve henüz ödül almadığını kontrol eder.
        if (!Hawk.get("USER_DEEP_LINK_ADD_COIN", false) && Hawk.get("USER_DEEP_LINK", false)
                && ((String)Hawk.get("USER_DEEP_LINK_REFERANCE_USERNAME", "")).length() > 0
        ) {
            // In both branches loading is hidden before the request is sent, not when the response
            // arrives.
            hideLoading();
            // The claim sends the device's Android ID, the user's own username and the referrer's
            // username, and DeepLinkCoinCallback handles the reply.
            ServerRetrofitClient.getRetrofit().create(UserService.class).claim(new ClaimRewardRequestModel(
                    userAddress,
                    (String) Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"),
                    (String) Hawk.get("USER_DEEP_LINK_REFERANCE_USERNAME")))
                    .enqueue(new DeepLinkCoinCallback(this));
        } else {
            hideLoading();
            // When no referral claim is pending, the invitee list for this device and username is
            // requested instead.
            ServerRetrofitClient.getRetrofit().create(UserService.class).getUserInviteeList(new GetUserInviteeListRequestModel(ProjectUtility.getAndroidID(activity), (String) Hawk.get("USER_LOGIN_ACCOUNT_USERNAME")))
                    .enqueue(new InviteeListCallback(this));
        }
    }


    /**
     * Takes the fragment only to read its activity for the Android ID and to give
     * OfferListCallback its target. source is a fixed literal whose lowercase form contains "gms",
     * so gmsEnum is sent as 2.
     */
    public static void loadOfferList(FreeCoinsFragment fragment) {
        String source = "TikiGMS";
        source = source.toLowerCase();
        int gmsEnum = 3;
        if (source.contains("gms")) {
            gmsEnum = 2;
        }
        ServerRetrofitClient.getRetrofit().create(UserService.class).getOfferList(new GetOfferListForUserRequestModel(
                ProjectUtility.getAndroidID(fragment.activity),
                Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""),
                gmsEnum
                ))
                .enqueue(new OfferListCallback(fragment));
    }

    public void onResume() {
        super.onResume();
        startSpin(getString(R.string.txt_free_coin), true, true, false, true, false, true);
        FirebaseUtility.shared.setScreenName(activity, "FreeCoinsPage");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRateCompleted(RateEarnRemoveModel rateEarnRemoveModel) {
        // The rate entry has id -2, the same id that handleCoinAction removes once the rate page
        // has been shown.
        if (freeCoinsAdapter != null) {
            freeCoinsAdapter.removeById(-2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(AppDownloadEvent appDownloadEvent) {
        // isDownload sets or clears the item's checking state. isDownloadSuccess is checked
        // separately and removes the item by id, so a success event both updates the item and
        // removes it.
        if (appDownloadEvent.isDownload()) {
            if (freeCoinsAdapter != null) {
                freeCoinsAdapter.setItemChecking(appDownloadEvent.getFreeCoinsModel(), true);
            }
        } else {
            if (freeCoinsAdapter != null) {
                freeCoinsAdapter.setItemChecking(appDownloadEvent.getFreeCoinsModel(), false);
            }
        }

        if (appDownloadEvent.isDownloadSuccess()) {
            if (freeCoinsAdapter != null) {
                freeCoinsAdapter.removeById(appDownloadEvent.getFreeCoinsModel().getId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickDownloadImage(FreeCoinsModel freeCoinsModel) {
        handleCoinAction(freeCoinsModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and EventBus throws on a second registration of the same
        // subscriber, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Leaves the EventBus registration in place, so events keep arriving while the fragment is
        // stopped, until onDestroy unregisters.
        super.onStop();
    }

    public void handleCoinAction(final FreeCoinsModel coinModel) {
        // Depending on the type of coin, perform the appropriate action
        if (coinModel.getType() == 1) {
            // Types 1 and 4 are both passed to the host to claim. Types with no branch here do
            // nothing.
            host.claimFreeCoins(coinModel);
        } else if (coinModel.getType() == 3) {
            // Type 3 opens a bottom sheet that holds this fragment as its coinController.
            ClaimCoinsBottomSheetDialogFragment bottomSheetFragment = getClaimCoinsBottomSheetDialogFragment(coinModel);
            bottomSheetFragment.show(getChildFragmentManager(), "");
        } else if (coinModel.getType() == 2) {
            // Type 2 opens the share dialog with pendingReferrer, which is the last generated
            // invite link or an empty string.
            ShareEarnFragment shareEarnFragment = ShareEarnFragment.newInstance(pendingReferrer);
            shareEarnFragment.show(getParentFragmentManager(), "");
        } else if (coinModel.getType() == -1) {
            // Handle rewarded ad coin type
            if (adManager != null) {
                // The ad entry is removed before the ad is shown, so it can't be tapped a second
                // time.
                freeCoinsAdapter.removeById(coinModel.getId());
                adManager.showAd(activity, new AdRewardListener(this));
            }
        } else if (coinModel.getType() == 4) {
            host.claimFreeCoins(coinModel);
        } else if (coinModel.getType() == -2) {
            // Type -2 shows the store-rate tutorial until SHOW_RATE_PAGE is set. After that,
            // tapping the entry only removes it.
            if (!Hawk.get("SHOW_RATE_PAGE", false)) {
                StoreRateTutorialFragment storeTutorialFragment = getStoreRateTutorialFragment();
                storeTutorialFragment.show(getParentFragmentManager(), "");
            } else if (freeCoinsAdapter != null) {
                freeCoinsAdapter.removeById(-2);
            }
        }
    }

    /**
     * The invite link AppsFlyer made: kept as the link the share-and-earn dialog shares, here and
     * for the sheets opened from other pages.
     */
    public void sendShareEvent(String link) {
        pendingReferrer = link;
        Hawk.put("SHARE_EARN_LAST_LINK", link);
    }

    @NonNull
    private StoreRateTutorialFragment getStoreRateTutorialFragment() {
        // Dismissing the tutorial reports to a StoreRedirectListener tied to this fragment. The
        // argument bundle is empty.
        final StoreRedirectListener listener = new StoreRedirectListener(this);

        Bundle args = new Bundle();
        StoreRateTutorialFragment tutorialFragment = new StoreRateTutorialFragment();

        tutorialFragment.setArguments(args);

        tutorialFragment.dismissListener = listener;
        return tutorialFragment;
    }

    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // adRequested is set whether or not loadRewardedAd found a provider, so the request is
        // tried at most once per instance, even if adManager was still null at the time.
        if (menuVisible && isAdded() && !adRequested) {
            loadRewardedAd();
            adRequested = true;
        }
    }

    public void loadRewardedAd() {
        if (isAdded() && adManager != null) {
            adManager.loadAd(
                    activity,
                    new AdLoadListener() {
                        @Override
                        public void onAdLoaded() {
                            // The load callback can arrive after the fragment has been removed,
                            // and in that case it returns early.
                            if (!isAdded()) return;
                            // Show ad option in free coins list
                            if (freeCoinsAdapter != null) {
                                List<FreeCoinsModel> freeCoinsModels = new ArrayList<>();
                                // The entry's amount and its description both use ADS_COIN_COUNT,
                                // which defaults to 2. Its -1 values match the -1 case that
                                // handleCoinAction answers by showing the ad.
                                freeCoinsModels.add(new FreeCoinsModel(
                                        -1,
                                        getString(R.string.txt_watch_earn),
                                        getString(R.string.txt_watch_earn_detail, Hawk.get("ADS_COIN_COUNT", 2)),
                                        "",
                                        "",
                                        Hawk.get("ADS_COIN_COUNT", 2),
                                        -1,
                                        "",
                                        false
                                ));
                                FreeCoinsAdapter adapter = freeCoinsAdapter;
                                // If the adapter's list hasn't loaded yet, the ad entry is
                                // dropped, not queued. Otherwise the add runs through
                                // runOnUiThread on the adapter's context.
                                if (adapter.listLoaded) {
                                    ((Activity) adapter.context).runOnUiThread(() -> adapter.addToList(freeCoinsModels));
                                }
                            }
                        }

                        @Override
                        public void onAdFailed() {
                            // do nothing; ad unavailable
                        }
                    },
                    ProjectUtility.getAdsId("REWARDED_AD_UNIT_ID"));
        }
    }

    @NonNull
    private ClaimCoinsBottomSheetDialogFragment getClaimCoinsBottomSheetDialogFragment(FreeCoinsModel coinModel) {
        Bundle args = new Bundle();
        ClaimCoinsBottomSheetDialogFragment bottomSheetFragment = new ClaimCoinsBottomSheetDialogFragment();
        bottomSheetFragment.setArguments(args);
        // The controller and the model are set as fields, not as arguments, so the bundle stays
        // empty.
        bottomSheetFragment.coinController = this;
        bottomSheetFragment.coinModel = coinModel;
        return bottomSheetFragment;
    }

}
