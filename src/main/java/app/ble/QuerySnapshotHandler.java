package app.ble;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * Turns the layout documents of a query into LayoutItems (documents that do not parse are left
 * out) and sets them on the live data. Kind 0 is the library search, kind 1 the user's synced
 * layouts.
 */
public final class QuerySnapshotHandler implements OnSuccessListener<QuerySnapshot> {
    public final FirestoreUtils fireStoreUtils;
    public final MutableLiveData liveData;
    public final int kind;

    public QuerySnapshotHandler(FirestoreUtils fireStoreUtils, MutableLiveData liveData, int kind) {
        this.fireStoreUtils = fireStoreUtils;
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(QuerySnapshot snapshot) {
        ArrayList<LayoutItem> items = new ArrayList<>();
        for (QueryDocumentSnapshot document : snapshot) {
            LayoutItem item = FirestoreUtils.Companion.parseLayout(this.fireStoreUtils, document);
            if (item != null) {
                items.add(item);
            }
        }
        this.liveData.setValue(items);
    }
}
