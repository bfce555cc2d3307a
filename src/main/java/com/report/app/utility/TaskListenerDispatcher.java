/*
 * Routes Firebase task callbacks to static handlers by an integer kind, so that four shared
 * instances can serve as success or failure listeners without a class for each callback.
 */
package com.report.app.utility;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

// Shared task listener; kind selects which callback receives the result.
public final class TaskListenerDispatcher implements OnSuccessListener, OnFailureListener {

    public static final TaskListenerDispatcher authSuccessListener = new TaskListenerDispatcher(0);
    public static final TaskListenerDispatcher firestoreListener = new TaskListenerDispatcher(1);
    public static final TaskListenerDispatcher eventSuccessListener = new TaskListenerDispatcher(2);
    public static final TaskListenerDispatcher initFailureListener = new TaskListenerDispatcher(3);

    public final int kind;

    public TaskListenerDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        // Kind 0 goes to the coin-event handler. Every other kind reaches the ticket-event
        // handler, including 2, which addTicketEvent uses. The result is cast to Void either way.
        switch (this.kind) {
            case 0: FirestoreUtility.handleCoinEventRecorded((Void) result); return;
            default: TicketUtility.onTicketEventSaved((Void) result); return;
        }
    }

    @Override
    public final void onFailure(Exception error) {
        // Kind 1 reports the like-or-follow failure. Any other kind, such as 3 from the anonymous
        // sign-in in TicketUtility's constructor, goes to the init sign-in handler.
        switch (this.kind) {
            case 1: FirestoreUtility.logUserLikedOrFollowedFailure(error); return;
            default: TicketUtility.onInitSignInFailed(error); return;
        }
    }
}
