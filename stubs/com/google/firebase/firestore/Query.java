// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): Query. get() really runs the filters,
// orderings and limit over the documents of the collection in the in-memory store, with Firestore's rules: a
// document lacking an ordered-by field is left out, and ties (or no ordering) go by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING, DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<FieldPath> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<FieldPath> orderFields,
                  List<Direction> orderDirections, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
    }

    public Query where(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collectionPath, more, orderFields, orderDirections, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(Filter.equalTo(field, value));
    }

    public Query orderBy(String field) {
        return orderBy(FieldPath.fromDotSeparatedPath(field), Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return orderBy(FieldPath.fromDotSeparatedPath(field), direction);
    }

    public Query orderBy(FieldPath fieldPath, Direction direction) {
        List<FieldPath> fields = new ArrayList<>(orderFields);
        fields.add(fieldPath);
        List<Direction> directions = new ArrayList<>(orderDirections);
        directions.add(direction);
        return new Query(firestore, collectionPath, filters, fields, directions, limit);
    }

    /**
     * Firestore throws IllegalArgumentException for a limit of zero or less; here zero gives no
     * documents and a negative value means no limit.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, filters, orderFields, orderDirections, limit);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : MemoryStore.collection(collectionPath).entrySet()) {
            Map<String, Object> data = entry.getValue();
            if (matches(data)) {
                result.add(new QueryDocumentSnapshot(new DocumentReference(firestore, entry.getKey()), data));
            }
        }
        Direction last = orderDirections.isEmpty() ? Direction.ASCENDING : orderDirections.get(orderDirections.size() - 1);
        result.sort((a, b) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                int c = MemoryStore.compare(MemoryStore.field(a.rawData(), orderFields.get(i)),
                        MemoryStore.field(b.rawData(), orderFields.get(i)));
                if (c != 0) {
                    return orderDirections.get(i) == Direction.ASCENDING ? c : -c;
                }
            }
            int c = a.getId().compareTo(b.getId());
            return last == Direction.ASCENDING ? c : -c;
        });
        if (limit >= 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        return MemoryStore.done(new QuerySnapshot(result));
    }

    private boolean matches(Map<String, Object> data) {
        for (Filter filter : filters) {
            if (!filter.matches(data)) {
                return false;
            }
        }
        for (FieldPath field : orderFields) {
            if (!MemoryStore.hasField(data, field)) {
                return false;
            }
        }
        return true;
    }
}
