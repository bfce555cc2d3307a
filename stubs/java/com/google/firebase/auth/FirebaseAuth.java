// Stand-in for com.google.firebase:firebase-auth's FirebaseAuth (the library is not served), written
// from the app's callers (utility/FirestoreUtility, FirebaseUtility, TicketUtility): getInstance(),
// getCurrentUser(), signInAnonymously(). One process-wide instance; an anonymous sign-in creates a user
// with a random uid that stays signed in for the life of the process. The returned Task is a
// play-services-tasks Task, so listeners added without an executor run on the main looper.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in as the current anonymous user, or creates one when nobody is signed in. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        }
        return Tasks.forResult(new AuthResult() {
        });
    }
}
