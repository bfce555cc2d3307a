/*
 * Bottom-sheet dialog base that binds to its hosting activity and guards against duplicate shows.
 */
package com.report.app.controller;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public HostCallbacks host;
    public Activity activity;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casts the context to both Activity and HostCallbacks, so an activity that does not
        // implement HostCallbacks fails here with ClassCastException.
        activity = (Activity) context;
        host = (HostCallbacks) context;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        host = (HostCallbacks) activity;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Does nothing if a fragment with this tag is already added; an IllegalStateException from
        // showing is swallowed, so the call then does nothing.
        try {
            if (manager.findFragmentByTag(tag) == null) {
                super.show(manager, tag);
            }
        } catch (IllegalStateException ex) {
        }
    }
}
