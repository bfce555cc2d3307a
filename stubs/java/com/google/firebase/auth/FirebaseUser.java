// Stand-in for firebase-auth's FirebaseUser (the library is not served), written from the app's
// callers: the app only tests FirebaseAuth.getCurrentUser() against null. Here it is the anonymous
// user FirebaseAuth.signInAnonymously() creates, identified by its uid (the app reads no member).
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }
}
