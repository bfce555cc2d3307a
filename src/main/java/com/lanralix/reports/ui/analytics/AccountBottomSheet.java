/*
 * Presents the host fragment's account list in a bottom sheet and lets the user switch to, add, or
 * log out of an account. The host and the list are handed in by newInstance and kept as plain
 * fields. The list is the host's own instance, so removals here change the host's list too.
 * Switching writes the chosen account's id and username to Hawk, asks the host to reload its
 * profile, then rewrites every stored account's login flag and reloads the host's accounts before
 * the sheet closes. On API 27 and up, the dialog window gets a layered background that paints the
 * area below the display height in the primary dark colour.
 */
package com.lanralix.reports.ui.analytics;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.adapter.AccountAdapter;
import com.lanralix.reports.model.databasemodel.MyUserDatabaseModel;
import com.lanralix.reports.ui.login.LoginActivity;

import util.AppLogger;
import util.DialogUtils;

import java.util.List;

import base.AccountSelectionListener;
import base.Refreshable;

import data.AccountViewModel;
import data.SaveAccountTask;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import helper.WindowStyler;
import drawable.ShapeDrawableFactory;
import resources.ColorResolver;

public class AccountBottomSheet extends BottomSheetDialogFragment implements AccountSelectionListener {

    @BindView(R.id.rcyAccount)
    public RecyclerView rcyAccount;
    @BindView(R.id.account_Bottom_sheet_logout_text)
    public TextView txtLogout;

    /**
     * Created in onActivityCreated with this sheet as owner, so it is a separate instance from any
     * view model the host holds. switchAccount and onClickLogout need it to be set first.
     */
    public AccountViewModel viewModel;
    /**
     * It is cast to AnalyticsFragment wherever it is used, so any other Refreshable passed to
     * newInstance fails with a ClassCastException on those paths.
     */
    public Refreshable analyticsFragment;
    public List<MyUserDatabaseModel> accounts;

    /**
     * Set by onClickLogout to the last account in the list whose login flag is true.
     */
    public MyUserDatabaseModel selectedAccount;

    /**
     * The arguments bundle stays empty, so the host and list live only on this instance and are
     * null in a sheet the system recreates; the click handlers check the list for null.
     */
    public static AccountBottomSheet newInstance(Refreshable analyticsFragment, List<MyUserDatabaseModel> accounts) {
        Bundle args = new Bundle();
        AccountBottomSheet fragment = new AccountBottomSheet();
        fragment.setArguments(args);
        fragment.analyticsFragment = analyticsFragment;
        fragment.accounts = accounts;
        return fragment;
    }

    public void switchAccount(MyUserDatabaseModel account) {
        // The old username and coin count are read before Hawk is overwritten, so the log entries
        // below can name the previous user.
        String oldUser = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME");
        String androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        int saveCoin = SecurePreferences.getIntValue(getContext(), "USER_COIN", 0);


        AnalyticsFragment fragment = (AnalyticsFragment) analyticsFragment;

        // The new username must be in Hawk before loadUserProfile runs, because that method builds
        // its request from this key. Passing false skips reloading the avatar image.
        Hawk.put("USER_LOGIN_ACCOUNT_ID", account.getTiktok_id());
        Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", account.getUsername());

        fragment.loadUserProfile(false);



        // For each emitted list, every account is saved with its login flag true only where the
        // username matches the chosen one. For example, choosing "b" from [a, b, c] stores false,
        // true, false.
        viewModel.getAccounts().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                for (int i = 0; i < ((List<MyUserDatabaseModel>) o).size(); i++) {

                    if (account.getUsername().equals(((List<MyUserDatabaseModel>) o).get(i).getUsername())) {
                        // When the blocked flag is set, two log entries are written. The second
                        // reads the username back from Hawk, which by now holds the new account's
                        // name.
                        boolean isBlock = Hawk.get("USER_IS_BLOCK", false);
                        if (isBlock) {
                            AppLogger.INSTANCE.log("User değişti eski user:" + oldUser + " yeni user:" + ((List<MyUserDatabaseModel>) o).get(i).getUsername(), 0, ((List<MyUserDatabaseModel>) o).get(i).getUsername(), saveCoin, saveCoin, androidId);
                            AppLogger.INSTANCE.log("Bu hesaptan çıkış yapıldı:" + oldUser + " yeni user:" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"), 0, oldUser, saveCoin, saveCoin, androidId);
                        }
                        ((List<MyUserDatabaseModel>) o).get(i).setLogin(true);

                    } else
                        ((List<MyUserDatabaseModel>) o).get(i).setLogin(false);

                    // Each account is saved on its own task, one task per list element.
                    new SaveAccountTask(viewModel.repository, ((List<MyUserDatabaseModel>) o).get(i)).execute();

                    // After the last element is queued, the host's view model reloads the
                    // accounts. An empty list queues nothing, skips the reload and only dismisses.
                    if (i == ((List<MyUserDatabaseModel>) o).size() - 1) {
                        ((AnalyticsFragment) analyticsFragment).viewModel.loadAccounts();
                    }

                }

                // The sheet is dismissed only while it is still added to a fragment manager.
                if (isAdded()) {

                    dismiss();

                }
            }
        });


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // txtLogout is bound in onCreateView, which runs before this, so the logout label can name
        // the username currently stored in Hawk.
        String currentUsername = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME");
        txtLogout.setText(getString(R.string.txt_logout, currentUsername));
        AccountAdapter adapter = new AccountAdapter(getContext(), accounts, this);
        rcyAccount.setLayoutManager(new LinearLayoutManager(getContext()));
        rcyAccount.setAdapter(adapter);

        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);

    }

    /**
     * Caps the accounts at three. With two stored, the login screen opens with the add-account
     * extra; with three, a warning dialog shows; a null list does nothing.
     */
    @OnClick(R.id.account_bottom_sheet_add_account_btn)
    public void onClickAddAccount() {
        if (accounts != null) {
            if (accounts.size() < 3) {

                AnalyticsFragment analyticsFragment = (AnalyticsFragment) this.analyticsFragment;
                Intent intent = new Intent(analyticsFragment.activity, LoginActivity.class);
                intent.putExtra("KEY_ADD_ACCOUNT", "KEY_ADD_ACCOUNT");
                analyticsFragment.startActivity(intent);
                dismiss();

            } else {
                DialogUtils.show(this.getContext(), getString(R.string.txt_warning), getString(R.string.txt_error_add_account));
            }
        }
    }

    @OnClick(R.id.account_Bottom_sheet_logout_text)
    public void onClickLogout() {
        if (accounts != null) {

            // If several accounts have the login flag set, the loop keeps the last one.
            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i).isLogin()) {
                    selectedAccount = accounts.get(i);
                }
            }


            // The account is deleted from storage and from the shared list. If any remain, the
            // first is switched to, e.g. [A logged in, B] becomes [B] and B is activated, and
            // switchAccount's observer then dismisses the sheet.
            viewModel.deleteAccount(selectedAccount);

            accounts.remove(selectedAccount);
            if (accounts.size() > 0) {
                switchAccount(accounts.get(0));
            } else {
                ((AnalyticsFragment) analyticsFragment).logoutAndRestart();
                dismiss();
            }
        } else {

            // Without a list, the host restart runs only when a host was set; the sheet is
            // dismissed either way.
            if (analyticsFragment != null) {
                ((AnalyticsFragment) analyticsFragment).logoutAndRestart();
            }

            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {    //On Oreo MR1 or above, adjust dims for the bottom navigation bar area
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics dm = new DisplayMetrics();
                GradientDrawable dimDrawable = WindowStyler.style(window, dm);   //Get window dimensions

                GradientDrawable navigationBarDrawable = ShapeDrawableFactory.create(0);       //Create our bottom navigation bar layer
                navigationBarDrawable.setColor(ColorResolver.resolve(getContext(), R.color.colorPrimaryDark));
                Drawable[] layers = {dimDrawable, navigationBarDrawable};

                LayerDrawable windowBackground = new LayerDrawable(layers);
                // Layer 1 is inset from the top by the height left in dm, so it paints only below
                // that height, while layer 0 covers the whole window.
                windowBackground.setLayerInsetTop(1, dm.heightPixels);

                window.setBackgroundDrawable(windowBackground);
            }
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_bottom_sheet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getTheme() {
        // Supplies the style that BottomSheetDialogFragment uses when it builds the dialog.
        return R.style.MyBottomSheetDialogTheme;
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(this, tag);
            // commit throws IllegalStateException once the manager has saved its state, which is
            // the case the catch below handles.
            transaction.commit();
        } catch (IllegalStateException ignored) {
            // The sheet is simply not shown when the transaction can't be committed
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
