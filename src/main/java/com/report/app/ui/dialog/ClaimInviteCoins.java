/*
 * Shows a frameless dialog that lists invitations whose coin rewards can be claimed, and sends the
 * chosen ones to the server. The caller sets invites and coinCallback before the view is built.
 * onCreateView sums the coins of every invite for the header text and hands the list to
 * ClaimInvitesAdapter, and the OK button reads the adapter's selection back. claimInvites posts
 * the selected invitation ids through Retrofit, and the asynchronous response reaches
 * onCompleteClaimInvites, which reports the claimed total through coinCallback. totalCoins is
 * shared by these steps and each one overwrites it.
 */
package com.report.app.ui.dialog;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.report.app.adapter.ClaimInvitesAdapter;
import com.report.app.controller.ResultMarker;
import com.report.app.controller.ScenarioMarker;
import com.report.app.model.server.InviteModel;
import com.report.app.model.server.StatusModel;
import com.report.app.model.server.UpdateInvitationRewardList;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClaimInviteCoins extends DialogFragment implements ScenarioMarker {
    /**
     * Zero serves both as the theme id passed to setStyle and as the fully transparent ARGB color
     * of the window background.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.rcyClaimInvite)
    public RecyclerView rcyClaimInvite;

    @BindView(R.id.fragment_claim_coins_detail)
    public TextView txtDetail;

    @BindView(R.id.progressBar)
    public View progressBar;

    /**
     * Holds the header total after onCreateView, then the total of the last selection sent by
     * claimInvites, which the success callback reads once the response arrives.
     */
    public int totalCoins = 0;

    public ResultMarker coinCallback;
    public List<InviteModel> invites;
    public ClaimInvitesAdapter adapter;

    /**
     * With no adapter, as when invites was empty, or with nothing selected, the button just closes
     * the dialog; otherwise the dialog stays open while the claim request runs.
     */
    @OnClick(R.id.fragment_claim_coins_btn)
    public void onClickOkButton() {
        if (adapter != null) {
            List<InviteModel> temp = adapter.getClaimList();
            adapter.notifyDataSetChanged();

            if (temp.size() <= 0) {
                dismiss();
            } else {
                claimInvites(temp);
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e) {
            // might log the error, if desired
        }
    }

    @Override
    public int getTheme() {
        return R.style.PreviewDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, DEFAULT_VALUE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_claim_invite, container, false);
        ButterKnife.bind(this, view);

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Makes the window transparent; on API 23 and later this is replaced below by a
            // two-layer drawable whose colored layer has its top inset by the full display height,
            // so that layer starts that far below the window's top edge.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(DEFAULT_VALUE));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getDialog().getWindow();
                if (window != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    GradientDrawable grad2 = new GradientDrawable();
                    GradientDrawable grad = new GradientDrawable();
                    grad.setShape(GradientDrawable.RECTANGLE);
                    grad.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

                    Drawable[] layers = {grad2, grad};
                    LayerDrawable d = new LayerDrawable(layers);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        d.setLayerInsetTop(1, displayMetrics.heightPixels);
                    }

                    window.setBackgroundDrawable(d);
                }
            }
        }

        // Reset first so a re-created view does not add onto an earlier sum; for invites earning
        // 10 and 15 coins the header shows 25.
        totalCoins = 0;
        if (invites != null && invites.size() > 0) {
            for (InviteModel model : invites) {
                totalCoins += model.getEarnedCoinPerInvitation();
            }
            txtDetail.setText(getString(R.string.txt_invite_user_detail, totalCoins, getString(com.onesignal.R.string.app_name)));

            adapter = new ClaimInvitesAdapter(getContext(), invites, this);
            rcyClaimInvite.setLayoutManager(new LinearLayoutManager(getContext()));
            rcyClaimInvite.setAdapter(adapter);
        } else {
            dismiss();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(getContext(), "InviterCoinClaimPage");
    }

    /**
     * Recomputes totalCoins from the selection only: with the same 10 and 15 coin invites and only
     * the first one chosen, the request carries one id and 10 coins are reported later.
     */
    public void claimInvites(List<InviteModel> claimList) {
        List<Integer> invitations = new ArrayList<>();
        totalCoins = 0;
        for (InviteModel invite : claimList) {
            invitations.add(invite.getInvitationId());
            totalCoins += invite.getEarnedCoinPerInvitation();
        }

        ServerRetrofitClient.getRetrofit().create(UserService.class)
                .claimInvitation(new UpdateInvitationRewardList(invitations))
                .enqueue(new Callback<StatusModel>() {
                    @Override
                    public void onResponse(final Call<StatusModel> call, final Response<StatusModel> response) {
                        // Only a response with a body is passed on; a null body, which Retrofit
                        // gives for error status codes, ends the request without any effect.
                        if (response.body() != null) {
                            onCompleteClaimInvites(response.body());
                        }
                    }

                    @Override
                    public void onFailure(final Call<StatusModel> call, final Throwable t) {

                    }
                });
    }

    private void onCompleteClaimInvites(StatusModel model) {
        // Only the status ok, in any letter case, triggers the callback, which receives the coin
        // total computed in claimInvites.
        if (model.getStatus().equalsIgnoreCase("ok")) {
            if (coinCallback != null) {
                coinCallback.showMessage(totalCoins, "Claim all pageden coin claim edildi");
            }
        }
    }

    @OnClick(R.id.fragment_claim_coins_cancel)
    public void onClickCancel() {
        dismiss();
    }
}
