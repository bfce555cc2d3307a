/*
 * Animator listener that sets its view to VISIBLE once an animation ends;
 * ScratchDialogFragment.fadeIn attaches it after fading alpha up.
 */
package com.report.app.ui.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeInListener extends AnimatorListenerAdapter {
    private final View view;

    FadeInListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
