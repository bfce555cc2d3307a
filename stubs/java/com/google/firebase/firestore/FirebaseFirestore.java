// Stand-in for com.google.firebase:firebase-firestore's FirebaseFirestore (the library is not served),
// written from the app's callers (utility/FirestoreUtility, utility/TicketUtility): getInstance() and
// collection(path). It holds every document of the process in memory, keyed by its full path
// ("ticket/<id>", "coinevent/<user>/<device>/<ms>"), so what the app writes it reads back.
// Writes apply to the store at once (as the real local cache does); their Tasks complete on the main
// looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(null, collectionPath, true));
    }

    /** Joins and checks a path as the real one does: no empty segment; odd count for a collection. */
    static String checkPath(String parent, String path, boolean collection) {
        if (path == null) throw new NullPointerException("Provided path must not be null.");
        if (path.isEmpty()) throw new IllegalArgumentException("Provided path must not be empty.");
        String full = parent == null ? path : parent + "/" + path;
        String[] segments = full.split("/", -1);
        for (String s : segments) {
            if (s.isEmpty()) throw new IllegalArgumentException("Invalid path (" + full + "). Paths must not contain // in them.");
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document") + " reference. "
                    + (collection ? "Collection" : "Document") + " references must have an " + (collection ? "odd" : "even")
                    + " number of segments, but " + full + " has " + segments.length);
        }
        return full;
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> doc = documents.get(path);
        return doc == null ? null : DocumentMapper.copy(doc);
    }

    synchronized void write(String path, Map<String, Object> data, boolean merge) {
        Map<String, Object> doc = merge ? documents.get(path) : null;
        if (doc == null) doc = new HashMap<>();
        DocumentMapper.apply(doc, data, merge);
        documents.put(path, doc);
    }

    synchronized void remove(String path) {
        documents.remove(path);
    }

    /** A Task that completes with the result on the main looper. */
    static <T> Task<T> completeOnMain(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(result));
        return source.getTask();
    }
}
