/*
 * Lists invites as tappable rows. A claimed invite shows the claimed text on a grey card with the
 * coin icon hidden. An unclaimed one shows a coin reward read from Hawk on an azure card. Tapping
 * an unclaimed row marks it claimed on the model, redraws the row and sends that one invite id to
 * the server. The ClaimRewardCallback for that request gets the adapter's listener cast to
 * ClaimInviteCoins, so the listener passed in must be that dialog type.
 */
package com.lanralix.reports.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.ClaimRewardCallback;

import com.google.android.material.datepicker.f_2;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.model.server.InviteModel;
import com.lanralix.reports.model.server.UpdateInvitationRewardList;
import com.lanralix.reports.ui.dialog.ClaimInviteCoins;

import api.ApiClient;

import compat.ColorResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listener.ClaimInviteListener;

public class ClaimInvitesAdapter extends RecyclerView.Adapter<ClaimInvitesAdapter.ClaimInvitesHolder> {
    /**
     * Used for string and colour lookups while binding.
     */
    public Context context;
    /**
     * Shared with the caller, not copied, so claimed flags set here are visible in the caller's
     * list.
     */
    public List<InviteModel> invites;
    public ClaimInviteListener claimCallback;

    public ClaimInvitesAdapter(Context context, List<InviteModel> invites, ClaimInviteListener callback) {
        this.context = context;
        this.invites = invites;
        this.claimCallback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return invites != null ? invites.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ClaimInvitesAdapter.ClaimInvitesHolder holder, int position) {
        // Reads the item at the holder's current adapter position rather than the position
        // argument.
        final InviteModel invite = invites.get(holder.getAdapterPosition());
        holder.txtUsername.setText("@" + invite.getInviteeUsername());
        if (invite.isClaimed()) {
            holder.txtClaim.setText(context.getString(R.string.txt_claimed));
            holder.imgCoin.setVisibility(View.GONE);
            holder.cardView.setCardBackgroundColor(ColorResolver.getColor(context, R.color.dark_grey_blue_two));
        } else {
            // The reward count comes from the INVITER_COIN_COUNT Hawk key and is 10 when that key
            // was never stored.
            holder.txtClaim.setText(context.getString(R.string.txt_claim_app_coin,
                    Hawk.get("INVITER_COIN_COUNT", 10)));
            holder.imgCoin.setVisibility(View.VISIBLE);
            holder.cardView.setCardBackgroundColor(ColorResolver.getColor(context, R.color.azure));
        }
    }

    @NonNull
    @Override
    public ClaimInvitesAdapter.ClaimInvitesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = f_2.a(parent, R.layout.holder_claim_invite_user, parent, false);
        ClaimInvitesAdapter.ClaimInvitesHolder holder = new ClaimInvitesAdapter.ClaimInvitesHolder(view);

        return holder;
    }


    /**
     * Non-static so that the click handler can read the adapter's invites list, listener and
     * notifyItemChanged.
     */
    public class ClaimInvitesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_claim_invite_user_txt_username)
        public TextView txtUsername;
        @BindView(R.id.holder_claim_invite_user_txt_claim)
        public TextView txtClaim;
        @BindView(R.id.holder_claim_invite_user_img_coin)
        public ImageView imgCoin;
        @BindView(R.id.cardView)
        public CardView cardView;

        public ClaimInvitesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.holder_claim_invite_user)
        public void onClickHolder() {
            // The row is looked up again at tap time, so the current position is used even if the
            // list moved since binding.
            final InviteModel invite = invites.get(getAdapterPosition());
            if (!invite.isClaimed()) {
                // The model is marked claimed before the request is sent, so a second tap skips
                // this block and the redraw shows the claimed style at once.
                invite.setClaimed(true);
                // indexOf returns the first entry equal to invite, and that row is rebound.
                notifyItemChanged(invites.indexOf(invite));
                ClaimInviteCoins dialog = (ClaimInviteCoins) claimCallback;
                // A null listener throws NullPointerException here, before any request is built.
                Objects.requireNonNull(dialog);
                // Send the claimed invite id to the server
                ArrayList<Integer> inviteIds = new ArrayList<>();
                inviteIds.add(invite.getId());
                // The request body is a single-element list of ids; the same rewardList object
                // also goes to the callback.
                UpdateInvitationRewardList rewardList = new UpdateInvitationRewardList(inviteIds);
                ApiClient.getService().updateInvitationReward(rewardList).Q(new ClaimRewardCallback(dialog, rewardList));
            }
        }
    }
}
