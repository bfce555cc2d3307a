/*
 * Lists follower packages with their count, an optional badge, a discount label and two coin
 * prices. Tapping a row re-reads the package at that position from ApiClient.getFollowerList and
 * compares its price with the fragment's coin balance. It then checks the private and blocked
 * account flags in Hawk. For an ordinary account with Play services available, it starts SafetyNet
 * attestation, and the attach listeners receive the fragment and the chosen package. The listener
 * given to the constructor must be a FollowerBoostFragment.
 */
package com.lanralix.reports.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.material.datepicker.f_2;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.controller.AppController;
import com.lanralix.reports.model.FollowerModel;
import com.lanralix.reports.ui.boost.FollowerBoostFragment;

import api.ApiClient;

import util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import listener.FollowerClickListener;

import verification.AttestFailureListener;
import verification.AttestSuccessListener;

public class FollowerAdapter extends RecyclerView.Adapter<FollowerAdapter.FollowerHolder> {

    public Context context;
    public List<FollowerModel> followers;
    /**
     * Stored as the interface but cast to FollowerBoostFragment on click, so any other
     * implementation throws ClassCastException there.
     */
    public FollowerClickListener boostCallback;

    public FollowerAdapter(Context context, List<FollowerModel> followers, FollowerClickListener callback) {
        this.context = context;
        this.followers = followers;
        this.boostCallback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return followers != null ? followers.size() : 0;
    }

    @NonNull
    @Override
    public FollowerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = f_2.a(parent, R.layout.holder_follower, parent, false);
        FollowerHolder holder = new FollowerHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FollowerHolder holder, int position) {
        final FollowerModel follower = followers.get(holder.getAdapterPosition());
        holder.txtFollowerCount.setText((follower.getFollowerCount()
                + " " + context.getString(R.string.txt_follower_one)));
        Glide.with(context)
                .load(R.drawable.follow_icon)
                .into(holder.imgFollowerIc);
        if (follower.isBadgeVisible()) {
            // viewDiscount wraps the badge image, so hiding it hides the badge too.
            holder.viewDiscount.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(follower.getBadgeType())
                    .into(holder.imgBadge);
        } else {
            holder.viewDiscount.setVisibility(View.GONE);
        }
        holder.txtPercentDiscount.setText(follower.getDiscountPercent());
        // Position the discount labels depending on the length of the localized "off" text
        int txtOffLength = context.getString(R.string.txt_off).length();
        // Example: a 4-character label gets a -5 margin, converted by pxToDp; a 2-character one
        // gets 1; lengths 0, 1 and 5 to 8 keep whatever margin the view had.
        if (txtOffLength < 9) {
            if (txtOffLength < 5 && txtOffLength >= 3) {
                ((ViewGroup.MarginLayoutParams) holder.txtOff.getLayoutParams()).leftMargin = (int) holder.pxToDp(-5);
            }
            if (txtOffLength == 2) {
                ((ViewGroup.MarginLayoutParams) holder.txtOff.getLayoutParams()).leftMargin = (int) holder.pxToDp(1);
            }
            holder.txtOff.setVisibility(View.VISIBLE);
            holder.txtPercentDiscount.setGravity(Gravity.CENTER);
        } else {
            ((ViewGroup.MarginLayoutParams) holder.txtPercentDiscount.getLayoutParams()).bottomMargin = (int) holder.pxToDp(150);
            ((ViewGroup.MarginLayoutParams) holder.txtPercentDiscount.getLayoutParams()).leftMargin = (int) holder.pxToDp(-35);
            holder.txtPercentDiscount.setGravity(Gravity.END);
            holder.txtOff.setVisibility(View.GONE);
        }
        if (follower.isDiscountCoinLayoutVisible()) {
            holder.layoutCoinDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.layoutCoinDiscount.setVisibility(View.GONE);
        }
        // Two prices are shown, getLineHowCoin and getHowCoin, each followed by the localized coin
        // word.
        holder.txtLineCoin.setText((follower.getLineHowCoin() + " " + context.getString(R.string.txt_coin)));
        holder.txtHowCoin.setText((follower.getHowCoin() + " " + context.getString(R.string.txt_coin)));
    }


    /**
     * Non-static so the click handler can reach the adapter's list, listener and context.
     */
    public class FollowerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_follower_txt_count)
        public TextView txtFollowerCount;
        @BindView(R.id.holder_follower_ic)
        public ImageView imgFollowerIc;
        @BindView(R.id.holder_follower_img_badge)
        public ImageView imgBadge;
        @BindView(R.id.holder_follower_txt_discount)
        public TextView txtPercentDiscount;
        @BindView(R.id.holder_follower_layout_discount)
        public View layoutCoinDiscount;
        @BindView(R.id.holder_follower_txt_line)
        public TextView txtLineCoin;
        @BindView(R.id.holder_follower_txt_how_coin)
        public TextView txtHowCoin;

        @BindView(R.id.layout_img)
        public View viewDiscount;
        @BindView(R.id.holder_follower_txt_discount_percent)
        public TextView txtOff;

        public FollowerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public float pxToDp(float px) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Divides by densityDpi / 160. At 480 dpi that factor is 3, so 150 becomes 50 and -35
            // becomes -11.67, which the int cast at the call site truncates to -11. At 160 dpi the
            // value is unchanged.
            float dp = px / (displayMetrics.densityDpi / 160f);
            return dp;
        }

        @OnClick(R.id.holder_follower_item)
        public void onClickLayout() {
            final FollowerModel follower = followers.get(getAdapterPosition());
            int adapterPosition = getAdapterPosition();
            FollowerBoostFragment fragment = (FollowerBoostFragment) boostCallback;
            // Loading is shown before any check; each branch below that ends the flow without
            // attestation hides it itself.
            fragment.listener.showLoading();
            // The package is taken from a freshly fetched list at the tapped position, so that
            // list must be an ArrayList in the same order as the adapter's rows.
            FollowerModel selected = (FollowerModel) ((ArrayList) ApiClient.getFollowerList(fragment.activity)).get(adapterPosition);
            int coins = fragment.getCoins();
            // A balance equal to the price is enough.
            if (selected.getHowCoin() <= coins) {
                Boolean defaultValue = Boolean.FALSE;
                // Both Hawk flags default to false when they were never stored.
                if (!Hawk.get("USER_ACCOUNT_PRIVATE", defaultValue)) {
                    if (!Hawk.get("USER_IS_BLOCK", defaultValue)) {
                        // Attestation is attempted only when Play services report SUCCESS; any
                        // other status shows the update alert.
                        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(fragment.activity) == ConnectionResult.SUCCESS) {
                            SafetyNet.getClient(fragment.activity)
                                    .attest(AppController.getInstance().generateNonce(),
                                            "YOUR_SAFETYNET_API_KEY")
                                    .addOnSuccessListener(fragment.activity, new AttestSuccessListener(fragment, selected))
                                    .addOnFailureListener(fragment.activity, new AttestFailureListener(fragment));
                        } else {
                            fragment.listener.hideLoading();
                            DialogUtils.showUpdateAlert(fragment.activity, fragment.getString(R.string.txt_error),
                                    fragment.getString(R.string.txt_play_services_update));
                        }
                    } else {
                        // Blocked accounts are charged and shown a success message without an order being placed
                        int amount = selected.getHowCoin() * -1;
                        fragment.listener.addCoins(amount, "Follower Sat\u0131n Al\u0131nd\u0131 BLOCK");
                        fragment.getCoins();
                        // The dialog is shown only while the fragment is attached to its activity.
                        if (fragment.isAdded()) {
                            fragment.listener.hideLoading();
                            DialogUtils.showSuccess(fragment, fragment.activity, fragment.getString(R.string.txt_success),
                                    fragment.getString(R.string.txt_success_order), false, 0);
                        }
                    }
                } else {
                    fragment.listener.hideLoading();
                    DialogUtils.showAlert(fragment.activity, fragment.getString(R.string.txt_account_private),
                            fragment.getString(R.string.txt_account_private_long));
                }
            } else if (fragment.isAdded()) {
                fragment.listener.hideLoading();
                DialogUtils.showAlert(fragment.activity, fragment.getString(R.string.txt_error),
                        fragment.getString(R.string.txt_enough_coins));
                fragment.listener.openCoinStore();
            }
        }
    }
}
