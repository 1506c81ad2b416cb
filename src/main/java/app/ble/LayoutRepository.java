package app.ble;

import app.database.DatabaseModule;

/**
 * What the layout library's add button stores a cloud layout with: the local database, and the
 * cloud store's helper that writes each of the layout's buttons under the new layout row.
 */
public final class LayoutRepository {
    public final DatabaseModule database;
    public final FirestoreUtils firestoreUtils;

    public LayoutRepository(FirestoreUtils firestoreUtils) {
        this.firestoreUtils = firestoreUtils;
        this.database = firestoreUtils.getDatabaseModule();
    }

    /** Stores one button (its shortcut row and details) under the layout row layoutId. */
    public final void insertButton(long layoutId, ButtonDetailsHolder button) {
        firestoreUtils.downloadButton(layoutId, button);
    }
}
