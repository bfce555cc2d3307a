/*
 * Callback that LikeViewPager2Adapter rows invoke on a tap, carrying no arguments.
 */
package com.report.app.ui.boost.adapter;

public interface OnItemClickListener {

    void onItemClick();
}
