/*
 * Wraps a ValueAnimator as a Runnable so animateCoinCount can start it through runOnUiThread.
 */
package com.report.app.ui.game;

import android.animation.ValueAnimator;

public final class AnimatorStarter implements Runnable {
    public final ValueAnimator animator;

    public AnimatorStarter(ValueAnimator animator) {
        this.animator = animator;
    }

    public void run() {
        animator.start();
    }
}
