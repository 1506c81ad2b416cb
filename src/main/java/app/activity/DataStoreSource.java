/*
 * Zero-argument Kotlin function that yields CreationExtras for ViewModel creation. It first tries
 * an optional supplier held in the context field, then falls back to the default extras of the
 * ComponentActivity held in source. invoke sends every kind to the same getter, and that getter's
 * branches are identical, so the kind never changes the outcome. Both stored objects are cast on
 * each call, so their runtime types must match those casts or the call throws ClassCastException.
 */
package app.activity;

import android.content.Context;

import androidx.activity.ComponentActivity;

import java.io.File;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies ViewModel creation extras, falling back to the activity's defaults. The kind that
 * builds a preferences DataStore's file is kept in DataStoreSourceLibraryParts (out of the build).
 */
public final class DataStoreSource extends Lambda implements Function0 {

    /**
     * Stored selector. Every value, whether negative, in range or large, takes the same path.
     */
    public final int kind;

    /**
     * Declared as Object but read as an optional Function0 that returns CreationExtras. Null means
     * no override.
     */
    public final Object context;

    /**
     * Read as a ComponentActivity whose default creation extras serve as the fallback.
     */
    public final Object source;

    /**
     * super(0) marks the Kotlin Lambda arity as zero arguments. The arguments are stored without
     * checks.
     */
    public DataStoreSource(int id, Context context, Object source) {
        super(0);
        this.kind = id;
        this.context = context;
        this.source = source;
    }

    /**
     * Returns the supplier's extras when the supplier exists and yields a non-null value, and
     * otherwise the activity's defaults. For example, a null supplier and a supplier that returns
     * null both lead to getDefaultViewModelCreationExtras.
     */
    public final CreationExtras getDataStoreHandler() {
        switch (this.kind) {
            case 0:
                CreationExtras extras;
                Function0 supplier = (Function0) this.context;
                // The supplier is invoked at most once per call, and a null result is not retried.
                if (supplier != null && (extras = (CreationExtras) supplier.invoke()) != null) return extras;
                // The fallback is read from the activity on each call rather than cached.
                extras = ((ComponentActivity) this.source).getDefaultViewModelCreationExtras();
                return extras;
            case 1:
                CreationExtras extras2;
                Function0 supplier2 = (Function0) this.context;
                if (supplier2 != null
                        && (extras2 = (CreationExtras) supplier2.invoke()) != null) return extras2;
                extras2 = ((ComponentActivity) this.source).getDefaultViewModelCreationExtras();
                return extras2;
            case 2:
                CreationExtras extras3;
                Function0 supplier3 = (Function0) this.context;
                if (supplier3 != null
                        && (extras3 =
                                        (CreationExtras)
                                                supplier3.invoke())
                                != null) return extras3;
                extras3 = ((ComponentActivity) this.source).getDefaultViewModelCreationExtras();
                return extras3;
            case 3:
                CreationExtras extras4;
                Function0 supplier4 = (Function0) this.context;
                if (supplier4 != null
                        && (extras4 =
                                        (CreationExtras)
                                                supplier4.invoke())
                                != null) return extras4;
                extras4 = ((ComponentActivity) this.source).getDefaultViewModelCreationExtras();
                return extras4;
            case 4:
                CreationExtras extras5;
                Function0 supplier5 = (Function0) this.context;
                if (supplier5 != null
                        && (extras5 =
                                        (CreationExtras)
                                                supplier5.invoke())
                                != null) return extras5;
                extras5 = ((ComponentActivity) this.source).getDefaultViewModelCreationExtras();
                return extras5;
            case 5:
                CreationExtras extras6;
                Function0 supplier6 = (Function0) this.context;
                if (supplier6 != null
                        && (extras6 =
                                        (CreationExtras)
                                                supplier6.invoke())
                                != null) return extras6;
                extras6 = ((ComponentActivity) this.source).getDefaultViewModelCreationExtras();
                return extras6;
            // Any kind outside 0 to 5 lands here, with the same supplier-then-fallback logic.
            default:
                CreationExtras extras7;
                Function0 supplier7 = (Function0) this.context;
                if (supplier7 != null
                        && (extras7 =
                                        (CreationExtras)
                                                supplier7.invoke())
                                != null) return extras7;
                extras7 = ((ComponentActivity) this.source).getDefaultViewModelCreationExtras();
                return extras7;
        }
    }

    /**
     * Cases 0 to 6 and the default all delegate to getDataStoreHandler. Giving one kind distinct
     * behaviour requires changing both this switch and the getter's switch.
     */
    @Override
    public final Object invoke() {
        // Every kind returns creation extras; no caller creates the file-building kind.
        switch (this.kind) {
            case 0:
                return getDataStoreHandler();
            case 1:
                return getDataStoreHandler();
            case 2:
                return getDataStoreHandler();
            case 3:
                return getDataStoreHandler();
            case 4:
                return getDataStoreHandler();
            case 5:
                return getDataStoreHandler();
            case 6:
                return getDataStoreHandler();
            default:
                return getDataStoreHandler();
        }
    }
}
