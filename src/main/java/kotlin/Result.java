/*
 * Wraps one value that is either a success value or a Failure holding an exception. Equality and
 * hashing follow the wrapped value, with null hashing to 0, and the text form shows Failure(...)
 * or Success(...).
 */
package kotlin;

import java.io.Serializable;

import app.checks.Checks;

public final class Result implements Serializable {

    public static final int VERSION_TAG = 0;

    public final Object value;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Result) {
            return Checks.areEqual(this.value, ((Result) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        return "Success(" + obj + ')';
    }

    public Result(Object value) {
        this.value = value;
    }

    /**
     * Takes the raw value, not a Result, and returns the exception only for a Failure; for
     * anything else it returns null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}
