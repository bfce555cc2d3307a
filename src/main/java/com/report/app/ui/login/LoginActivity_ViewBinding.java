/*
 * Binds LoginActivity's layout views to its fields and wires four views to its click handlers. The
 * constructor looks each view up in the given root, so every listed id must exist in the layout or
 * the lookup fails. Four clickable views get one debounced listener class each, which calls the
 * matching LoginActivity method, and the binding keeps a reference to each of those views.
 * ButterKnife.bind in onCreate is expected to create this binding before any bound field is used.
 */
package com.report.app.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LoginActivity_ViewBinding implements Unbinder {
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity loginActivity, View view) {
        loginActivity.imgAvatar = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.activity_login_image_avatar, "field 'imgAvatar'"), R.id.activity_login_image_avatar, "field 'imgAvatar'", ImageView.class);
        loginActivity.editTextLogin = (EditText) Utils.castView(Utils.findRequiredView(view, R.id.activity_login_edit_text, "field 'editTextLogin'"), R.id.activity_login_edit_text, "field 'editTextLogin'", EditText.class);
        loginActivity.progressBar = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        // The description string passed here names both the field and the click method, so a
        // missing view is reported with both.
        View closeIcon = Utils.findRequiredView(view, R.id.activity_login_close_icon, "field 'imgCloseIc' and method 'onClickClose'");
        loginActivity.imgCloseIc = (LinearLayout) Utils.castView(closeIcon, R.id.activity_login_close_icon, "field 'imgCloseIc'", LinearLayout.class);
        this.closeIconView = closeIcon;
        closeIcon.setOnClickListener(new CloseClickListener(loginActivity));
        View tutorialText = Utils.findRequiredView(view, R.id.activity_login_txt_tutorial, "field 'txtTutorial' and method 'onClickTutorial'");
        loginActivity.txtTutorial = (TextView) Utils.castView(tutorialText, R.id.activity_login_txt_tutorial, "field 'txtTutorial'", TextView.class);
        this.tutorialView = tutorialText;
        tutorialText.setOnClickListener(new TutorialClickListener(loginActivity));
        loginActivity.loginWebView = (WebView) Utils.castView(Utils.findRequiredView(view, R.id.login_web_view, "field 'loginWebView'"), R.id.login_web_view, "field 'loginWebView'", WebView.class);
        loginActivity.loginTextView = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.textView, "field 'loginTextView'"), R.id.textView, "field 'loginTextView'", TextView.class);
        // The login button has no field in LoginActivity; it is only looked up to attach
        // LoginClickListener.
        View loginButton = Utils.findRequiredView(view, R.id.activity_login_button, "method 'onClickLogin'");
        this.loginButtonView = loginButton;
        loginButton.setOnClickListener(new LoginClickListener(loginActivity));
        View howToUsernameImage = Utils.findRequiredView(view, R.id.activity_login_how_to_username_image, "method 'onClickHowToUsernameImg'");
        this.howToUsernameView = howToUsernameImage;
        howToUsernameImage.setOnClickListener(new HowToUsernameClickListener(loginActivity));
    }

    @Override
    public void unbind() {
    }

    /**
     * The four views that received click listeners, stored by the constructor; nothing else in
     * this class reads them.
     */
    public View closeIconView;
    public View howToUsernameView;
    public View loginButtonView;
    public View tutorialView;
}
