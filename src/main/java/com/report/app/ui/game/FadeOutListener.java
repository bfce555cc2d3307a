/*
 * Animator listener that sets its view to INVISIBLE once an animation ends, so a faded-out view
 * keeps its layout space but stops drawing.
 */
package com.report.app.ui.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeOutListener extends AnimatorListenerAdapter {
    private final View view;

    FadeOutListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
    }
}
