/*
 * Shows a full-height bottom sheet that plays a bundled tutorial video and has a button that opens
 * TikTok at a user profile link. onCreateView inflates the layout and binds the views.
 * onActivityCreated then points the VideoView at the raw video resource. When the dialog is shown,
 * its show listener stretches the sheet to the screen height and, on API 27 and later, layers a
 * navigation-bar colour under the window. Each resume records the screen name with
 * FirebaseUtility, and show adds the fragment through its own transaction.
 */
package com.report.app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

public class HowToFindUsernameFragment extends BottomSheetDialogFragment {

    @BindView(R.id.fragment_how_to_find_username_video_view)
    public VideoView videoViewTiktok;
    @BindView(R.id.fragment_how_to_find_username_video_layout)
    public FrameLayout frameLayoutVideo;

    public static final int INITIAL_VALUE = 0;

    public HowToFindUsernameFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            String path = "android.resource://" + getActivity().getApplication().getPackageName() + "/" + R.raw.tiktok_video;
            Uri uri = Uri.parse(path);
            videoViewTiktok.setVideoURI(uri);
            videoViewTiktok.setOnPreparedListener(new VideoPreparedListener(this));
        }
    }

    @OnClick
    public void onClickTiktok() {
        // getActivity() is null once the fragment is detached, so a click is ignored then.
        if (getActivity() != null) {
            ProjectUtility.openTiktok(getActivity(), "tiktok://user/profile/");
        }
    }

    @Override
    public int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Expand the bottom sheet to full screen height once it is shown
        dialog.setOnShowListener(dialog1 -> {
            // The show listener can fire after the fragment has been detached, when getResources()
            // would throw, so resizing is skipped in that case.
            if (this.isAdded()) {
                float screenHeight = getResources().getDisplayMetrics().heightPixels;
                BottomSheetDialog d = (BottomSheetDialog) dialog1;
                View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
                // Setting both the sheet height and the peek height to the full screen height,
                // e.g. 2340 px, makes the collapsed and expanded states the same size, so the
                // sheet opens at full height.
                bottomSheet.getLayoutParams().height = (int) screenHeight;
                behaviour.setPeekHeight((int) screenHeight);
                behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    applyWindowBackground(this, dialog);
                }
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View viewInflate = inflater.inflate(R.layout.fragment_how_to_find_username, container, false);
        ButterKnife.bind(this, viewInflate);
        return viewInflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(getContext(), "HowToGetUsernameTutorialPage");
    }

    /**
     * Builds a two-layer window background: an empty GradientDrawable at the bottom and a
     * primary-dark rectangle on top. The top layer is inset from the top by the display height, so
     * it only covers the window below that height, such as the navigation bar area. From this file
     * the method is only reached on API 27 and later, so the inset branch always runs.
     */
    public static void applyWindowBackground(HowToFindUsernameFragment dialogFragment, Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            GradientDrawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            // The show listener checks isAdded() before calling this method, so getContext() is
            // non-null on that path.
            navigationBarDrawable.setColor(ContextCompat.getColor(dialogFragment.getContext(), R.color.colorPrimaryDark));

            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            Drawable windowBackground = new LayerDrawable(layers);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((LayerDrawable) windowBackground).setLayerInsetTop(
                        1, metrics.heightPixels);
            }

            window.setBackgroundDrawable(windowBackground);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String string) {
        // Adds and commits directly instead of calling super.show. An IllegalStateException, e.g.
        // from committing after the activity has saved its state, is swallowed, and the dialog is
        // then not shown.
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, string);
            fragmentTransaction.commit();
        } catch (IllegalStateException ignored) {
        }
    }
}
