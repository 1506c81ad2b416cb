/*
 * Receives a CorruptionException from the sessions DataStore, logs a warning that names the
 * current process, and returns a new MutablePreferences built with no entries, so the caller gets
 * a preferences object instead of the exception.
 */
package app.sessions;

import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;

import com.google.firebase.sessions.ProcessDetailsProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CorruptionHandler extends Lambda implements Function1 {
    /**
     * A single shared instance serves all callers, since the handler keeps no state between calls.
     */
    public static final CorruptionHandler INSTANCE = new CorruptionHandler(1);

    @Override
    public final Object invoke(Object value) {
        CorruptionException corruptionException = (CorruptionException) value;
        Intrinsics.checkNotNullParameter(corruptionException, "ex");
        ProcessDetailsProvider.INSTANCE.getClass();
        StringBuilder sb = new StringBuilder("CorruptionException in sessions DataStore in ");
        sb.append(ProcessDetailsProvider.getProcessName());
        sb.append('.');
        Log.w("FirebaseSessionsRepo", sb.toString(), corruptionException);
        return new MutablePreferences(true);
    }

    public CorruptionHandler(int arity) {
        super(arity);
    }
}
