package app.ble;

import android.util.Log;

import app.profile2.PresetProfile;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;

/**
 * Success listeners of the cloud-store writes. The shared instances only log; onDeleteFailed
 * makes the one that keeps the id of a newly synced layout's document.
 */
public final class DocumentWrittenLogger implements OnSuccessListener<Object> {
    public static final DocumentWrittenLogger instance = new DocumentWrittenLogger("Log written");
    public static final DocumentWrittenLogger onWriteDefault = new DocumentWrittenLogger("DocumentSnapshot written");
    public static final DocumentWrittenLogger onWriteSuccess = new DocumentWrittenLogger("Button written");
    public static final DocumentWrittenLogger onWriteSyncId = new DocumentWrittenLogger("Synced button written");
    public static final DocumentWrittenLogger onLogWritten = new DocumentWrittenLogger("Event log written");

    public final String message;

    public DocumentWrittenLogger(String message) {
        this.message = message;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("BLE", this.message);
    }

    /**
     * The listener for a layout added to sync/{authId}/layouts: the new document's id becomes the
     * layout's syncId (caption) and its buttons are uploaded under that document.
     */
    public static OnSuccessListener<DocumentReference> onDeleteFailed(String authId, FirestoreUtils firestoreUtils, PresetProfile layout) {
        return reference -> {
            Log.d("BLE", "DocumentSnapshot written with ID: " + reference.getId());
            layout.caption = reference.getId();
            firestoreUtils.getDatabaseModule().layoutDao.upsert(layout);
            FirestoreUtils.Companion.uploadButtons(firestoreUtils, layout.id, reference.getId(), authId);
        };
    }
}
