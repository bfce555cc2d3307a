/*
 * Handles the invitee list reply for FreeCoinsFragment. When invites exist, it shows a
 * ClaimInviteCoins dialog that reports back to the fragment. After any reply or failure on an
 * attached fragment, it reloads the offer list and closes the screen.
 */
package com.report.app.ui.buycoin;

import android.os.Bundle;

import com.orhanobut.hawk.Hawk;
import com.report.app.model.server.GetUserInviteeListResponseModel;
import com.report.app.model.server.InviteModel;
import com.report.app.ui.dialog.ClaimInviteCoins;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InviteeListCallback implements Callback<GetUserInviteeListResponseModel> {

    @Override
    public final void onResponse(Call<GetUserInviteeListResponseModel> call,
                           Response<GetUserInviteeListResponseModel> response) {
        // Nothing at all runs unless the fragment is attached and has an activity and context. The
        // reload and close below are skipped too, because showing a dialog or touching views on a
        // detached fragment would fail.
        if (fragment.isAdded() && fragment.getActivity() != null && fragment.getContext() != null && !fragment.isDetached()) {
            // Unlike the deep-link callback, this status match is case-sensitive, so only "ok"
            // passes.
            if (response.body() != null && response.body().getStatus() != null
                    && response.body().getStatus().equals("ok")) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    // Blocked users still get the reload and close below but never see the claim
                    // dialog.
                    if (!Hawk.get("USER_IS_BLOCK", false)) {
                        List<InviteModel> data = response.body().getData();
                        Bundle bundle = new Bundle();
                        ClaimInviteCoins dialog = new ClaimInviteCoins();
                        dialog.setArguments(bundle);
                        dialog.invites = data;
                        dialog.coinCallback = fragment;
                        dialog.show(fragment.getChildFragmentManager(), "");
                    }
                }
            }
            FreeCoinsFragment.loadOfferList(fragment);
            fragment.closeScreen();
        }
    }

    @Override
    public final void onFailure(Call<GetUserInviteeListResponseModel> call, Throwable t) {
        // Failure only checks isAdded, not the activity or context.
        if (fragment.isAdded()) {
            FreeCoinsFragment.loadOfferList(fragment);
            fragment.closeScreen();
        }
    }

    public InviteeListCallback(FreeCoinsFragment fragment) {
        this.fragment = fragment;
    }

    public final FreeCoinsFragment fragment;
}
