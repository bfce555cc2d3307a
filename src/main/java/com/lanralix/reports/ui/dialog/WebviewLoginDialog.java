package com.lanralix.reports.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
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
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanralix.reports.R;

import compat.ColorResolver;
import callback.AnalyticsListener;

/**
 * Same sheet setup as WebviewDialog. The WebView client is chosen from the url, and every close
 * reports onClosed.
 */
public class WebviewLoginDialog extends BottomSheetDialogFragment {
    public String url;

    public AnalyticsListener listener;

    /**
     * These flags are written from shouldInterceptRequest off the main thread and never reset.
     */
    public boolean profileSeen = false;
    public boolean firstLoad = true;
    public boolean loginRedirected = false;
    public static final int STATE_NONE = 0;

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
                if (isAdded()) {
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    float value = displayMetrics.heightPixels;
                    int heightOfScreen = (int) value;

                    BottomSheetDialog d = (BottomSheetDialog) dialog;
                    FrameLayout bottomSheet = d
                            .findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);


                    ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                    params.height = heightOfScreen;


                    behavior.C(params.height);
                    behavior.D(BottomSheetBehavior.STATE_EXPANDED);
                    WebviewLoginDialog.this.setCancelable(false);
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
        // There is no completed flag, so every dismissal reports exactly once, whether from the
        // close button or a client.
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String path = url;
        if (path != null && path.length() > 0) {
            String url = path;

            webView.getSettings().setJavaScriptEnabled(true);

            webView.clearCache(true);
            webView.clearHistory();

            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setInitialScale(0);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // A url containing "logout" gets the login flow. Any other url gets profile watching.
            if (url.contains("logout")) {
                webView.setWebViewClient(new LoginFlowClient());
            } else {
                webView.setWebViewClient(new ProfileWatchClient());
            }
            webView.loadUrl(url);

        }
        if (getContext() != null && getLifecycleActivity() != null && getLifecycleActivity().getApplicationContext() != null) {
            // The icon is loaded with the application context, so both context and activity must
            // be present.
            imgClose.setBackground(ColorResolver.Resolver.getDrawable(getLifecycleActivity().getApplicationContext(), R.drawable.close_icon));
        }
    }

    public class LoginFlowClient extends WebViewClient {


        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The first telemetry batch request sends the page on to the login page, once.
            if (request.getUrl().toString().contains("monitor_browser/collect/batch/") && !loginRedirected) {
                // The flag is set before posting, so later batch requests do not load the login
                // page again.
                loginRedirected = true;
                if (getLifecycleActivity() != null) {
                    getLifecycleActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("https://www.tiktok.com/login");
                        }
                    });
                }
            }
            // The feed page closes the sheet only after the login redirect. onDismiss then calls
            // onClosed.
            if (request.getUrl().toString().contains("https://www.tiktok.com/foryou") && loginRedirected && getLifecycleActivity() != null && listener != null) {
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    public class ProfileWatchClient extends WebViewClient {


        /**
         * The WebResourceRequest overload exists only from API 21.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (request.getUrl().toString().contains("www.tiktok.com/@")) {
                // The first profile request is skipped; a later one closes the dialog.
                if (firstLoad) {
                    firstLoad = false;
                } else if (profileSeen && request.getUrl().toString().contains("www.tiktok.com/@") && isAdded()) {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With a null listener the sheet stays open.
                                if (listener != null && isAdded()) {
                                    dismiss();
                                }
                            }
                        });
                    }
                }
                // Example: the first "/@" request only clears firstLoad and sets profileSeen. The
                // second one dismisses.
                if (request.getUrl().toString().contains("www.tiktok.com/@")) {
                    profileSeen = true;
                }
            }
            // After the first profile request, an item list API call also closes the sheet, even
            // without a second profile request.
            if (!firstLoad && request.getUrl().toString().contains("api/post/item_list") && isAdded() && getLifecycleActivity() != null) {
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && isAdded()) {
                            dismiss();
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
            androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(manager);
            ft.doAddOp(0, this, tag, 1);
            ft.d();
        } catch (IllegalStateException e) {
        }
    }

    @Override public int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }
}
