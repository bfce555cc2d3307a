/*
 * Shows a non-cancelable rating prompt pinned to the top of the screen. Its title and button text
 * are picked by a fixed string test. The store button saves a flag with Hawk and updates the
 * Firestore user document. If a host is set, it then opens StoreRateTutorialFragment and dismisses
 * itself. Any dismissal while attached marks the host's rateDialogRequested. The host must be a
 * GetCoinFragment, because both callbacks cast it.
 */
package com.report.app.ui.rate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.report.app.controller.DialogDismissable;
import com.report.app.ui.dialog.StoreRateTutorialFragment;
import com.report.app.ui.getcoin.GetCoinFragment;
import com.report.app.ui.getcoin.MarketRedirectListener;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.FirestoreUtility;
import com.lanralix.reports.R;

public class RateBottomSheetFragment extends DialogFragment {

    @BindView(R.id.textView4)
    public TextView txtTitle;

    @BindView(R.id.fragment_rate_bottom_sheet_open_play_store)
    public Button btnPlayStore;

    /**
     * When set, host must be a GetCoinFragment or the casts in onDismiss and openPlayStore throw
     * ClassCastException. When it is null, the store button skips the tutorial and dismissal sets
     * no flag.
     */
    public DialogDismissable host;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // This gradient is replaced by the transparent backgrounds set later in this method;
        // onCreateView applies it again on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            applyGradientBackground(dialog);

        Window window = dialog.getWindow();
        if (getActivity() != null && getActivity().getApplicationContext() != null)
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.tranparent_dialog)));
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.TOP;
        // Clears only the FLAG_DIM_BEHIND bit by ANDing with its complement, so every other window
        // flag is kept.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        // Back presses and outside touches no longer dismiss the dialog, so the cancel and store
        // buttons dismiss it from this class.
        setCancelable(false);
        if (getActivity() != null && getActivity().getApplicationContext() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.tranparent_dialog)));

        // transparent background
        dialog.getWindow().setBackgroundDrawableResource(R.color.tranparent_dialog);
        dialog.getWindow().setDimAmount(0.85f);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate_bottom_sheet, container, false);
        ButterKnife.bind(this, view);

        // DialogFragment builds the dialog before calling onCreateView, so getDialog is normally
        // set here. On API 23 and above, the gradient applied after the transparent fill is the
        // final background.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                applyGradientBackground(getDialog());
        }

        // set texts
        txtTitle.setText("TikiGMS".toLowerCase().contains("hms") ? getString(R.string.txt_rate_long_2, getString(R.string.app_name), 10) : getString(R.string.txt_rate_long, getString(R.string.app_name), 10));

        // "tikigms" does not contain "hms", so this test is false and the Play Store label is
        // used. The same test on the title above picks txt_rate_long, filled with the app name and
        // 10.
        btnPlayStore.setText(getString("TikiGMS".toLowerCase().contains("hms") ? R.string.txt_open_app_gallery : R.string.txt_open_play_stoore));
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.RateDialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Skipped when the fragment is no longer attached. Otherwise cancelling and the store path
        // both set rateDialogRequested on the host.
        if (isAdded()) {
            if (host != null)
                ((GetCoinFragment) host).rateDialogRequested = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the analytics screen name on every resume, not just the first one.
        if (getActivity() != null && getActivity().getApplicationContext() != null)
            FirebaseUtility.shared.setScreenName(getActivity().getApplicationContext(), "RateAppPage");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Same guarded add-and-commit as a normal show; an IllegalStateException leaves the
            // dialog unshown without an error.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Builds an empty bottom layer and a rectangle colored colorPrimaryDark, which stays uncolored
     * with no activity. The colored layer is inset from the top by the display height, so on a
     * 1920 px display it starts 1920 px down.
     */
    public void applyGradientBackground(@NonNull Dialog dialog){
        Window window = dialog.getWindow();
        if(window == null) return;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        GradientDrawable gd1 = new GradientDrawable();
        GradientDrawable gd2 = new GradientDrawable();
        gd2.setShape(GradientDrawable.RECTANGLE);
        if (getActivity() != null && getActivity().getApplicationContext() != null)
            gd2.setColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorPrimaryDark));
        final Drawable[] gd = new Drawable[2];
        gd[0] = gd1;
        gd[1] = gd2;
        LayerDrawable mCurBackgroundDrawable = new LayerDrawable(gd);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mCurBackgroundDrawable.setLayerInsetTop(1, displaymetrics.heightPixels);
        }

        window.setBackgroundDrawable(mCurBackgroundDrawable);
    }

    @OnClick(R.id.fragment_rate_bottom_cancel)
    public void onClickCancel() {
        dismiss();
    }

    @OnClick(R.id.fragment_rate_bottom_sheet_open_play_store)
    public void openPlayStore() {
        // Saved before the isAdded check, so the flag persists even if the fragment is already
        // detached.
        Hawk.put("SHOW_RATE_PAGE", true);

        if (getActivity() != null && getActivity().getApplicationContext() != null)
            FirestoreUtility.shared.setUserDocument(getActivity().getApplicationContext());

        // When detached, neither the tutorial nor dismiss runs, because both need a fragment
        // manager.
        if (isAdded()) {
            if (host != null) {
                // The tutorial is opened on the host's parent fragment manager with a listener
                // wrapping the host, before this dialog dismisses itself.
                MarketRedirectListener rateDismiss = new MarketRedirectListener((GetCoinFragment) host);

                Bundle bundle = new Bundle();
                StoreRateTutorialFragment storeRateTutorialFragment = new StoreRateTutorialFragment();
                storeRateTutorialFragment.setArguments(bundle);
                storeRateTutorialFragment.dismissListener = rateDismiss;
                storeRateTutorialFragment.show(((GetCoinFragment) host).getParentFragmentManager(), "");
            }
            dismiss();
        }
    }
}
