/*
 * Shows the looked-up profile for confirmation and, on Continue, saves it as the logged-in
 * account. newInstance keeps the parsed user and the activity that asked, and onResume fills in
 * the avatar and counts. onClickContinue writes the account to the local database and Hawk, then
 * posts it to the backend, with SaveUserCallback handling the reply. The activity's progress
 * overlay is shown during the save and hidden when this dialog is dismissed or a required id is
 * missing.
 */
package com.lanralix.reports.ui.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.onesignal.OneSignal;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.model.databasemodel.MyUserDatabaseModel;
import com.lanralix.reports.model.server.SaveUserRequestModel;
import com.lanralix.reports.model.tiktokuser.TiktokUserModel;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import handler.AccountObserver;
import handler.SaveUserCallback;

import java.util.Locale;

import listener.LoginListener;

import database.AccountRepository;
import database.AccountViewModel;
import database.InsertUserTask;

import api.ApiClient;

public class LoginDialogFragment extends DialogFragment {

    @BindView(R.id.fragment_login_dialog_image_avatar)
    public ImageView imgAvatar;
    @BindView(R.id.fragment_login_dialog_txt_likes)
    public TextView txtLikes;
    @BindView(R.id.fragment_login_dialog_txt_following)
    public TextView txtFollowing;
    @BindView(R.id.fragment_login_dialog_txt_followers)
    public TextView txtFollowers;
    @BindView(R.id.fragment_login_dialog_username)
    public TextView txtUsername;

    /**
     * Both live only in fields, not in the empty arguments bundle, so a fragment recreated by the
     * system has them null; onResume, onClickContinue and onDismiss check for that.
     */
    public TiktokUserModel userModel;
    public LoginListener listener;

    public static LoginDialogFragment newInstance(TiktokUserModel userModel, LoginListener listener) {
        Bundle args = new Bundle();
        LoginDialogFragment fragment = new LoginDialogFragment();
        fragment.setArguments(args);
        fragment.userModel = userModel;
        fragment.listener = listener;
        return fragment;
    }

    public static final int DEFAULT_FLAG = 0;
    @OnClick
    public void onClickCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public int getTheme() {
        return R.style.LoginDialog;
    }

    /**
     * Adds the dialog through a FragmentTransaction and swallows IllegalStateException. In that case
     * the dialog is simply not shown.
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back calls dismiss directly, so it still closes the dialog even though
        // setCancelable(false) blocks the normal cancel path.
        return new Dialog(getLifecycleActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_dialog, container, false);
        ButterKnife.bind(this,view);
        // A transparent window background means only the layout's own shapes show;
        // setCancelable(false) stops outside taps from closing the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setCancelable(false);
        return view;
    }

    @OnClick
    public void onClickContinue() {
        dismiss();
        if(listener != null) {
            LoginActivity loginActivity = (LoginActivity) listener;
            if(loginActivity.tiktokUser != null) {
                loginActivity.progressBar.setVisibility(View.VISIBLE);
                final AccountViewModel viewModel = new ViewModelProvider(loginActivity)
                        .get(AccountViewModel.class);
                // This is read before the Hawk.put of the same key below, so SaveUserCallback gets
                // the previously logged-in account name, not the new one.
                String encryptedAccountId = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME");
                final String android_id = Settings.Secure.getString(loginActivity.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                // Coin balance from secure preferences, 0 when none is stored; it is handed on to
                // SaveUserCallback.
                final int coin = SecurePreferences.getIntValue(loginActivity, "USER_COIN", 0);
                // The activity is the lifecycle owner, so AccountObserver receives list updates
                // only while the activity is active.
                viewModel.getUsers().observe(loginActivity,
                        new AccountObserver(loginActivity,viewModel));
                final MyUserDatabaseModel myUserDatabaseModel = new MyUserDatabaseModel();
                // Both the numeric id and the unique name are needed for the database row and the
                // backend request. If either is missing, the overlay is hidden and nothing is
                // saved.
                if(loginActivity.tiktokUser.getUserModel() != null &&
                        loginActivity.tiktokUser.getUserModel().getId() != null &&
                        loginActivity.tiktokUser.getUserModel().getUniqueId() != null) {
                    myUserDatabaseModel.setTiktok_id(loginActivity.tiktokUser.getUserModel().getId());
                    myUserDatabaseModel.setUsername(loginActivity.tiktokUser.getUserModel().getUniqueId());
                    if(loginActivity.tiktokUser.getUserModel().getAvatarMedium() != null) {
                        myUserDatabaseModel.setAvatarMedium(loginActivity.tiktokUser.getUserModel().getAvatarMedium());
                    }
                    myUserDatabaseModel.setLogin(true);
                    AccountRepository repository = viewModel.repository;
                    new InsertUserTask(repository, myUserDatabaseModel).execute();
                    Hawk.put("USER_LOGIN_ACCOUNT_ID", myUserDatabaseModel.getTiktok_id());
                    Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", myUserDatabaseModel.getUsername());
                    Hawk.put("USER_ACCOUNT_PHOTO", myUserDatabaseModel.getAvatarMedium());
                    SaveUserRequestModel saveUserRequestModel = new SaveUserRequestModel();
                    saveUserRequestModel.setUniqueId(loginActivity.tiktokUser.getUserModel().getUniqueId());
                    saveUserRequestModel.setTiktokId(loginActivity.tiktokUser.getUserModel().getId());
                    saveUserRequestModel.setProfilePic(loginActivity.tiktokUser.getUserModel().getAvatarMedium());
                    saveUserRequestModel.setDeviceId(android_id);
                    // The push id is added only when OneSignal already has a device state with a
                    // user id; the nickname is likewise added only when present.
                    if(OneSignal.getDeviceState() != null && OneSignal.getDeviceState().getUserId() != null) {
                        saveUserRequestModel.setFcmToken(OneSignal.getDeviceState().getUserId());
                    }
                    if(loginActivity.tiktokUser.getUserModel().getNickname() != null) {
                        saveUserRequestModel.setNickname(loginActivity.tiktokUser.getUserModel().getNickname());
                    }
                    // The language comes from the default locale and the country from the resource
                    // configuration, for example "en" and "US".
                    saveUserRequestModel.setLang(Locale.getDefault().getLanguage());
                    saveUserRequestModel.setCountryCode(loginActivity.getResources().getConfiguration().locale.getCountry());
                    // The request runs asynchronously, and its reply is handled by
                    // SaveUserCallback using the values gathered above.
                    ApiClient.getBackendService().saveUser(saveUserRequestModel).enqueue(new SaveUserCallback(loginActivity,encryptedAccountId,coin,android_id,viewModel,myUserDatabaseModel));
                } else {
                    loginActivity.hideProgress();
                }

            } else {
                loginActivity.hideProgress();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fills the views only when the profile, its stats and the following count exist. The
        // avatar loads only while the fragment has an activity and context, which Glide.with(this)
        // needs.
        if(userModel != null && userModel.getUserModel() != null && userModel.getStats() != null &&
                userModel.getStats().getFollowingCount() != null) {
            if (getLifecycleActivity() != null && getContext() != null && userModel.getUserModel() != null &&
                    userModel.getUserModel() != null && userModel.getUserModel().getAvatarMedium() != null) {
                Glide.with(this).load(userModel.getUserModel().getAvatarMedium()).into(imgAvatar);
            }
            txtUsername.setText(userModel.getUserModel().getUniqueId());
            txtFollowers.setText(ApiClient.formatCount(userModel.getStats().getFollowerCount()));
            txtFollowing.setText(ApiClient.formatCount(userModel.getStats().getFollowingCount()));
            txtLikes.setText(ApiClient.formatCount(userModel.getStats().getHeartCount()));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(listener != null) {
            LoginActivity loginActivity = (LoginActivity) listener;
            loginActivity.hideProgress();
        }
    }
}
