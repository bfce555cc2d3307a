// Stand-in for firebase-firestore's CollectionReference (the library is not served), written from the
// app's callers: document(id), the way to a document of the in-memory store in FirebaseFirestore.
package com.google.firebase.firestore;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, FirebaseFirestore.checkPath(path, documentPath, false));
    }
}
