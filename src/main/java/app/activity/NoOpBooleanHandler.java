package app.activity;

import core.UnitResult;
import functions.OneArgFunction;
import lambdas.LambdaBase;
import util.Checks;

/** Accepts a non-null Boolean and does nothing with it. */
public final class NoOpBooleanHandler extends LambdaBase implements OneArgFunction {
    /**
     * A single shared instance. The 1 matches the one-argument OneArgFunction.
     */
    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler(1);

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null argument throws. The unboxed value is discarded, so any non-null Boolean does
        // nothing.
        Checks.checkNotNull(bool);
        bool.booleanValue();
        return UnitResult.INSTANCE;
    }

    public NoOpBooleanHandler(int i1) {
        super(i1);
    }
}
