/*
 * Handles the splash screen's app-version response by copying the server's feature flags, coin
 * counts, ad settings and status codes into Hawk storage. It then shows a new-app dialog, shows
 * the update dialog, or continues into the session. A null body, a failed request and a missing
 * package entry all continue to SplashActivity.initSessionData and set MY_MESSAGE to true. When a
 * new-app message is shown, the MY_MESSAGE choice and the version comparison wait until that
 * dialog's cancel button is pressed. AccountListCallback reads the MY_MESSAGE value written here
 * to decide whether to show the walkthrough.
 */
package com.report.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.applovin.sdk.AppLovinSdk;
import com.orhanobut.hawk.Hawk;
import com.report.app.controller.DialogButtonListener;
import com.report.app.model.CustomDialogModel;
import com.report.app.model.server.CheckAppVersionModel;
import com.report.app.ui.dialog.CustomDialogFragment;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppVersionCallback implements Callback<CheckAppVersionModel> {

    public final SplashActivity activity;

    public AppVersionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<CheckAppVersionModel> call, final Response<CheckAppVersionModel> response) {
        if (response.body() != null) {

            try {

                // Everything below depends on a non-null app version, which is parsed as the
                // server's version code further down; when it is null, none of the settings are
                // stored and no next step is started here.
                if (response.body().getAppVersion() != null) {

                    // Once the logout counter has reached 3 or more, it starts over from 0.
                    if (Hawk.get("USER_LOGOUT_COUNT", 0) >= 3) {
                        Hawk.put("USER_LOGOUT_COUNT", 0);
                    }

                    Hawk.put("SUSPENDED_USER_LIST", response.body().isSuspendedUserList());
                    Hawk.put("SPIN_SHOW", response.body().isSpinWheelShown());
                    Hawk.put("ADS_COIN_COUNT", response.body().getAdsCoinCount());
                    Hawk.put("BLOCKED_USERS", response.body().getBlockedUsers());
                    Hawk.put("IS_VIEW_SHOW", response.body().isViewShow());
                    Hawk.put("USER_NOT_LOGIN_LOG_EVENT", response.body().isNotLoginEventEnabled());
                    Hawk.put("INVITER_COIN_COUNT", response.body().getInviterCoinCount());
                    Hawk.put("USER_SEND_EMAIL", response.body().isSendingMailActive());
                    Hawk.put("IS_FOLLOWING_UNAVAILABLE", response.body().isFollowingUnavailable());
                    Hawk.put("IS_LIKING_UNAVAILABLE", response.body().isLikingUnavailable());
                    Hawk.put("IS_FOLLOW_SHOWN", response.body().isFollowShown());
                    Hawk.put("IS_LIKE_SHOWN", response.body().isLikeShown());
                    Hawk.put("IS_BLOCKING_ACTIVE_FOR_UNFOLLOWING", response.body().isBlockingActiveForUnfollowing());
                    Hawk.put("PARSE_METHOD_IDS", response.body().getParseMethodIds());
                    Hawk.put("AUTO_PARSE_ACTIVE", response.body().isAutoParse());

                    // Reads back the value just stored, with an empty string as the default for a
                    // missing entry.
                    SplashActivity.fetchUnparsedMethods(activity, Hawk.get("PARSE_METHOD_IDS", ""));

                    // The ad time and swipe count are overwritten only when the server sends them,
                    // so earlier stored values survive a response that omits them.
                    if (response.body().getAdTime() != null) {
                        Hawk.put("AD_TIME", response.body().getAdTime());
                    }

                    if (response.body().getAdSwipeCount() != null) {
                        Hawk.put("INTERSTITIAL_SWIPE_COUNT", response.body().getAdSwipeCount());
                    }

                    Hawk.put("AD_TYPE", response.body().getAdType());

                    // Ad type 1 selects the AppLovin MAX mediation provider; other values leave
                    // the provider untouched here.
                    if (response.body().getAdType() == 1) {
                        AppLovinSdk.getInstance(activity).setMediationProvider("max");
                    }

                    if (response.body().getFollowerStatusCodes() != null) {
                        // The comma-separated codes become a mutable list, e.g. "200,201" becomes
                        // ["200", "201"]; entries are not trimmed.
                        List<String> followingStatusCodes = new ArrayList<>(Arrays.asList(response.body().getFollowerStatusCodes().split(",")));
                        Hawk.put("FOLLOWER_STATUS_CODE", followingStatusCodes);
                    }

                    if (response.body().getLikeStatusCodes() != null) {
                        List<String> likingStatusCodes = new ArrayList<>(Arrays.asList(response.body().getLikeStatusCodes().split(",")));
                        Hawk.put("LIKE_STATUS_CODE", likingStatusCodes);
                    }


                    if (response.body().isBlocked()) {
                        Hawk.put("USER_IS_BLOCK", true);
                    } else {
                        Hawk.put("USER_IS_BLOCK", false);
                    }

                    // Missing reward counts fall back to 2 coins for followers and 1 for likes.
                    if (response.body().getFollowerCoinCount() != null) {
                        Hawk.put("FOLLOWER_REWARD_COIN", response.body().getFollowerCoinCount());
                    } else {
                        Hawk.put("FOLLOWER_REWARD_COIN", 2);
                    }

                    if (response.body().getLikeCoinCount() != null) {
                        Hawk.put("LIKE_REWARD_COIN", response.body().getLikeCoinCount());
                    } else {
                        Hawk.put("LIKE_REWARD_COIN", 1);
                    }

                    ProjectUtility.getAndroidID(activity);


                    final boolean isMessageAvailable = response.body().isMessageAvailable();
                    final String messageString = response.body().getMessage();
                    // Declared final so the anonymous dialog listener below can capture it and
                    // open it later.
                    final String newAppUrl = response.body().getNewAppUrl();
                    // A zero time counts as absent and keeps any earlier KEY_TIME_LONG.
                    if (response.body().getTime() != 0) {
                        Hawk.put("KEY_TIME_LONG", response.body().getTime());
                    }
                    final boolean isCanBeContinue = response.body().isCanBeContinue();

                    // The message and URL are read only when the flag is true, and then both must
                    // be non-null and non-empty for the dialog to appear.
                    if (isMessageAvailable && !messageString.isEmpty() && !newAppUrl.isEmpty()) {
                        CustomDialogModel customDialogModel = new CustomDialogModel();
                        customDialogModel.setTxtTitle(activity.getString(R.string.txt_new_app_avaible));
                        customDialogModel.setTxtDetail(response.body().getMessage());
                        customDialogModel.setTxtOkButton(activity.getString(R.string.txt_download));
                        // Back presses and outside touches cannot dismiss the dialog, so a cancel
                        // button appears only when the server allows the current app to go on
                        // being used.
                        customDialogModel.setCancelable(false);
                        if (isCanBeContinue) {
                            customDialogModel.setCancelActive(true);
                        } else {
                            customDialogModel.setCancelActive(false);
                        }
                        customDialogModel.setOkButtonIntentLink(true);
                        CustomDialogFragment.newInstance(new DialogButtonListener() {
                            @Override
                            public void onClickOkButton() {
                                try {
                                    // Any failure to open the link, such as no app handling the
                                    // URL, is swallowed, and the dialog stays the only way
                                    // forward.
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newAppUrl)));
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onClickCancelButton() {
                                try {

                                    // Cancelling continues the normal flow: MY_MESSAGE is picked
                                    // by version code parity, e.g. versionCode 14 takes
                                    // isMyMessage3 and 15 takes isMyMessage.
                                    PackageInfo appInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                                    int currentVersion = appInfo.versionCode;

                                    if (currentVersion % 2 == 0) {
                                        Hawk.put("MY_MESSAGE", response.body().isMyMessage3());
                                    } else {
                                        Hawk.put("MY_MESSAGE", response.body().isMyMessage());
                                    }


                                    // The server version must be a decimal integer string; a parse
                                    // failure lands in the catch below, which starts the session
                                    // as if no update were needed.
                                    int newVersion = Integer.parseInt(response.body().getAppVersion());

                                    // E.g. server "23" against installed 22 shows the update
                                    // dialog, while "22" or lower starts the session; if the
                                    // activity is already finishing, neither happens.
                                    if (newVersion > currentVersion) {
                                        if (!activity.isFinishing()) {
                                            activity.showUpdateDialog(response.body());
                                        }
                                    } else {
                                        SplashActivity.initSessionData(activity);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    SplashActivity.initSessionData(activity);
                                }
                            }

                            @Override
                            public void onDisMiss() {

                            }
                        }, customDialogModel).show(activity.getSupportFragmentManager(), "");

                    } else {

                        PackageInfo appInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);

                        if (response.body() != null) {

                            int currentVersion = appInfo.versionCode;

                            // Without a message dialog, the parity rule applies at once: even
                            // version codes take isMyMessage5 and odd ones take isMyMessage4.
                            boolean startMyMessage = response.body().isMyMessage4();
                            boolean startMyMessage2 = response.body().isMyMessage5();


                            if (currentVersion % 2 == 0) {
                                Hawk.put("MY_MESSAGE", startMyMessage2);
                            } else {
                                Hawk.put("MY_MESSAGE", startMyMessage);
                            }


                            int newVersion = Integer.parseInt(response.body().getAppVersion());

                            if (newVersion > currentVersion) {
                                if (!activity.isFinishing()) {
                                    activity.showUpdateDialog(response.body());
                                }
                            } else {
                                SplashActivity.initSessionData(activity);
                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Reached only when the package manager cannot find this app's own package, and
                // the session is started anyway.
                e.printStackTrace();
                SplashActivity.initSessionData(activity);
            }
        } else {
            // Forcing MY_MESSAGE to true keeps AccountListCallback from opening the walkthrough.
            Hawk.put("MY_MESSAGE", true);
            SplashActivity.initSessionData(activity);
        }
    }

    @Override
    public final void onFailure(Call<CheckAppVersionModel> call, Throwable t) {
        // A network or conversion failure takes the same route as an empty body.
        Hawk.put("MY_MESSAGE", true);
        SplashActivity.initSessionData(activity);
    }
}
