/*
 * Signs a user in by the profile name they type: the name is looked up over HTTP, the returned
 * page is parsed, and a confirmation dialog is shown for the found profile, while one fixed name
 * logs in a demo account with no request at all. onCreate prepares the screen and, until a flag is
 * stored, loads the site's home page in a WebView only to capture its user agent into Hawk
 * storage. A login tap or the enter key reaches onClickLogin, which calls loginWithDemoAccount or
 * fetchUserDetail; the Retrofit callback then picks a dialog or falls back to handleLoginFailure.
 * Hawk keys such as CANNOT_LOGIN and LOAD_FIRST_WEB_VIEW keep state across launches, and the
 * progress overlay also blocks the back button.
 */
package com.report.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.controller.ActionListener;
import com.report.app.controller.SheetMarker;
import com.report.app.database.MyUserViewModel;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.model.server.SaveUserRequestModel;
import com.report.app.model.tiktokuser.TiktokUserModel;
import com.report.app.retrofit.tiktokuser.TiktokService;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;
import com.report.app.ui.dialog.HowToFindUsernameFragment;
import com.report.app.ui.dialog.WebviewDialog;
import com.report.app.ui.dialog.WebviewLoginDialog;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.AndroidBug5497Workaround;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.FirestoreUtility;
import com.report.app.utility.ProjectUtility;
import com.report.app.utility.TextViewAddImage;
import com.lanralix.reports.R;

import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements SheetMarker, ActionListener {

    @BindView(R.id.activity_login_close_icon)
    public LinearLayout imgCloseIc;
    @BindView(R.id.activity_login_txt_tutorial)
    public TextView txtTutorial;
    @BindView(R.id.login_web_view)
    public WebView loginWebView;
    @BindView(R.id.textView)
    public TextView loginTextView;
    @BindView(R.id.activity_login_image_avatar)
    public ImageView imgAvatar;

    /**
     * Raw drawable resource ids for the avatar; onCreate draws an index in [0, length), so with
     * three entries it is 0, 1 or 2.
     */
    public int[] avatarResIds = {2131230880, 2131230881, 2131230882};

    @BindView(R.id.progressBar)
    public LinearLayout progressBar;

    @BindView(R.id.activity_login_edit_text)
    public EditText editTextLogin;
    /**
     * Result of parseLoginHtml for the latest lookup; it is what LoginDialogFragment receives when
     * a profile is found.
     */
    public TiktokUserModel parsedUserModel;
    /**
     * Latest Retrofit response, stored before any branch in onResponse runs, because
     * handleLoginFailure reads its code to skip 404 responses.
     */
    public Response<String> loginResponse;

    /**
     * Set on the UI thread once the user agent has been stored, so later intercepted requests in
     * this activity instance do not store it again.
     */
    public boolean userAgentCaptured = false;
    public int attemptCount = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        AndroidBug5497Workaround.assistActivity(this);
        // Display cutouts exist from API 28, so the short-edges cutout mode is only set there;
        // older devices keep their default layout.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        ButterKnife.bind(this);
        // The WebView is only configured and loaded while LOAD_FIRST_WEB_VIEW is false;
        // LoginWebViewClient sets it true once a user agent is saved, so later launches skip the
        // page load. Several settings are applied twice and the last call wins, so the layout
        // algorithm ends as SINGLE_COLUMN, not NORMAL.
        if (!Hawk.get("LOAD_FIRST_WEB_VIEW", false)) {
            loginWebView.getSettings().setJavaScriptEnabled(true);
            loginWebView.clearCache(true);
            loginWebView.clearHistory();
            loginWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            loginWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            loginWebView.setInitialScale(0);
            WebSettings webSettings = loginWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            webSettings.setDomStorageEnabled(true);
            loginWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            loginWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // The client is installed before loadUrl so that the first requests of the page
            // already pass through shouldInterceptRequest.
            loginWebView.setWebViewClient(new LoginWebViewClient());
            loginWebView.loadUrl("https://www.tiktok.com/");
        }
        // Replaces the placeholder text in loginTextView with a drawable sized by the dp_86 and
        // dp_20 dimension resources.
        new TextViewAddImage().addImage(loginTextView, "[tiktok-icon]", R.drawable.tiktok_text, getResources().getDimensionPixelOffset(R.dimen.dp_86), getResources().getDimensionPixelOffset(R.dimen.dp_20));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveUiListener(decorView));

        // The close icon is shown only for a non-empty KEY_ADD_ACCOUNT extra; with no extras at
        // all its visibility stays as the layout defines it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String keyAddAccount = bundle.getString("KEY_ADD_ACCOUNT");
            if (keyAddAccount != null && !keyAddAccount.isEmpty()) {
                imgCloseIc.setBackground(ContextCompat.getDrawable(this, 2131230937));
                imgCloseIc.setVisibility(View.VISIBLE);
            } else {
                imgCloseIc.setVisibility(View.GONE);
            }
        }

        // Any exception from picking or loading the avatar is swallowed, leaving the image view as
        // the layout sets it.
        try {
            Random random = new Random();
            int num = random.nextInt(avatarResIds.length);
            Glide.with(this).load(avatarResIds[ num ]).into(imgAvatar);
        } catch (Exception ignored) {
        }
        // Cleared on every create; handleLoginFailure sets it true, and the next found profile
        // then logs success_after_cannot_login and clears it again.
        Hawk.put("CANNOT_LOGIN", false);
        String txt = getString(R.string.txt_tutorial);
        // The "tikpo" build uses a different link colour in the tutorial text
        if ("TikiGMS".toLowerCase().contains("tikpo")) {
            txt = txt.replace("00a6ff", "a0f46d");
        }
        txtTutorial.setText(Html.fromHtml(txt));
        // Returning true consumes the key-down so the enter key does not also reach the EditText;
        // key-up and other keys return false and are handled normally.
        editTextLogin.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                // Key-down on enter or D-pad center submits the login
                if ((event.getAction() == android.view.KeyEvent.ACTION_DOWN) &&
                        (keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER ||
                         keyCode == android.view.KeyEvent.KEYCODE_ENTER)) {
                    onClickLogin();
                    return true;
                }
                return false;
            }
        });
        ProjectUtility.getAndroidID(LoginActivity.this);
    }

    /**
     * Watches the WebView's requests without changing them: shouldInterceptRequest returns the
     * superclass result, so every request loads as usual.
     */
    public final class LoginWebViewClient extends WebViewClient {
        @Nullable
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
            // WebView calls this off the UI thread, so the check of the request and the read of
            // the WebView settings are posted with runOnUiThread. The outer flag test only saves
            // posting work; several runnables can still be queued before the first sets the flag,
            // which is why the flag is tested again inside.
            if (!userAgentCaptured) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Store the WebView user agent once it has made an API request
                        if (request.getUrl().toString().startsWith("https://www.tiktok.com/api/")) {
                            if (loginWebView.getSettings().getUserAgentString() != null && !userAgentCaptured && loginWebView.getSettings().getUserAgentString().length() > 0) {
                                userAgentCaptured = true;
                                Hawk.put("USER_AGENT", loginWebView.getSettings().getUserAgentString());
                                Hawk.put("LOAD_FIRST_WEB_VIEW", true);
                            }
                        }
                    }
                });
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * The overlay visibility is also the back-button lock read by onBackPressed.
     */
    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen name each time the activity comes to the front, including on return
        // from another screen.
        FirebaseUtility.shared.setScreenName(this, "LoginPage");
    }

    /**
     * Opens the username help dialog with an empty argument bundle and an empty tag;
     * onClickHowToUsernameImg does the same and differs only in the analytics event name.
     */
    @OnClick
    public void onClickTutorial() {
        FirebaseUtility.shared.addEvent(LoginActivity.this, "click_login_tutorial_txt");
        Bundle args = new Bundle();
        HowToFindUsernameFragment fragment = new HowToFindUsernameFragment();
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), "");
    }

    @OnClick
    public void onClickHowToUsernameImg() {
        FirebaseUtility.shared.addEvent(LoginActivity.this, "click_login_tutorial_icon");
        Bundle args = new Bundle();
        HowToFindUsernameFragment fragment = new HowToFindUsernameFragment();
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), "");

    }

    @OnClick
    public void onClickClose() {
        finish();
    }

    /**
     * Entry point for both the login button and the enter key. Clearing focus first can leave
     * getCurrentFocus null, so the keyboard hide may throw and is ignored. Input of one character
     * or less does nothing; the demo name matches in any letter case, so "SampleAccount" also
     * takes the demo path.
     */
    @OnClick
    public void onClickLogin() {
        editTextLogin.clearFocus();
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {
        }
        if(editTextLogin.getText() != null && editTextLogin.getText().length() > 1) {
            try {
                if (editTextLogin.getText().toString().equalsIgnoreCase("sampleaccount")) {
                    loginWithDemoAccount();
                } else {
                    fetchUserDetail();
                }
            }catch (Exception e){}
        }
    }
    /**
     * Logs in the demo account locally with fixed values and no network call: the user is added
     * through MyUserViewModel, its id, name and photo go into Hawk, and MainActivity is started
     * with CLEAR_TOP and NEW_TASK before this activity finishes through onClickClose.
     */
    public final void loginWithDemoAccount() {
        showProgress();
        Hawk.put("MY_MESSAGE", true);
        MyUserViewModel myUserViewModel = new ViewModelProvider(this).get(MyUserViewModel.class);
        MyUserDatabaseModel myUserModel = new MyUserDatabaseModel();
        myUserModel.setTiktok_id("sampleaccount");
        myUserModel.setUsername("sampleaccount");
        myUserModel.setAvatarMedium("https://i.pinimg.com/736x/b2/11/b9/b211b9acf03c47a5cb873d37b8a9ebf8.jpg");
        myUserModel.setLogin(true);
        Hawk.put("USER_LOGIN_ACCOUNT_ID", myUserModel.getTiktok_id());
        Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", myUserModel.getUsername());
        Hawk.put("USER_ACCOUNT_PHOTO", myUserModel.getAvatarMedium());
        SaveUserRequestModel saveUserRequestModel = new SaveUserRequestModel();
        saveUserRequestModel.setUniqueId("sampleaccount");
        saveUserRequestModel.setTiktokId("sampleaccount");
        saveUserRequestModel.setProfilePic("https://i.pinimg.com/736x/b2/11/b9/b211b9acf03c47a5cb873d37b8a9ebf8.jpg");
        saveUserRequestModel.setDeviceId(ProjectUtility.getAndroidID(this));

        myUserViewModel.addMyUser(myUserModel);
        Hawk.put("USER_CHECK_FOLLOWING", true);
        Hawk.put("USER_TOTAL_FOLLOWING_COUNT", 0);
        Hawk.put("USER_FIRST_LOGIN", true);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        onClickClose();
    }
    public final void fetchUserDetail() {
        showProgress();
        Call<String> call = TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).userDetail("@" + editTextLogin.getText().toString().trim().toLowerCase().replaceAll(" ", "").replaceAll("@", ""));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Writes the normalized name back into the field, so later reads for the parsed
                // model, the profile page address and the failure log all see "myuser", not the
                // raw input.
                editTextLogin.setText(editTextLogin.getText().toString().trim().toLowerCase().replaceAll(" ", "").replaceAll("@", ""));
                loginResponse = response;
                String htmlBody = response.body();
                // A response counts as a success only without an error body. A 403 error is failed
                // silently; any other error first shows the not-found alert and then still reaches
                // handleLoginFailure below, which returns at once for a 404 but opens another
                // dialog for, say, a 500.
                boolean isSucess = response.errorBody() == null;
                if (response.errorBody() != null) {
                    if (response.code() == 403) {
                        isSucess = false;
                    } else {
                        AlertDialogUtility.show(LoginActivity.this, getString(R.string.txt_user_not_found_title), getString(R.string.txt_user_not_found_detail));
                    }
                }
                if(isSucess){
                    TiktokUserModel tiktokUserModel = new TiktokUserModel();
                    tiktokUserModel.setUsername(editTextLogin.getText().toString().toLowerCase().replaceAll("@", "").replaceAll(" ", ""));
                    parsedUserModel = ProjectUtility.parseLoginHtml(LoginActivity.this, htmlBody, tiktokUserModel);
                    // USER_ACCOUNT_PRIVATE falls back to false whenever the parsed model, its user
                    // model or the private flag is null, so a stale true from an earlier lookup is
                    // always overwritten.
                    if(parsedUserModel != null){
                        if(parsedUserModel.getUserModel() != null){
                            if(parsedUserModel.getUserModel().getPrivateAccount() != null){
                                Hawk.put("USER_ACCOUNT_PRIVATE", parsedUserModel.getUserModel().getPrivateAccount());
                            }else {
                                Hawk.put("USER_ACCOUNT_PRIVATE", false);
                            }
                        }else {
                            Hawk.put("USER_ACCOUNT_PRIVATE", false);
                        }
                    }else {
                        Hawk.put("USER_ACCOUNT_PRIVATE", false);
                    }
                    // A null model is treated like a model without a captcha; the captcha case is
                    // handled in the else branch further down.
                    if (parsedUserModel == null || !parsedUserModel.isCaptcha()) {
                        // A profile counts as found only when the parsed user model has a non-null
                        // uniqueId.
                        if (parsedUserModel != null && parsedUserModel.getUserModel() != null && parsedUserModel.getUserModel().getUniqueId() != null) {
                            // On the first success after a failed attempt, the recovery is
                            // recorded in analytics and, when USER_NOT_LOGIN_LOG_EVENT is enabled,
                            // also in Firestore with the success flag true.
                            if (Hawk.get("CANNOT_LOGIN", false)) {
                                FirebaseUtility.shared.addEvent(LoginActivity.this, "success_after_cannot_login");
                                if (Hawk.get("USER_NOT_LOGIN_LOG_EVENT", false)) {
                                    String android_id = ProjectUtility.getAndroidID(LoginActivity.this);
                                    String countryNameDisplay = Locale.getDefault().getDisplayCountry();
                                    // The value passed as the device model is the default locale's
                                    // display name, for example "English (United States)".
                                    String deviceModel = Locale.getDefault().getDisplayName();
                                    FirestoreUtility.shared.addLoginErrorEvent("Login Success", "Login Success", editTextLogin.getText().toString(), android_id, countryNameDisplay, deviceModel, true);
                                }
                                Hawk.put("CANNOT_LOGIN", false);
                            }
                            // The progress overlay is not hidden on this path.
                            LoginDialogFragment.newInstance(LoginActivity.this, parsedUserModel).show(getSupportFragmentManager(), "");
                        } else {
                            if (htmlBody != null && htmlBody.length() > 0) {
                                // A page carrying any of the three known region-block texts shows
                                // the region popup instead of the failure handling.
                                if (!htmlBody.contains("On June 29, 2020 the Govt. of India decided to block 59 apps") && !htmlBody.contains("the government to better understand the issue and explore a course of action") && !htmlBody.contains("We regret to inform you that we have discontinued operating TikTok in Hong Kong")) {
                                    handleLoginFailure(htmlBody, loginResponse.toString());
                                } else {
                                    String appName = getString(R.string.app_name);
                                    String title = getString(R.string.txt_india_user_title);
                                    String message = getString(R.string.txt_india_user_detail, appName);
                                    AlertDialogUtility.show(LoginActivity.this, title, message);
                                    FirebaseUtility.shared.addEvent(LoginActivity.this, "show_vpn_popup");
                                }
                            } else {
                                // A null or empty body goes to handleLoginFailure, which then
                                // opens the web login dialog.
                                handleLoginFailure(htmlBody, loginResponse.toString());
                            }
                            hideProgress();
                        }
                    } else {
                        // Captcha case: a region-block page still gets the region popup; otherwise
                        // the profile page is opened in WebviewDialog so it can be loaded in a
                        // browser view.
                        if (htmlBody != null && htmlBody.length() > 0 && (htmlBody.contains("On June 29, 2020 the Govt. of India decided to block 59 apps") || htmlBody.contains("the government to better understand the issue and explore a course of action") || htmlBody.contains("We regret to inform you that we have discontinued operating TikTok in Hong Kong"))) {
                            String appName = getString(R.string.app_name);
                            String title = getString(R.string.txt_india_user_title);
                            String message = getString(R.string.txt_india_user_detail, appName);
                            AlertDialogUtility.show(LoginActivity.this, title, message);
                            FirebaseUtility.shared.addEvent(LoginActivity.this, "show_vpn_popup");
                        } else {
                            WebviewDialog.newInstance("https://www.tiktok.com/@" + editTextLogin.getText().toString().trim().toLowerCase(), LoginActivity.this).show(getSupportFragmentManager(), "");
                        }
                        hideProgress();
                    }
                }else {
                    handleLoginFailure(htmlBody, loginResponse.toString());
                    hideProgress();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                editTextLogin.setText(editTextLogin.getText().toString().trim().toLowerCase().replaceAll(" ", "").replaceAll("@", ""));
                showErrorDialog(t);
                hideProgress();
            }
        });
    }

    /**
     * Decides what a failed lookup shows. It returns at once for a 404 response, before any
     * logging or flag change. A non-empty body whose parsed status code is either of the two
     * listed codes shows the not-found alert. Any other failure is logged, sets CANNOT_LOGIN and
     * opens a web dialog.
     */
    public final void handleLoginFailure(String htmlBody, String errorString) {
        String responseText = errorString;
        // A 404 response is ignored
        if (loginResponse != null && loginResponse.code() == 404) {
            return;
        }
        TiktokUserModel tiktokUserModel1 = new TiktokUserModel();
        tiktokUserModel1.setUsername(editTextLogin.getText().toString());
        TiktokUserModel userJSON = ProjectUtility.parseLoginHtml(this, htmlBody, tiktokUserModel1);
        if (htmlBody != null && htmlBody.length() > 0 && userJSON != null && (userJSON.getStatusCode() == 10202 || userJSON.getStatusCode() == 10221)) {
            AlertDialogUtility.show(this, getString(R.string.txt_user_not_found_title), getString(R.string.txt_user_not_found_detail));
        } else {
            boolean eventEnabled = Hawk.get("USER_NOT_LOGIN_LOG_EVENT", false);
            if (eventEnabled) {
                String android_id = ProjectUtility.getAndroidID(LoginActivity.this);
                String countryNameDisplay = Locale.getDefault().getDisplayCountry();
                String deviceModel = Locale.getDefault().getDisplayName();
                FirestoreUtility.shared.addLoginErrorEvent(htmlBody, responseText, editTextLogin.getText().toString(), android_id, countryNameDisplay, deviceModel, false);
            }

            FirebaseUtility.shared.addEvent(this, "cannot_login");
            Hawk.put("CANNOT_LOGIN", true);
            // Dialog choice: a body containing the web-login marker or an empty or null body opens
            // WebviewLoginDialog; any other body opens the profile page, with '@' and '/' removed
            // from the name, so "my/user" becomes the path "@myuser".
            if (htmlBody != null && htmlBody.length() > 0) {
                if (htmlBody.contains("bid:\"tiktok_web_login\"")) {
                    WebviewLoginDialog.newInstance(this).show(getSupportFragmentManager(), "");
                } else {
                    WebviewDialog.newInstance("https://www.tiktok.com/@" + editTextLogin.getText().toString().trim().toLowerCase().replaceAll("@", "").replaceAll("/", ""), this).show(getSupportFragmentManager(), "");
                }


            } else {
                WebviewLoginDialog.newInstance(this).show(getSupportFragmentManager(), "");
            }
        }
    }


    /**
     * Skipped while the activity is finishing so that no dialog is attached to a closing window.
     * Offline devices get the generic network message; otherwise the throwable's localized message
     * is shown as given.
     */
    public final void showErrorDialog(Throwable t) {
        if (!isFinishing()) {
            if (!ProjectUtility.isOnline(this)) {
                AlertDialogUtility.show(this, getString(R.string.txt_error), getString(R.string.error_message_network));
            } else {
                AlertDialogUtility.show(this, getString(R.string.txt_error), t.getLocalizedMessage());
            }
        }
    }

    /**
     * ActionListener callback that repeats the lookup with whatever name the field holds at that
     * moment.
     */
    @Override
    public final void onAction() {
        fetchUserDetail();
    }

    /**
     * Back is ignored unless the overlay is GONE, so it cannot leave the screen while a lookup is
     * running.
     */
    @Override
    public final void onBackPressed() {
        if (progressBar.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }
}
