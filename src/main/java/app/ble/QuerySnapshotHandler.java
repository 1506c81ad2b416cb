package app.ble;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * Turns the layout documents of a query into LayoutItems (documents that do not parse are left
 * out) and sets them on the live data. Kind 0 is the library search (its items are kept in
 * FirestoreUtils.linkedMap by document id), kind 1 the user's synced layouts.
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
            // A library layout seen before is the same item again, with the buttons fetched for it.
            LayoutItem item = kind == 0 ? (LayoutItem) this.fireStoreUtils.getLinkedMap().get(document.getId()) : null;
            if (item == null) {
                item = FirestoreUtils.Companion.parseLayout(this.fireStoreUtils, document);
                if (item != null && kind == 0) {
                    this.fireStoreUtils.getLinkedMap().put(document.getId(), item);
                }
            }
            if (item != null) {
                items.add(item);
            }
        }
        this.liveData.setValue(items);
    }
}
