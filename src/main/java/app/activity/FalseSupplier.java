/*
 * Shared zero-argument Kotlin function that returns Boolean.FALSE on every call.
 */
package app.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Always supplies {@code Boolean.FALSE}. */
public final class FalseSupplier extends Lambda implements Function0 {
    /**
     * Single shared instance, which ConstantFalseKey uses for its result, equality and hash.
     */
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseSupplier(int i) {
        super(i);
    }
}
