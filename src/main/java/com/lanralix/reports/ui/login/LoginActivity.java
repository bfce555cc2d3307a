/*
 * Looks up a profile by the typed username and routes the outcome. A tap, the Enter key or onRetry
 * runs startLogin, which shows the progress overlay and enqueues the profile request. The callback
 * parses the body into tiktokUser and then shows one of four results: a confirmation dialog, a web
 * view for a captcha, a region alert, or the failure path in showLoginFailure. The progress
 * overlay also acts as a busy flag: while it is visible, back is ignored, and it is cleared by
 * hideProgress or when the confirmation dialog is dismissed. Hawk keys written here, such as
 * CANNOT_LOGIN, carry state from one attempt to the next.
 */
package com.lanralix.reports.ui.login;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.model.tiktokuser.TiktokUserModel;
import com.lanralix.reports.ui.dialog.HowToFindUsernameFragment;
import com.lanralix.reports.ui.dialog.WebviewDialog;
import com.lanralix.reports.ui.dialog.WebviewLoginDialog;
import com.lanralix.reports.utility.CryptoUtils;

import api.ApiClient;

import util.ActivityInitializer;
import util.AppLogger;
import util.DialogUtils;

import compat.ColorResolver;

import handler.SystemUiVisibilityListener;

import listener.AnalyticsListener;
import listener.LoginListener;

import retrofit2.Response;

import network.ApiCall;
import network.ApiCallback;

import java.io.IOException;
import java.util.Locale;
import java.util.Random;

public class LoginActivity extends AppCompatActivity implements LoginListener, AnalyticsListener {

    /**
     * ButterKnife fills these fields when onCreate binds, through LoginActivity_ViewBinding; they
     * stay null until then.
     */
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @BindView(R.id.activity_login_close_icon)
    public LinearLayout imgCloseIc;
    @BindView(R.id.activity_login_edit_text)
    public EditText editTextLogin;
    @BindView(R.id.activity_login_txt_tutorial)
    public TextView txtTutorial;
    @BindView(R.id.activity_login_image_avatar)
    public ImageView imgAvatar;

    /**
     * Parsed result of the latest lookup; LoginDialogFragment reads it from this activity when the
     * user confirms.
     */
    public TiktokUserModel tiktokUser;
    /**
     * Kept so showLoginFailure can check the status code of the attempt that just failed.
     */
    public Response<String> lastResponse;
    /**
     * One of these is picked at random in onCreate as the placeholder avatar.
     */
    public int[] avatarDrawables = {R.drawable.avatars_1, R.drawable.avatars_2, R.drawable.avatars_3};
    public boolean isLoggingIn = false;

    /**
     * Bound to the tutorial text; the how-to image handler below opens the same dialog.
     */
    @OnClick
    public void onClickTutorial() {
        int flag = HowToFindUsernameFragment.DEFAULT_FLAG;
        HowToFindUsernameFragment.newInstance().show(this.getSupportFragmentManager(), "");
    }

    @OnClick
    public void onClickHowToUsernameImg() {
        int flag = HowToFindUsernameFragment.DEFAULT_FLAG;
        HowToFindUsernameFragment.newInstance().show(this.getSupportFragmentManager(), "");
    }

    @OnClick
    public void onClickLogin() {
        editTextLogin.clearFocus();
        // getCurrentFocus can be null once focus is cleared; any exception here is swallowed so
        // the length check still runs.
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {
        }
        if (editTextLogin.getText() != null && editTextLogin.getText().length() > 1) {
            startLogin();
        }
    }

    @OnClick
    public void onClickClose() {
        finish();
    }

    /**
     * Back does nothing while the progress overlay is visible, so a request in flight cannot be
     * left by backing out.
     */
    @Override
    public void onBackPressed() {
        if (progressBar.getVisibility() == View.GONE) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        new ActivityInitializer(this);
        // From Android P on, content may extend into the short-edge display cutout, which matches
        // the full-screen layout flags set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Must run before any bound view field is used below; ButterKnife finds
        // LoginActivity_ViewBinding by this class's name.
        ButterKnife.bind(this,getWindow().getDecorView());
        // Hawk has to be initialised before the Hawk.put calls further down.
        Hawk.init(this).build();
        // Lays the content out behind the status and navigation bars; the listener attached below
        // reacts when the system changes these flags.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, decorView));

        // The close icon shows only when the caller passed a non-empty KEY_ADD_ACCOUNT. With no
        // extras at all, the icon keeps its layout visibility.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String key = extras.getString("KEY_ADD_ACCOUNT");
            if (key != null && !key.isEmpty()) {
                imgCloseIc.setBackground(ColorResolver.DrawableLoader.getDrawable(this,R.drawable.close_icon));
                imgCloseIc.setVisibility(View.VISIBLE);
            } else {
                imgCloseIc.setVisibility(View.GONE);
            }
        }
        try {
            // nextInt with a length of 3 gives 0, 1 or 2, one index per drawable.
            int randomAvatarNum = new Random().nextInt(avatarDrawables.length);
            Glide.with(this).load(avatarDrawables[randomAvatarNum]).into(imgAvatar);
        } catch (Exception ignored) {
        }
        try {
            // A throwaway WebView supplies the device's browser user agent, which is stored as
            // USER_AGENT, and the WebView is then destroyed at once. If any step throws, the
            // http.agent system property is stored instead.
            WebView mWebView = new WebView(this);
            String userAgentString = mWebView.getSettings().getUserAgentString();
            mWebView.destroy();
            if(userAgentString != null && userAgentString.length() > 1) {
                Hawk.put("USER_AGENT", userAgentString);
            }
        } catch (Exception e) {
            Hawk.put("USER_AGENT", System.getProperty("http.agent"));
        }
        // Each new screen starts with no failed attempt recorded; showLoginFailure sets the flag
        // and a later success reads it.
        Hawk.put("CANNOT_LOGIN", false);
        txtTutorial.setText(Html.fromHtml(
                getString(R.string.txt_tutorial)));
        // Enter or the d-pad centre key, on key down, submits and consumes the event; other keys
        // fall through to normal editing.
        editTextLogin.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                    onClickLogin();
                    return true;
                }
                return false;
            }
        });
        Hawk.put("USER_DEVICE_ID", Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    /**
     * Called through LoginListener to repeat the lookup with whatever text is currently in the
     * field.
     */
    @Override
    public void onRetry() {
        startLogin();
    }

    /**
     * Shows the overlay, then requests the profile. The overlay stays up until a branch of the
     * callback hides it or, on success, until the confirmation dialog is dismissed.
     */
    public final void startLogin() {
        progressBar.setVisibility(View.VISIBLE);
        // The username is trimmed, lower-cased with the root locale, and stripped of spaces and
        // every "@", then prefixed with a single "@". For example, " @My User " becomes "@myuser".
        ApiClient.getProfileService().getUserProfile("@" + editTextLogin.getText().toString().trim().toLowerCase(Locale.ROOT)
                .replaceAll(" ", "").
                        replaceAll("@", "")).enqueue(new ApiCallback<String>() {

            @Override
            public void onResponse(ApiCall<String> call, Response<String> response) {
                lastResponse = response;
                boolean success = true;
                String data = response.body();
                // An error body marks the attempt as failed: the not-found alert shows here, and
                // the final else branch still calls showLoginFailure.
                if (response.errorBody() != null) {
                    success = false;
                    DialogUtils.showAlert(LoginActivity.this, getString(R.string.txt_user_not_found_title),
                            getString(R.string.txt_user_not_found_detail));
                }
                if (success) {
                    tiktokUser = CryptoUtils.parseUser(data);
                    if (!tiktokUser.isCaptcha()) {
                        if (tiktokUser != null && tiktokUser.getUserModel() != null &&
                                tiktokUser.getUserModel().getUniqueId() != null) {
                            // A success after a recorded failure is reported as a recovery event
                            // and logged in detail only when USER_NOT_LOGIN_LOG_EVENT is set; the
                            // flag is then cleared.
                            if (Hawk.get("CANNOT_LOGIN", false)) {
                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(LoginActivity.this);
                                Bundle params = new Bundle();
                                params.putString("success_after_cannot_login",
                                        "success_after_cannot_login");
                                mFirebaseAnalytics.logEvent("success_after_cannot_login", params);
                                if (Hawk.get("USER_NOT_LOGIN_LOG_EVENT", false)) {
                                    String android_id = Settings.Secure.getString(getContentResolver(),
                                            Settings.Secure.ANDROID_ID);
                                    String country = Locale.getDefault().getDisplayCountry();
                                    String language = Locale.getDefault().getDisplayName();
                                    AppLogger.INSTANCE.logLoginAttempt("Login Success",
                                            "Login Success",
                                            editTextLogin.getText().toString(),
                                            android_id,
                                            country,
                                            language,
                                            true);
                                }
                                Hawk.put("CANNOT_LOGIN", false);
                            }
                            int flag = LoginDialogFragment.DEFAULT_FLAG;
                            // The overlay is left visible here; the dialog hides it when it is
                            // dismissed.
                            LoginDialogFragment.newInstance(tiktokUser, LoginActivity.this)
                                    .show(LoginActivity.this.getSupportFragmentManager(), "");
                        } else {
                            // The body parsed but has no username. Known blocked-region pages get
                            // their own alert; any other body, or an empty one, goes to
                            // showLoginFailure.
                            if (data != null && data.length() > 0) {
                                // Pages served to visitors from regions where the service is blocked
                                if (data.contains("On June 29, 2020 the Govt. of India decided to block 59 apps") ||
                                        data.contains("the government to better understand the issue and explore a course of action") ||
                                        data.contains("We regret to inform you that we have discontinued operating TikTok in Hong Kong")) {
                                    DialogUtils.showAlert(LoginActivity.this, getString(R.string.txt_india_user_title),
                                            getString(R.string.txt_india_user_detail));
                                } else {
                                    showLoginFailure(data, lastResponse.toString());
                                }
                            } else {
                                showLoginFailure(data, lastResponse.toString());
                            }
                            hideProgress();
                        }
                    } else {
                        // When the parsed result reports a captcha, the profile page for the same
                        // cleaned-up name opens in a web view dialog instead of the confirmation.
                        String url = "https://www.tiktok.com/@" +
                                editTextLogin.getText().toString().trim().toLowerCase()
                                        .replaceAll(" ", "").replaceAll("@", "");
                        WebviewDialog
                                .newInstance(url, LoginActivity.this).
                                        show(LoginActivity.this.getSupportFragmentManager(), "");
                        hideProgress();
                    }
                } else {
                    showLoginFailure(data, response.toString());
                    hideProgress();
                }
            }

            @Override
            public void onFailure(ApiCall<String> call,
                          Throwable throwable) {
                // Transport-level failure, with no HTTP response to inspect.
                showLoginError(throwable);
                hideProgress();
            }
        });
    }


    public void showLoginError(Throwable throwable) {
        // No alert is shown once the activity is finishing. An IOException gets the generic
        // network text; anything else shows its own localized message.
        if (!this.isFinishing()) {
            if (throwable instanceof IOException) {
                DialogUtils.showAlert(this, getString(R.string.txt_error),
                        getString(R.string.error_message_network));
            } else {
                DialogUtils.showAlert(this, getString(R.string.txt_error),
                        throwable.getLocalizedMessage());
            }
        }
    }

    /**
     * A response with status code 404 makes this method show nothing, because onResponse already
     * showed the not-found alert. Otherwise it logs, sets CANNOT_LOGIN and opens a web view dialog.
     */
    public void showLoginFailure(String data, String lastResponse) {
        // The parameter lastResponse shadows the field. this.lastResponse is the stored response
        // used for the status check, while the parameter is its text, used for logging and for the
        // final check.
        if (this.lastResponse == null || this.lastResponse.code() != 404) {
            if(Hawk.get("USER_NOT_LOGIN_LOG_EVENT", false)) {
                String android_id = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                String country = Locale.getDefault().getDisplayCountry();
                String language = Locale.getDefault().getDisplayName();
                AppLogger.INSTANCE.logLoginAttempt(data,
                        lastResponse,
                        editTextLogin.getText().toString(),
                        android_id,
                        country,
                        language,
                        false);
            }
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(LoginActivity.this);
            Bundle params = new Bundle();
            params.putString("cannot_login",
                    "cannot_login");
            mFirebaseAnalytics.logEvent("cannot_login", params);
            // Recorded so that the next successful lookup reports a recovery event and clears it.
            Hawk.put("CANNOT_LOGIN", true);
            // If there is a body, a login web view opens on the profile page with "@" and "/"
            // removed from the name. If there is no body, it opens the logout page instead.
            if(data != null && data.length() > 0) {
                int flag = WebviewLoginDialog.STATE_NONE;
                String url = "https://www.tiktok.com/@" +
                        editTextLogin.getText().toString().trim().toLowerCase().
                                replaceAll("@", "").
                                replaceAll("/", "");
                WebviewLoginDialog
                        .newInstance(url,
                                LoginActivity.this)
                        .show(LoginActivity.this.getSupportFragmentManager(), "");
            } else {
                String url = "https://www.tiktok.com/logout";
                int flag = WebviewLoginDialog.STATE_NONE;
                WebviewLoginDialog
                        .newInstance(url,
                                LoginActivity.this)
                        .show(LoginActivity.this.getSupportFragmentManager(), "");
            }
        } else {
            // For a 404, the not-found alert is shown again only when the response text does not
            // contain "404".
            if (!lastResponse.contains("404")) {
                DialogUtils.showAlert(this, getString(R.string.txt_user_not_found_title),
                        getString(R.string.txt_user_not_found_detail));
            }
        }
    }

    /**
     * Hiding the overlay also re-enables back, since onBackPressed checks this visibility.
     */
    public void hideProgress(){
        progressBar.setVisibility(View.GONE);
    }
}
