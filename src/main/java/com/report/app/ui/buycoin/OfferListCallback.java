/*
 * Builds the free-coin offer list from the server reply and shows it in the fragment's
 * RecyclerView. It filters offers by whether their app is installed and by offer type. It stores
 * the countdown offers and the share offer in Hawk for other screens. It appends a rate entry
 * until the rate page has been shown.
 */
package com.report.app.ui.buycoin;

import android.os.Build;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.FreeCoinsAdapter;
import com.report.app.model.FreeCoinsModel;
import com.report.app.model.server.GetOfferListForUserResponseModel;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OfferListCallback implements Callback<GetOfferListForUserResponseModel> {

    @Override
    public final void onResponse(Call<GetOfferListForUserResponseModel> call, Response<GetOfferListForUserResponseModel> response) {
        // isResponseSuccessful is decided by the fragment. A failing check leaves the old adapter
        // and the Hawk state untouched.
        if (fragment.isAdded() && response.body() != null && fragment.isResponseSuccessful(response)) {
            ArrayList<FreeCoinsModel> freeCoinsModels = new ArrayList<>();
            if (response.body().getData() != null && response.body().getData().size() > 0) {
                for (int i = 0; i < response.body().getData().size(); i++) {
                    // Offers without a package name always pass. An offer with a package passes in
                    // two cases: it is not type 4, its app is not installed and the API level is
                    // 24 or higher, or it is type 4 and its app is installed. An installed offer
                    // of another type is dropped.
                    if (response.body().getData().get(i).getPackageName() != null) {

                        // Offers for apps that are not installed, except type 4, need API 24 or higher
                        if (!ProjectUtility.isPackageInstall(fragment.activity.getPackageManager(),
                                response.body().getData().get(i).getPackageName())) {

                            if (response.body().getData().get(i).getType() != 4) {

                                if (Build.VERSION.SDK_INT >= 24) {
                                    freeCoinsModels.add(response.body().getData().get(i));
                                }

                            }

                        }

                        // Type 4 offers are shown only when the package is installed
                        if (response.body().getData().get(i).getType() == 4) {
                            if (ProjectUtility.isPackageInstall(fragment.activity.getPackageManager(),
                                    response.body().getData().get(i).getPackageName())) {
                                freeCoinsModels.add(response.body().getData().get(i));
                            }
                        }

                    } else {
                        freeCoinsModels.add(response.body().getData().get(i));
                    }
                }

                // Only offers that passed the filter are scanned, so a type 1 offer dropped on API
                // 23 never reaches the countdown list.
                ArrayList<FreeCoinsModel> countDownFreeCoinsModel = new ArrayList<>();

                for (int i = 0; i < freeCoinsModels.size(); i++) {
                    if (freeCoinsModels.get(i).getType() == 1 || freeCoinsModels.get(i).getType() == 4) {
                        countDownFreeCoinsModel.add(freeCoinsModels.get(i));
                    }
                    if (freeCoinsModels.get(i).getType() == 2) {
                        // If several type 2 offers arrive, each one overwrites the last, so the
                        // last one in the list is kept.
                        Hawk.put("SHARE_EARN_COIN", freeCoinsModels.get(i).getReward());
                        Hawk.put("SHARE_EARN_MODEL", freeCoinsModels.get(i));
                    }
                }

                // The stored list is always replaced, with an empty one when data is null or
                // empty, so no stale offers survive a new reply.
                Hawk.put("USER_NOT_DOWNLOAD_APP", countDownFreeCoinsModel);
            } else {
                Hawk.put("USER_NOT_DOWNLOAD_APP", new ArrayList<FreeCoinsModel>());
            }
            if (!Hawk.get("SHOW_RATE_PAGE", false)) {
                String title = fragment.getString(R.string.txt_rate);
                String discription;
                if ("TikiGMS".toLowerCase().contains("hms"))
                    discription = fragment.getString(R.string.txt_rate_long_2, fragment.getString(R.string.app_name), 10);
                else
                    discription = fragment.getString(R.string.txt_rate_long, fragment.getString(R.string.app_name), 10);
                // The rate entry is added after the countdown scan, so it never appears in
                // USER_NOT_DOWNLOAD_APP. It carries -2 in both numeric type slots and 10 as its
                // reward.
                freeCoinsModels.add(new FreeCoinsModel(-2, title, discription,
                        "rate_earn_free_coins", "", 10, -2, "", false));
            }
            // Each successful reply builds a new adapter, which replaces the previous list
            // entirely. The fragment is passed in to handle item callbacks.
            fragment.freeCoinsAdapter = new FreeCoinsAdapter(fragment.activity, freeCoinsModels, fragment);
            fragment.rcyFreeCoin.setLayoutManager(new LinearLayoutManager(fragment.activity));
            fragment.rcyFreeCoin.setAdapter(fragment.freeCoinsAdapter);
        }
    }


    @Override
    public final void onFailure(Call<GetOfferListForUserResponseModel> call, Throwable t) {
        if (fragment.isAdded())
            fragment.showError(t);
        // The countdown list is cleared even when the fragment is detached and no error is shown.
        Hawk.put("USER_NOT_DOWNLOAD_APP", new ArrayList<FreeCoinsModel>());
    }


    public OfferListCallback(FreeCoinsFragment fragment) {
        this.fragment = fragment;
    }

    public final FreeCoinsFragment fragment;
}
