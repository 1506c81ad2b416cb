// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): CollectionReference, a Query over every
// document of a collection, which also adds documents and names them.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }

    public DocumentReference document() {
        return document(MemoryStore.newId());
    }

    /** Stores data (a Map) as a new document with a generated id. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document();
        MemoryStore.put(reference.getPath(), (Map<?, ?>) data);
        return MemoryStore.done(reference);
    }
}
