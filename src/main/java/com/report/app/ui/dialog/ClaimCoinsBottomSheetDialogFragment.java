/*
 * Shows a frameless dialog where the user types a referrer name to claim a free-coins entry.
 * onClickOkButton first checks the name against a comma-separated blocked list kept in Hawk. It
 * then posts a claim with the stored device id and login username through UserService and handles
 * the reply asynchronously. On an ok status it removes the entry from the FreeCoinsFragment list
 * held in coinController, shows success messages and dismisses; other replies show the server's
 * message. coinController and coinModel must be set before the OK button is pressed.
 */
package com.report.app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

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
import com.report.app.controller.LoadingMarker;
import com.report.app.model.FreeCoinsModel;
import com.report.app.model.server.ClaimRewardRequestModel;
import com.report.app.model.server.StatusModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.ui.buycoin.FreeCoinsFragment;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClaimCoinsBottomSheetDialogFragment extends DialogFragment{

    @BindView(R.id.fragment_claim_coins_edit_text)
    public EditText editTextClaim;
    @BindView(R.id.fragment_claim_coins_detail)
    public TextView txtClaimCoinsDetail;
    @BindView(R.id.progressBar)
    public View progressBar;
    /**
     * Must be a FreeCoinsFragment, because a successful claim casts it to reach the list adapter
     * and messages. If it is null, the OK button does nothing.
     */
    public LoadingMarker coinController;
    /**
     * Supplies the id removed from the list and the reward shown after a successful claim.
     */
    public FreeCoinsModel coinModel;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog frame; the window theme comes from getTheme.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_claim_coins, container, false);
        ButterKnife.bind(this, view);

        // The transparent background set first is replaced by the layered background below on API
        // 23 and up, while older versions keep the transparent one.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final Window window = getDialog().getWindow();
                if (window != null) {
                    DisplayMetrics matrix = new DisplayMetrics();
                    window.getWindowManager().getDefaultDisplay().getMetrics(matrix);

                    // Transparent top layer over a colored layer pushed down by the screen height
                    Drawable decodeDrawable = new GradientDrawable();
                    GradientDrawable gradientDrawableBackground = new GradientDrawable();
                    gradientDrawableBackground.setShape(GradientDrawable.RECTANGLE);
                    // Without an activity context the colored layer gets no fill color.
                    if (getActivity() != null && getActivity().getApplicationContext() != null) {
                        gradientDrawableBackground.setColor(
                                ContextCompat.getColor(getContext(), R.color.colorPrimaryDark)
                        );
                    }

                    LayerDrawable layerDrawable = new LayerDrawable(new
                            Drawable[]{decodeDrawable, gradientDrawableBackground});
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Starts the colored layer one screen height below the window's top edge.
                        layerDrawable.setLayerInsetTop(1, matrix.heightPixels);
                    }
                    window.setBackgroundDrawable(layerDrawable);
                }
            }
        }

        // Formats the detail text with the app_name string as its argument.
        txtClaimCoinsDetail.setText(
                getString(R.string.txt_claim_detail, getString(com.onesignal.R.string.app_name)));


        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            FirebaseUtility.shared.setScreenName(getActivity().getApplicationContext(), "WriteReferrerNameAndCoinClaimPage");
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {

        }
    }

    @Override
    public final int getTheme() {
        return R.style.PreviewDialog;
    }

    @OnClick(R.id.fragment_claim_coins_btn)
    public void onClickOkButton() {
        // Empty input is ignored without any feedback.
        if (editTextClaim.getText() != null && editTextClaim.getText().length() > 0) {

            if (coinController != null) {
                // The indicator stays visible until a blocked-name alert, a checked server reply
                // or a failure hides it.
                progressBar.setVisibility(View.VISIBLE);

                String deviceId = Hawk.get("USER_DEVICE_ID", "");

                // Entered referrer name appears in the blocked users list
                if (Arrays.asList(((String) Hawk.get("BLOCKED_USERS", "")).trim().split("\\s*,\\s*"))
                        .contains(editTextClaim.getText().toString())){
                  // The stored list is trimmed and split on commas and the spaces around them, so
                  // "x , y" gives x and y. The input is compared exactly, case and spaces
                  // included. An empty stored list yields one empty entry, which non-empty input
                  // never matches. The method returns even when the alert cannot be shown.
                  if (isAdded() && getActivity() != null && getActivity().getApplicationContext() != null) {
                      AlertDialogUtility.show(getActivity(), getString(R.string.txt_error), getString(R.string.txt_not_invitation, editTextClaim.getText().toString()));
                      hideProgress();
                  }
                    return;
                }

                // The username is read from Hawk with no default, so it is null if it was never
                // stored; the device id falls back to empty.
                ClaimRewardRequestModel claimRewardRequestModel = new ClaimRewardRequestModel(deviceId, Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"), editTextClaim.getText().toString());


                Call<StatusModel> call = ServerRetrofitClient.getRetrofit().create(UserService.class).claim(claimRewardRequestModel);

                // The call runs asynchronously and Retrofit on Android delivers these callbacks on
                // the main thread, by which time the dialog may already be gone.
                call.enqueue(new Callback<StatusModel>() {
                    @Override
                    public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
                        // Replies that arrive after the dialog was closed or detached are dropped
                        // without touching any views.
                        if (isAdded() && getActivity() != null && getContext() != null) {
                            if (!isDetached() && getDialog() != null && getDialog().isShowing()) {
                                if (response.body() != null) {
                                    StatusModel model = response.body();
                                    boolean success;
                                    // The status comparison ignores case, so both OK and ok count
                                    // as success.
                                    if (model.getStatus().equalsIgnoreCase("ok")) {
                                        success = true;
                                    } else {
                                        // Server message type 1 is shown as a toast, type 2 as an alert
                                        if (model.getMessage() != null && model.getMessage().getMessage() != null) {
                                            if (model.getMessage().getType() == 1 && isAdded()) {
                                                Toast.makeText(getActivity(), model.getMessage().getMessage(), Toast.LENGTH_LONG).show();
                                            }
                                            if (model.getMessage().getType() == 2 && isAdded()) {
                                                AlertDialogUtility.show(getActivity(), getString(R.string.txt_error), model.getMessage().getMessage());
                                            }
                                        }
                                        success = false;
                                    }
                                    if (success) {
                                        // The cast throws unless coinController is a
                                        // FreeCoinsFragment.
                                        FreeCoinsFragment freeCoinsFragment = (FreeCoinsFragment) coinController;
                                        String username = editTextClaim.getText().toString();
                                        freeCoinsFragment.freeCoinsAdapter.removeById(coinModel.getId());
                                        freeCoinsFragment.showMessage(coinModel.getReward(), "Username girilip coin claim edildi.");
                                        AlertDialogUtility.show(freeCoinsFragment.activity, freeCoinsFragment.getString(R.string.txt_success), freeCoinsFragment.getString(R.string.txt_claim_success_username, username));
                                        dismiss();
                                    }
                                }
                                // Runs for every reply that passed the checks, with or without a
                                // body, including after a successful dismiss.
                                hideProgress();
                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<StatusModel> call, Throwable t) {
                        // A network failure only hides progress: no message is shown and the user
                        // can tap again.
                        hideProgress();
                    }
                });
            }
        }

    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.fragment_claim_coins_cancel)
    public void onClickCancel() {
        // Any exception from dismissing is swallowed, so cancelling never crashes the screen.
        try {
            dismiss();
        } catch (Exception ignored) {

        }
    }


}
