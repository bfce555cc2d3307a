package com.report.app.ui.game;

import java.util.List;

import rubikstudio.library.LuckyWheelView;

/**
 * Holds the fragment and the list given at construction for the wheel view's callback.
 */
public final class SpinWheelListener implements LuckyWheelView.a {

    public final SpinWheelDialogFragment fragment;
    public final List list;

    public SpinWheelListener(SpinWheelDialogFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }
}
