// Stand-in for firebase-firestore's FieldValue (the library is not served), written from the app's
// callers: increment(n) (adds to the stored number, or sets n when there is none) and
// arrayUnion(elements...) (appends the elements the stored array lacks), applied by the in-memory
// store when the document is written.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {

    FieldValue() {
    }

    /** The new value of a field whose stored value is current (null when absent). */
    abstract Object applyTo(Object current);

    public static FieldValue increment(long l) {
        return new FieldValue() {
            @Override
            Object applyTo(Object current) {
                if (current instanceof Double) return (Double) current + l;
                if (current instanceof Long) return (Long) current + l;
                return l;
            }
        };
    }

    public static FieldValue arrayUnion(Object... elements) {
        final List<Object> values = DocumentMapper.toList(Arrays.asList(elements));
        return new FieldValue() {
            @Override
            Object applyTo(Object current) {
                List<Object> out = current instanceof List ? DocumentMapper.toList((List<?>) current) : new java.util.ArrayList<>();
                for (Object v : values) {
                    if (!out.contains(v)) out.add(v);
                }
                return out;
            }
        };
    }
}
