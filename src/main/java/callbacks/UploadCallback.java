package callbacks;

import app.ble.FirestoreUtils;
import app.callbacks.ActivityResultContractFactory;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Once the network is enabled, removes the user's cloud copy sync/{uid}/layouts/{syncId} of a
 * layout that was deleted here. Kind 2 is the only one the app creates.
 */
public final class UploadCallback implements OnCompleteListener<Void> {
    public final FirestoreUtils fireStore;
    public final String uid;
    public final String syncId;
    public final int kind;

    public UploadCallback(FirestoreUtils fireStore, String uid, String syncId, int kind) {
        this.fireStore = fireStore;
        this.uid = uid;
        this.syncId = syncId;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        this.fireStore.getFirestore().collection("sync").document(this.uid).collection("layouts").document(this.syncId)
                .delete().addOnFailureListener(new ActivityResultContractFactory(18));
    }
}
