// Stand-in for firebase-firestore's DocumentReference (the library is not served), written from the
// app's callers: collection(id), set(data), set(data, SetOptions.merge()), get() and delete() on one
// document of the in-memory store in FirebaseFirestore. data is a Map (values may be FieldValue
// sentinels) or a model object, turned into a map from its getters and public fields.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.checkPath(path, collectionPath, true));
    }

    public Task<Void> set(Object data) {
        return set(data, SetOptions.OVERWRITE);
    }

    public Task<Void> set(Object data, SetOptions options) {
        if (data == null) throw new NullPointerException("Provided data must not be null.");
        Map<String, Object> map = DocumentMapper.toDocument(data);
        firestore.write(path, map, options.merge);
        return FirebaseFirestore.completeOnMain(null);
    }

    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.completeOnMain(new DocumentSnapshot(path, firestore.read(path)));
    }

    public Task<Void> delete() {
        firestore.remove(path);
        return FirebaseFirestore.completeOnMain(null);
    }
}
