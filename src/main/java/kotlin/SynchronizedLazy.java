/*
 * A lazy value computed once on first request, under a lock held on the instance itself.
 */
package kotlin;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import app.checks.Checks;

public final class SynchronizedLazy implements Lazy, Serializable {

    public Function0 initializer;

    /**
     * Holds the UninitializedValue sentinel until the initializer succeeds. It is volatile so the
     * unlocked first check sees a value published by another thread.
     */
    public volatile Object cachedValue;

    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.cachedValue = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object obj = this.cachedValue;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        if (obj != uninitializedValue) {
            return obj;
        }
        synchronized (this.lock) {
            // Re-read under the lock so a thread that waited does not run the initializer a second
            // time.
            obj = this.cachedValue;
            if (obj == uninitializedValue) {
                Function0 function0 = this.initializer;
                Checks.checkNotNull(function0);
                obj = function0.invoke();
                this.cachedValue = obj;
                // Dropped after use so whatever it captures can be released. If invoke throws,
                // neither field changes and the next call tries again.
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Reports the state without forcing initialization.
        if (this.cachedValue != UninitializedValue.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
