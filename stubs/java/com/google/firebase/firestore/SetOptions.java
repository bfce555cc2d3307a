// Stand-in for firebase-firestore's SetOptions (the library is not served), written from the app's
// callers: merge(), which makes DocumentReference.set() merge the given fields into the stored
// document instead of replacing it.
package com.google.firebase.firestore;

public final class SetOptions {

    static final SetOptions OVERWRITE = new SetOptions(false);
    private static final SetOptions MERGE_ALL = new SetOptions(true);

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE_ALL;
    }
}
