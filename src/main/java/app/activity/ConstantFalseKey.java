package app.activity;

import core.FunctionMarker;
import lambdas.FunctionWrapper;
import util.Checks;

/** Wraps {@link FalseSupplier#INSTANCE}; equal to any other such wrapper. */
public final class ConstantFalseKey implements FunctionWrapper {

    @Override
    public final FunctionMarker getDelegate() {
        return FalseSupplier.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // The second instanceof always holds once the first does. Because getDelegate always
        // returns the same INSTANCE, any two ConstantFalseKey objects are equal.
        return (obj instanceof ConstantFalseKey) && (obj instanceof FunctionWrapper) && Checks.areEqual(FalseSupplier.INSTANCE, ((FunctionWrapper) obj).getDelegate());
    }

    @Override
    public final int hashCode() {
        // This takes the delegate's hash so equal wrappers hash alike.
        return FalseSupplier.INSTANCE.hashCode();
    }
}
