package com.report.app.ui.getcoin;

import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.tiktokuser.TiktokService;
import com.report.app.retrofit.tiktokuser.TiktokUserBrowserRetrofitClient;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.CardStackAdapter;
import com.report.app.adapter.WarningAdapter;
import com.report.app.controller.AnimationCallback;
import com.report.app.controller.BaseFragment;
import com.report.app.controller.CoinMarker;
import com.report.app.controller.DialogButtonListener;
import com.report.app.controller.DialogDismissable;
import com.report.app.controller.OrderDiffCallback;
import com.report.app.controller.TouchMarker;
import com.report.app.controller.ads.AdLoadListener;
import com.report.app.controller.ads.AdMobRewardedProvider;
import com.report.app.controller.ads.AppLovinRewardedProvider;
import com.report.app.controller.ads.RewardDismissListener;
import com.report.app.controller.ads.RewardedAdProvider;
import com.report.app.model.CustomDialogModel;
import com.report.app.model.FreeCoinsModel;
import com.report.app.model.getorders.GetOrderModel;
import com.report.app.model.getorders.GetOrdersRequestModel;
import com.report.app.model.getorders.GetOrdersResponseModel;
import com.report.app.model.server.OrderLikeOrFollowedRequestModel;
import com.report.app.model.server.StatusModel;
import com.report.app.model.server.UpdateOrderModel;
import com.report.app.model.server.UpdatePhotoModel;
import com.report.app.model.tiktokuser.TiktokUserModel;
import com.report.app.model.tiktokvideo.VideoCustomModel;
import com.report.app.ui.dialog.CheckAppBottomSheetDialogFragment;
import com.report.app.ui.dialog.CustomDialogFragment;
import com.report.app.ui.dialog.WebviewDialog;
import com.report.app.ui.hashtag.MainHashTagFragment;
import com.report.app.ui.rate.RateBottomSheetFragment;
import com.report.app.utility.AESCrypto;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.AutoScrollRecyclerView;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.FirestoreUtility;
import com.report.app.utility.ProjectUtility;
import com.report.app.utility.UserNameList;
import com.lanralix.reports.R;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCoinFragment extends BaseFragment implements CardStackListener, DialogDismissable, AnimationCallback, TouchMarker {

    public static final int DEFAULT_CODE = 0;
    public CardStackAdapter cardStackAdapter;
    public CoinMarker dailyRewardListener;
    public MaxInterstitialAd interstitialAd;
    public ArrayList<Integer> loadedOrderIds = new ArrayList<>();
    public ArrayList<GetOrderModel> orders = new ArrayList<>();
    public ArrayList<GetOrderModel> skippedOrders = new ArrayList<>();
    @BindView(R.id.fragment_get_coin_animation_view)
    public View animationView;
    @BindView(R.id.fragment_get_coin_ad_layout)
    public RelativeLayout adLayout;
    @BindView(R.id.fragment_get_coin_block_ad_view)
    public FrameLayout blockView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.fragment_get_coin_img_block)
    public ImageView imgBlock;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @BindView(R.id.fragment_get_coin_warning_layout)
    public View lottieWarning; @BindView(R.id.rcyWarning)
    public AutoScrollRecyclerView rcyWarning;
    @BindView(R.id.fragment_get_coin_ad_text_two)
    public TextView txtAdView; @BindView(R.id.fragment_get_coin_animation_click_view)
    public View viewClickWarning; @BindView(R.id.fragment_get_coin_close_win_coin_layout)
    public View viewWinLayoutClose; @BindView(R.id.fragment_get_coin_win_coin_layout)
    public View viewWinLayoutOpen;
    public RewardedAdProvider adManager;
    @BindView(R.id.fragment_get_coin_ads_btn)
    public MaterialButton btnAds;
    @BindView(R.id.fragment_get_coin_btn)
    public Button btnFollowOrLike; @BindView(R.id.fragment_get_coin_skip)
    public TextView txtSkip;
    public CardStackLayoutManager layoutManager;
    public CardStackView cardStackView;
    public int pageIndex;
    public boolean firstResume = true;
    public boolean lastPage = false;
    public int pendingOrderId = 0;
    public int swipeCycleCount = 0;
    public boolean appendingPending = false;
    public int actionCounter = 0;
    public int likeCountBefore;
    public int pendingLikeCount;
    public int likeFollowingCount;
    public int followFollowingCount;
    public boolean shouldLoadMore = true;
    public boolean rateDialogShown = false;
    public int captchaRetryCount = 1;

    public boolean winLayoutOpen = true;

    public int addedOrderCount = 0;
    public List<String> followedUsers = new ArrayList<>();


    public List<String> likedVideos = new ArrayList<>();
    public int maxAutoLoadAttempts = 3;
    public MaxAdView bannerAdView;
    public boolean skippedCurrent = false;

    public boolean rateDialogRequested = false;

    public int skipCounter = 0;
    public boolean appDownloadShown = false;
    public int failedCheckCount = 0;

    public String currentUsername = "";
    public AdView adView;
    public int likeCounter = 0;
    public boolean waitingForTikTokReturn = false;

    public static void preloadImage(GetCoinFragment fragment, String imageUrl) {
        if (imageUrl != null && imageUrl.length() > 0)
            Glide.with(fragment.activity).load(imageUrl).preload();
    }

    public static void addUniqueOrder(GetCoinFragment fragment, GetOrderModel getOrderModel) {
        if (getOrderModel != null && getOrderModel.getType() == 2) {
            boolean contains = false;
            for (GetOrderModel model : fragment.orders) {
                if (model.getUserUniqueId() != null && model.getType() != null)
                    if (model.getType() == 2 && model.getUserUniqueId().equals(getOrderModel.getUserUniqueId())) {
                        contains = true;
                        break;
                    }

            }
            if (!contains) {
                fragment.addedOrderCount++;
                fragment.orders.add(getOrderModel);
            }
        } else if (getOrderModel != null && getOrderModel.getType() == 1) {
            boolean contains = false;

            for (GetOrderModel model : fragment.orders) {

                if (model.getVideoId() != null && model.getType() != null)
                    if (model.getType() == 1 && model.getVideoId().equals(getOrderModel.getVideoId())) {
                        contains = true;
                        break;
                    }

            }
            if (!contains) {
                fragment.addedOrderCount++;
                fragment.orders.add(getOrderModel);
            }
        }
    }

    public static void updateOrderPhoto(GetCoinFragment fragment, GetOrderModel getOrderModel) {
        if (getOrderModel != null && getOrderModel.getType() != null && getOrderModel.getId() != null) {
            int position = -1;
            CardStackAdapter cardStackAdapter = fragment.cardStackAdapter;

            if (cardStackAdapter.models.size() > 0) {
                for (int index = 0; index < cardStackAdapter.models.size(); index++) {
                    if (Objects.equals(cardStackAdapter.models.get(index).getId(), getOrderModel.getId())) {
                        position = index;
                    }
                }
                if (position != -1) {
                    List<GetOrderModel> models = cardStackAdapter.models;
                    if (models != null && models.size() > 0 && cardStackAdapter.models.size() > position) {
                        cardStackAdapter.models.set(position, getOrderModel);
                        cardStackAdapter.notifyItemChanged(position);
                    }
                }
            }

            UpdatePhotoModel updatePhotoModel = new UpdatePhotoModel();
            updatePhotoModel.setId(getOrderModel.getId());
            if (getOrderModel.getType() == 2)
                updatePhotoModel.setNewOrderImageUrl(getOrderModel.getUserProfilePicture());
            else
                updatePhotoModel.setNewOrderImageUrl(getOrderModel.getCoverUrl());

            ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).updatePhoto(updatePhotoModel).enqueue(new Callback<StatusModel>() {
                @Override
                public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
                }

                @Override
                public void onFailure(Call<StatusModel> call, Throwable t) {
                }
            });


        }
    }

    // First check stores the like count and opens TikTok; the later check compares the new count with it.
    public static void handleLikeResponse(GetCoinFragment fragment, int statusCode, boolean captcha, boolean isFirstCheck,
                                          Response<String> response, int likeCount, String videoId, String username, int orderId) {
        List<String> statusCodes = Hawk.get("LIKE_STATUS_CODE", new ArrayList<String>());
        if (statusCodes.size() > 0 && statusCodes.contains(String.valueOf(statusCode)) && !captcha && likeCount == -1) {
            if (fragment.orders != null && fragment.layoutManager != null) {
                int position = fragment.layoutManager.getTopPosition();
                if (fragment.orders.size() > position) {
                    fragment.finishOrder(fragment.orders.get(position), 1, false, statusCode);
                    return;
                }
            }
            fragment.hideProgress();
            fragment.cardStackView.swipe();
        } else {
            if (isFirstCheck) {
                if (response.body() != null) {
                    if (response.body().length() > 0) {
                        if (!captcha) {
                            fragment.likeCountBefore = likeCount;
                            try {
                                fragment.openTikTok(fragment.orders.get(fragment.layoutManager.getTopPosition()).getUserUniqueId(),
                                        fragment.orders.get(fragment.layoutManager.getTopPosition()).getVideoId(), 32121, "");
                            } catch (Exception e) {
                                fragment.cardStackView.swipe();
                            }
                        } else {
                            fragment.enableButtons();
                            if (fragment.captchaRetryCount >= 1) {
                                WebviewDialog.newInstance("https://www.tiktok.com/@" + username + "/video/" + videoId,
                                        new CoinRewardRetryListener(fragment, username, videoId, orderId))
                                        .show(fragment.getChildFragmentManager(), "");
                            }
                        }
                    } else {
                        fragment.cardStackView.swipe();
                    }
                } else {
                    fragment.cardStackView.swipe();
                }
            } else {
                fragment.pendingLikeCount = likeCount;
            }
            if (!isFirstCheck) {
                int newLikeCount = fragment.pendingLikeCount;
                if (newLikeCount <= fragment.likeCountBefore && newLikeCount <= 9999
                        && !Hawk.get("IS_LIKING_UNAVAILABLE", false) && fragment.pendingLikeCount != -1) {
                    if (fragment.isAdded()) {
                        fragment.showMissionFailedDialog(1);
                        fragment.enableButtons();
                        fragment.hideProgress();
                    }
                } else {
                    fragment.likedVideos.add(videoId);
                    Hawk.put("USER_LIKE_LIST", fragment.likedVideos);
                    fragment.submitLikeOrFollow(orderId, Hawk.get("LIKE_REWARD_COIN", 1), videoId, 1, fragment.pendingLikeCount);
                    fragment.pendingLikeCount = 0;
                }
            }
        }
    }

    public final void updateActionButtons() {
        if (isAdded()) {
            if (orders != null && orders.size() > 0) {
                emptyView.setVisibility(View.GONE);
                btnFollowOrLike.setVisibility(View.VISIBLE);
                txtSkip.setVisibility(View.VISIBLE);
                if (orders.size() > layoutManager.getTopPosition() && orders.get(layoutManager.getTopPosition()) != null) {
                    if (orders.get(layoutManager.getTopPosition()).getType() != null) {
                        if (orders.size() > layoutManager.getTopPosition() && orders.get(layoutManager.getTopPosition()).getType() == 1) {
                            btnFollowOrLike.setText(getString(R.string.txt_like_earn, Hawk.get("LIKE_REWARD_COIN", 1)));
                            btnFollowOrLike.setBackgroundColor(ContextCompat.getColor(activity, R.color.dark_hot_pink));
                            if ("TikiGMS".toLowerCase().contains("tikpo"))
                                btnFollowOrLike.setTextColor(ContextCompat.getColor(activity, R.color.btn_get_coin_like_txt_color));

                            txtSkip.setTextColor(ContextCompat.getColor(activity, R.color.dark_hot_pink_trans));
                        } else {
                            btnFollowOrLike.setText(getString(R.string.txt_follow_earn, Hawk.get("FOLLOWER_REWARD_COIN", 2)));
                            btnFollowOrLike.setBackgroundColor(ContextCompat.getColor(activity, R.color.azure));
                            txtSkip.setTextColor(ContextCompat.getColor(activity, R.color.azure_trans));
                            if ("TikiGMS".toLowerCase().contains("tikpo"))
                                btnFollowOrLike.setTextColor(ContextCompat.getColor(activity, R.color.off_white));

                        }
                    } else showEmptyState();
                } else {
                    if (lastPage) loadOrders(false);
                    showEmptyState();
                }
            } else
                showEmptyState();
        }
    }

    public final void startFollowTimer(String username, int orderId, boolean isFirstCheck, String tiktokId) {
        showProgress();
        boolean isFollowFailed = Hawk.get("IS_FOLLOWING_UNAVAILABLE", false);
        int waitTime = isFollowFailed ? 1000 : 3000;
        if (isFirstCheck) waitTime = 0;
        new FollowCheckTimer(this, waitTime, isFirstCheck ? 0 : 1000, username, orderId, isFirstCheck, tiktokId).start();

    }

    public final void startLikeTimer(String username, String videoId, int orderId, boolean isFirstCheck) {
        showProgress();
        boolean isLikeFailed = Hawk.get("IS_LIKING_UNAVAILABLE", false);
        int waitTime = isLikeFailed ? 1000 : 8000;
        if (isFirstCheck) waitTime = 0;
        new LikeCheckTimer(this, waitTime, isFirstCheck ? 0 : 1000, username, videoId, isFirstCheck, orderId).start();

    }

    public final void updateOrderStatus(GetOrderModel getOrderModel, boolean isInternalDelete, int white, String s) {

        String encryptedOrderId = AESCrypto.encrypt(String.valueOf(getOrderModel.getId()));
        String encryptedUsername = AESCrypto.encrypt(currentUsername);

        ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).updateOrder(new UpdateOrderModel(encryptedOrderId, encryptedUsername))
                .enqueue(new OrderDeleteCallback(getOrderModel, isInternalDelete, white, s));

    }

    public final void disableButtons() {
        btnFollowOrLike.setEnabled(false);
        txtSkip.setEnabled(false);
    }

    public final void enableButtons() {
        btnFollowOrLike.setEnabled(true);
        txtSkip.setEnabled(true);
    }

    public final void showRewardMessage(int coinCount, String username, int orderType) {
        if (coinCount == Hawk.get("FOLLOWER_REWARD_COIN", 2)) {
            showMessage(coinCount, "Follow yapılıp coin alındı(" + username + ")");
        } else {
            showMessage(coinCount, "Like yapılıp coin alındı(" + username + ")");
        }
        if (orderType == 2) {
            int followingProfileCount = Hawk.get("USER_TOTAL_FOLLOWING_COUNT", 0);
            Hawk.put("USER_TOTAL_FOLLOWING_COUNT", ++followingProfileCount);
        }
        cardStackView.swipe();
        hideProgress();
        closeScreen();
    }

    public final void submitLikeOrFollow(int orderId, int coinCount, String username, int orderType, int count) {
        showProgress();


        likeCounter++;


        if (likeCounter % 5 == 0) {
            likeCounter = 0;
            FirestoreUtility.shared.setUserLikedOrFollowedList(activity);
        }


        if (!Hawk.get("USER_IS_BLOCK", false)) {
            OrderLikeOrFollowedRequestModel model = new OrderLikeOrFollowedRequestModel(orderId);
            if (count > 0 && count <= 9999) {
                model.setCount(count);
            }


            ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).orderLikeOrFollowed(model).enqueue(new Callback<StatusModel>() {
                @Override
                public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
                    if (isAdded()) {
                        if (isResponseSuccessful(response) && response.body() != null && handleStatus(response.body()))
                            showRewardMessage(coinCount, username, orderType);
                        else
                            enableButtons();


                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<StatusModel> call, Throwable t) {
                    if (isAdded()) {
                        enableButtons();
                        hideProgress();
                        showError(t);
                    }
                }
            });


        } else {
            showRewardMessage(coinCount, username, orderType);
        }

    }

    public final void loadRewardAd(boolean isFirst) {
        if (isFirst) {
            btnAds.setVisibility(View.INVISIBLE);
        } else
            btnAds.setVisibility(View.GONE);

        if (adManager != null) {
            adManager.loadAd(activity, new AdLoadListener() {
                @Override
                public void onAdLoaded() {
                    btnAds.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailed() {
                    btnAds.setVisibility(View.GONE);
                }
            }, ProjectUtility.getAdsId("YOUR_REWARDED_AD_UNIT_ID"));
        }
    }
    public final void loadOrders(boolean isFirstLoad) {
        disableButtons();
        GetOrdersRequestModel getOrdersRequestModel = new GetOrdersRequestModel(loadedOrderIds);


        ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).getAllOrder(getOrdersRequestModel).enqueue(new Callback<GetOrdersResponseModel>() {
            @Override
            public void onResponse(Call<GetOrdersResponseModel> call, Response<GetOrdersResponseModel> response) {
                if (isAdded()) {
                    if (response.body() != null)
                        if (response.body().getData() != null) {
                            if (response.body().getData().getContent() != null) {
                                addedOrderCount = 0;
                                if (response.body().getData().getContent().size() > 0) {
                                    int newCurrentOrderCount = response.body().getData().getContent().size();

                                    for (int i = 0; i < response.body().getData().getContent().size(); i++) {
                                        GetOrderModel getOrderModel = response.body().getData().getContent().get(i);
                                        if (getOrderModel == null || getOrderModel.getType() == null)
                                            continue;

                                        List<String> userLoginAccountList = new ArrayList<>();
                                        userLoginAccountList = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME_LIST", userLoginAccountList);

                                        if (userLoginAccountList.contains(getOrderModel.getUserUniqueId()))
                                            continue;

                                        if (getOrderModel.getType() == 2) {
                                            if (followedUsers.size() > 0) {
                                                if (!followedUsers.contains(getOrderModel.getUserUniqueId())) {
                                                    addUniqueOrder(GetCoinFragment.this, response.body().getData().getContent().get(i));
                                                }
                                            } else
                                                addUniqueOrder(GetCoinFragment.this, response.body().getData().getContent().get(i));

                                        } else {
                                            if (likedVideos.size() > 0) {
                                                if (!likedVideos.contains(getOrderModel.getVideoId())) {
                                                    addUniqueOrder(GetCoinFragment.this, response.body().getData().getContent().get(i));
                                                }
                                            } else
                                                addUniqueOrder(GetCoinFragment.this, response.body().getData().getContent().get(i));

                                        }

                                    }

                                    if (newCurrentOrderCount < response.body().getData().getNumberOfElements()) {

                                    }


                                    lastPage = response.body().getData().isLast();

                                    for (int i = 0; i < response.body().getData().getContent().size(); i++) {
                                        loadedOrderIds.add(response.body().getData().getContent().get(i).getId());
                                        if (response.body() != null && response.body().getData() != null && response.body().getData().getContent() != null && response.body().getData().getContent().get(i) != null && response.body().getData().getContent().get(i).getCoverUrl() != null) {

                                            preloadImage(GetCoinFragment.this, response.body().getData().getContent().get(i).getCoverUrl());
                                        }

                                        if (response.body() != null && response.body().getData() != null && response.body().getData().getContent() != null && response.body().getData().getContent().get(i) != null && response.body().getData().getContent().get(i).getUserProfilePicture() != null && response.body().getData().getContent().get(i).getType() != null && response.body().getData().getContent().get(i).getType() == 2) {
                                            preloadImage(GetCoinFragment.this, response.body().getData().getContent().get(i).getUserProfilePicture());
                                        }
                                    }

                                    if (isFirstLoad) {
                                        layoutManager = new CardStackLayoutManager(activity, GetCoinFragment.this);
                                        cardStackView.setItemAnimator(null);
                                        cardStackAdapter = new CardStackAdapter(activity, orders, GetCoinFragment.this);

                                        layoutManager.setStackFrom(StackFrom.None);
                                        if ("TikiGMS".toLowerCase().contains("tikpo"))
                                            layoutManager.setVisibleCount(1);
                                        else
                                            layoutManager.setVisibleCount(3);
                                        layoutManager.setMaxDegree(60.0f);
                                        layoutManager.setSwipeThreshold(1.0f);

                                        layoutManager.setCanScrollHorizontal(false);
                                        layoutManager.setCanScrollVertical(false);

                                        layoutManager.setSwipeableMethod(SwipeableMethod.Automatic);

                                        LinearInterpolator linearInterpolator = new LinearInterpolator();
                                        layoutManager.setOverlayInterpolator(linearInterpolator);

                                        SwipeAnimationSetting animation = new SwipeAnimationSetting.Builder().setDirection(Direction.Left).setDuration(350).setInterpolator(new AccelerateInterpolator()).build();
                                        layoutManager.setSwipeAnimationSetting(animation);
                                        cardStackView.setLayoutManager(layoutManager);
                                        cardStackView.setAdapter(cardStackAdapter);
                                        updateActionButtons();

                                    } else {

                                        List<GetOrderModel> oldItems = new ArrayList<>(orders.subList(0, orders.size() - addedOrderCount));
                                        cardStackAdapter.models = orders;
                                        ArrayList<GetOrderModel> newItems = new ArrayList<>(orders);
                                        androidx.recyclerview.widget.DiffUtil.DiffResult result =
                                                androidx.recyclerview.widget.DiffUtil.calculateDiff(
                                                        new OrderDiffCallback(oldItems, newItems)
                                                );
                                        result.dispatchUpdatesTo(cardStackAdapter);


                                        cardStackView.setItemAnimator(null);

                                    }

                                    if (addedOrderCount < 3 || orders.size() < 5) {
                                        if (!lastPage)
                                            loadOrders(false);
                                    }

                                    if (orders.size() > 0) {
                                        emptyView.setVisibility(View.GONE);
                                        btnFollowOrLike.setVisibility(View.VISIBLE);
                                        txtSkip.setVisibility(View.VISIBLE);
                                        updateActionButtons();
                                    }

                                } else if (isFirstLoad)
                                    showEmptyState();
                            }
                        } else showEmptyState();
                    else showEmptyState();
                }

                enableButtons();
            }

            @Override
            public void onFailure(Call<GetOrdersResponseModel> call, Throwable t) {
                if (isAdded()) {
                    enableButtons();
                    if (isFirstLoad)
                        showEmptyState();
                    hideProgress();
                    showError(t);
                }
            }
        });
    }

    public final void appendPendingOrders() {

        cardStackView.setItemAnimator(null);

        appendingPending = true;

        // Eski listeyi güncellemek için önce eski ve yeni item'lerin listelerini al

        List<GetOrderModel> oldItems = new ArrayList<>(cardStackAdapter.models);

        orders.addAll(skippedOrders);

// Yeni veriyi oluştur
        List<GetOrderModel> newItems = new ArrayList<>(orders);

// DiffUtil üzerinden değişiklikleri hesapla
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new OrderDiffCallback(oldItems, newItems)
        );

// Adapterın verisini yeni listeyle güncelle
        cardStackAdapter.models = newItems;

// Değişiklikleri RecyclerView'a uygula
        result.dispatchUpdatesTo(cardStackAdapter);

        enableButtons();

        if (layoutManager.getTopPosition() == orders.size()) {

            showEmptyState();
        }

        skippedOrders.clear();

    }

    public final void openTikTok(String userUniqueId, String videoId, int requestCode, String tiktokId) {
        PackageManager packageManager = activity.getPackageManager();
        String packageName;
        try {
            packageName = "com.zhiliaoapp.musically";
            packageManager.getPackageInfo("com.zhiliaoapp.musically", 0);
        } catch (PackageManager.NameNotFoundException e) {
            try {
                packageName = "com.ss.android.ugc.trill";
                packageManager.getPackageInfo("com.ss.android.ugc.trill", 0);
            } catch (PackageManager.NameNotFoundException e1) {
                try {
                    packageName = "com.zhiliaoapp.musically.go";
                    packageManager.getPackageInfo("com.zhiliaoapp.musically.go", 0);
                } catch (PackageManager.NameNotFoundException e2) {
                    packageName = "";
                }
            }
        }

        if (!packageName.isEmpty() && !packageName.equals("")) {
            Uri uri;
            if (videoId != null) {
                if (videoId.length() > 0) {
                    uri = Uri.parse("tiktok://aweme/detail/" + videoId + "?refer=web");
                } else if (tiktokId != null && tiktokId.length() > 0) {
                    uri = Uri.parse("tiktok://user/profile/" + tiktokId + "?refer=web");
                } else {
                    uri = Uri.parse("https://www.tiktok.com/@" + userUniqueId);
                }
            } else {
                if (tiktokId != null && tiktokId.length() > 0) {
                    uri = Uri.parse("tiktok://user/profile/" + tiktokId + "?refer=web");
                } else {
                    uri = Uri.parse("https://www.tiktok.com/@" + userUniqueId);
                }
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(packageName);
            try {
                activity.startActivity(intent);
                // 14332 opens the user's own profile; no check is run when coming back
                if (requestCode != 14332) {
                    waitingForTikTokReturn = true;
                }
            } catch (Exception e) {
                enableButtons();
                hideProgress();
                waitingForTikTokReturn = false;
                Toast.makeText(activity, getString(R.string.txt_titok_not_intall), Toast.LENGTH_LONG).show();
            }
        } else {
            enableButtons();
            hideProgress();
            waitingForTikTokReturn = false;
            Toast.makeText(activity, getString(R.string.txt_titok_not_intall), Toast.LENGTH_LONG).show();
        }
    }

    public final void finishOrder(GetOrderModel model, int orderType, boolean isInternalDelete, int white)
    {
        if (orderType == 0) {
            showFollowMissionFailed();
        }
        boolean fu = orderType == 1;
        if (fu && white == 10204) {
            checkVideoLikes(model, orderType, isInternalDelete, white);
        } else {
            updateOrderStatus(model, isInternalDelete, white, "orderDelete()");
        }
        cardStackView.swipe();
        enableButtons();
        hideProgress();
        closeScreen();
    }

    
    public final void showRewardedAd() {
        if (adManager != null) {
            btnAds.setVisibility(View.GONE);
            adManager.showAd(activity, new RewardDismissListener() {
                @Override
                public void onAdDismissed() {

                    loadRewardAd(false);
                }

                @Override
                public void onUserEarnedReward() {


                    showMessage(Hawk.get("ADS_COIN_COUNT", 2), "Reklamdan coin alındı(GetCoinFragment)");
                }
            });
         }
    }
  


    public final void showEmptyState() {
        disableButtons();
        btnFollowOrLike.setVisibility(View.INVISIBLE);
        txtSkip.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public final void showFollowMissionFailed() {
        if (isAdded()) {
            showMissionFailedDialog(0);
            enableButtons();
            hideProgress();
            closeScreen();
        }
    }

    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public final void showMissionFailedDialog(int type) {
        CustomDialogModel model = new CustomDialogModel();
        model.setTxtTitle(getString(R.string.txt_mission_failed));
        model.setTxtOkButton(getString(R.string.txt_back_to_tiktok));
        if (type == 0) {
            model.setTxtDetail(getString(R.string.txt_mission_failed_follower, getString(R.string.app_name)));
        } else {
            model.setTxtDetail(getString(R.string.txt_mission_failed_like, getString(R.string.app_name)));
        }

        CustomDialogFragment.newInstance(new DialogButtonListener() {
            @Override
            public void onClickOkButton() {
                Runnable task = new Runnable() {
                    @Override
                    public void run() {

                        String username = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME");
                        openTikTok(username, "", 14332, "");
                    }
                };
                Handler handler = new Handler();
                handler.postDelayed(task, 1);
            }

            @Override
            public void onClickCancelButton() {

            }

            @Override
            public void onDisMiss() {

            }
        }, model).show(getParentFragmentManager(), "");

    }

    public final void fetchOrderDetail(GetOrderModel getOrderModel) {
        if (isAdded() && getOrderModel != null && getOrderModel.getType() != null) {
            if (getOrderModel.getType() == 2) {
                if (getOrderModel.getUserUniqueId() != null)
                    TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).userDetail("@" + getOrderModel.getUserUniqueId()).enqueue(new UserPhotoCallback(this, getOrderModel));
            } else {
                if (getOrderModel.getUserUniqueId() != null && getOrderModel.getVideoId() != null)
                    TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).videoDetail("@" + getOrderModel.getUserUniqueId(), getOrderModel.getVideoId()).enqueue(new UserVideoCoverCallback(this, getOrderModel));
            }
        }
    }

    public final void checkVideoLikes(GetOrderModel getOrderModel, int orderType, boolean isInternalDelete, int white) {
        TiktokUserBrowserRetrofitClient.getRetrofit().create(TiktokService.class).userDetail("@" + getOrderModel.getUserUniqueId())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        if (isAdded())
                            if (response.body() != null && response.body().length() > 0) {
                                TiktokUserModel model = new TiktokUserModel();
                                model.setUsername(getOrderModel.getUserUniqueId());
                                model = ProjectUtility.parseLoginHtml(activity, response.body(), model);

                                if (model != null && model.getUserModel() != null &&
                                        model.getUserModel().getId() != null) {

                                    VideoCustomModel videoCustomModel = new VideoCustomModel();
                                    videoCustomModel.setLikeCount(-1);
                                    videoCustomModel.setStatusCode(white);
                                    videoCustomModel = ProjectUtility.parseVideoHtmlToLikeCount(activity, response.body(), videoCustomModel, getOrderModel.getVideoId());
                                    int likeCount = videoCustomModel.getLikeCount();
                                    if (likeCount == -1 && !model.isCaptcha()) {
                                        check404Response(getOrderModel, orderType, isInternalDelete, white);
                                    }

                                }
                            }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    private void check404Response(GetOrderModel getOrderModel, int orderType, boolean isInternalDelete, int white) {
        if (getOrderModel != null && getOrderModel.getVideoId() != null) {
            TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).getVideoDetailNewApi("https://api2-19-h2.musical.ly/aweme/v1/aweme/detail/?insert_cids=null&address_book_access=2&gps_access=2&manifest_version_code=160305&_rticket=1646849395312&app_language=en&app_type=normal&iid=7057889400969611013&channel=googleplay&device_type=C6602&locale=en&resolution=1776+x+1080&openudid=pqyzalrw39tmmyy&aweme_id=" + getOrderModel.getVideoId())
                    .enqueue(new UserVideoCheckCallback(this, getOrderModel, orderType, isInternalDelete, white));
        }

    }

    @OnClick(R.id.fragment_get_coin_btn)
    public void btnOnClick()
    {
        captchaRetryCount = 1;
        disableButtons();
        pendingOrderId = 0;
        if (layoutManager != null)
            if (orders != null)
                if (layoutManager.getTopPosition() < orders.size()) {
                    String username = orders.get(layoutManager.getTopPosition()).getUserUniqueId();
                    String videoId = orders.get(layoutManager.getTopPosition()).getVideoId();
                    int type = orders.get(layoutManager.getTopPosition()).getType();
                    int orderId = orders.get(layoutManager.getTopPosition()).getId();
                    String tiktokId = orders.get(layoutManager.getTopPosition()).getTiktokId();

                    skippedCurrent = false;
                    pendingOrderId = orderId;
                    if (type == 2) {
                        startFollowTimer(username, orderId, true, tiktokId);
                        if (!Hawk.get("LOAD_FIRST_WEB_VIEW_FOLLOWER", false))
                            Hawk.put("LOAD_FIRST_WEB_VIEW_FOLLOWER", true);
                    } else {
                        startLikeTimer(username, videoId, orderId, true);
                        if (!Hawk.get("LOAD_FIRST_WEB_VIEW_LIKE", false))
                            Hawk.put("LOAD_FIRST_WEB_VIEW_LIKE", true);
                    }
                }


    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {

    }

    @Override
    public void onCardRewound() {

    }

    @Override
    public void onCardCanceled() {

    }

    @Override
    public final void onCardSwiped(Direction direction)
    {
        shouldLoadMore = true;


        if (layoutManager.getTopPosition() != orders.size()) {
            updateActionButtons();

            if (layoutManager.getTopPosition() == cardStackAdapter.getItemCount() - 3) {

                if (!appendingPending && isAdded()) {
                    loadOrders(false);
                    shouldLoadMore = false;
                }
            }


            if (shouldLoadMore) {
                if (!lastPage && layoutManager != null && cardStackAdapter != null && orders.size() >= 0 && orders.size() <= 2) {
                    loadOrders(false);
                    shouldLoadMore = false;
                }
            }

            if (lastPage && layoutManager.getTopPosition() == cardStackAdapter.getItemCount() - 1) {

               if (isAdded()) {

                    appendPendingOrders();
                    shouldLoadMore = false;
                }
            }


            enableButtons();
        } else {
            if (skippedOrders != null) {
                if (skippedOrders.size() > 0) {
                    appendPendingOrders();
                }
            }
            if (!lastPage) {
                loadOrders(false);
            }
        }

        swipeCycleCount++;
        if (swipeCycleCount > 11) {
            swipeCycleCount = 0;
        }

        actionCounter++;

        if (skippedCurrent)
            skipCounter++;


        if (Hawk.get("LOGIN_COUNT", 0) >= 0) {
            if (!Hawk.get("SHOW_RATE_PAGE", false)) {
                if (actionCounter == 3) {
                    if (!Hawk.get("MY_MESSAGE", true)) {
                        if (isAdded()) {
                            rateDialogShown = true;
                            RateBottomSheetFragment bottomSheetFragment = new RateBottomSheetFragment();
                            Bundle b = new Bundle();
                            bottomSheetFragment.setArguments(b);
                            bottomSheetFragment.host = this;
                            bottomSheetFragment.show(getChildFragmentManager(), "");
                        }
                    }
                }
            } else {
                rateDialogShown = false;
            }
        }

        if (actionCounter % 3 == 0 && (!rateDialogShown || rateDialogRequested)) {
            if (!Hawk.get("USER_APP_DOWNLOAD_WAIT", false)) {

                if (isAdded()) {

                    List<FreeCoinsModel> coinsModelList = Hawk.get("USER_NOT_DOWNLOAD_APP", new ArrayList<>());
                    int loginCount = Hawk.get("LOGIN_COUNT", 0);

                    if (coinsModelList != null && coinsModelList.size() > 0) {
                        Collections.shuffle(coinsModelList);
                        FreeCoinsModel freeCoinsModel = coinsModelList.get(0);

                        Bundle args = new Bundle();
                        CheckAppBottomSheetDialogFragment dialogFragment = new CheckAppBottomSheetDialogFragment();
                        dialogFragment.setArguments(args);
                        dialogFragment.freeCoins = freeCoinsModel;
                        dialogFragment.coinController = this;
                        dialogFragment.show(getParentFragmentManager(), "");
                    } else if (coinsModelList != null && coinsModelList.size() == 0 && loginCount % 3 == 0) {
                        if (!appDownloadShown) {
                            FreeCoinsModel freeCoinsModel = Hawk.get("SHARE_EARN_MODEL", null);
                            if (freeCoinsModel != null) {
                                appDownloadShown = true;
                                Bundle args = new Bundle();
                                CheckAppBottomSheetDialogFragment dialogFragment = new CheckAppBottomSheetDialogFragment();
                                dialogFragment.setArguments(args);
                                dialogFragment.freeCoins = freeCoinsModel;
                                dialogFragment.coinController = this;
                                dialogFragment.show(getParentFragmentManager(), "");
                            }

                        }
                    }
                }


            }
        }

        if ((actionCounter + 1) % 3 != 0 && !rateDialogShown && skippedCurrent && (skipCounter + 1) % Hawk.get("INTERSTITIAL_SWIPE_COUNT", 5) == 0) {
            txtSkip.setText(getString(R.string.txt_skip_and_ad));

        } else
            txtSkip.setText(getString(R.string.txt_skip));

        if (actionCounter % 3 != 0 && !rateDialogShown && skippedCurrent && skipCounter % Hawk.get("INTERSTITIAL_SWIPE_COUNT", 5) == 0) {
            skipCounter = 0;
            if (interstitialAd.isReady()) {
                if (ProjectUtility.adTimeCheck())
                    interstitialAd.showAd(); }
        }


    }

    @Override
    public void onCardAppeared(View view, int position) {

    }

    @Override
    public void onCardDisappeared(View view, int position) {


    }

    @OnClick(R.id.fragment_get_coin_skip)
    public void onClickSkip()
    {
        skippedCurrent = true;
        disableButtons();
        if (layoutManager != null) {
            if (cardStackAdapter != null) {
                if (layoutManager.getTopPosition() < cardStackAdapter.models.size()) {
                    skippedOrders.add(cardStackAdapter.models.get(layoutManager.getTopPosition()));
                }
            }
        }
        if (cardStackView != null)
            if (layoutManager != null)
                if (cardStackAdapter != null) {

                    cardStackView.swipe();
                }
    }

    @OnClick(R.id.fragment_get_coin_ad_main)
    public void onClickAds() {
        showRewardedAd();
    }

    @OnClick(R.id.fragment_get_coin_ads_btn)
    public void onClickAdsBtn() {
        showRewardedAd();
    }

    @OnClick(R.id.fragment_get_coin_animation_click_view)
    public void onClickWarning() {
        CustomDialogModel model = new CustomDialogModel();
        model.setTxtTitle(getString(R.string.txt_attention));
        model.setTxtOkButton(getString(R.string.txt_understood));
        model.setCancelActive(false);


        model.setTxtDetail(getString(R.string.txt_attention_detail, getString(R.string.app_name), getString(R.string.app_name)));

        CustomDialogFragment.newInstance(new DialogButtonListener() {
            @Override
            public void onClickOkButton() {


            }

            @Override
            public void onClickCancelButton() {

            }

            @Override
            public void onDisMiss() {

            }
        }, model).show(getParentFragmentManager(), "");
    }

    @OnClick(R.id.fragment_get_coin_win_coin_layout)
    public void onClickWinCoin() {
        if (!winLayoutOpen) {
            TranslateAnimation animate1 = new TranslateAnimation(65, 0, 0, 0);
            animate1.setDuration(625);
            animate1.setFillAfter(true);
            viewWinLayoutOpen.startAnimation(animate1);
            viewWinLayoutOpen.setVisibility(View.VISIBLE);
            winLayoutOpen = true;
        } else {
            onClickWinCoinClose();

            Bundle args = new Bundle();
            MainHashTagFragment dialogFragment = new MainHashTagFragment();
            dialogFragment.setArguments(args);
            dialogFragment.show(getParentFragmentManager(), "");

        }

    }

    @OnClick(R.id.fragment_get_coin_close_win_coin_layout)
    public void onClickWinCoinClose() {
        if (winLayoutOpen) {
            TranslateAnimation animate1 = new TranslateAnimation(0, 65, 0, 0);
            animate1.setDuration(625);
            animate1.setFillAfter(true);
            viewWinLayoutOpen.startAnimation(animate1);
            viewWinLayoutOpen.setVisibility(View.VISIBLE);
            winLayoutOpen = false;
        }
    }

    @OnClick(R.id.fragment_get_coin_warning_layout)
    public void onClickBannedLayout() {
        int warningCount = Hawk.get("USER_FOLLOWING_WARNING_COUNT", 0);
        if (warningCount == 1) {
            AlertDialogUtility.show(activity, getString(R.string.txt_attention), getString(R.string.txt_user_warning_click_one_detail));
        } else if (warningCount >= 2) {
            AlertDialogUtility.show(activity, getString(R.string.txt_attention), getString(R.string.txt_user_warning_click_two_detail));
        }

        FirebaseUtility.shared.addEvent(activity, "warning_icon_click");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_get_coin, container, false);
        cardStackView = view.findViewById(R.id.fragment_get_coin_card_stack_view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adManager != null) {
            adManager.destroyAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded() && activity != null && !activity.isFinishing()) {
            String username = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "");
            currentUsername = username;
            startSpin(username, true, true, true, true, false, true);

            if (firstResume) {
                firstResume = false;

                String currentDateText = Hawk.get("CURRENT_DATE_TIME", ProjectUtility.getTodayDateString());
                boolean alreadyLoginToday = Hawk.get(currentDateText, false);

                if (!alreadyLoginToday) {
                    if (dailyRewardListener != null) {
                        host.setDailyRewardAvailable(true);
                        int buyCoinCount = Hawk.get("USER_TOTAL_BUY_COIN", 0);
                        boolean isBuyLiveUser = Hawk.get("USER_BOUGHT_LIVE_PACKET", false);
                        int userLoginCount = Hawk.get("LOGIN_COUNT", 0);

                        if ((buyCoinCount <= 0 || isBuyLiveUser || userLoginCount < 3)) {
                            Object lastBoughtProductId = Hawk.get("LAST_IN_APP_PURCHASE_PRODUCT_ID", null);

                            boolean discountPackageShown = Hawk.get("SHOW_DISCOUNT_PACK", false);
                            int userOrderCount = Hawk.get("USER_ORDER_COUNT", 0);
                            int completedOrderNotificationCount = Hawk.get("USER_ORDER_COMPLETED_NOTIFICATION_COUNT", -1);
                            if (lastBoughtProductId == null || !discountPackageShown || (userOrderCount <= 0 || userOrderCount % 3 != 0) &&
                                    completedOrderNotificationCount != 1)
                                if (!activity.isFinishing() && isAdded()) {

                                    CoinMarker parent = dailyRewardListener;
                                    DailyRewardsBottomSheetFragment dailyRewardsBottomSheetFragment = new DailyRewardsBottomSheetFragment();
                                    Bundle args = new Bundle();
                                    dailyRewardsBottomSheetFragment.setArguments(args);
                                    dailyRewardsBottomSheetFragment.activityCallback = parent;
                                    dailyRewardsBottomSheetFragment.show(getChildFragmentManager(), "");
                                }
                        }
                    }
                } else {
                    host.setDailyRewardAvailable(false);
                }

            }

            if (waitingForTikTokReturn) {
                waitingForTikTokReturn = false;
                try {
                    captchaRetryCount = 1;
                    if (layoutManager != null &&
                            cardStackAdapter != null &&
                            layoutManager.getTopPosition() != -1 && orders != null && orders.size() > layoutManager.getTopPosition()) {

                        if (orders.get(layoutManager.getTopPosition()).getType() == 1)
                            startLikeTimer(orders.get(layoutManager.getTopPosition()).getUserUniqueId(),
                                    orders.get(layoutManager.getTopPosition()).getVideoId(),
                                    pendingOrderId,
                                    false);

                        else
                            startFollowTimer(orders.get(layoutManager.getTopPosition()).getUserUniqueId(),
                                    pendingOrderId,
                                    false,
                                    orders.get(layoutManager.getTopPosition()).getTiktokId());
                    }
                } catch (Exception ex) {
                }
            }

            String screenName = "EarnCoinPage";
            FirebaseUtility.shared.setScreenName(activity, screenName);

        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        btnAds.setText(getString(R.string.txt_watch_earn_coins, Hawk.get("ADS_COIN_COUNT", 2)));

        int adType = Hawk.get("AD_TYPE", 2);

        if (adType == 1) {

            adManager = new AppLovinRewardedProvider();
        } else if (adType == 2) {

            adManager = new AdMobRewardedProvider();
        } else if (adType == 3)
            adManager = new AdMobRewardedProvider();



        if (Hawk.get("USER_IS_BLOCK", false)) {

            blockView.getViewTreeObserver().addOnGlobalLayoutListener(new AdViewLayoutListener(this));

        } else {
            likedVideos = Hawk.get("USER_LIKE_LIST", new ArrayList<>());
            followedUsers = Hawk.get("USER_FOLLOWER_LIST", new ArrayList<>());
            loadOrders(true);
        }


        loadRewardAd(true);

        interstitialAd = new MaxInterstitialAd(ProjectUtility.getAdsId("YOUR_INTERSTITIAL_AD_UNIT_ID"), activity);
        interstitialAd.setListener(new AppLovinInterstitialListener(this));
        interstitialAd.loadAd();


        if (Hawk.get("SUSPENDED_USER_LIST", false)) {
            viewClickWarning.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.VISIBLE);
            List<String> usernameList = UserNameList.getUsernameList();
            Collections.shuffle(usernameList, new SecureRandom());
            ArrayList<String> warningList = new ArrayList<>();
            for (int i = 0; i < usernameList.size(); i++) {
                warningList.add(getString(R.string.txt_follower_coins_removed, usernameList.get(i)));
                warningList.add(getString(R.string.txt_follower_removed, usernameList.get(i)));
                warningList.add(getString(R.string.txt_like_removed, usernameList.get(i)));
                warningList.add(getString(R.string.txt_banned, usernameList.get(i), getString(R.string.app_name)));
                warningList.add(getString(R.string.txt_like_coin_removed, usernameList.get(i)));
                if (i % 5 == 0) {
                    warningList.add(getString(R.string.txt_rules_warning));
                }
            }

            Collections.shuffle(warningList, new SecureRandom());
            WarningAdapter warningAdapter = new WarningAdapter(warningList);
            Context context = getContext();

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rcyWarning.setLayoutManager(layoutManager);
            rcyWarning.setAdapter(warningAdapter);
            rcyWarning.startAutoScroll();
            rcyWarning.setLoopEnabled(true);
            rcyWarning.setCanTouch(false);

        } else {
            viewClickWarning.setVisibility(View.GONE);
            animationView.setVisibility(View.GONE);

            bannerAdView = new MaxAdView(ProjectUtility.getAdsId("YOUR_BANNER_AD_UNIT_ID"), activity);
            bannerAdView.setListener(new EmptyMaxAdViewListener());
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
            bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            bannerAdView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

            ConstraintLayout constraintLayout = getView().findViewById(R.id.constraintLayout3);
            TextView txtSkip = getView().findViewById(R.id.fragment_get_coin_skip);
            Button btnAds = getView().findViewById(R.id.fragment_get_coin_ads_btn);


            ConstraintSet set = new ConstraintSet();

            bannerAdView.setId(View.generateViewId());
            constraintLayout.addView(bannerAdView, 0);
            set.clone(constraintLayout);

            set.connect(bannerAdView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            set.connect(bannerAdView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
            set.connect(bannerAdView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            set.applyTo(constraintLayout);


            float marginInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());


            set.connect(txtSkip.getId(), ConstraintSet.TOP, btnAds.getId(), ConstraintSet.BOTTOM, 0);
            set.connect(txtSkip.getId(), ConstraintSet.BOTTOM, bannerAdView.getId(), ConstraintSet.TOP, Math.round(marginInPx));
            set.connect(txtSkip.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
            set.connect(txtSkip.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            set.applyTo(constraintLayout);

            bannerAdView.loadAd();

        }

        viewWinLayoutOpen.setVisibility(View.VISIBLE);


        txtAdView.setText(getString(R.string.txt_earn_ten_coins, Hawk.get("ADS_COIN_COUNT", 2)));


        int warningCount = Hawk.get("USER_FOLLOWING_WARNING_COUNT", 0);
        if (warningCount > 0) {
            lottieWarning.setVisibility(View.VISIBLE);
        } else
            lottieWarning.setVisibility(View.GONE);


    }



    public static boolean isPrivateAccount(GetCoinFragment view, TiktokUserModel tiktokUserModel) {
        if (tiktokUserModel != null)
            if (tiktokUserModel.getUserModel() != null)
                if (tiktokUserModel.getUserModel().getPrivateAccount() != null)
                    return tiktokUserModel.getUserModel().getPrivateAccount();
        return false;
    }

}
