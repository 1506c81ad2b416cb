// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): DocumentSnapshot, a copy of one document as
// it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields of the document (numbers come back as Long or Double), or null if it does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : MemoryStore.copyMap(data);
    }

    Map<String, Object> rawData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : MemoryStore.copy(MemoryStore.field(data, FieldPath.fromDotSeparatedPath(field)));
    }
}
