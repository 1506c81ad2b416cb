/*
 * Navigate-up listener whose handler always reports that up navigation was not handled. Its
 * equality and hash come from the shared FalseSupplier instance, so any two instances compare
 * equal.
 */
package app.activity;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Wraps {@link FalseSupplier#INSTANCE}; equal to any other such wrapper. */
public final class ConstantFalseKey implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    @Override
    public final Function getFunctionDelegate() {
        return FalseSupplier.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // True only for another ConstantFalseKey. Its delegate is always FalseSupplier.INSTANCE,
        // so every pair of instances matches, consistent with hashCode.
        return (obj instanceof ConstantFalseKey) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(FalseSupplier.INSTANCE, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }

    @Override
    public final boolean onNavigateUp() {
        // Returns false, so the caller treats the up action as not handled by this listener.
        return ((Boolean) FalseSupplier.INSTANCE.invoke()).booleanValue();
    }
}
