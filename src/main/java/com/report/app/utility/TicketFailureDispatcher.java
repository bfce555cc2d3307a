/*
 * Failure listener for TicketUtility's Firestore reads and writes that carries the screen which
 * started the request, so the matching TicketUtility handler can refresh that screen.
 */
package com.report.app.utility;

import com.google.android.gms.tasks.OnFailureListener;
import com.report.app.controller.ScreenRefreshable;

public final class TicketFailureDispatcher implements OnFailureListener {

    public static final int KIND_COIN_UPDATE = 2;
    public static final int KIND_ADD_USER = 1;
    public static final int KIND_TICKET_COUNT = 0;

    public final int kind;
    public final ScreenRefreshable screen;

    public TicketFailureDispatcher(ScreenRefreshable screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onFailure(Exception error) {
        // Kinds 0 and 1 match their constants, while any other value, not only 2, falls through to
        // the coin-update handler.
        switch (this.kind) {
            case 0: TicketUtility.onTicketCountFailed(this.screen, error); return;
            case 1: TicketUtility.onAddUserFailed(this.screen, error); return;
            default: TicketUtility.onCoinUpdateFailed(this.screen, error); return;
        }
    }
}
