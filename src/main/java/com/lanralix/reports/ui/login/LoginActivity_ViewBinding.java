/*
 * Connects the login layout to LoginActivity. The constructor looks up each required view and
 * stores it in the activity's field. It then wires the close icon, tutorial text, login button and
 * how-to image to the matching click methods. The clicked views are kept so that unbind can detach
 * their listeners. Lookup fails if a view id is missing from the layout.
 */
package com.lanralix.reports.ui.login;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Views that carry click listeners, held only so unbind can remove them.
     */
    public View closeIconView;
    public View tutorialView;
    public View loginButtonView;
    public View howToUsernameView;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        target.imgAvatar = Utils.castView(
                Utils.findRequiredView(source,
                        R.id.activity_login_image_avatar, "field 'imgAvatar'"), R.id.activity_login_image_avatar, "field 'imgAvatar'", ImageView.class);
        target.editTextLogin = Utils.castView(Utils.findRequiredView(source,
                R.id.activity_login_edit_text, "field 'editTextLogin'"), R.id.activity_login_edit_text, "field 'editTextLogin'", EditText.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source,
                R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        // The close icon and the tutorial text are each both a field and a click target, so one
        // lookup serves both.
        View view;
        view = Utils.findRequiredView(source,
                R.id.activity_login_close_icon, "field 'imgCloseIc' and method 'onClickClose'");
        target.imgCloseIc = Utils.castView(view, R.id.activity_login_close_icon, "field 'imgCloseIc'", LinearLayout.class);
        closeIconView = view;
        // Repeated taps in quick succession are ignored, so a single tap runs onClickClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.activity_login_txt_tutorial, "field 'txtTutorial' and method 'onClickTutorial'");
        target.txtTutorial = Utils.castView(view, R.id.activity_login_txt_tutorial, "field 'txtTutorial'", TextView.class);
        tutorialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTutorial();
            }
        });
        // The login button and the how-to image are needed only as click targets, so no activity
        // field is set for them.
        view = Utils.findRequiredView(source, R.id.activity_login_button, "method 'onClickLogin'");
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_login_how_to_username_image, "method 'onClickHowToUsernameImg'");
        howToUsernameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHowToUsernameImg();
            }
        });
    }

    @Override
    public void unbind() {
        closeIconView.setOnClickListener(null);
        closeIconView = null;
        tutorialView.setOnClickListener(null);
        tutorialView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        howToUsernameView.setOnClickListener(null);
        howToUsernameView = null;
    }
}
