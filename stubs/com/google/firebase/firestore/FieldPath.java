// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): FieldPath, the path of a (possibly nested)
// field.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FieldPath {
    final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    public static FieldPath of(String... fieldNames) {
        return new FieldPath(Arrays.asList(fieldNames.clone()));
    }

    static FieldPath fromDotSeparatedPath(String path) {
        // Empty segments such as "a..b" are kept here; Firestore throws IllegalArgumentException
        // instead.
        return new FieldPath(Arrays.asList(path.split("\\.", -1)));
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
