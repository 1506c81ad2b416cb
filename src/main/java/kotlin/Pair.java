/*
 * An immutable holder of two values with value-based equality: both components are compared in
 * order, and the text form shows the two values in parentheses, separated by a comma.
 */
package kotlin;

import java.io.Serializable;

import app.checks.Checks;

public final class Pair implements Serializable {

    public final Object first;

    public final Object second;

    public Pair(Object fi, Object se) {
        this.first = fi;
        this.second = se;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        if (!Checks.areEqual(this.first, pair.first)) {
            return false;
        }
        if (!Checks.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Null components hash as 0. For component hashes 1 and 2 the result is 1 * 31 + 2 = 33,
        // so swapping the two values usually changes the hash.
        int hashCode = obj == null ? 0 : obj.hashCode();
        int i = hashCode * 31;
        Object obj2 = this.second;
        return i + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
