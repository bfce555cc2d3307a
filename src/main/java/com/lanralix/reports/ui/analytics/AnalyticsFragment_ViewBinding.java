/*
 * Connects the analytics layout to AnalyticsFragment: the avatar, username, stats grid and
 * progress bar are assigned to the fragment's fields. Taps on the avatar, user area and switch
 * icon call onClickPicture, onClickUserLayout and onClickSwitch. The three clickable views are
 * kept in fields so unbind can detach them.
 */
package com.lanralix.reports.ui.analytics;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class AnalyticsFragment_ViewBinding implements Unbinder {      //Butterknife generates this binding automatically

    public View viewAvatar;
    public View viewSwitch;
    public View viewUserLayout;

    public AnalyticsFragment_ViewBinding(final AnalyticsFragment target, View source) {
        View view;


        // The avatar is both a bound field and a click target, so one lookup serves both and its
        // view is saved for unbind.
        view = Utils.findRequiredView(source, R.id.fragment_analytics_avatar, "field 'imgAvatar' and method 'onClickPicture'");
        target.imgAvatar = Utils.castView(view, R.id.fragment_analytics_avatar, "field 'imgAvatar'",
                ImageView.class);
        viewAvatar = view;
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // handled, so a fast double tap opens one sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPicture();
            }
        });

        // These three views are bound as fields only and get no listener.
        view = Utils.findRequiredView(source, R.id.fragment_analytics_txt_username, "field 'txtUsername'");
        target.txtUsername = Utils.castView(view, R.id.fragment_analytics_txt_username, "field 'txtUsername'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rcyAnalytics, "field 'rcyAnalytics'");
        target.rcyAnalytics = Utils.castView(view, R.id.rcyAnalytics, "field 'rcyAnalytics'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = Utils.castView(view, R.id.progressBar, "field 'progressBar'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.fragment_analytics_user_layout, "method 'onClickUserLayout'");
        viewUserLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUserLayout();
            }
        });

        view = Utils.findRequiredView(source, R.id.fragment_analytics_img_switch, "method 'onClickSwitch'");
        viewSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSwitch();
            }
        });
    }

    @Override
    public void unbind() {


        // Listeners are cleared and the saved references dropped; the fragment's bound fields keep
        // their views.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;

        viewUserLayout.setOnClickListener(null);
        viewUserLayout = null;

        viewSwitch.setOnClickListener(null);
        viewSwitch = null;
    }
}
