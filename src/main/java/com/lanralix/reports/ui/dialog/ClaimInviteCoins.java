/*
 * Dialog listing the user's invitations whose coin rewards can be claimed, with a total shown
 * above the list. The invites list must be set before the view is created: onCreateView builds a
 * ClaimInvitesAdapter from it with this dialog as listener, or dismisses right away when it is
 * null or empty. The OK button marks every unclaimed invite in the adapter as claimed, refreshes
 * the list and sends their ids to updateInvitationReward, with UpdateInvitationCallback handling
 * the reply. show and the window styling follow the same pattern as the other dialogs here.
 */
package com.lanralix.reports.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.UpdateInvitationCallback;

import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.adapter.ClaimInvitesAdapter;
import com.lanralix.reports.model.server.InviteModel;
import com.lanralix.reports.model.server.UpdateInvitationRewardList;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import colors.ColorResolver;
import shapes.ShapeDrawableFactory;
import listeners.InviteCallback;
import listeners.InviteClaimListener;
import styling.WindowStyler;

public class ClaimInviteCoins extends DialogFragment implements InviteClaimListener {

    @BindView(R.id.rcyClaimInvite)
    public RecyclerView rcyClaimInvite;

    @BindView(R.id.fragment_claim_coins_detail)
    public TextView txtDetail;

    @BindView(R.id.progressBar)
    public View progressBar;

    public static final int defaultValue = 0;

    /**
     * Input list handed to the adapter; its size also drives the total shown in the detail text.
     */
    public List<InviteModel> invites;
    public InviteCallback callback;
    public ClaimInvitesAdapter adapter;

    @OnClick(R.id.fragment_claim_coins_cancel)
    public void onClickCancel() {
        dismiss();
    }

    @OnClick(R.id.fragment_claim_coins_btn)
    public void onClickOkButton() {
        // With no adapter, because the list was empty or the view was never built, OK just closes.
        if (adapter != null) {
            ArrayList<Integer> selectedInvites = new ArrayList<>();
            for (int i = 0; i < adapter.invites.size(); i++) {
                // Only invites not yet claimed are collected, and each is flagged claimed locally
                // before the request goes out, so a second tap collects nothing new.
                if (!adapter.invites.get(i).isClaimed()) {
                    selectedInvites.add(adapter.invites.get(i).getId());
                    adapter.invites.get(i).setClaimed(true);
                }
            }
            adapter.notifyDataSetChanged();
            UpdateInvitationRewardList updateInvitationRewardList = new UpdateInvitationRewardList(selectedInvites);
            ApiClient.getApi()
                    .updateInvitationReward(updateInvitationRewardList)
                    .enqueue(new UpdateInvitationCallback(this, updateInvitationRewardList));
            // The request is sent first; the dialog closes here only when nothing was collected,
            // and otherwise it stays open.
            if (selectedInvites.size() <= 0)
                dismiss();
        }else {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_claim_invite, container, false);
        ButterKnife.bind(this, root);
        // removes background from the outer parent of the dialog
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window win = getDialog().getWindow();
                if (win != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    Drawable layerDrawable = WindowStyler.applyWindowStyle(win, displayMetrics);
                    GradientDrawable gradientDrawable = ShapeDrawableFactory.createShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setColor(ColorResolver.resolveColor(getContext(), R.color.colorPrimaryDark));
                    Drawable[] layers = new Drawable[2];
                    layers[0] = layerDrawable;
                    layers[1] = gradientDrawable;
                    LayerDrawable layerDrawable1 = new LayerDrawable(layers);
                    layerDrawable1.setLayerInsetTop(1, displayMetrics.heightPixels);
                    win.setBackgroundDrawable(layerDrawable1);
                }
            }
        }


        if (invites != null && invites.size() > 0) {
            // Total = invite count times INVITER_COIN_COUNT from Hawk, default 10; for example, 3
            // invites with the default give 30.
            txtDetail.setText(getString(R.string.txt_invite_user_detail, invites.size() * Hawk.get("INVITER_COIN_COUNT", 10)));
            adapter = new ClaimInvitesAdapter(getContext(), invites, this);
            rcyClaimInvite.setLayoutManager(new LinearLayoutManager(getContext()));
            rcyClaimInvite.setAdapter(adapter);
        } else {
            // Nothing to show, so close immediately; the inflated root is still returned.
            dismiss();
        }

        return root;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the fragment with a plain commit and swallows an IllegalStateException, so a late
        // call shows nothing instead of crashing.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {
        }

    }


    @Override
    public int getTheme() {
        return R.style.PreviewDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
