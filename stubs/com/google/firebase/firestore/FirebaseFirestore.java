// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): FirebaseFirestore. All instances share one
// in-memory store for the whole app process (MemoryStore); writes and reads apply at once and their tasks complete
// on the main looper.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public Task<Void> enableNetwork() {
        return MemoryStore.done(null);
    }

    /** Empties the store (tests call it to start from no documents). */
    public Task<Void> clearPersistence() {
        MemoryStore.clear();
        return MemoryStore.done(null);
    }
}
