/*
 * Connects WalkThroughFragment's fields to the views of an inflated page. It looks up the skip
 * text, title, description and image and casts each to its field type. The skip text also gets a
 * SkipClickAction so that clicks reach onClickSkip.
 */
package com.report.app.ui.walkthrough;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.report.app.utility.ImageScaleView;
import com.lanralix.reports.R;

public class WalkThroughFragment_ViewBinding implements Unbinder {

    @UiThread
    public WalkThroughFragment_ViewBinding(WalkThroughFragment target, View source) {

        // The skip view is looked up once because it is both the txtSkip field and the click
        // target; if the view is absent, findRequiredView fails with an error naming this field
        // and method.
        View view = Utils.findRequiredView(source, R.id.fragment_walk_through_skip, "field 'txtSkip' and method 'onClickSkip'");
        target.txtSkip = Utils.castView(view, R.id.fragment_walk_through_skip, "field 'txtSkip'", TextView.class);
        view1 = view;
        view.setOnClickListener(new SkipClickAction(target));
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.fragment_walk_through_title, "field 'txtTitle'"), R.id.fragment_walk_through_title, "field 'txtTitle'", TextView.class);
        target.txtDesc = Utils.castView(Utils.findRequiredView(source, R.id.fragment_walk_through_desc, "field 'txtDesc'"), R.id.fragment_walk_through_desc, "field 'txtDesc'", TextView.class);
        target.imgWalkThrough = Utils.castView(Utils.findRequiredView(source, R.id.fragment_walk_through_img, "field 'imgWalkThrough'"), R.id.fragment_walk_through_img, "field 'imgWalkThrough'", ImageScaleView.class);
    }

    @Override
    public void unbind() {
    }

    public View view1;
}
