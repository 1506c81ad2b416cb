/*
 * Suspend lambda that stores one session id string in a DataStore MutablePreferences under
 * SESSION_ID_KEY. create builds a fresh copy bound to the given preferences, invoke runs that copy
 * at once, and invokeSuspend writes the value without ever suspending.
 */
package app.sessions;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSessionIdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;
    public final String sessionId;

    public SaveSessionIdAction(String sessionId, Continuation continuation) {
        super(2, continuation);
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveSessionIdAction saveSessionIdAction = new SaveSessionIdAction(this.sessionId, continuation);
        // The preferences arrive as the lambda's first argument and are kept in prefs on the new
        // copy for invokeSuspend to use.
        saveSessionIdAction.prefs = value;
        return saveSessionIdAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SaveSessionIdAction) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before anything is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        mutablePreferences.getClass();
        Preferences.Key preferencesKey = SessionKeys.SESSION_ID_KEY;
        Intrinsics.checkNotNullParameter(preferencesKey, "key");
        // Replaces any earlier value stored under the same key.
        mutablePreferences.set(preferencesKey, this.sessionId);
        return Unit.INSTANCE;
    }
}
