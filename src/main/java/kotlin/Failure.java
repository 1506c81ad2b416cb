/*
 * Holds the exception of a failed result. Two instances are equal when their exceptions compare
 * equal, the hash comes from the exception, and the text form is Failure( followed by the
 * exception and ).
 */
package kotlin;

import java.io.Serializable;

import app.checks.Checks;

public final class Failure implements Serializable {

    public final Throwable exception;


    public Failure(Throwable exp) {
        this.exception = exp;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Failure) && Checks.areEqual(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(");
        sb.append(this.exception);
        sb.append(')');
        return sb.toString();
    }
}
