package app.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener of the cloud-store calls; the kind names the call: 15 event log, 17 load of
 * the synced layouts, 18 layout sync, 19 library search, 20 layout request, 21/22 button upload.
 */
public final class ActivityResultContractFactory implements OnFailureListener {
    public final int kind;

    public ActivityResultContractFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("BLE", "Firestore call " + this.kind + " failed", e);
    }
}
