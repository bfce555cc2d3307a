/*
 * Shows a frameless, non-cancelable dialog with the fetched user's avatar, username and follower,
 * following and like counts, and lets the user confirm or cancel the login. Continue dismisses the
 * dialog and starts loading the saved accounts for AccountListCallback. It also stores the new
 * account's id, username and photo in Hawk and sends a save request, whose result SaveUserCallback
 * handles before chaining into UserOrderCallback. The host LoginActivity, reached through the
 * listener field, owns the progress indicator and the parsed user that the callbacks read, and
 * onDismiss hides that progress when a listener is set.
 */
package com.report.app.ui.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;
import com.onesignal.OneSignal;
import com.orhanobut.hawk.Hawk;
import com.report.app.controller.SheetMarker;
import com.report.app.database.MyUserViewModel;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.model.server.SaveUserRequestModel;
import com.report.app.model.tiktokuser.TiktokUserModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.PrettyUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LoginDialogFragment extends DialogFragment {

    public static final int DEFAULT_FLAG = 0 ;
    @BindView(R.id.fragment_login_dialog_image_avatar) public ImageView imgAvatar;
    @BindView(R.id.fragment_login_dialog_username) public TextView txtUsername;
    @BindView(R.id.fragment_login_dialog_txt_followers) public TextView txtFollowers;
    @BindView(R.id.fragment_login_dialog_txt_following) public TextView txtFollowing;
    @BindView(R.id.fragment_login_dialog_txt_likes) public TextView txtLikes;
    public TiktokUserModel tiktokUser;
    public SheetMarker listener;

    /**
     * The user and the host live in fields, not in the (empty) arguments bundle, as in the other
     * dialogs of the app.
     */
    public static LoginDialogFragment newInstance(LoginActivity activity, TiktokUserModel tiktokUserModel) {
        // After the system recreates this fragment both fields are null, which the listener checks
        // in onClickContinue and onDismiss and the user checks in onCreateView cover.
        Bundle args = new Bundle();
        LoginDialogFragment fragment = new LoginDialogFragment();
        fragment.setArguments(args);
        fragment.listener = activity;
        fragment.tiktokUser = tiktokUserModel;
        return fragment;
    }

    @OnClick(R.id.fragment_login_dialog_btn_cancel)
    public void onClickCancel(){
        // Dismisses only while attached and showing, so a late or repeated tap does not act on a
        // fragment that is gone.
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing()) {
            this.dismiss();
        }
    }

    @OnClick(R.id.fragment_login_dialog_btn_continue)
    public void onClickContinue(){
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing()) {
            // Same guard as cancel; the login steps below still run even when the dialog was no
            // longer showing.
            this.dismiss();
        }
        if(listener != null) {
            // The cast requires the listener to be a LoginActivity, which newInstance ensures.
            LoginActivity activity = ((LoginActivity) listener);
            if (activity.parsedUserModel != null) {
                activity.showProgress();
                MyUserViewModel viewModel = new ViewModelProvider(activity).get(MyUserViewModel.class);
                // Read before the new username is stored below, so it holds the previously
                // logged-in account; SaveUserCallback compares the two to detect an account
                // switch.
                String username = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME");
                String deviceId = ProjectUtility.getAndroidID(activity);
                // Loads the saved accounts on the I/O scheduler and delivers them on the main
                // thread to AccountListCallback; this runs alongside the save request, not before
                // it.
                Single<List<MyUserDatabaseModel>> userListSingle = viewModel.getMyUserDataList().subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                userListSingle.observeOn(mainScheduler).subscribe(new AccountListCallback(activity, viewModel));
                MyUserDatabaseModel myUserDatabaseModel = new MyUserDatabaseModel();
                // Both the numeric id and the unique id are required; without them nothing is
                // stored or sent and the progress is hidden.
                if (activity.parsedUserModel.getUserModel() != null && activity.parsedUserModel.getUserModel().getId() != null && activity.parsedUserModel.getUserModel().getUniqueId() != null) {
                    myUserDatabaseModel.setTiktok_id(activity.parsedUserModel.getUserModel().getId());
                    myUserDatabaseModel.setUsername(activity.parsedUserModel.getUserModel().getUniqueId());
                    if(activity.parsedUserModel.getUserModel().getAvatarMedium() != null)
                    myUserDatabaseModel.setAvatarMedium(activity.parsedUserModel.getUserModel().getAvatarMedium());
                    myUserDatabaseModel.setLogin(true);
                    // These keys are written before the server answers, so they stay set even if
                    // the save request later fails.
                    Hawk.put("USER_LOGIN_ACCOUNT_ID", myUserDatabaseModel.getTiktok_id());
                    Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", myUserDatabaseModel.getUsername());
                    Hawk.put("USER_ACCOUNT_PHOTO", myUserDatabaseModel.getAvatarMedium());
                    SaveUserRequestModel model = new SaveUserRequestModel();
                    model.setUniqueId(activity.parsedUserModel.getUserModel().getUniqueId());
                    model.setTiktokId(activity.parsedUserModel.getUserModel().getId());
                    model.setProfilePic(activity.parsedUserModel.getUserModel().getAvatarMedium());
                    model.setDeviceId(deviceId);
                    // The OneSignal user id is sent as the push token only when the device state
                    // has one.
                    if(OneSignal.getDeviceState() != null && OneSignal.getDeviceState().getUserId() != null)
                        model.setFcmToken(OneSignal.getDeviceState().getUserId());
                    if(activity.parsedUserModel.getUserModel().getNickname() != null){
                        model.setNickname(activity.parsedUserModel.getUserModel().getNickname());
                    }
                    // Language comes from the default locale, country from the resources
                    // configuration, and the two can differ.
                    model.setLang(Locale.getDefault().getLanguage());
                    model.setCountryCode(activity.getResources().getConfiguration().locale.getCountry());
                    List<String> usernameList = new ArrayList<>();
                    // Adds the username stored just above to the saved-username list unless it is
                    // already there, so logging in to the same account twice keeps one entry.
                    usernameList = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME_LIST", usernameList);
                    if(!usernameList.contains(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""))){
                        usernameList.add(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
                    }
                    Hawk.put("USER_LOGIN_ACCOUNT_USERNAME_LIST", usernameList);
                    // Asynchronous; SaveUserCallback gets the previous username and the device id
                    // so it can log an account switch, and persists myUserDatabaseModel only on
                    // success.
                    ServerRetrofitClient.getRetrofit().create(UserService.class).saveUser(model).enqueue(new SaveUserCallback(activity, viewModel, myUserDatabaseModel, username, deviceId));

                } else {
                    activity.hideProgress();
                }
            } else {
                activity.hideProgress();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and theme 0; the theme the dialog actually uses comes from getTheme, which
        // onCreateDialog passes to the Dialog.
        int style = DialogFragment.STYLE_NO_FRAME;
        int theme = DEFAULT_FLAG;
        setStyle(style, theme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login_dialog, container, false);
        ButterKnife.bind(this, v);
        // Transparent window background, so the window draws nothing behind the inflated layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if(isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            // The views are filled only when the user, its stats and the following count are all
            // present; otherwise the layout shows as inflated.
            if(tiktokUser != null && tiktokUser.getUserModel() != null && tiktokUser.getStats() != null && tiktokUser.getStats().getFollowingCount() != null) {
                if(getActivity() != null && getContext() != null) {
                    if(tiktokUser.getUserModel() != null){
                        if(tiktokUser.getUserModel() != null && tiktokUser.getUserModel().getAvatarMedium() != null) {
                            // Resolve the image request manager bound to this fragment
                            RequestManagerRetriever retriever = Glide.get(getContext()).getRequestManagerRetriever();
                            Objects.requireNonNull(retriever);
                            Objects.requireNonNull(getContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
                            RequestManager req;
                            // Off the main thread the application-context manager is used,
                            // otherwise the fragment-bound one, so the avatar load follows this
                            // fragment's lifecycle.
                            if (Util.isOnBackgroundThread()) {
                                req = retriever.get(getContext().getApplicationContext());
                            } else {
                                req = retriever.get(this);
                            }
                            // The placeholder image shows while loading and also if the load
                            // fails.
                            req.load(tiktokUser.getUserModel().getAvatarMedium()).error(R.drawable.ic_image_place_holder).placeholder(R.drawable.ic_image_place_holder).into(imgAvatar);
                        }
                    }
                }
                txtUsername.setText(tiktokUser.getUserModel().getUniqueId());
                txtFollowers.setText(PrettyUtility.prettyCount(tiktokUser.getStats().getFollowerCount()));
                txtFollowing.setText(PrettyUtility.prettyCount(tiktokUser.getStats().getFollowingCount()));
                txtLikes.setText(PrettyUtility.prettyCount(tiktokUser.getStats().getHeartCount()));
            }
        }
        // Not cancelable, so outside touches do not close the dialog; back presses are handled by
        // the Dialog built in onCreateDialog.
        this.setCancelable(false);
        return v;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // Called for each way the dialog closes, since cancel, continue and back all go through
        // dismiss.
        super.onDismiss(dialog);
        if(listener != null) {
            LoginActivity activity = ((LoginActivity) listener);
            activity.hideProgress();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(getActivity() != null && !getActivity().isFinishing()) {
            // Logs the screen name for analytics only while the host is not finishing.
            FirebaseUtility.shared.setScreenName(getContext(), "LoginDialogPage");
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // Adds the fragment with a plain commit; if the state is already saved the commit throws
        // IllegalStateException, which is swallowed, so the dialog is simply not shown.
        try{
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e){
            //NOP
        }
    }

    @Override
    public final int getTheme() {
        // Used by onCreateDialog; the theme passed to setStyle in onCreate does not reach the
        // dialog.
        return R.style.LoginDialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // An anonymous Dialog, so back can close it even though setCancelable(false) makes the
        // default back handling do nothing.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public final void onBackPressed() {
                // isAdded, getActivity, isDetached and getDialog resolve to the enclosing
                // fragment, while getContext and dismiss resolve to this Dialog's own methods.
                if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing()) {
                    dismiss();
                }
            }
        };
    }
}
