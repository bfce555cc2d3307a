// Stand-in for firebase-auth's AuthResult (the library is not served), written from the app's
// callers: the result type of FirebaseAuth.signInAnonymously()'s Task, handed to the app's success
// listeners, which read no member of it.
package com.google.firebase.auth;

public interface AuthResult {
}
