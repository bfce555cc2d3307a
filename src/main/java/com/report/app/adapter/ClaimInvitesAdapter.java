/*
 * Lists invited users whose invite coins can be claimed. Each row shows the invitee's handle and
 * either a claimed label on a dark card, or a coin amount with a coin icon on an azure card. The
 * adapter works on the caller's own invite list, so claiming changes those models in place. A tap
 * on an unclaimed row marks it claimed, redraws it and passes it to the coins dialog. getClaimList
 * marks and returns every remaining unclaimed invite for a bulk claim.
 */
package com.report.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.report.app.controller.ScenarioMarker;
import com.report.app.model.server.InviteModel;
import com.report.app.ui.dialog.ClaimInviteCoins;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClaimInvitesAdapter extends RecyclerView.Adapter
{
    public Context context;
    public List<InviteModel> invites;
    /**
     * Must be a ClaimInviteCoins at runtime, because onClickHolder casts it; any other
     * ScenarioMarker throws ClassCastException on the first tap of an unclaimed row.
     */
    public ScenarioMarker coinsDialog;

    public ClaimInvitesAdapter(Context context, List<InviteModel> invites, ScenarioMarker coinsDialog)
    {
        this.context = context;
        this.invites = invites;
        this.coinsDialog = coinsDialog;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_claim_invite_user,parent,false);
        return new ClaimInvitesAdapter.ClaimInvitesHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        final ClaimInvitesAdapter.ClaimInvitesHolder viewHolder = (ClaimInvitesAdapter.ClaimInvitesHolder) holder;
        // Picks the invite by the holder's adapter position; the position argument is not used.
        final InviteModel invite = invites.get(viewHolder.getAdapterPosition());

        viewHolder.txtUsername.setText("@"+invite.getInviteeUsername());

        // Both branches set the label text, the icon visibility and the card colour, so a recycled
        // row never keeps the other state's look.
        if(invite.isClaimed())
        {
            // The "tikpo" build uses its own text colours
            if("TikiGMS".toLowerCase().contains("tikpo"))
                viewHolder.txtClaim.setTextColor(ContextCompat.getColor(context, R.color.btn_get_coin_like_txt_color));
            viewHolder.txtClaim.setText(context.getString(R.string.txt_claimed));
            viewHolder.imgCoin.setVisibility(View.GONE);
            viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.dark_grey_blue_two));
        }
        else
        {
            if("TikiGMS".toLowerCase().contains("tikpo"))
                viewHolder.txtClaim.setTextColor(ContextCompat.getColor(context, R.color.off_white));
            // The coin amount of this invite is passed as the format argument of the string
            // resource.
            viewHolder.txtClaim.setText(context.getString(R.string.txt_claim_app_coin,invite.getEarnedCoinPerInvitation()));
            viewHolder.imgCoin.setVisibility(View.VISIBLE);
            viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.azure));
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list shows as an empty list instead of failing.
        return invites != null ? invites.size() : 0;
    }

    /**
     * The invites not claimed yet, each marked claimed now (the claim-all button sends them
     * together).
     */
    public List<InviteModel> getClaimList()
    {
        List<InviteModel> claimList = new ArrayList<>();
        for (InviteModel invite : invites)
        {
            if (!invite.isClaimed())
            {
                // Each invite is marked while it is collected, so a second call right after
                // returns an empty list. The adapter is not notified here, so rows keep their
                // unclaimed look until they are rebound.
                invite.setClaimed(true);
                claimList.add(invite);
            }
        }
        return claimList;
    }

    public class ClaimInvitesHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.holder_claim_invite_user_txt_username) public TextView txtUsername;
        @BindView(R.id.holder_claim_invite_user_txt_claim) public TextView txtClaim;
        @BindView(R.id.holder_claim_invite_user_img_coin) public ImageView imgCoin;
        @BindView(R.id.cardView) public CardView cardView;

        public ClaimInvitesHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.holder_claim_invite_user)
        public void onClickHolder()
        {
            // NO_POSITION is returned when the row was removed or the data changed and layout has
            // not run yet; a tap at that moment is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            InviteModel invite = invites.get(position);
            // Claimed rows ignore taps, and the flag is set before the dialog call, so this path
            // sends an invite at most once.
            if(!invite.isClaimed())
            {
                invite.setClaimed(true);
                // Rebinds this row so it switches to the claimed look. The dialog then receives a
                // new mutable one-item list, the same shape getClaimList returns for a bulk claim.
                notifyItemChanged(invites.indexOf(invite));
                ((ClaimInviteCoins)coinsDialog).claimInvites(new ArrayList<>(Collections.singletonList(invite)));
            }
        }
    }
}
