package app.activity;

import functions.NoArgFunction;
import lambdas.LambdaBase;

/** Always supplies {@code Boolean.FALSE}. */
public final class FalseSupplier extends LambdaBase implements NoArgFunction {
    /**
     * A single shared instance. The 0 matches the zero-argument NoArgFunction.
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
