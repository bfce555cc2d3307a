/*
 * Retrofit callback that turns the invitation count-and-detail response into the rows of the
 * share-and-earn list. It builds an invite row and an accept-totals row, then one row per
 * invitation detail, and installs a new adapter and layout manager on the fragment's RecyclerView.
 * While the stored animation flag is still true, it posts two runnables that share one slow
 * scroller: a scroll to the end, then a scroll back to the top. On success or failure it calls
 * dismissContent, but only while the fragment is still added.
 */
package com.report.app.ui.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.ShareEarnAdapter;
import com.report.app.model.ShareEarnModel;
import com.report.app.model.server.InvitationCountAndDetailResponseModel;
import com.report.app.model.server.InvitationDetailsModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShareEarnResponseCallback implements Callback<InvitationCountAndDetailResponseModel> {
    public final ShareEarnFragment fragment;

    public ShareEarnResponseCallback(ShareEarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<InvitationCountAndDetailResponseModel> call, Response<InvitationCountAndDetailResponseModel> response) {
        // A null body, a response the fragment rejects, or a detached fragment skips everything,
        // including dismissContent, so the fragment is left in its current state.
        if (response.body() != null && fragment.isResponseSuccessful(response) && fragment.isAdded()) {
            InvitationCountAndDetailResponseModel model = response.body();
            ArrayList<ShareEarnModel> items = new ArrayList<>();
            ShareEarnModel inviteItem = new ShareEarnModel(ShareEarnModel.ShareEarnType.INVITE_FRIENDS);
            inviteItem.setLink(fragment.shareLink);
            items.add(inviteItem);
            ShareEarnModel acceptItem = new ShareEarnModel(ShareEarnModel.ShareEarnType.ACCEPT_INVITATIONS);
            // Without count data no list is built, but dismissContent below still runs.
            if (model.getInvitationData() != null && model.getInvitationData().getInvitationCountModel() != null) {
                acceptItem.setAcceptInvitations(model.getInvitationData().getInvitationCountModel().getInvitationCount());
                acceptItem.setCoinsEarned(model.getInvitationData().getInvitationCountModel()
                        .getTotalEarnedCoinCountFromInvitation());
                items.add(acceptItem);
                // Only the first unchecked invitation carries the totals
                boolean totalsShown = false;
                // Example: details [checked, unchecked, unchecked] give three rows. Row 0 is
                // marked first, row 1 carries the totals and row 2 carries none. With the invite
                // and accept rows that makes five rows.
                for (int index = 0; index < model.getInvitationData().getInvitationDetailsModelList().size(); index++) {
                    InvitationDetailsModel detail = (InvitationDetailsModel) model.getInvitationData()
                            .getInvitationDetailsModelList().get(index);
                    ShareEarnModel invitationItem = new ShareEarnModel(ShareEarnModel.ShareEarnType.BOTTOM_INVITATIONS);
                    if (index == 0) {
                        invitationItem.setFirst(true);
                    }
                    if (!totalsShown && !detail.getIsChecked()) {
                        invitationItem.setCalculate(true);
                        invitationItem.setAcceptInvitations(model.getInvitationData().getInvitationCountModel()
                                .getInvitationCount());
                        invitationItem.setCoinsEarned(model.getInvitationData().getInvitationCountModel()
                                .getTotalEarnedCoinCountFromInvitation());
                        totalsShown = true;
                    }
                    invitationItem.setInvitationDetailsModel(detail);
                    items.add(invitationItem);
                }
                // The list always holds at least the invite and accept rows, so get(size - 1) is
                // safe. It marks the last invitation row, or the accept row when there are no
                // details.
                items.get(items.size() - 1).setLast(true);
                fragment.adapter = new ShareEarnAdapter(fragment.activity, items, fragment);
                // Each response replaces the adapter and layout manager rather than updating them,
                // and item animations are turned off.
                fragment.rcyShareEarn.setItemAnimator(null);
                fragment.rcyShareEarn.setLayoutManager(new LinearLayoutManager(fragment.activity));
                fragment.rcyShareEarn.setAdapter(fragment.adapter);
                if (fragment.rcyShareEarn != null) {
                    ShareEarnAdapter adapter = fragment.adapter;
                    if (adapter != null && adapter.getItemCount() > 0
                            && Hawk.get("SHOW_SHARE_EARN_ANIMATION", Boolean.TRUE)) {
                        // Scroll to the end and back once to hint that the list scrolls
                        ShareEarnSmoothScroller scroller = new ShareEarnSmoothScroller(fragment.activity);
                        // The end scroll starts at 400 ms and the return at 1400 ms, one second
                        // apart. Both reuse one scroller, and each run resets its target before
                        // starting.
                        fragment.rcyShareEarn.postDelayed(new ScrollToEndRunnable(fragment, scroller), 400);
                        fragment.rcyShareEarn.postDelayed(new ScrollToTopRunnable(fragment, scroller), 1400L);
                    }
                }
            }
            // Runs for every accepted response, whether or not invitation data was present.
            fragment.dismissContent();
        }
    }

    @Override
    public void onFailure(Call<InvitationCountAndDetailResponseModel> call, Throwable t) {
        // Failures are reported and the content dismissed only while the fragment is attached.
        if (fragment.isAdded()) {
            fragment.showError(t);
            fragment.dismissContent();
        }
    }
}
