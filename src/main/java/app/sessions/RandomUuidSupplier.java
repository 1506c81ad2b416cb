/*
 * Zero-argument Kotlin function reference to UUID.randomUUID: each invoke returns a new random
 * UUID, and RANDOM_UUID is the shared instance passed wherever such a function is expected.
 */
package app.sessions;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RandomUuidSupplier extends FunctionReferenceImpl implements Function0 {
    public static final RandomUuidSupplier RANDOM_UUID = new RandomUuidSupplier(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }

    public RandomUuidSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
