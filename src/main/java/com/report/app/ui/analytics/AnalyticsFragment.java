/*
 * Shows the logged-in account's profile statistics as a two-column grid of six cards, with a
 * banner ad pinned to the bottom of the layout. For the demo username it fills in fixed sample
 * values. Otherwise it subscribes to the saved users from the local view model, and
 * fetchUserDetail requests the profile page as text, which loadUserProfile parses into cards,
 * avatar and username. Hawk holds state shared across launches: login username and id, a not-found
 * logout counter, following baselines, warning count, bought coins and whether the user was saved
 * to the server. Each profile load can also run a following-growth check that shows warnings,
 * resets coins or requests a block.
 */
package com.report.app.ui.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.onesignal.OneSignal;
import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.AnalyticsAdapter;
import com.report.app.controller.ActionListener;
import com.report.app.controller.BaseFragment;
import com.report.app.controller.CoinsMarker;
import com.report.app.database.MyUserViewModel;
import com.report.app.model.AnalyticsModel;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.model.server.SaveUserRequestModel;
import com.report.app.model.server.StatusModel;
import com.report.app.model.server.UserBlockRequestModel;
import com.report.app.model.tiktokuser.TiktokUserModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.retrofit.tiktokuser.TiktokService;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;
import com.report.app.ui.dialog.WebviewDialog;
import com.report.app.ui.dialog.WebviewLoginDialog;
import com.report.app.ui.login.LoginActivity;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.ConstKeyUtility;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.FirestoreUtility;
import com.report.app.utility.PrettyUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CoinsMarker, used for the coin count read during the following check, and
 * ActionListener, whose onAction shows the loading indicator; the inherited activity field is used
 * without null checks, so these methods expect an attached fragment.
 */
public class AnalyticsFragment extends BaseFragment implements CoinsMarker, ActionListener {

    // UI Components
    @BindView(R.id.fragment_analytic_layout)
    public ConstraintLayout analyticLayout;
    @BindView(R.id.rcyAnalytics)
    public RecyclerView rcyAnalytics;
    @BindView(R.id.fragment_analytics_txt_username)
    public TextView txtUsername;
    @BindView(R.id.fragment_analytics_avatar)
    public ImageView imgAvatar;
    /**
     * Receives a top margin equal to the status bar height in onCreateView so the header is not
     * drawn under the status bar.
     */
    @BindView(R.id.linearLayout4)
    public View viewLayout;
    /**
     * Loading indicator, shown before the saved-user subscription starts and hidden by
     * hideProgress on most outcomes of a profile fetch.
     */
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;

    // Advertisement
    public MaxAdView adView;

    // Database
    public MyUserViewModel userViewModel;

    // Variables
    public List<MyUserDatabaseModel> accountList = new ArrayList<>();
    /**
     * Per-instance flag, so the following-growth check runs at most once for each fragment
     * instance.
     */
    public boolean followingChecked = false;
    /**
     * Fallback passed to every Hawk int read in the following check, so a missing key counts as 0.
     */
    public static final int defaultValue = 0;

    /**
     * The account removed from the local database when repeated 404 responses force a logout; it
     * must be set before that branch runs.
     */
    public MyUserDatabaseModel currentUser;

    /**
     * Set after logoutAndRedirect has started the login screen and finished the activity.
     */
    public boolean navigatedToLogin = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_analytics, container, false);

        // Binding must happen before viewLayout, analyticLayout and the other bound fields are
        // used below.
        ButterKnife.bind(this, view);

        // The cast requires the parent layout to give viewLayout margin-capable layout params.
        ViewGroup.MarginLayoutParams viewGroup = (ViewGroup.MarginLayoutParams) viewLayout.getLayoutParams();
        int result = 0;
        // getIdentifier returns 0 when the platform dimension is not found, which leaves result at
        // 0 and the margin at zero.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = getResources().getDimensionPixelSize(resourceId);
        viewGroup.setMargins(0, result, 0, 0);

        // The ad unit id is resolved through ProjectUtility before the view is created, since
        // MaxAdView takes it in its constructor.
        String adUnitId = ProjectUtility.getAdsId("YOUR_AD_UNIT_ID");
        adView = new MaxAdView(adUnitId, activity);
        AnalyticsAdListener adListener = new AnalyticsAdListener();
        adView.setListener(adListener);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed banner height from resources; the width fills the parent.
        int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        adView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

        ConstraintSet constraints = new ConstraintSet();
        // The id is generated before any constraint is set because ConstraintSet addresses views
        // only by id.
        adView.setId(View.generateViewId());
        // Index 0 places the banner first among the layout's children, so the other children are
        // drawn over it where they overlap.
        analyticLayout.addView(adView, 0);
        // Cloning after addView makes the set include the banner's params; cloning earlier would
        // leave the banner out of the applied set.
        constraints.clone(analyticLayout);
        // Bottom, left and right are tied to the parent with no top constraint, so the
        // fixed-height banner sits along the bottom edge.
        constraints.connect(adView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        constraints.connect(adView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        constraints.connect(adView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        constraints.applyTo(analyticLayout);

        // Loading starts as soon as the view is built; results go to AnalyticsAdListener.
        adView.loadAd();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adView is only created in onCreateView, so the null check covers a view that was never
        // built.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Demo account shows fixed sample statistics
        if (Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "").equals("demoaccount") &&
                Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "").length() > 2) {
            // The sample ratios match the formulas in loadUserProfile: 1000 likes / 5 media gives
            // 200.0 and 1000 likes / 100 followers gives 10.0, written with one decimal here
            // instead of the two used there.
            List<AnalyticsModel> analyticsModelList = new ArrayList<>();
            AnalyticsModel model1 = new AnalyticsModel(R.drawable.ic_ico_24_user_group,
                    getString(R.string.txt_follower_one), PrettyUtility.prettyCount((int) 100));
            AnalyticsModel model2 = new AnalyticsModel(R.drawable.ic_ico_24_user_group_senior,
                    getString(R.string.txt_following_one), PrettyUtility.prettyCount((int) 50));
            AnalyticsModel model3 = new AnalyticsModel(R.drawable.ic_ico_24_media_editing_photo_landscape,
                    getString(R.string.txt_media), PrettyUtility.prettyCount(5));
            AnalyticsModel model4 = new AnalyticsModel(R.drawable.ic_ico_24_actions_heart,
                    getString(R.string.txt_like), PrettyUtility.prettyCount(1000));
            AnalyticsModel model5 = new AnalyticsModel(R.drawable.ic_ico_24_actions_ratio,
                    getString(R.string.txt_like_ratio), "200.0");
            AnalyticsModel model6 = new AnalyticsModel(R.drawable.ic_ico_24_actions_ratio,
                    getString(R.string.txt_like_follower), "10.0");
            analyticsModelList.add(model1);
            analyticsModelList.add(model2);
            analyticsModelList.add(model3);
            analyticsModelList.add(model4);
            analyticsModelList.add(model5);
            analyticsModelList.add(model6);
            AnalyticsAdapter analyticsAdapter = new AnalyticsAdapter(activity, analyticsModelList);
            // Two columns, so the six cards form three rows.
            rcyAnalytics.setLayoutManager(new GridLayoutManager(activity, 2));
            rcyAnalytics.setAdapter(analyticsAdapter);
            // getApplicationContext never returns an Activity, so isContextAlive returns true here
            // whenever the context is non-null.
            if (isContextAlive(activity.getApplicationContext())) {
                Glide.with(activity.getApplicationContext())
                        .load("https://i.pinimg.com/736x/b2/11/b9/b211b9acf03c47a5cb873d37b8a9ebf8.jpg")
                        .placeholder(R.drawable.placeholder_user)
                        .error(R.drawable.placeholder_user)
                        .into(imgAvatar);
            }
            txtUsername.setText("demoaccount");
        } else {
            // Non-demo path: the progress bar stays visible until a later fetch outcome calls
            // hideProgress.
            progressBar.setVisibility(View.VISIBLE);
            userViewModel = new ViewModelProvider(this).get(MyUserViewModel.class);
            userViewModel.getMyUserDataList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserListObserver(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startSpin("", false, false, false, true, false, true);
    }

    /**
     * Called from network callbacks and from the static loadUserProfile, which is why it is public
     * and not private.
     */
    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAction() {
        // Invoked through ActionListener, so the loading indicator can be shown by whoever holds
        // this fragment as a listener.
        showLoading();
    }

    /**
     * Returns false for null or for an Activity that is finishing or destroyed; any other context,
     * such as the application context, counts as alive.
     */
    public final boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    /**
     * flag is passed through to loadUserProfile, where it only decides whether the avatar image is
     * loaded.
     */
    public final void fetchUserDetail(boolean flag) {
        String token = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "");
        // The stored username is sent with an "@" prefix, and the body comes back as a raw String
        // for HTML parsing.
        TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).userDetail("@" + token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Callbacks can arrive after the fragment is detached; getString and view access
                // would then fail, so the response is dropped.
                if (!isAdded()) {
                    return;
                }
                // A 404 means the account page was not found; the counter below logs out only on
                // the second miss.
                if (response.code() == 404) {
                    // Log out after repeated not-found responses for the account
                    Hawk.put("USER_LOGOUT_COUNT", Hawk.get("USER_LOGOUT_COUNT", 0) + 1);
                    if (Hawk.get("USER_LOGOUT_COUNT", 0) >= 2) {
                        // The counter is cleared before logging out so the next account starts
                        // from zero.
                        Hawk.put("USER_LOGOUT_COUNT", 0);
                        FirebaseUtility.shared.addEvent(activity, "user_logout");
                        // The local record is deleted before the redirect, which finishes the
                        // activity.
                        userViewModel.deleteMyUser(currentUser);
                        logoutAndRedirect();
                    }
                } else if (isResponseSuccessful(response)) {
                    if (response.body() != null) {
                        try {
                            // An empty body is treated like a failed response and only hides the
                            // progress bar.
                            if (response.body().length() > 0) {
                                loadUserProfile(AnalyticsFragment.this, response.body(), flag);
                            } else {
                                hideProgress();
                            }
                        } catch (NullPointerException ignored) {
                            hideProgress();
                        }
                    } else {
                        hideProgress();
                    }
                } else {
                    hideProgress();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                // showError receives the network exception before the progress bar is hidden.
                showError(t);
                hideProgress();
            }
        });
    }

    /**
     * Static, so every view and field access goes through the fragment argument; it returns at
     * once if the fragment is no longer added.
     */
    public static void loadUserProfile(AnalyticsFragment fragment, String body, boolean flag) {
        if (fragment.isAdded()) {
            TiktokUserModel dataObj = new TiktokUserModel();
            // The username is set before parsing, and the model returned by parseLoginHtml
            // replaces dataObj.
            dataObj.setUsername(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
            dataObj = ProjectUtility.parseLoginHtml(fragment.activity, body, dataObj);

            // A captcha page skips all stats work and goes to the web view dialog in the last
            // branch.
            if (!dataObj.isCaptcha()) {
                List<AnalyticsModel> analyticsModelList = new ArrayList<>();
                if (dataObj.getStats() != null) {
                    if (dataObj.getStats().getFollowerCount() != null) {
                        // The follower count is stored only when present; the logout counter is
                        // reset whenever stats were parsed at all.
                        Hawk.put("USER_LOGIN_FOLLOWER_COUNT", dataObj.getStats().getFollowerCount());
                    }
                    Hawk.put("USER_LOGOUT_COUNT", 0);
                    if (dataObj.getStats().getFollowingCount() != null) {
                        AnalyticsModel model1 = new AnalyticsModel(R.drawable.ic_ico_24_user_group,
                                fragment.getString(R.string.txt_follower_one), PrettyUtility.prettyCount(dataObj.getStats().getFollowerCount()));
                        AnalyticsModel model2 = new AnalyticsModel(R.drawable.ic_ico_24_user_group_senior,
                                fragment.getString(R.string.txt_following_one), PrettyUtility.prettyCount(dataObj.getStats().getFollowingCount()));
                        AnalyticsModel model3 = new AnalyticsModel(R.drawable.ic_ico_24_media_editing_photo_landscape,
                                fragment.getString(R.string.txt_media), PrettyUtility.prettyCount(dataObj.getStats().getVideoCount()));
                        AnalyticsModel model4 = new AnalyticsModel(R.drawable.ic_ico_24_actions_heart,
                                fragment.getString(R.string.txt_like), PrettyUtility.prettyCount(dataObj.getStats().getHeartCount()));

                        AnalyticsModel likeRatio;
                        // Likes per media item. Example: 1000 likes over 5 videos gives 200.0,
                        // formatted "200.00" in an English locale. 0 over 0 gives NaN and 10 over
                        // 0 gives Infinity; both show as "0.00".
                        float calculation1 = ((float) dataObj.getStats().getHeartCount() / dataObj.getStats().getVideoCount());
                        String likeRatio1 = String.format(Locale.getDefault(), "%.2f", calculation1);
                        // NaN is formatted as "NaN", so the lowercase compare catches it; an
                        // infinite ratio is caught too, and the card shows "0.00" instead.
                        // Locale.getDefault() decides the decimal separator, which may be a comma.
                        if (likeRatio1.toLowerCase(Locale.ROOT).equals("nan") || Float.isInfinite(calculation1)) {
                            likeRatio1 = "0.00";
                        }
                        likeRatio = new AnalyticsModel(R.drawable.ic_ico_24_actions_ratio,
                                fragment.getString(R.string.txt_like_ratio), likeRatio1);

                        AnalyticsModel likeFollower;
                        // Likes per follower, using the same float division and fallback. Example:
                        // 1000 likes over 100 followers gives "10.00".
                        float calculation2 = ((float) dataObj.getStats().getHeartCount() / dataObj.getStats().getFollowerCount());
                        String likeFollower1 = String.format(Locale.getDefault(), "%.2f", calculation2);
                        if (likeFollower1.toLowerCase(Locale.ROOT).equals("nan") || Float.isInfinite(calculation2)) {
                            likeFollower1 = "0.00";
                        }
                        // The private-account flag is stored for use outside this fragment.
                        Hawk.put("USER_ACCOUNT_PRIVATE", dataObj.getUserModel().getPrivateAccount());
                        likeFollower = new AnalyticsModel(R.drawable.ic_ico_24_actions_ratio,
                                fragment.getString(R.string.txt_like_follower), likeFollower1);

                        analyticsModelList.add(model1);
                        analyticsModelList.add(model2);
                        analyticsModelList.add(model3);
                        analyticsModelList.add(model4);
                        analyticsModelList.add(likeRatio);
                        analyticsModelList.add(likeFollower);
                        AnalyticsAdapter analyticsAdapter = new AnalyticsAdapter(fragment.activity, analyticsModelList);
                        // A new two-column grid and adapter replace whatever the list showed
                        // before, such as on a repeat fetch.
                        fragment.rcyAnalytics.setLayoutManager(new GridLayoutManager(fragment.activity, 2));
                        fragment.rcyAnalytics.setAdapter(analyticsAdapter);

                        // The avatar URL is stored even when flag is false and the image itself is
                        // not loaded.
                        Hawk.put("USER_ACCOUNT_PHOTO", dataObj.getUserModel().getAvatarMedium());

                        if (flag) {
                            if (fragment.isContextAlive(fragment.activity.getApplicationContext())) {
                                Glide.with(fragment.activity.getApplicationContext())
                                        .load(dataObj.getUserModel().getAvatarMedium())
                                        .placeholder(R.drawable.placeholder_user)
                                        .error(R.drawable.placeholder_user)
                                        .into(fragment.imgAvatar);
                            }
                        }

                        // The username label changes only when the parsed id is present, so it
                        // otherwise keeps its previous text.
                        if (dataObj.getUserModel().getUniqueId() != null) {
                            fragment.txtUsername.setText(dataObj.getUserModel().getUniqueId());
                        }
                        // The progress bar is hidden before the server save and the following
                        // check, which run after the cards are shown.
                        fragment.hideProgress();

                        // The server callback sets USER_FIRST_LOGIN to true only on a handled
                        // success, so a failed save is tried again on the next load.
                        if (!Hawk.get("USER_FIRST_LOGIN", false)) {
                            fragment.saveUserToServer(dataObj);
                        }

                        // The first load stores the current following count as the baseline and
                        // clears the flag so this happens once.
                        if (Hawk.get("USER_CHECK_FOLLOWING", true)) {
                            Hawk.put("USER_CHECK_FOLLOWING", false);
                            Hawk.put("USER_FIRST_FOLLOWING_COUNT", dataObj.getStats().getFollowingCount());
                        }

                        // Warn users whose following count grew less than expected since the last check
                        if (!fragment.followingChecked && fragment.isAdded() && (dataObj.getStats().getFollowingCount() <= 9999 ||
                                !Hawk.get("IS_BLOCKING_ACTIVE_FOR_UNFOLLOWING", true))) {
                            // Nothing is evaluated until the stored total following count reaches
                            // the configured limit.
                            if (Hawk.get("USER_TOTAL_FOLLOWING_COUNT", defaultValue) >=
                                    ConstKeyUtility.userCheckFollowingLimit) {
                                int firstFollowingCount = Hawk.get("USER_FIRST_FOLLOWING_COUNT", defaultValue);
                                // Example with an illustrative factor of 0.5: a stored total of 20
                                // gives percentageValue 10; if following grew only from 100 to 104
                                // since the baseline, 10 > 4 and a warning is counted.
                                int percentageValue = (int) (Hawk.get("USER_TOTAL_FOLLOWING_COUNT", defaultValue)
                                        * ConstKeyUtility.userCheckFollowingPercentLimit);
                                if (percentageValue > dataObj.getStats().getFollowingCount() - firstFollowingCount) {
                                    // The warning count is increased and persisted before any
                                    // branch reads it.
                                    Hawk.put("USER_FOLLOWING_WARNING_COUNT",
                                            Hawk.get("USER_FOLLOWING_WARNING_COUNT", defaultValue) + 1);
                                    int warningCount = Hawk.get("USER_FOLLOWING_WARNING_COUNT", defaultValue);
                                    // Accounts that bought at least the block threshold in coins
                                    // get the purchase warning dialog, whatever the warning count
                                    // is.
                                    if (Hawk.get("USER_TOTAL_BUY_COIN", 0) >=
                                            ConstKeyUtility.USER_BLOCK_N_COIN) {
                                        AlertDialogUtility.showForce(fragment.activity,
                                                fragment.getString(R.string.txt_user_purchase_warning_title),
                                                fragment.getString(R.string.txt_user_purchase_warning_detail,
                                                        fragment.getString(R.string.app_name)));
                                    } else if (warningCount == 1) {
                                        // First warning: a forced dialog, plus a Firestore warning
                                        // event that records 0 coins.
                                        AlertDialogUtility.showForce(fragment.activity,
                                                fragment.getString(R.string.txt_user_warning_one_title),
                                                fragment.getString(R.string.txt_user_warning_one_detail));
                                        FirestoreUtility.shared.addWarningEvent(fragment.activity, firstFollowingCount,
                                                dataObj.getStats().getFollowingCount(), warningCount,
                                                Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""),
                                                Hawk.get("USER_TOTAL_FOLLOWING_COUNT", defaultValue),
                                                0);
                                    } else if (warningCount == 2) {
                                        // Second warning: the current coin balance is passed
                                        // negated to showMessage so the balance drops to zero, and
                                        // the removed amount is recorded in the event.
                                        int coinCount = fragment.getCoinCount();
                                        fragment.showMessage(-coinCount, "Coinler sıfırlandı");
                                        AlertDialogUtility.showForce(fragment.activity,
                                                fragment.getString(R.string.txt_user_warning_two_title),
                                                fragment.getString(R.string.txt_user_warning_two_detail));
                                        FirestoreUtility.shared.addWarningEvent(fragment.activity, firstFollowingCount,
                                                dataObj.getStats().getFollowingCount(), warningCount,
                                                Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""),
                                                Hawk.get("USER_TOTAL_FOLLOWING_COUNT", defaultValue),
                                                coinCount);
                                        // Buyers below the threshold have their warning count
                                        // reset to 0 and their user document rewritten after the
                                        // second warning.
                                        if (Hawk.get("USER_TOTAL_BUY_COIN", defaultValue) > 0 &&
                                                Hawk.get("USER_TOTAL_BUY_COIN", defaultValue) <
                                                        ConstKeyUtility.USER_BLOCK_N_COIN) {
                                            Hawk.put("USER_FOLLOWING_WARNING_COUNT", 0);
                                            FirestoreUtility.shared.setUserDocument(fragment.activity);
                                        }
                                    } else if (warningCount == 3) {
                                        // Third warning for accounts with no purchases: a block
                                        // request is sent for the stored username, and a warning
                                        // event is recorded.
                                        if (Hawk.get("USER_TOTAL_BUY_COIN", defaultValue) <= 0) {
                                            String tokenId = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "");
                                            if (tokenId != null && tokenId.length() > 0) {
                                                if (Hawk.get("USER_TOTAL_BUY_COIN", defaultValue) <= 0) {
                                                    // The block call's result is ignored in both
                                                    // callbacks.
                                                    ServerRetrofitClient.getRetrofit().create(UserService.class).addBlockUser(new UserBlockRequestModel(tokenId))
                                                            .enqueue(new Callback<StatusModel>() {
                                                                public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {}
                                                                public void onFailure(Call<StatusModel> call, Throwable t) {}
                                                            });
                                                }
                                            }
                                            FirestoreUtility.shared.addWarningEvent(fragment.activity, firstFollowingCount,
                                                    dataObj.getStats().getFollowingCount(), warningCount,
                                                    Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""),
                                                    Hawk.get("USER_TOTAL_FOLLOWING_COUNT", defaultValue),
                                                    0);
                                        } else if (Hawk.get("USER_TOTAL_BUY_COIN", defaultValue) >=
                                                ConstKeyUtility.USER_BLOCK_N_COIN) {
                                            Hawk.put("USER_FOLLOWING_WARNING_COUNT", 0);
                                            FirestoreUtility.shared.setUserDocument(fragment.activity);
                                        }
                                    }
                                }
                                // After an evaluation the baseline moves to the current following
                                // count and the total is cleared, so the next check measures
                                // growth from here.
                                Hawk.put("USER_FIRST_FOLLOWING_COUNT", dataObj.getStats().getFollowingCount());
                                Hawk.put("USER_TOTAL_FOLLOWING_COUNT", 0);
                            }
                            // Set even when the total had not yet reached the limit, so no second
                            // check runs in this fragment instance.
                            fragment.followingChecked = true;
                        }

                        // A profile id different from the stored account id sends the user to the
                        // server again, regardless of USER_FIRST_LOGIN.
                        if (dataObj.getUserModel() != null && dataObj.getUserModel().getId() != null) {
                            String accountId = Hawk.get("USER_LOGIN_ACCOUNT_ID", "");
                            if (!accountId.equals(dataObj.getUserModel().getId())) {
                                fragment.saveUserToServer(dataObj);
                            }
                        }
                    }
                } else {
                    // With no stats parsed, a body carrying the web-login marker opens the login
                    // web view dialog; in every case the progress bar is then hidden.
                    if (body != null && body.length() > 0) {
                        if (body.contains("bid:\"tiktok_web_login\"")) {
                            // Shown through the parent fragment manager, unlike the captcha
                            // dialog, which uses the child manager.
                            WebviewLoginDialog.newInstance(fragment).show(fragment.getParentFragmentManager(), "");
                        }
                    }
                    fragment.hideProgress();
                }
            } else {
                // Captcha page: the profile web page opens in a dialog with this fragment passed
                // along.
                fragment.hideProgress();
                String url = "https://www.tiktok.com/@" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME");
                WebviewDialog.newInstance(url, fragment).show(fragment.getChildFragmentManager(), "");
            }
        }
    }

    /**
     * Does nothing when the fragment is detached, since startActivity needs an attached fragment.
     */
    public final void logoutAndRedirect() {
        if (isAdded()) {
            // With the username removed, later reads fall back to the empty string, which fails
            // the length checks used by the click handlers.
            Hawk.delete("USER_LOGIN_ACCOUNT_ID");
            Hawk.delete("USER_LOGIN_ACCOUNT_USERNAME");
            Intent intent = new Intent(activity, LoginActivity.class);
            // CLEAR_TOP drops activities above an existing login screen instance, and the current
            // activity is finished right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            activity.finish();
            navigatedToLogin = true;
        }
    }

    /**
     * Builds the request from the stored username, the parsed profile id and avatar, the device id
     * and locale; the push id and nickname are added only when present.
     */
    public final void saveUserToServer(TiktokUserModel dataObj) {
        String androidId = ProjectUtility.getAndroidID(activity);
        SaveUserRequestModel requestModel = new SaveUserRequestModel();
        requestModel.setUniqueId(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
        requestModel.setTiktokId(dataObj.getUserModel().getId());
        requestModel.setProfilePic(dataObj.getUserModel().getAvatarMedium());
        requestModel.setDeviceId(androidId);
        // The OneSignal device state can be null, or have no user id yet, before registration
        // completes.
        if (OneSignal.getDeviceState() != null && OneSignal.getDeviceState().getUserId() != null) {
            requestModel.setFcmToken(OneSignal.getDeviceState().getUserId());
        }
        if (dataObj.getUserModel().getNickname() != null) {
            requestModel.setNickname(dataObj.getUserModel().getNickname());
        }
        requestModel.setLang(Locale.getDefault().getLanguage());
        // The country comes from the resource configuration locale, while the language comes from
        // the default locale.
        requestModel.setCountryCode(getResources().getConfiguration().locale.getCountry());
        Call<StatusModel> call = ServerRetrofitClient.getRetrofit().create(UserService.class).saveUser(requestModel);
        call.enqueue(new Callback<StatusModel>() {
            @Override
            public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
                if (isResponseSuccessful(response) && response.body() != null) {
                    // Only a successful response whose status handleStatus accepts marks the user
                    // as saved; every other outcome leaves it false so loadUserProfile saves
                    // again.
                    if (handleStatus(response.body())) {
                        Hawk.put("USER_FIRST_LOGIN", true);
                    } else {
                        Hawk.put("USER_FIRST_LOGIN", false);
                    }
                } else {
                    Hawk.put("USER_FIRST_LOGIN", false);
                }
            }

            @Override
            public void onFailure(Call<StatusModel> call, Throwable t) {
                Hawk.put("USER_FIRST_LOGIN", false);
            }
        });
    }

    /**
     * All three handlers open the account switcher with the same rule: a non-demo username longer
     * than two characters, so an empty logged-out username never opens it.
     */
    @OnClick
    public void onClickPicture() {
        if (isAdded()) {
            if (!(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "")).equals("demoaccount") &&
                    Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "").length() > 2) {
                AccountBottomSheet.newInstance(this, accountList).show(getChildFragmentManager(), "");
            }
        }
    }

    @OnClick
    public void onClickSwitch() {
        if (isAdded()) {
            if (!(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "")).equals("demoaccount") &&
                    Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "").length() > 2) {
                AccountBottomSheet.newInstance(this, accountList).show(getChildFragmentManager(), "");
            }
        }
    }

    @OnClick
    public void onClickUserLayout() {
        // Unlike the other two handlers, it does not check isAdded before showing the sheet.
        if (!(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "")).equals("demoaccount") &&
                Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "").length() > 2) {
            AccountBottomSheet.newInstance(this, accountList).show(getChildFragmentManager(), "");
        }
    }

}
