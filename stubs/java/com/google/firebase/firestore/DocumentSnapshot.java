// Stand-in for firebase-firestore's DocumentSnapshot (the library is not served), written from the
// app's callers: toObject(Class), which builds the model from the document's fields read at get()
// time (setters, else fields of the same name) and gives null for a document that does not exist.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : DocumentMapper.toObject(data, valueType, path);
    }
}
