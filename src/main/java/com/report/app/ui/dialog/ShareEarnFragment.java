/*
 * Full-screen, frameless dialog whose invite link travels in its arguments. newInstance stores the
 * link, onCreate reads it back into shareLink, and onCreateView binds the views and shows the coin
 * count. onViewCreated shows the progress bar and asks the server for the invitation totals using
 * the stored login username. ShareEarnResponseCallback handles the answer, and dismissContent
 * hides the progress bar again.
 */
package com.report.app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.ShareEarnAdapter;
import com.report.app.controller.BaseDialogFragment;
import com.report.app.controller.SpinMarker;
import com.report.app.model.server.InvitationCountAndDetailResponseModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

/**
 * Full-screen share-and-earn dialog: the invite link to share or copy, how many invitations were
 * accepted and the coins earned, and the reward tiers. The counts come from
 * invitation/getUserTotalInvitationCount (ShareEarnResponseCallback builds the list).
 */
public class ShareEarnFragment extends BaseDialogFragment implements SpinMarker {

    @BindView(R.id.rcyShareEarn)
    public RecyclerView rcyShareEarn;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @BindView(R.id.activity_main_txt_coin)
    public TextView txtCoins;
    public ShareEarnAdapter adapter;
    /** The invite link to share; empty while none could be made. */
    public String shareLink = "";

    /**
     * Keeping the link in the arguments bundle lets it survive the fragment being recreated, since
     * onCreate reads it from there rather than from a field.
     */
    public static ShareEarnFragment newInstance(String link) {
        ShareEarnFragment fragment = new ShareEarnFragment();
        Bundle args = new Bundle();
        args.putString("link", link);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        if (getArguments() != null) {
            // A missing key or a null link leaves shareLink as the empty string.
            shareLink = getArguments().getString("link", "");
        }
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenNoStatusBarDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_earn, container, false);
        ButterKnife.bind(this, view);
        // Set as soon as the views are bound, so the header shows the balance before the
        // invitation request returns.
        txtCoins.setText(String.valueOf(getCoinCount()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar goes up before the request and comes down in dismissContent. The
        // username falls back to the empty string when none is stored.
        progressBar.setVisibility(View.VISIBLE);
        ServerRetrofitClient.getRetrofit().create(UserService.class)
                .getUserTotalInvitation(new InvitationCountAndDetailResponseModel(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "")))
                .enqueue(new ShareEarnResponseCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so returning to the dialog logs the screen again.
        FirebaseUtility.shared.setScreenName(activity, "ShareAndEarnPage");
    }

    @OnClick(R.id.activity_main_toolbar_win_coin_back)
    public void onClickBack() {
        dismiss();
    }

    /**
     * SpinMarker hook that ends the loading state begun in onViewCreated.
     */
    @Override
    public void dismissContent() {
        progressBar.setVisibility(View.GONE);
    }
}
