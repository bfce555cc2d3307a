/*
 * Bottom sheet that lists the saved accounts and lets the user add an account (up to three), log
 * out of the current one, or switch to another. The host fragment and the account list are
 * injected by newInstance and used directly: the list is mutated in place and the host is cast to
 * AnalyticsFragment wherever it is called. The active account is recorded in two places, the Hawk
 * keys USER_LOGIN_ACCOUNT_ID/USERNAME and the login flag in the local user database reached
 * through MyUserViewModel, and switchAccount rewrites both. accountViewModel is created in
 * onActivityCreated, so logout and switching depend on that having run.
 */
package com.report.app.ui.analytics;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.AccountAdapter;
import com.report.app.controller.BaseBottomSheetFragment;
import com.report.app.controller.CoinDisplayable;
import com.report.app.controller.CoinsMarker;
import com.report.app.database.MyUserViewModel;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.ui.login.LoginActivity;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirestoreUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AccountBottomSheet extends BaseBottomSheetFragment implements CoinDisplayable {
    @BindView(R.id.rcyAccount)
    public RecyclerView rcyAccount;

    /**
     * The same list object the caller passed in, so a removal on logout is visible to the caller.
     */
    public List<MyUserDatabaseModel> accounts;
    /**
     * Declared as CoinsMarker, but every use casts it to AnalyticsFragment, so any other
     * implementation fails with ClassCastException on add, logout or switch.
     */
    public CoinsMarker parentFragment;
    public MyUserViewModel accountViewModel;
    /**
     * Set by onClickLogout to the last account flagged as logged in. It keeps its previous value,
     * possibly null, when none is flagged.
     */
    public MyUserDatabaseModel currentAccount;
    @BindView(R.id.account_Bottom_sheet_logout_text)
    public TextView txtLogout;

    /**
     * The fields are assigned directly and the Bundle stays empty, so a fragment the system
     * recreates has null accounts and parentFragment.
     */
    public static AccountBottomSheet newInstance(CoinsMarker coinsMarkerFragment, List<MyUserDatabaseModel> accounts) {
        Bundle args = new Bundle();
        AccountBottomSheet fragment = new AccountBottomSheet();
        fragment.setArguments(args);
        fragment.parentFragment = coinsMarkerFragment;
        fragment.accounts = accounts;
        return fragment;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The stored username fills the format argument of the logout label.
        String username = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME");
        txtLogout.setText(getString(R.string.txt_logout, username));
        AccountAdapter accountAdapter = new AccountAdapter(activity, accounts, this);
        rcyAccount.setLayoutManager(new LinearLayoutManager(activity));
        rcyAccount.setAdapter(accountAdapter);
        accountViewModel = new ViewModelProvider(this).get(MyUserViewModel.class);
    }

    @OnClick(R.id.account_bottom_sheet_add_account_btn)
    public void onClickAddAccount() {
        if (accounts != null) {
            // A maximum of three accounts is enforced: with three or more, only a warning dialog
            // is shown. When accounts is null, the click does nothing.
            if (accounts.size() < 3) {
                AnalyticsFragment mainFragment1 = (AnalyticsFragment) parentFragment;
                Intent intent = new Intent(mainFragment1.activity, LoginActivity.class);
                intent.putExtra("KEY_ADD_ACCOUNT", "KEY_ADD_ACCOUNT");
                mainFragment1.startActivity(intent);
                dismiss();
            } else
                AlertDialogUtility.show(activity, getString(R.string.txt_warning), getString(R.string.txt_error_add_account));
        }
    }

    @OnClick(R.id.account_Bottom_sheet_logout_text)
    public void onClickLogout() {
        if (accounts != null) {
            // If several accounts are flagged, the loop keeps the last one.
            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i).isLogin())
                    currentAccount = accounts.get(i);
            }
            accountViewModel.deleteMyUser(currentAccount);
            accounts.remove(currentAccount);
            // Example: for [a (logged in), b, c], a is deleted and removed, leaving [b, c], and b
            // becomes active through switchAccount. Removing the only account logs out completely
            // instead.
            if (accounts.size() > 0) {
                switchAccount(accounts.get(0));
            } else {
                ((AnalyticsFragment) parentFragment).logoutAndRedirect();
                dismiss();
            }
        } else {
            // Without an account list, logout still redirects through the host when one is set,
            // then closes the sheet.
            if (parentFragment != null)
                ((AnalyticsFragment) parentFragment).logoutAndRedirect();
            dismiss();
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // paint the navigation bar area below the sheet
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            final Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics dm = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(dm);
                // The first layer is an empty drawable. The second is a rectangle in the
                // navigation-bar colour whose top inset equals the display height from getMetrics,
                // so only the strip below that height, where the navigation bar sits, is painted.
                GradientDrawable dimDrawable = new GradientDrawable();
                GradientDrawable navigationBarDrawable = new GradientDrawable();
                navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
                navigationBarDrawable.setColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                Drawable[] layers = {dimDrawable, navigationBarDrawable};
                LayerDrawable windowBackground = new LayerDrawable(layers);

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    windowBackground.setLayerInsetTop(1, dm.heightPixels);
                }

                window.setBackgroundDrawable(windowBackground);
            }
        }
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_bottom_sheet, container, false);
        // Binding here fills rcyAccount and txtLogout and attaches the click handlers before
        // onActivityCreated reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * The old username and the coin id are read before the Hawk keys are overwritten, so the log
     * entries below can name both accounts. The new account's id and username are then written and
     * the host refetches user details. Next, all stored users are loaded on the io scheduler and
     * handled on the main thread.
     */
    public final void switchAccount(MyUserDatabaseModel loginAccount) {
        String oldUser = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME");
        String android_id = ProjectUtility.getAndroidID(activity);
        // The coin id is read from secure preferences under "USER_COIN" and defaults to 0 when
        // missing.
        int userID = de.adorsys.android.securestoragelibrary.SecurePreferences.getIntValue(activity, "USER_COIN", 0);

        Hawk.put("USER_CHECK_FOLLOWING", true);
        Hawk.put("USER_TOTAL_FOLLOWING_COUNT", 0);
        AnalyticsFragment analyticsFragment = (AnalyticsFragment) parentFragment;
        Hawk.put("USER_LOGIN_ACCOUNT_ID", loginAccount.getTiktok_id());
        Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", loginAccount.getUsername());
        analyticsFragment.fetchUserDetail(false);
        new SingleObserveOn<>(accountViewModel.getMyUserDataList().subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<MyUserDatabaseModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull List<MyUserDatabaseModel> myUserDatabaseModels) {
                for (int i = 0; i < myUserDatabaseModels.size(); i++) {
                    MyUserDatabaseModel myUserDatabaseModelItem = myUserDatabaseModels.get(i);
                    // Accounts are matched by username: exactly the matching rows get the login
                    // flag and every other row is cleared, and each row is written back.
                    if (loginAccount.getUsername().equals(myUserDatabaseModelItem.getUsername())) {
                        Boolean isBlock = Hawk.get("USER_IS_BLOCK", false);
                        if (isBlock) {
                            // The second entry reads USER_LOGIN_ACCOUNT_USERNAME after it was
                            // overwritten above, so it names the new account.
                            FirestoreUtility.shared.addCoinEvent("User değişti eski user:" + oldUser + " yeni user:" + myUserDatabaseModelItem.getUsername(), 0, myUserDatabaseModelItem.getUsername(), userID, userID, android_id);
                            FirestoreUtility.shared.addCoinEvent("Bu hesaptan çıkış yapıldı:" + oldUser + " yeni user:" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"), 0, oldUser, userID, userID, android_id);
                        }
                        Hawk.put("USER_ACCOUNT_PHOTO", myUserDatabaseModelItem.getAvatarMedium());
                        myUserDatabaseModelItem.setLogin(true);
                    } else {
                        myUserDatabaseModelItem.setLogin(false);
                    }
                    accountViewModel.updateUserLoginType(myUserDatabaseModelItem);
                    // Runs once, on the last row, so an empty result never shows the loading
                    // state.
                    if (i == (myUserDatabaseModels.size() - 1)) {
                        ((AnalyticsFragment) parentFragment).showLoading();
                    }
                }
                // Dismissing is skipped when the fragment is no longer attached, for example if
                // the sheet was closed while the query ran.
                if (isAdded()) {
                    dismiss();
                }
            }

            // A failed load leaves the database flags unchanged and the sheet open, even though
            // the Hawk keys have already switched.
            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }
}
