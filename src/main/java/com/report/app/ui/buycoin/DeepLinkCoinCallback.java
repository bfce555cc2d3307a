/*
 * Handles the server reply to a deep-link coin request for FreeCoinsFragment. A successful reply
 * records the reward in Hawk, logs an analytics event and shows InviteDialogFragment. Every reply
 * and every failure then closes the screen and reloads the offer list.
 */
package com.report.app.ui.buycoin;

import android.os.Bundle;

import com.orhanobut.hawk.Hawk;
import com.report.app.model.server.StatusModel;
import com.report.app.ui.dialog.InviteDialogFragment;
import com.report.app.utility.FirebaseUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeepLinkCoinCallback implements Callback<StatusModel> {
    @Override
    public final void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
        // The status check ignores case, so "OK" and "ok" both count as success. A null body skips
        // the reward steps but still reaches the close and reload below.
        if (response.body() != null && response.body().getStatus().equalsIgnoreCase("ok")) {
            Hawk.put("USER_DEEP_LINK_ADD_COIN", true);
            FirebaseUtility.shared.addEvent(fragment.activity, "dynamic_link_user_coin_earned");
            Bundle bundle = new Bundle();
            InviteDialogFragment dialog = new InviteDialogFragment();
            dialog.setArguments(bundle);
            // The dialog reports back to the fragment and is hosted by the fragment's child
            // manager.
            dialog.callback = fragment;
            dialog.show(fragment.getChildFragmentManager(), "");
        }
        fragment.closeScreen();
        FreeCoinsFragment.loadOfferList(fragment);
    }

    @Override
    public final void onFailure(Call<StatusModel> call, Throwable t) {
        fragment.closeScreen();
        FreeCoinsFragment.loadOfferList(fragment);
    }

    public DeepLinkCoinCallback(FreeCoinsFragment fragment) {
        this.fragment = fragment;
    }

    public final FreeCoinsFragment fragment;
}
