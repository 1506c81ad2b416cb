/*
 * A coroutine body that starts a Firestore read of one user's layouts and hands the results to the
 * view model. invoke builds a fresh instance through create and runs invokeSuspend directly. That
 * method issues the query, registers success and failure listeners, and returns without waiting,
 * so the coroutine finishes while the query is still pending.
 */
package app.sync;

import app.ble.FirestoreUtils;
import app.ble.ForwardingConsumer;
import app.ble.QuerySnapshotHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import app.callbacks.ActivityResultContractFactory;
import app.tasks.DirectExecutor;
import com.google.android.gms.tasks.Task;

import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadLayoutsCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final LayoutListViewModel model;
    public final String uid;

    public LoadLayoutsCoroutine(LayoutListViewModel model, String u, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.uid = u;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run gets its own instance carrying the same model and uid.
        LoadLayoutsCoroutine coroutine = (LoadLayoutsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLayoutsCoroutine(this.model, uid, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with is a failure result.
        ResultKt.throwOnFailure(obj);
        LayoutListViewModel model = this.model;
        FirestoreUtils fireStore = model.fireStore;
        String uid = this.uid;
        // Fetch the user's stored layouts from sync/{uid}/layouts
        Task query = fireStore.getFirestore().collection("sync").document(uid).collection("layouts").get();
        QuerySnapshotHandler handler = new QuerySnapshotHandler(fireStore, model.layouts, 1);
        ForwardingConsumer listener = new ForwardingConsumer(2, handler);
        // On success the snapshot is forwarded to a handler bound to model.layouts; failures go to
        // a separate listener.
        query.addOnSuccessListener(DirectExecutor.INSTANCE, listener);
        query.addOnFailureListener(new ActivityResultContractFactory(17));
        return Unit.INSTANCE;
    }
}
