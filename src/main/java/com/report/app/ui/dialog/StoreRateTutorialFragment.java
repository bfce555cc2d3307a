/*
 * Dialog that explains how to leave a rating, with the app's name filled into the text, and closes
 * on its OK button. Whoever shows it sets dismissListener. onDismiss calls it after the base
 * dismissal handling, whichever way the dialog closes.
 */
package com.report.app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.report.app.controller.DismissListener;
import com.lanralix.reports.R;

/**
 * Shows, before the store opens, where to leave the rating there. Closing it calls
 * dismissListener, which opens the app's page in the store (MarketRedirectListener).
 */
public class StoreRateTutorialFragment extends DialogFragment {

    public DismissListener dismissListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_rate_tutorial, container, false);
        TextView txtDetail = view.findViewById(R.id.fragment_store_rate_tutorial_detail);
        // The app name is the format argument of txt_store_rate_tutorial.
        txtDetail.setText(getString(R.string.txt_store_rate_tutorial, getString(R.string.app_name)));
        view.findViewById(R.id.fragment_store_rate_tutorial_ok).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // With no listener set, closing only dismisses the dialog.
        if (dismissListener != null) {
            dismissListener.onDisMiss();
        }
    }
}
