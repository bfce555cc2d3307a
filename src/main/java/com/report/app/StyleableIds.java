package com.report.app;

import com.lanralix.reports.R;

/**
 * Attribute arrays of the app's own custom views (declare-styleable in res/values).
 */
public final class StyleableIds {

    /** ImageScaleView: index 0 is matrixType (enum top_center = 0, bottom_center = 1). */
    public static final int[] ImageScaleView = R.styleable.ImageScaleView;

    private StyleableIds() {
    }
}
