package com.report.app.ui.dialog;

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
import androidx.core.content.ContextCompat;
import androidx.annotation.RequiresApi;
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
 * Same sheet setup as WebviewDialog. The WebView client is chosen from the url, and every close
 * reports onAction.
 */
public class WebviewLoginDialog extends BottomSheetDialogFragment {
    public String url;

    public ActionListener listener;

    /**
     * These flags are written from shouldInterceptRequest off the main thread and never reset.
     */
    public boolean profileSeen = false;
    public boolean firstLoad = true;
    public volatile boolean loginRedirected = false;
    public static final int STATE_NONE = 0;

    /**
     * The live callers pass only the listener: the sheet opens the login flow (a url containing
     * "logout", see onViewCreated). The url is kept in the arguments, so onCreate finds it again
     * after the system recreates the sheet.
     */
    public static WebviewLoginDialog newInstance(ActionListener l) {
        Bundle args = new Bundle();
        WebviewLoginDialog fragment = new WebviewLoginDialog();
        args.putString("url", "https://www.tiktok.com/logout");
        fragment.setArguments(args);
        fragment.listener = l;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments().getString("url");
        // The listener is a plain field, empty after recreation; a screen that listens is taken
        // again.
        if (listener == null && getActivity() instanceof ActionListener) {
            listener = (ActionListener) getActivity();
        }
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


                    behavior.setPeekHeight(params.height);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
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

    private synchronized boolean claimLoginRedirect() {
        if (loginRedirected) {
            return false;
        }
        loginRedirected = true;
        return true;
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
        if (getContext() != null && getActivity() != null && getActivity().getApplicationContext() != null) {
            // The icon is loaded with the application context, so both context and activity must
            // be present.
            imgClose.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.close_icon));
        }
    }

    public class LoginFlowClient extends WebViewClient {


        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The first telemetry batch request sends the page on to the login page, once.
            if (request.getUrl().toString().contains("monitor_browser/collect/batch/") && claimLoginRedirect()) {
                // The flag is set before posting, so later batch requests do not load the login
                // page again.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null) {
                                webView.loadUrl("https://www.tiktok.com/login");
                            }
                        }
                    });
                }
            }
            // The feed page closes the sheet only after the login redirect. onDismiss then calls
            // onAction.
            if (request.getUrl().toString().contains("https://www.tiktok.com/foryou") && loginRedirected && getActivity() != null && listener != null) {
                getActivity().runOnUiThread(new Runnable() {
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
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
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
            if (!firstLoad && request.getUrl().toString().contains("api/post/item_list") && isAdded() && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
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
            manager.beginTransaction().add(this, tag).commit();
        } catch (IllegalStateException e) {
        }
    }

    @Override public int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }
}
