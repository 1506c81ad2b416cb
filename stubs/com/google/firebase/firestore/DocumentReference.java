// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): DocumentReference, one document of the
// in-memory store: set, get, update, delete and its sub-collections.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the document with data (a Map). */
    public Task<Void> set(Object data) {
        MemoryStore.put(path, (Map<?, ?>) data);
        return MemoryStore.done(null);
    }

    public Task<DocumentSnapshot> get() {
        return MemoryStore.done(new DocumentSnapshot(this, MemoryStore.get(path)));
    }

    /** Sets the given fields (keys may be dotted paths into nested maps); fails with NOT_FOUND if there is no document. */
    public Task<Void> update(Map<String, Object> data) {
        if (!MemoryStore.update(path, data)) {
            return MemoryStore.failed(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        return MemoryStore.done(null);
    }

    public Task<Void> delete() {
        MemoryStore.delete(path);
        return MemoryStore.done(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
