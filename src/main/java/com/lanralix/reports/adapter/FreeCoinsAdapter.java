/*
 * Lists ways to earn free coins and sends a tap on each row to an action chosen by the item's
 * integer type. The actions work through public fields of the host, which is cast to
 * FreeCoinsFragment. Binding picks the row image and the button text, which includes the item's
 * reward. It also picks whether the Lottie animation or the button view is visible, based on the
 * model's checking flag. A type 1 tap sets that flag, and resetChecking clears it and rebinds the
 * row. removeById drops an item and saves the remaining type 1 items with Hawk.
 */
package com.lanralix.reports.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.FreeCoinsHost;

import com.airbnb.lottie.LottieAnimationView;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.bumptech.glide.Glide;
import com.google.android.material.datepicker.f_2;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.model.FreeCoinsModel;
import com.lanralix.reports.ui.buycoin.FreeCoinsFragment;
import com.lanralix.reports.ui.dialog.ClaimCoinsBottomSheetDialogFragment;

import freecoins.InviteLinkListener;
import freecoins.InviteParams;
import freecoins.RewardEarnedListener;
import freecoins.RewardedAdCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import utils.DialogUtils;

public class FreeCoinsAdapter extends RecyclerView.Adapter {

    /**
     * Used both for Glide requests and to format the button strings.
     */
    public Context context;
    /**
     * Kept as passed in, not copied, so removeById removes entries from the caller's own list.
     */
    public List<FreeCoinsModel> items;
    /**
     * This must be a FreeCoinsFragment, because onClickItem casts it to that class and any other
     * FreeCoinsHost makes a tap throw ClassCastException.
     */
    public FreeCoinsHost host;
    public boolean enabled = true;
    public FreeCoinsAdapter(Context context, List<FreeCoinsModel> items, FreeCoinsHost host) {
        this.context = context;
        this.items = items;
        this.host = host;
    }

    /**
     * Scans the whole list and keeps the index of the last item whose id matches. It removes that
     * row with an animation, then saves every remaining type 1 item under USER_NOT_DOWNLOAD_APP,
     * replacing the earlier value. For example, ids [5, 8, 9] with id 8 remove index 1 and leave
     * [5, 9].
     */
    public void removeById(Integer id) {

        int position = id;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
                position = i;
            }
        }

        items.remove(position);
        notifyItemRemoved(position);

        List<FreeCoinsModel> coinsModels = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 1) {
                coinsModels.add(items.get(i));
            }
        }

        Hawk.put("USER_NOT_DOWNLOAD_APP", coinsModels);

    }

    /**
     * Clears the flag on the model object itself, then rebinds the row found by indexOf, which
     * shows the button again in place of the animation.
     */
    public void resetChecking(FreeCoinsModel freeCoinsModel) {

        int position = items.indexOf(freeCoinsModel);
        freeCoinsModel.setChecking(false);
        notifyItemChanged(position);

    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FreeCoinsHolder freeCoinsHolder = (FreeCoinsHolder) holder;

        FreeCoinsModel coinsModel = items.get(freeCoinsHolder.getAdapterPosition());

        // A row whose model or type is null keeps whatever the recycled holder last showed.
        if (coinsModel != null) {
            if (coinsModel.getType() != null) {

                // The item's own image URL is requested first. For types 2, 3 and -1, a later
                // request into the same ImageView replaces it with a bundled drawable, since Glide
                // cancels the earlier load on that target.
                Glide.with(context)
                        .load(coinsModel.getImageUrl())
                        .k(R.drawable.group_13)
                        .f(R.drawable.group_13)
                        .into(freeCoinsHolder.imgFreeCoins);

                if (coinsModel.getType() == 2)
                    Glide.with(context)
                            .load(R.drawable.share_and_earn)
                            .k(R.drawable.group_13)
                            .f(R.drawable.group_13)
                            .into(freeCoinsHolder.imgFreeCoins);

                if (coinsModel.getType() == 3)
                    Glide.with(context)
                            .load(R.drawable.invite_icon)
                            .k(R.drawable.group_13)
                            .f(R.drawable.group_13)
                            .into(freeCoinsHolder.imgFreeCoins);

                if (coinsModel.getType() == -1)
                    Glide.with(context)
                            .load(R.drawable.watch_and_earn_coin)
                            .k(R.drawable.group_13)
                            .f(R.drawable.group_13)
                            .into(freeCoinsHolder.imgFreeCoins);

                freeCoinsHolder.txtTitle.setText(coinsModel.getTitle());
                freeCoinsHolder.txtDetail.setText(coinsModel.getDescription());

                if (coinsModel.getType() != null) {
                    // Each known type has its own string resource with the reward filled in. Any
                    // other type keeps the button text from the holder's previous bind.
                    if (coinsModel.getType() == 1)
                        freeCoinsHolder.txtBtnTitle.setText(context.getString(R.string.txt_download_app_coin, coinsModel.getReward()));
                    else if (coinsModel.getType() == 2)
                        freeCoinsHolder.txtBtnTitle.setText(context.getString(R.string.txt_share_app_coin, coinsModel.getReward()));
                    else if (coinsModel.getType() == 3)
                        freeCoinsHolder.txtBtnTitle.setText(context.getString(R.string.txt_claim_app_coin, coinsModel.getReward()));
                    else if (coinsModel.getType() == -1)
                        freeCoinsHolder.txtBtnTitle.setText(context.getString(R.string.txt_watch_ads_coin, coinsModel.getReward()));

                }

                // While the flag is set, the animation takes the place of the button view, and
                // onClickItem also ignores taps on that item.
                if (coinsModel.isChecking()) {

                    freeCoinsHolder.lottieAnimationView.setVisibility(View.VISIBLE);
                    freeCoinsHolder.btnView.setVisibility(View.GONE);

                } else {

                    freeCoinsHolder.lottieAnimationView.setVisibility(View.GONE);
                    freeCoinsHolder.btnView.setVisibility(View.VISIBLE);

                }

            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = f_2.a(parent, R.layout.holder_free_coins, parent, false);
        return new FreeCoinsHolder(view);
    }



    /**
     * This is an inner class, so it can read items and call the adapter's notify methods directly.
     */
    public class FreeCoinsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.holder_free_coins_img)
        public ImageView imgFreeCoins;
        @BindView(R.id.holder_free_coins_title)
        public TextView txtTitle;
        @BindView(R.id.holder_free_coins_detail)
        public TextView txtDetail;
        @BindView(R.id.holder_free_coins_btn_title)
        public TextView txtBtnTitle;
        @BindView(R.id.holder_free_coins_check_lottie)
        public LottieAnimationView lottieAnimationView;
        @BindView(R.id.holder_free_coins_btn_view)
        public LinearLayout btnView;

        public FreeCoinsHolder(View itemView) {
            super(itemView);

            /*
            * Binding Views for xml
            * */
            ButterKnife.bind(this, itemView);

        }

        /**
         * Acts on the tapped item, read at getLayoutPosition. Type 1 opens the item's link, type 3
         * shows a claim bottom sheet, and type 2 builds an invite link. Type -1 removes the row
         * and shows the fragment's rewarded ad when one is loaded. Any other type only rebinds the
         * row.
         */
        @OnClick
        public void onClickItem() {
            FreeCoinsModel lastItem = items.get(getLayoutPosition());
            if (!lastItem.isChecking()) {
                if (lastItem.getType() == 1)
                    lastItem.setChecking(true);

                // Rebinding here makes a type 1 row show the animation before its link is opened.
                notifyItemChanged(getLayoutPosition());

                FreeCoinsFragment freeCoinsFragment = (FreeCoinsFragment) host;

                if (lastItem.getType() == 1) {
                    // The flag is set before launching, and the catch below clears it again when
                    // no activity can handle the link.
                    if (!freeCoinsFragment.downloadInProgress) {
                        try {
                            // The pending action, the model and the flag are all set before the
                            // activity starts, so they are already in place when the fragment gets
                            // the result for request code 1313.
                            freeCoinsFragment.pendingAction = 4;
                            freeCoinsFragment.selectedModel = lastItem;
                            freeCoinsFragment.downloadInProgress = true;
                            freeCoinsFragment.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(lastItem.getUrlLink())), 1313);
                        } catch (ActivityNotFoundException e) {
                            freeCoinsFragment.downloadInProgress = false;
                            resetChecking(lastItem);
                        }
                    } else {
                        // In this branch the reset goes through the fragment's adapter field and
                        // an alert is shown, while the download already in progress is left alone.
                        freeCoinsFragment.adapter.resetChecking(lastItem);
                        DialogUtils.showAlert(freeCoinsFragment.activity, freeCoinsFragment.getString(R.string.txt_attention),
                                freeCoinsFragment.getString(R.string.txt_another_app_download));
                    }
                } else if (lastItem.getType() == 3) {
                    Bundle bundle = new Bundle();
                    ClaimCoinsBottomSheetDialogFragment dialogFragment = new ClaimCoinsBottomSheetDialogFragment();
                    dialogFragment.setArguments(bundle);
                    // The fragment becomes the sheet's listener, and the sheet gets the tapped
                    // model object itself, not a copy.
                    dialogFragment.listener = freeCoinsFragment;
                    dialogFragment.freeCoinsModel = lastItem;
                    FragmentManager childFragmentManager = freeCoinsFragment.getChildFragmentManager();
                    // Shows the sheet through a transaction; a failing commit is ignored
                    try {
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.add(dialogFragment, "");
                        transaction.commit();
                    } catch (IllegalStateException ignore) {}
                } else if (lastItem.getType() == 2) {
                    // A new InviteParams built from the fragment is stored on it before its
                    // entries are copied into the link.
                    freeCoinsFragment.inviteParams = new InviteParams(freeCoinsFragment);
                    AppsFlyerLib.getInstance().setAppInviteOneLink("ONELINK_ID");
                    LinkGenerator generator = ShareInviteHelper.generateInviteUrl(freeCoinsFragment.activity);
                    // Each parameter value is URL-encoded before it goes into the link
                    try {
                        for (Map.Entry<String, String> entry : freeCoinsFragment.inviteParams.entrySet()) {
                            String value = entry.getValue();
                            // A null value is sent as the text null. A space in a value becomes +
                            // after encoding, so "a b" is sent as "a+b".
                            if (value == null)
                                value = "null";
                            try {
                                value = URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
                            } catch (Exception e) {
                                // The fallback retries with the charset's display name. If that
                                // also fails, the outer catch stops adding parameters, and the
                                // link is generated with the parameters added so far.
                                value = URLEncoder.encode(value, StandardCharsets.UTF_8.displayName());
                            }
                            generator.addParameter(entry.getKey(), value);
                        }
                    } catch (UnsupportedEncodingException ignore) {}
                    generator.generateLink(freeCoinsFragment.activity, new InviteLinkListener(freeCoinsFragment, lastItem));
                } else if (lastItem.getType() == -1 && freeCoinsFragment.rewardedAd != null) {
                    // The row is removed before the ad is shown, so it disappears whether or not a
                    // reward is earned. When no ad is loaded, only the rebind above happens.
                    freeCoinsFragment.adapter.removeById(lastItem.getId());
                    freeCoinsFragment.rewardedAd.show(freeCoinsFragment.activity, new RewardEarnedListener(freeCoinsFragment));
                    freeCoinsFragment.rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(freeCoinsFragment));
                }
            }

        }

    }

}
