/*
 * One-argument Kotlin function that requires a non-null Boolean and returns Unit without any side
 * effect.
 */
package app.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** Accepts a non-null Boolean and does nothing with it. */
public final class NoOpBooleanHandler extends Lambda implements Function1 {
    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler(1);

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null argument throws here. Any other Boolean is read and ignored, and a non-Boolean
        // argument fails the cast above.
        Intrinsics.checkNotNull(bool);
        bool.booleanValue();
        return Unit.INSTANCE;
    }

    public NoOpBooleanHandler(int i1) {
        super(i1);
    }
}
