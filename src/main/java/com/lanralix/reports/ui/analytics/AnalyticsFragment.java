/*
 * Shows statistics for the account whose username is stored in Hawk and opens AccountBottomSheet
 * for switching, adding or logging out. loadUserProfile requests that account's profile, parses
 * the body, fills a two-column grid with six stat cards and stores a few profile values in Hawk.
 * When the first-login flag is false or absent, it also sends the user's details to the app's
 * server. The accounts list is passed by reference to each sheet, which removes entries from it
 * and calls back into loadUserProfile and logoutAndRestart. A captcha response opens a web dialog
 * on the profile page instead.
 */
package com.lanralix.reports.ui.analytics;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.onesignal.OneSignal;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.adapter.AnalyticsAdapter;
import com.lanralix.reports.model.AnalyticsModel;
import com.lanralix.reports.model.databasemodel.MyUserDatabaseModel;
import com.lanralix.reports.model.server.SaveUserRequestModel;
import com.lanralix.reports.model.tiktokuser.TiktokUserModel;
import com.lanralix.reports.ui.dialog.WebviewDialog;
import com.lanralix.reports.ui.login.LoginActivity;
import com.lanralix.reports.utility.CryptoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import base.AnalyticsListener;
import base.BaseFragment;
import base.Refreshable;

import data.AccountViewModel;

import retrofit2.Response;

import helper.ProfileLoadCallbackHelper;
import helper.ProfileParser;

import api.ApiClient;

import network.ApiCall;
import network.ApiCallback;

public class AnalyticsFragment extends BaseFragment implements Refreshable, AnalyticsListener {
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @BindView(R.id.fragment_analytics_txt_username)
    public TextView txtUsername;
    @BindView(R.id.rcyAnalytics)
    public RecyclerView rcyAnalytics;
    @BindView(R.id.fragment_analytics_avatar)
    public ImageView imgAvatar;
    /**
     * Starts empty and is handed as the same instance to every sheet, so a logout removal in the
     * sheet shows up here.
     */
    public List<MyUserDatabaseModel> accounts = new ArrayList<>();

    public static final int DEFAULT_POSITION = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analytics, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void refresh() {
        viewModel.loadAccounts();
    }

    /**
     * loadUserProfile ends each of its branches here while the fragment is added. The spinner
     * shown in onViewCreated therefore goes away on success, on empty or failed responses, and on
     * captchas alike.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The avatar, switch icon and user area all open the same sheet with the current list. The
     * first two skip this when the fragment is detached.
     */
    @OnClick(R.id.fragment_analytics_avatar)
    public void onClickPicture() {
        if (isAdded()) {
            AccountBottomSheet accountBottomSheet = AccountBottomSheet.newInstance(this, accounts);
            accountBottomSheet.show(getChildFragmentManager(), "");
        }
    }

    @OnClick(R.id.fragment_analytics_img_switch)
    public void onClickSwitch() {
        if (isAdded()) {
            AccountBottomSheet accountBottomSheet = AccountBottomSheet.newInstance(this, accounts);
            accountBottomSheet.show(getChildFragmentManager(), "");
        }
    }

    @OnClick(R.id.fragment_analytics_user_layout)
    public void onClickUserLayout() {
        AccountBottomSheet accountBottomSheet = AccountBottomSheet.newInstance(this, accounts);
        accountBottomSheet.show(getChildFragmentManager(), "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner stays visible until loadUserProfile reaches hideProgress.
        progressBar.setVisibility(View.VISIBLE);


        // The fragment's view is the lifecycle owner, so this observer is removed when the view is
        // destroyed.
        new ViewModelProvider(this).get(AccountViewModel.class).getAccounts().observe(getViewLifecycleOwner(), new ProfileLoadCallbackHelper(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // loadContent is called again each time the fragment resumes, not only on first display.
        loadContent("", false, false, false, false, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * isBind decides only whether the avatar is drawn into imgAvatar; switchAccount passes false.
     */
    public final void loadUserProfile(boolean isBind) {
        // The request path is "@" plus the stored username, e.g. "demo" becomes "@demo", so
        // callers must store the username in Hawk first.
        ApiClient.getService().getUserProfile("@" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME")).enqueue(new ApiCallback<String>() {
            @Override
            public void onResponse(final ApiCall<String> call, final Response<String> response) {
                // The call is asynchronous, so the fragment may be detached by the time it
                // answers; views are touched only while it is added.
                if (isAdded()) {
                    if (isSuccessful(response)) {
                        if (response.body() != null) {
                            if (response.body().length() > 0) {

                                AnalyticsFragment fragment = AnalyticsFragment.this;
                                String body = response.body();
                                if (fragment.isAdded()) {
                                    TiktokUserModel model = CryptoUtils.parseUserModel(body);
                                    // A captcha result skips all stats and goes to the web dialog
                                    // branch at the end.
                                    if (!model.isCaptcha()) {
                                        ArrayList<AnalyticsModel> list = new ArrayList<>();
                                        if (model.getStats() != null) {
                                            // The follower count is saved to Hawk whenever
                                            // present, even if the cards below are not built.
                                            if (model.getStats().getFollowerCount() != null) {
                                                Hawk.put("USER_LOGIN_FOLLOWER_COUNT", model.getStats().getFollowerCount());
                                            }
                                            // The six cards are built only when a following count
                                            // is present. Otherwise the spinner is hidden and the
                                            // grid is left as it was.
                                            if (model.getStats().getFollowingCount() != null) {
                                                list.add(new AnalyticsModel(R.drawable.ic_ico_24_user_group,
                                                        fragment.getString(R.string.txt_follower_one),
                                                        ApiClient.formatCount(model.getStats().getFollowerCount())));
                                                list.add(new AnalyticsModel(R.drawable.ic_ico_24_user_group_senior,
                                                        fragment.getString(R.string.txt_following_one),
                                                        ApiClient.formatCount(model.getStats().getFollowingCount())));
                                                list.add(new AnalyticsModel(R.drawable.ic_ico_24_media_editing_photo_landscape,
                                                        fragment.getString(R.string.txt_media),
                                                        ApiClient.formatCount(model.getStats().getVideoCount())));
                                                list.add(new AnalyticsModel(R.drawable.ic_ico_24_actions_heart,
                                                        fragment.getString(R.string.txt_like),
                                                        ApiClient.formatCount(model.getStats().getHeartCount())));

                                                // A zero divisor gives NaN or Infinity, which is shown as 0.00
                                                float likeRatio = (float) model.getStats().getHeartCount().intValue()
                                                        / model.getStats().getVideoCount().intValue();
                                                // The cast makes this a float division: 1500 hearts
                                                // over 12 videos gives 125.0, shown as "125.00". The
                                                // default locale may print it as "125,00". NaN text
                                                // is matched in lower case under ROOT, so the
                                                // default locale's case rules play no part.
                                                String likeRatioText = String.format(Locale.getDefault(), "%.2f", Float.valueOf(likeRatio));
                                                Locale locale = Locale.ROOT;
                                                String likeRatioValue = likeRatioText.toLowerCase(locale).equals("nan") || Float.isInfinite(likeRatio) ? "0.00" : likeRatioText;
                                                list.add(new AnalyticsModel(R.drawable.ic_ico_24_actions_ratio,
                                                        fragment.getString(R.string.txt_like_ratio), likeRatioValue));

                                                // A missing follower count becomes NaN and so falls
                                                // into the same "0.00" fallback. Otherwise, e.g.,
                                                // 1500 hearts over 300 followers shows "5.00".
                                                float likeFollowerRatio = model.getStats().getFollowerCount() == null ? Float.NaN
                                                        : (float) model.getStats().getHeartCount().intValue()
                                                        / model.getStats().getFollowerCount().intValue();
                                                String likeFollowerText = String.format(Locale.getDefault(), "%.2f",
                                                        Float.valueOf(likeFollowerRatio));
                                                String likeFollowerValue = !likeFollowerText.toLowerCase(locale).equals("nan") && !Float.isInfinite(likeFollowerRatio) ? likeFollowerText : "0.00";
                                                Hawk.put("USER_ACCOUNT_PRIVATE", model.getUserModel().getPrivateAccount());
                                                list.add(new AnalyticsModel(R.drawable.ic_ico_24_actions_ratio,
                                                        fragment.getString(R.string.txt_like_follower), likeFollowerValue));

                                                // Two columns put the six cards into three rows.
                                                AnalyticsAdapter adapter = new AnalyticsAdapter(fragment.activity, list);
                                                fragment.rcyAnalytics.setLayoutManager(new GridLayoutManager(fragment.activity, 2));
                                                fragment.rcyAnalytics.setAdapter(adapter);
                                                // The avatar URL is stored whether or not it is
                                                // drawn. With isBind true, Glide shows profile_empty
                                                // while loading and on error.
                                                Hawk.put("USER_ACCOUNT_PHOTO", model.getUserModel().getAvatarMedium());
                                                if (isBind) {
                                                    Glide.with(fragment.activity)
                                                            .load(model.getUserModel().getAvatarMedium())
                                                            .placeholder(R.drawable.profile_empty)
                                                            .error(R.drawable.profile_empty)
                                                            .into(fragment.imgAvatar);
                                                }
                                                // The username label is left unchanged when the
                                                // profile has no unique id.
                                                if (model.getUserModel().getUniqueId() != null) {
                                                    fragment.txtUsername.setText(model.getUserModel().getUniqueId());
                                                }
                                                fragment.hideProgress();
                                                // Registration runs while USER_FIRST_LOGIN is false
                                                // or absent. The request carries the stored
                                                // username, profile id, avatar, ANDROID_ID, language
                                                // and country, plus the OneSignal user id and the
                                                // nickname only when they are present.
                                                if (!Hawk.get("USER_FIRST_LOGIN", false)) {
                                                    String androidId = Settings.Secure.getString(fragment.activity.getContentResolver(),
                                                            Settings.Secure.ANDROID_ID);
                                                    SaveUserRequestModel request = new SaveUserRequestModel();
                                                    request.setUniqueId(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
                                                    request.setTiktokId(model.getUserModel().getId());
                                                    request.setProfilePic(model.getUserModel().getAvatarMedium());
                                                    request.setDeviceId(androidId);
                                                    if (OneSignal.getDeviceState() != null
                                                            && OneSignal.getDeviceState().getUserId() != null) {
                                                        request.setFcmToken(OneSignal.getDeviceState().getUserId());
                                                    }
                                                    if (model.getUserModel().getNickname() != null) {
                                                        request.setNickname(model.getUserModel().getNickname());
                                                    }
                                                    request.setLang(Locale.getDefault().getLanguage());
                                                    request.setCountryCode(fragment.getResources().getConfiguration().locale
                                                            .getCountry());
                                                    // The server's reply is handled by ProfileParser,
                                                    // which receives this fragment.
                                                    ApiClient.getServerService().saveUser(request).enqueue(new ProfileParser(fragment));
                                                }
                                            } else {
                                                fragment.hideProgress();
                                            }
                                        } else {
                                            fragment.hideProgress();
                                        }
                                    } else {
                                        // On a captcha, the spinner is hidden and a web dialog
                                        // opens on the account's profile page, with this fragment
                                        // passed in.
                                        fragment.hideProgress();
                                        WebviewDialog.newInstance("https://www.tiktok.com/@" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"),
                                                fragment).show(fragment.getChildFragmentManager(), "");
                                    }
                                }

                            } else {
                                hideProgress();
                            }
                        } else {
                            hideProgress();
                        }
                    } else {
                        hideProgress();
                    }
                }
            }

            @Override
            public void onFailure(final ApiCall<String> call, final Throwable throwable) {
                if (isAdded()) {
                    // Errors go through handleError before the spinner is hidden.
                    handleError(throwable);
                    hideProgress();
                }
            }
        });
    }


    /**
     * Clears the logged-in account and returns to the login screen.
     */
    public void logoutAndRestart() {
        // Needs the host activity, so it does nothing when the fragment is detached. Only the id
        // and username keys are removed; the photo, follower count and private flag stay in Hawk.
        if (isAdded()) {
            Hawk.delete("USER_LOGIN_ACCOUNT_ID");
            Hawk.delete("USER_LOGIN_ACCOUNT_USERNAME");
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // finish removes the current activity after the login screen is started with
            // FLAG_ACTIVITY_CLEAR_TOP.
            activity.finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //Do not call super here
    }
}
