/*
 * Builds a mixed list for the invite-and-earn screen from three kinds of rows. An invite-friends
 * row shows the share link, a counters row shows accepted invitations and coins earned, and tier
 * rows show a coin reward, a range text and a progress ring. getItemViewType maps each model's
 * type to one of three view types, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the same model. The invite row's handlers share the list and
 * adapter with binding: copying sets the first model's copied flag and rebinds row 0, and a timer
 * clears it again.
 */
package com.report.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.orhanobut.hawk.Hawk;
import com.report.app.controller.SpinMarker;
import com.report.app.model.ShareEarnModel;
import com.report.app.ui.dialog.LeaderBoardFragment;
import com.report.app.ui.dialog.ShareEarnFragment;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.util.List;

public final class ShareEarnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values serve both as model type codes and as view types; getItemViewType compares the
     * model's type against them.
     */
    private static final int INVITE_FRIENDS = 10001;
    private static final int ACCEPT_INVITATIONS = 10002;
    private static final int BOTTOM_INVITATIONS = 10003;
    /**
     * When non-null, this must be the ShareEarnFragment hosting the list, since the leaderboard
     * handler casts it to that class.
     */
    public SpinMarker callback;
    public Context context;
    public List<ShareEarnModel> items;

    public ShareEarnAdapter(Context context, List<ShareEarnModel> shareEarnModels, SpinMarker callback) {
        this.context = context;
        this.items = shareEarnModels;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than the first two gets the tier layout, matching getItemViewType's
        // default.
        switch (viewType) {

            case INVITE_FRIENDS:
                return new InviteFriendsHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.holder_invite_friends, parent, false));
            case ACCEPT_INVITATIONS:
                return new AcceptInvitationHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.holder_accept_invitations, parent, false));
            default:
                return new BottomInvitationHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.holder_bottom_invitations, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the model, so the holder cast in each case matches what
        // onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {

            case INVITE_FRIENDS:
                InviteFriendsHolder inviteFriendsHolder = (InviteFriendsHolder) holder;
                ShareEarnModel model = items.get(position);
                inviteFriendsHolder.txtLink.setText(model.getLink());
                // The copied state, set by onClickCopyView and cleared three seconds later, picks
                // the card colour and label.
                if (model.isCopied()) {
                    inviteFriendsHolder.cardViewCopy.setCardBackgroundColor(
                            ContextCompat.getColor(context, R.color.dark_grey_blue_two));
                    inviteFriendsHolder.txtCopy.setText(context.getString(R.string.txt_copied));
                    if ("TikiGMS".toLowerCase().contains("tikpo")) {
                        inviteFriendsHolder.txtCopy.setTextColor(
                                ContextCompat.getColor(context, R.color.btn_get_coin_like_txt_color));
                    }
                } else {
                    inviteFriendsHolder.cardViewCopy.setCardBackgroundColor(
                            ContextCompat.getColor(context, R.color.azure_two));
                    inviteFriendsHolder.txtCopy.setText(context.getString(R.string.txt_copy));
                    if ("TikiGMS".toLowerCase().contains("tikpo")) {
                        inviteFriendsHolder.txtCopy.setTextColor(
                                ContextCompat.getColor(context, R.color.off_white));
                    }
                }

                break;

            case ACCEPT_INVITATIONS:
                AcceptInvitationHolder acceptInvitationHolder = (AcceptInvitationHolder) holder;
                ShareEarnModel shareEarnModel = items.get(position);
                acceptInvitationHolder.txtAccept.setText(
                        String.valueOf(shareEarnModel.getAcceptInvitations()));
                acceptInvitationHolder.txtEarned.setText(
                        String.valueOf(shareEarnModel.getCoinsEarned()));

                break;

            case BOTTOM_INVITATIONS:
                int paddingDp = 14;
                BottomInvitationHolder bottomInvitationHolder = (BottomInvitationHolder) holder;
                ShareEarnModel bottomModel = items.get(position);
                // 14dp is converted to pixels for the screen density and truncated by the int
                // cast; at density 2.0 that gives 28 px.
                int paddingPixel =
                        (int)
                                TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        paddingDp,
                                        context.getResources().getDisplayMetrics());
                // The first tier gets rounded top corners, zero side padding, 14dp top padding and
                // the min-max text; its bottom padding stays at whatever the view currently has.
                if (bottomModel.isFirst()) {
                    bottomInvitationHolder.txtDetail.setText(
                            context.getString(
                                    R.string.txt_invitations_center,
                                    bottomModel.getInvitationDetailsModel().getMinValue(),
                                    bottomModel.getInvitationDetailsModel().getMaxValue()));
                    bottomInvitationHolder.cardViewInvitation.setPadding(
                            0,
                            paddingPixel,
                            0,
                            bottomInvitationHolder.cardViewInvitation.getPaddingBottom());
                    bottomInvitationHolder.cardViewInvitation.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.bg_invitation_top_radius));
                }

                // The last tier gets rounded bottom corners and 14dp bottom padding, and its text
                // shows only the minimum. A row that is both first and last passes both checks and
                // ends with the last text and background, zero side padding and 14dp on top and
                // bottom.
                if (bottomModel.isLast()) {
                    bottomInvitationHolder.txtDetail.setText(
                            context.getString(
                                    R.string.txt_invitations_last,
                                    bottomModel.getInvitationDetailsModel().getMinValue()));
                    bottomInvitationHolder.cardViewInvitation.setPadding(
                            0,
                            bottomInvitationHolder.cardViewInvitation.getPaddingTop(),
                            0,
                            paddingPixel);
                    bottomInvitationHolder.cardViewInvitation.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.bg_invitation_bottom_radius));
                }

                // Middle tiers get square corners and the min-max text. Top and bottom padding go
                // back to the layout's values.
                if (!bottomModel.isFirst() && !bottomModel.isLast()) {
                    bottomInvitationHolder.txtDetail.setText(
                            context.getString(
                                    R.string.txt_invitations_center,
                                    bottomModel.getInvitationDetailsModel().getMinValue(),
                                    bottomModel.getInvitationDetailsModel().getMaxValue()));
                    // The defaults were read in the holder's constructor, before any bind changed
                    // them, so a recycled holder gets the layout's padding back.
                    bottomInvitationHolder.cardViewInvitation.setPadding(
                            bottomInvitationHolder.cardViewInvitation.getPaddingLeft(),
                            bottomInvitationHolder.defaultPaddingTop,
                            bottomInvitationHolder.cardViewInvitation.getPaddingRight(),
                            bottomInvitationHolder.defaultPaddingBottom);
                    bottomInvitationHolder.cardViewInvitation.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.bg_invitation_no_radius));
                }
                bottomInvitationHolder.txtInvitation.setText(
                        String.valueOf(bottomModel.getInvitationDetailsModel().getCoinAmount()));

                // Visibility is set in both branches because holders are reused across checked and
                // unchecked tiers.
                if (bottomModel.getInvitationDetailsModel().getIsChecked()) {
                    bottomInvitationHolder.imgCheck.setVisibility(View.VISIBLE);
                    bottomInvitationHolder.circularProgressIndicator.setVisibility(View.GONE);
                } else {
                    bottomInvitationHolder.imgCheck.setVisibility(View.GONE);
                    bottomInvitationHolder.circularProgressIndicator.setVisibility(View.VISIBLE);
                }

                if (bottomModel.isCalculate()) {
                    // Progress counts invitations past the tier's minimum, on a ring whose max is
                    // the tier's maximum. With 7 accepted, min 5 and max 10, the ring gets max 10
                    // and progress 2, and the text reads 2.
                    int convertedInvitations =
                            bottomModel.getAcceptInvitations()
                                    - bottomModel.getInvitationDetailsModel().getMinValue();
                    bottomInvitationHolder.circularProgressIndicator.setMax(
                            bottomModel.getInvitationDetailsModel().getMaxValue());
                    bottomInvitationHolder.circularProgressIndicator.setProgress(convertedInvitations);
                    bottomInvitationHolder.txtSteps.setText(String.valueOf(convertedInvitations));
                } else {
                    // Without calculation, the ring is emptied and the step text cleared; any max
                    // set by an earlier bind of this holder stays as it was.
                    bottomInvitationHolder.circularProgressIndicator.setProgress(0);
                    bottomInvitationHolder.txtSteps.setText("");
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is typed or bound until items holds a list.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every type code other than the first two is shown as a tier row.
        ShareEarnModel shareEarnModel = items.get(position);
        switch (shareEarnModel.getType()) {
            case INVITE_FRIENDS:
                return INVITE_FRIENDS;
            case ACCEPT_INVITATIONS:
                return ACCEPT_INVITATIONS;
            default:
                return BOTTOM_INVITATIONS;
        }
    }

    //region Holder
    public class InviteFriendsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.holder_invite_friends_txt_link)
        public TextView txtLink;
        @BindView(R.id.holder_invite_friends_card_copy_txt)
        public TextView txtCopy;

        @BindView(R.id.holder_invite_friends_card_copy_view)
        public CardView cardViewCopy;

        /**
         * ButterKnife fills the fields and attaches the click listeners here.
         */
        public InviteFriendsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.holder_invite_friends_btn)
        public void onClickInvite() {
            FirebaseUtility.shared.addEvent(context, "invitation_bottom_sheet_present");
            // The model is read at the holder's current layout position.
            ShareEarnModel model = items.get(getLayoutPosition());
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The share text is formatted with the app name twice, then an inviter coin count from
            // Hawk that falls back to 6 when nothing is stored under that key, then this row's
            // link.
            intent.putExtra(
                    Intent.EXTRA_TEXT,
                    context.getString(
                            R.string.txt_share,
                            context.getString(R.string.app_name),
                            context.getString(R.string.app_name),
                            Hawk.get("INVITER_COIN_COUNT", 6),
                            model.getLink()));
            // The chooser is launched from the adapter's context, so that context must be able to
            // start activities.
            context.startActivity(Intent.createChooser(intent, ""));
        }

        @OnClick(R.id.holder_invite_friends_card_copy_view)
        public void onClickCopyView() {
            FirebaseUtility.shared.addEvent(context, "invitation_link_copied");
            // This always works on the first item and row 0, not on this holder's position, so the
            // invite row must sit at index 0.
            final ShareEarnModel model = items.get(0);
            // The copied flag blocks a second copy while the copied label is showing.
            if (!model.isCopied()) {
                ProjectUtility.setClipboard(context, model.getLink());
                model.setCopied(true);
                // Disabling the card stops it from taking clicks until the timer enables it again.
                cardViewCopy.setEnabled(false);
                notifyItemChanged(0);
                // The no-argument Handler uses the current thread's looper; clicks arrive on the
                // main thread, so the reset runs there after 3000 ms and rebinds row 0 back to the
                // copy label.
                new Handler()
                        .postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // The reset acts on the model and card captured at click
                                        // time.
                                        model.setCopied(false);
                                        cardViewCopy.setEnabled(true);
                                        notifyItemChanged(0);
                                    }
                                },
                                3000);
            }
        }

        @OnClick(R.id.holder_invite_friends_card_leader_board_click)
        public void onClickLeaderBoard() {
            if (callback != null) {
                // The cast throws ClassCastException if the callback is any other SpinMarker
                // implementation.
                ShareEarnFragment fragment = (ShareEarnFragment) callback;
                // The coin count is taken from the text currently shown in the fragment's coins
                // view.
                String coins = fragment.txtCoins.getText().toString();
                Bundle bundle = new Bundle();
                // The bundle is empty; the coin text reaches the dialog through its public coins
                // field instead.
                LeaderBoardFragment leaderBoardFragment = new LeaderBoardFragment();
                leaderBoardFragment.setArguments(bundle);
                leaderBoardFragment.coins = coins;
                // The dialog is shown through the host fragment's parent manager with an empty
                // tag.
                leaderBoardFragment.show(fragment.getParentFragmentManager(), "");
            }
        }
    }

    public class AcceptInvitationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.holder_accept_invitations_accepted_view_txt_count)
        public TextView txtAccept;
        @BindView(R.id.holder_accept_invitations_coin_view_txt_count)
        public TextView txtEarned;

        public AcceptInvitationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one tier row; the padding defaults it keeps are what middle tiers restore on rebind.
     */
    public class BottomInvitationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.holder_bottom_invitations)
        public ConstraintLayout cardViewInvitation;
        @BindView(R.id.holder_bottom_invitations_coin_view_txt_count)
        public TextView txtInvitation;
        @BindView(R.id.holder_bottom_invitations_txt)
        public TextView txtDetail;

        @BindView(R.id.holder_bottom_invitations_img_check)
        public ImageView imgCheck;

        @BindView(R.id.holder_bottom_invitations_progress)
        public CircularProgressIndicator circularProgressIndicator;

        @BindView(R.id.holder_bottom_invitations_progress_txt)
        public TextView txtSteps;

        private final int defaultPaddingTop;
        private final int defaultPaddingBottom;

        public BottomInvitationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These are captured right after binding, before any bind changes the padding, so
            // middle tiers can restore the layout's own values.
            defaultPaddingTop = cardViewInvitation.getPaddingTop();
            defaultPaddingBottom = cardViewInvitation.getPaddingBottom();
        }
    }
    //endregion
}
