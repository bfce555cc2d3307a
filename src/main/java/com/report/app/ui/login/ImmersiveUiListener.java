/*
 * Keeps a view in sticky immersive mode: whenever the system reports that the fullscreen flag has
 * been cleared, it sets the sticky-immersive flag and the stable, hide-navigation and fullscreen
 * layout flags on the view again.
 */
package com.report.app.ui.login;

import android.view.View;

public final class ImmersiveUiListener implements View.OnSystemUiVisibilityChangeListener {
    public ImmersiveUiListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public final View view;
}
