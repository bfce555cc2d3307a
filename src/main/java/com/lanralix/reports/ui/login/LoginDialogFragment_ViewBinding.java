/*
 * Binds the confirmation dialog's layout to LoginDialogFragment. The constructor finds the avatar,
 * the username and the three count views and assigns them to the fragment's fields. It then wires
 * the Continue and Cancel buttons to onClickContinue and onClickCancel. Both buttons are kept so
 * unbind can detach their listeners, and a missing id makes the lookup fail.
 */
package com.lanralix.reports.ui.login;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class LoginDialogFragment_ViewBinding implements Unbinder {

    /**
     * Held only so unbind can remove the listeners set on these buttons.
     */
    public View continueButtonView;
    public View cancelButtonView;

    public LoginDialogFragment_ViewBinding(LoginDialogFragment target, View source) {
        target.imgAvatar = Utils.castView(Utils.findRequiredView(source,
                R.id.fragment_login_dialog_image_avatar, "field 'imgAvatar'"), R.id.fragment_login_dialog_image_avatar, "field 'imgAvatar'", ImageView.class);
        target.txtUsername = Utils.castView(Utils.findRequiredView(source,
                R.id.fragment_login_dialog_username, "field 'txtUsername'"), R.id.fragment_login_dialog_username, "field 'txtUsername'", TextView.class);
        target.txtFollowers = Utils.castView(Utils.findRequiredView(source,
                R.id.fragment_login_dialog_txt_followers, "field 'txtFollowers'"), R.id.fragment_login_dialog_txt_followers, "field 'txtFollowers'", TextView.class);
        target.txtFollowing = Utils.castView(Utils.findRequiredView(source,
                R.id.fragment_login_dialog_txt_following, "field 'txtFollowing'"), R.id.fragment_login_dialog_txt_following, "field 'txtFollowing'", TextView.class);
        target.txtLikes = Utils.castView(Utils.findRequiredView(source,
                R.id.fragment_login_dialog_txt_likes, "field 'txtLikes'"), R.id.fragment_login_dialog_txt_likes, "field 'txtLikes'", TextView.class);
        View view;
        view = Utils.findRequiredView(source,
                R.id.fragment_login_dialog_btn_continue, "method 'onClickContinue'");
        continueButtonView = view;
        // Repeated taps in quick succession are ignored, so one tap starts a single save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickContinue();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.fragment_login_dialog_btn_cancel, "method 'onClickCancel'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
