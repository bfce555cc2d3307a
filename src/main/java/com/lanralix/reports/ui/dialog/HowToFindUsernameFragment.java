/*
 * Presents a bottom sheet that plays a video bundled as a raw resource and offers a button that
 * opens a web page in whatever app handles it. onCreateView binds the layout, and
 * onActivityCreated then points the bound VideoView at the resource. onCreateDialog attaches a
 * show listener that stretches the sheet to the full display height, expands it and restyles the
 * window. The open button starts an ACTION_VIEW intent and dismisses the sheet. The custom show
 * adds the sheet through a plain transaction that silently gives up once the host's state is
 * saved.
 */
package com.lanralix.reports.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanralix.reports.R;

import video.VideoPreparedListener;

import shapes.ShapeDrawableFactory;
import styling.WindowStyler;

public class HowToFindUsernameFragment extends BottomSheetDialogFragment {


    @BindView(R.id.fragment_how_to_find_username_video_view)
    public VideoView videoViewTiktok;

    @BindView(R.id.fragment_how_to_find_username_video_layout)
    public FrameLayout frameLayoutVideo;


    public static final int DEFAULT_FLAG = 0;

    /**
     * Any exception from starting the activity, such as an ActivityNotFoundException when no app
     * handles the URI, is caught and leaves the sheet open.
     */
    @OnClick(R.id.fragment_how_to_find_open_tiktok_btn)
    public void onClickTiktok(){
        Uri uri = Uri.parse("https://www.tiktok.com/");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().startActivity(myIntent);
                // The sheet is dismissed only while still added, so a fragment already removed is
                // not dismissed again.
                if(isAdded())
                dismiss();
            }
        } catch (Exception ex) {

            return;
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so videoViewTiktok is already bound here; without an
        // activity the video is never set.
        if (getLifecycleActivity() != null) {
            // The android.resource scheme, followed by the package name and the raw resource id,
            // addresses the video file bundled with the app.
            Uri uri = Uri.parse("android.resource://" + getLifecycleActivity().getApplication().getPackageName() + "/" + R.raw.tiktok_video);
            videoViewTiktok.setVideoURI(uri);
            // VideoPreparedListener receives this fragment and is called by the VideoView once the
            // video is ready to play.
            videoViewTiktok.setOnPreparedListener(
                    new VideoPreparedListener(this));

        }
    }

    @Override
    public int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The sheet may be shown after the fragment has left its activity, and
                // getResources and getContext need it attached, so the whole block is skipped
                // then.
                if(isAdded()) {
                    float deviceHeight = getResources().getDisplayMetrics().heightPixels;

                    BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                    // design_bottom_sheet is the Material container that holds this fragment's
                    // view inside the BottomSheetDialog.
                    View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

                    // Example: a display 2340 pixels tall sets the sheet's height to 2340, and
                    // that value is then passed to C and STATE_EXPANDED to D.
                    layoutParams.height = (int) deviceHeight;
                    behavior.C(layoutParams.height);
                    behavior.D(BottomSheetBehavior.STATE_EXPANDED);

                    // Navigation bar background color
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {


                        // The gate here is API 27, above the API 23 that setLayerInsetTop needs;
                        // the window gets the same two-layer background as the other dialogs.
                        Window w = dialog.getWindow();
                        if (w != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            GradientDrawable window_bg = WindowStyler.createBackground(w, metrics);

                            GradientDrawable outline_shape = ShapeDrawableFactory.create(0);
                            outline_shape.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

                            Drawable[] layers = {window_bg, outline_shape};
                            LayerDrawable outline = new LayerDrawable(layers);
                            // The outline layer begins metrics.heightPixels below the top of the
                            // window background.
                            outline.setLayerInsetTop(1, metrics.heightPixels);
                            w.setBackgroundDrawable(outline);
                        }
                    }
                }
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_how_to_find_username, container, false);
        // The bound views are first used in onActivityCreated, which runs after this returns.
        ButterKnife.bind(this, v);



        return v;
    }


    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // If commit throws IllegalStateException because the host's state is saved, the sheet is
        // silently not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored){
        }
    }
}
