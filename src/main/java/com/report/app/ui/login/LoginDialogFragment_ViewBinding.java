/*
 * Wires a LoginDialogFragment to its inflated layout: it looks up the five display views and
 * assigns them to the fragment's fields, then attaches the continue and cancel listeners that call
 * back into the fragment. Each lookup throws if the id is missing from the layout or the view has
 * the wrong type, so the layout must contain all seven ids. The two button views are kept in
 * fields.
 */
package com.report.app.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LoginDialogFragment_ViewBinding implements Unbinder {
    public View continueView;
    public View cancelView;

    @UiThread
    public LoginDialogFragment_ViewBinding(LoginDialogFragment target, View source) {

        target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.fragment_login_dialog_image_avatar, "field 'imgAvatar'"), R.id.fragment_login_dialog_image_avatar, "field 'imgAvatar'", ImageView.class);
        target.txtUsername = Utils.castView(Utils.findRequiredView(source, R.id.fragment_login_dialog_username, "field 'txtUsername'"), R.id.fragment_login_dialog_username, "field 'txtUsername'", TextView.class);
        target.txtFollowers = Utils.castView(Utils.findRequiredView(source, R.id.fragment_login_dialog_txt_followers, "field 'txtFollowers'"), R.id.fragment_login_dialog_txt_followers, "field 'txtFollowers'", TextView.class);
        target.txtFollowing = Utils.castView(Utils.findRequiredView(source, R.id.fragment_login_dialog_txt_following, "field 'txtFollowing'"), R.id.fragment_login_dialog_txt_following, "field 'txtFollowing'", TextView.class);
        target.txtLikes = Utils.castView(Utils.findRequiredView(source, R.id.fragment_login_dialog_txt_likes, "field 'txtLikes'"), R.id.fragment_login_dialog_txt_likes, "field 'txtLikes'", TextView.class);

        // The description strings appear only in the exception message when a view is missing.
        continueView = Utils.findRequiredView(source, R.id.fragment_login_dialog_btn_continue, "method 'onClickContinue'");
        continueView.setOnClickListener(new ContinueClickListener(target));
        cancelView = Utils.findRequiredView(source, R.id.fragment_login_dialog_btn_cancel, "method 'onClickCancel'");
        cancelView.setOnClickListener(new CancelClickListener(target));
    }

    @Override
    public void unbind() {
    }

}
