package app.fragments;

import app.ble.FirestoreUtils;
import app.callbacks.ActivityResultContractFactory;
import app.profile2.PresetProfile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.HashMap;

/**
 * Once the network is enabled, writes a layout that was synced before over its document
 * sync/{authId}/layouts/{syncId} (the layout's caption) and uploads its buttons under it again.
 */
public final class LayoutSyncListener implements OnCompleteListener<Void> {
    public final FirestoreUtils firestoreUtils;
    public final String authId;
    public final PresetProfile layout;
    public final HashMap layoutData;

    public LayoutSyncListener(FirestoreUtils firestoreUtils, String authId, PresetProfile layout, HashMap layoutData) {
        this.firestoreUtils = firestoreUtils;
        this.authId = authId;
        this.layout = layout;
        this.layoutData = layoutData;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        String syncId = this.layout.caption;
        DocumentReference document = this.firestoreUtils.getFirestore().collection("sync").document(this.authId).collection("layouts").document(syncId);
        document.set(this.layoutData).addOnFailureListener(new ActivityResultContractFactory(18));
        // The buttons stored before are replaced by the layout's buttons now.
        document.collection("buttons").get().addOnSuccessListener(snapshot -> {
            for (QueryDocumentSnapshot button : snapshot) {
                button.getReference().delete();
            }
            FirestoreUtils.Companion.uploadButtons(this.firestoreUtils, this.layout.id, syncId, this.authId);
        });
    }
}
