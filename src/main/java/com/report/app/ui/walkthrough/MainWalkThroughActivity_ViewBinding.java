/*
 * Connects MainWalkThroughActivity's fields to its views. The constructor looks up the pager, the
 * dots indicator and the next button in the given root view and casts each to its field type. It
 * then attaches a NextButtonClickAction to the button so that clicks reach onClickBtn.
 */
package com.report.app.ui.walkthrough;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.lanralix.reports.R;

public class MainWalkThroughActivity_ViewBinding implements Unbinder {


    @UiThread
    public MainWalkThroughActivity_ViewBinding(MainWalkThroughActivity target, View source) {

        target.walkThroughViewPager = Utils.castView(Utils.findRequiredView(source, R.id.activity_walkthrough_view_pager, "field 'walkThroughViewPager'"), R.id.activity_walkthrough_view_pager, "field 'walkThroughViewPager'", ViewPager2.class);
        target.walkThroughIndicator = Utils.castView(Utils.findRequiredView(source, R.id.activity_walkthrough_indicator, "field 'walkThroughIndicator'"), R.id.activity_walkthrough_indicator, "field 'walkThroughIndicator'", DotsIndicator.class);
        // The button is looked up once and kept in a local because it serves as both the btnNext
        // field and the click target; if the view is absent, findRequiredView fails with an error
        // naming this field and method.
        View view = Utils.findRequiredView(source, R.id.activity_walkthrough_button_next, "field 'btnNext' and method 'onClickBtn'");
        target.btnNext = Utils.castView(view, R.id.activity_walkthrough_button_next, "field 'btnNext'", MaterialButton.class);
        view2 = view;
        view.setOnClickListener(new NextButtonClickAction(target));
    }

    @Override
    public void unbind() {
    }

    public View view2;
}
