/*
 * Dialog where the user types a value to claim the reward of one free-coin offer. On OK it sends
 * the device's ANDROID_ID, the stored login username and the typed text to the claimReward
 * endpoint, showing a progress bar until the reply arrives. On an "ok" status it marks the offer
 * claimed and credits the reward through the callback, which must be a FreeCoinsFragment, and
 * closes; any other status shows the server's message as a toast or a dialog. freeCoinsModel and
 * callback have to be set by the caller before the button is used.
 */
package com.lanralix.reports.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.model.FreeCoinsModel;
import com.lanralix.reports.model.server.ClaimRewardRequestModel;
import com.lanralix.reports.model.server.StatusModel;
import com.lanralix.reports.ui.buycoin.FreeCoinsFragment;

import retrofit2.Response;

import api.ApiClient;
import dialogs.DialogUtils;
import colors.ColorResolver;
import shapes.ShapeDrawableFactory;
import listeners.ClaimCallback;
import styling.WindowStyler;

import network.ApiCall;
import network.ApiCallback;

public class ClaimCoinsBottomSheetDialogFragment extends DialogFragment {

    @BindView(R.id.fragment_claim_coins_edit_text)
    public EditText editTextClaim;

    @BindView(R.id.progressBar)
    public View progressBar;

    /**
     * Offer being claimed; on success its id is marked claimed and its reward is credited.
     */
    public FreeCoinsModel freeCoinsModel;
    /**
     * The OK button does nothing unless this is set, and the success path casts it to
     * FreeCoinsFragment, so it must be that fragment.
     */
    public ClaimCallback callback;

    @OnClick(R.id.fragment_claim_coins_cancel)
    public void onClickCancel() {
        dismiss();
    }

    @OnClick(R.id.fragment_claim_coins_btn)
    public void onClickOkButton() {
        // Empty input or a missing callback does nothing: no request is sent and no progress is
        // shown.
        if (editTextClaim.getText() != null && editTextClaim.getText().length() > 0) {
            if (callback != null) {
                progressBar.setVisibility(View.VISIBLE);
                // The device is identified by the ANDROID_ID secure setting and sent with the
                // stored login username and the typed text.
                String device_id = Settings.Secure.getString(getLifecycleActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
                ClaimRewardRequestModel claimRewardRequestModel = new ClaimRewardRequestModel(device_id
                        , Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"), editTextClaim.getText().toString());
                ApiClient.getApi()
                        .claimReward(claimRewardRequestModel)
                        .enqueue(new ApiCallback<StatusModel>() {
                            @Override
                            public void onResponse(ApiCall<StatusModel> call, Response<StatusModel> response) {
                                StatusModel statusModel = response.body();
                                if (statusModel != null) {
                                    boolean ok;
                                    // The status is compared after lowercasing, so "OK" and "ok"
                                    // both count as success.
                                    if (statusModel.getStatus().toLowerCase().equals("ok")) {
                                        ok = true;
                                    } else {
                                        // server message: type 1 is shown as a toast, type 2 as a dialog
                                        if (statusModel.getMessage() != null && statusModel.getMessage().getMessage() != null) {
                                            // isAdded keeps the toast and the dialog from being
                                            // shown once the dialog has left its activity.
                                            if (statusModel.getMessage().getType().intValue() == 1 && isAdded()) {
                                                Toast.makeText(getLifecycleActivity(), statusModel.getMessage().getMessage(), Toast.LENGTH_LONG)
                                                        .show();
                                            }
                                            if (statusModel.getMessage().getType().intValue() == 2 && isAdded()) {
                                                DialogUtils.showDialog(getLifecycleActivity(), getString(R.string.txt_error),
                                                        statusModel.getMessage().getMessage());
                                            }
                                        }
                                        ok = false;
                                    }
                                    // Success: record the offer as claimed, credit its reward
                                    // through the host fragment's coin manager, show a success
                                    // dialog on the host activity, then close.
                                    if (ok) {
                                        String username = editTextClaim.getText().toString();
                                        FreeCoinsFragment freeCoinsFragment = (FreeCoinsFragment) callback;
                                        freeCoinsFragment.offerStore.markClaimed(freeCoinsModel.getId());
                                        int reward = freeCoinsModel.getReward();
                                        freeCoinsFragment.coinManager.addCoins(reward, "Username girilip coin claim edildi.");
                                        DialogUtils.showDialog(freeCoinsFragment.activity, freeCoinsFragment.getString(R.string.txt_success),
                                                freeCoinsFragment.getString(R.string.txt_claim_success_username, username));
                                        dismiss();
                                    }
                                }
                                // Progress is hidden after every response, including an empty body
                                // or a failed status, so the user can try again.
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure(ApiCall<StatusModel> call, Throwable t) {
                                // On a network or conversion failure only the progress is hidden;
                                // no message is shown.
                                progressBar.setVisibility(View.GONE);
                            }
                        });
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 as the theme leaves the choice to getTheme, which returns PreviewDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_claim_coins, container, false);
        ButterKnife.bind(this, root);

        // removes background from the outer parent of the dialog
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Below API 23 the window stays transparent; from 23 on, a layered background replaces
            // it: WindowStyler's drawable plus a colorPrimaryDark rectangle inset from the top by
            // displayMetrics.heightPixels.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window win = getDialog().getWindow();
                if (win != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    Drawable layerDrawable = WindowStyler.applyWindowStyle(win, displayMetrics);
                    GradientDrawable gradientDrawable = ShapeDrawableFactory.createShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setColor(ColorResolver.resolveColor(getContext(), R.color.colorPrimaryDark));
                    Drawable[] layers = new Drawable[2];
                    layers[0] = layerDrawable;
                    layers[1] = gradientDrawable;
                    LayerDrawable layerDrawable1 = new LayerDrawable(layers);
                    layerDrawable1.setLayerInsetTop(1, displayMetrics.heightPixels);
                    win.setBackgroundDrawable(layerDrawable1);
                }
            }
        }
        return root;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the fragment with a plain commit and swallows an IllegalStateException, such as one
        // raised after the host state is saved, in which case nothing is shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {
        }

    }


    @Override
    public int getTheme() {
        return R.style.PreviewDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
