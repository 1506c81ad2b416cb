/*
 * A fixed version constant: every instance holds the same code and prints as 1.9.20, so all
 * instances compare and hash equal.
 */
package kotlin;

import app.ranges.IntProgression;

public final class Version implements Comparable {

    public static final Version CURRENT = new Version();

    public final int code = 67860;

    public Version() {
        // Each of the components 1, 9 and 20 must lie in 0 to 255, or the constructor throws
        // IllegalArgumentException.
        if (!new IntProgression(0, 255, 1).contains(1) ||
                !new IntProgression(0, 255, 1).contains(9) ||
                !new IntProgression(0, 255, 1).contains(20)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.20".toString());
        }
    }


    @Override
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        // Compares by subtracting codes, so identical codes give 0.
        return this.code - version.code;
    }

    @Override
    public final boolean equals(Object obj) {
        Version otherVersion = null;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Version) {
            otherVersion = (Version) obj;
        }
        if (otherVersion == null) return false;

        return this.code == otherVersion.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "1.9.20";
    }
}
