/*
 * Turns the server's limited-offer reply into purchasable coin packages for LikeBoostFragment and,
 * if any survive, shows them in a LimitedOfferFragment dialog. Offers are filtered in order, and
 * an offer is dropped if it has a null purchase key, a key outside AppConst's product IDs, no
 * BuyCoinModel from findBuyCoin, or a model without a product ID. A network failure is ignored, so
 * no dialog appears.
 */
package com.report.app.ui.boost;

import android.os.Bundle;

import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.IAPType;
import com.report.app.model.server.LimitedOffer;
import com.report.app.model.server.LimitedOfferResponseModel;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.ui.dialog.LimitedOfferFragment;
import com.report.app.utility.AppConst;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LikeBoostLimitedOfferCallback implements Callback<LimitedOfferResponseModel> {
    public final LikeBoostFragment fragment;

    public LikeBoostLimitedOfferCallback(LikeBoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<LimitedOfferResponseModel> call, Response<LimitedOfferResponseModel> response) {
        // Stops when the fragment is detached, because the dialog below needs its parent fragment
        // manager, or when there is no body.
        if (!fragment.isAdded() || response.body() == null) {
            return;
        }

        // A missing data block, a missing list or an empty list means there is nothing to offer.
        if (response.body().getData() == null || response.body().getData().getLimitedOfferList() == null
                || response.body().getData().getLimitedOfferList().size() <= 0) {
            return;
        }

        List<LimitedOffer> limitedOfferList = response.body().getData().getLimitedOfferList();

        ArrayList<LimitedOffer> finalLimitedOffer = new ArrayList<>();

        for (LimitedOffer limitedOffer : limitedOfferList) {
            if (limitedOffer.getInAppPurchaseKey() == null) {
                continue;
            }

            if (!AppConst.getProductIds().contains(limitedOffer.getInAppPurchaseKey())) {
                continue;
            }

            // A null discount or coin total defaults to 0; the discount goes into the findBuyCoin
            // lookup, and the total becomes the package's coin count.
            int discount = limitedOffer.getDiscount() != null ? limitedOffer.getDiscount() : 0;

            int totalCoin = limitedOffer.getTotalCoin() != null ? limitedOffer.getTotalCoin() : 0;

            BuyCoinModel buyCoinModel = fragment.findBuyCoin(limitedOffer.getInAppPurchaseKey(), discount);

            if (buyCoinModel == null) continue;

            // The found model is retagged as a limited-offer purchase and attached to the offer,
            // so the offer carries it into the dialog.
            buyCoinModel.setIapType(IAPType.LIMITED_OFFER);
            buyCoinModel.setBuyCoinType(BuyCoinType.LIMITED_OFFER);
            buyCoinModel.setCoinCount(totalCoin);
            limitedOffer.setBuyCoinModel(buyCoinModel);

            // The model is already changed and attached by this point, even when a missing product
            // ID keeps the offer out of the list.
            if (buyCoinModel.getProductId() != null) {
                finalLimitedOffer.add(limitedOffer);
            }
        }

        if (finalLimitedOffer.size() > 0) {
            final List<ItemList> itemList = fragment.itemList;
            Bundle bundle = new Bundle();
            LimitedOfferFragment dialog = new LimitedOfferFragment();
            dialog.setArguments(bundle);
            // The dialog gets the fragment's own itemList reference together with the filtered
            // offers; the empty Bundle only gives it non-null arguments.
            dialog.videoItems = itemList;
            dialog.offers = finalLimitedOffer;
            dialog.show(fragment.getParentFragmentManager(), "");
        }
    }

    @Override
    public void onFailure(Call<LimitedOfferResponseModel> call, Throwable t) {
        /* Ignore */
    }
}
