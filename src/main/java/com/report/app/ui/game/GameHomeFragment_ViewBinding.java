/*
 * Binding for the game home fragment: it assigns the grid RecyclerView and the root constraint
 * layout from the inflated view, and clears them on unbind.
 */
package com.report.app.ui.game;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class GameHomeFragment_ViewBinding implements Unbinder {
    private GameHomeFragment target;

    @UiThread
    public GameHomeFragment_ViewBinding(GameHomeFragment target, View source) {
        this.target = target;

        // Both lookups fail if the id is missing from the layout.
        target.rcyHomeGame = Utils.castView(Utils.findRequiredView(source, R.id.homeGameRcy, "field 'rcyHomeGame'"), R.id.homeGameRcy, "field 'rcyHomeGame'", RecyclerView.class);
        target.gameHomeLayout = Utils.castView(Utils.findRequiredView(source, R.id.fragment_game_home_layout, "field 'gameHomeLayout'"), R.id.fragment_game_home_layout, "field 'gameHomeLayout'", ConstraintLayout.class);
    }


    @Override
    public void unbind() {
        GameHomeFragment target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of touching
        // the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to the destroyed views.
        target.rcyHomeGame = null;
        target.gameHomeLayout = null;
    }
}
