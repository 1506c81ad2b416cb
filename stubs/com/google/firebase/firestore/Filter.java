// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): Filter, one condition of a query.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Filter {
    private final FieldPath field;
    private final boolean arrayContainsAny;
    private final Object value;

    private Filter(FieldPath field, boolean arrayContainsAny, Object value) {
        this.field = field;
        this.arrayContainsAny = arrayContainsAny;
        this.value = value;
    }

    public static Filter equalTo(String field, Object value) {
        return new Filter(FieldPath.fromDotSeparatedPath(field), false, MemoryStore.normalize(value));
    }

    /** Matches documents whose array field holds at least one of values. */
    public static Filter arrayContainsAny(String field, List<? extends Object> values) {
        // An empty or oversized values list is accepted here, and an empty one matches nothing;
        // Firestore rejects both when the query is built.
        return new Filter(FieldPath.fromDotSeparatedPath(field), true, MemoryStore.normalize(new ArrayList<Object>(values)));
    }

    boolean matches(Map<String, Object> document) {
        if (!MemoryStore.hasField(document, field)) {
            return false;
        }
        Object actual = MemoryStore.field(document, field);
        if (!arrayContainsAny) {
            return MemoryStore.compare(actual, value) == 0;
        }
        if (!(actual instanceof List)) {
            return false;
        }
        for (Object element : (List<?>) actual) {
            for (Object wanted : (List<?>) value) {
                if (MemoryStore.compare(element, wanted) == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
