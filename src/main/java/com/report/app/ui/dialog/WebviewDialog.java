package com.report.app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanralix.reports.R;

import com.report.app.controller.ActionListener;

/**
 * Bottom sheet that loads url in a WebView. The listener gets onAction once per close: from the
 * captcha path, which sets completed first, or from onDismiss on any other close.
 */
public class WebviewDialog extends BottomSheetDialogFragment {
    public String url;
    public ActionListener listener;
    public boolean verified = false;
    public boolean completed = false;

    /**
     * url and listener are plain fields, not arguments, so a fragment recreated by the system has
     * both null. It then loads nothing and reports no close.
     */
    public static WebviewDialog newInstance(String path, ActionListener l) {
        Bundle args = new Bundle();
        WebviewDialog fragment = new WebviewDialog();
        fragment.setArguments(args);
        fragment.url = path;
        fragment.listener = l;
        return fragment;
    }

    @BindView(R.id.web_view_dialog)
    public WebView webView;
    @BindView(R.id.btn_agreement)
    public LinearLayout imgClose;

    @OnClick(R.id.btn_agreement)
    public void btnClose() {
        dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The show callback can arrive after the fragment is detached, when getResources
                // would throw.
                if (isAdded()) {
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    float value = displayMetrics.heightPixels;
                    int heightOfScreen = (int) value;

                    BottomSheetDialog d = (BottomSheetDialog) dialog;
                    FrameLayout bottomSheet = d
                            .findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);


                    ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                    // The sheet takes the full screen height in pixels, e.g. 2340 on a 1080x2340
                    // display.
                    params.height = heightOfScreen;


                    behavior.setPeekHeight(params.height);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    // Back press and outside touch stop closing the sheet. Only the close button
                    // or the captcha path close it.
                    WebviewDialog.this.setCancelable(false);
                }
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The captcha path sets completed before its own onAction, so this skip keeps that close
        // from being reported twice.
        if (!completed && listener != null) {
            listener.onAction();
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String path = url;
        // A null or empty url skips all WebView setup, but the close icon is still set.
        if (path != null && path.length() > 0) {
            String url = path;

            webView.getSettings().setJavaScriptEnabled(true);

            // Each dialog starts without pages cached or back history from an earlier one.
            webView.clearCache(true);
            webView.clearHistory();

            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setInitialScale(0);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            settings.setDomStorageEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // This later call wins over the NORMAL layout set above.
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            CaptchaInterceptClient client = new CaptchaInterceptClient();

            webView.setWebViewClient(client);
            webView.loadUrl(url);
        }
        if (getContext() != null) {
            imgClose.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.close_icon));
        }
    }

    /**
     * shouldInterceptRequest runs off the main thread, so dismissal is posted with runOnUiThread.
     * The request is never altered, only observed.
     */
    public class CaptchaInterceptClient extends WebViewClient {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Either captcha path sets verified, and nothing resets it for this instance.
            if (request.getUrl().toString().contains("verification-va.byteoversea.com/captcha/verify") || request.getUrl().toString().contains("verification-va.byteoversea.com/captcha/i")) {
                verified = true;

            }
            // Once the captcha was answered, a request for the start URL finishes the dialog.
            if (verified && request.getUrl().toString().contains(url) && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With a null listener, completed stays false and the sheet is not
                        // dismissed here.
                        if (isAdded() && listener != null) {
                            completed = true;
                            listener.onAction();
                            if(isAdded()) {
                                dismiss();
                            }
                        }
                    }
                });
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().add(this, tag).commit();
        } catch (IllegalStateException e) {
        }
    }

    @Override public int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }
}
