/*
 * Wraps the lazily built drag helper, so a row's drag handle can reach it; only editable lists
 * create one.
 */
package app.adapters;

import kotlin.Lazy;

public final class ProfileHolder {
    public final Lazy state;

    public ProfileHolder(Lazy lazy) {
        this.state = lazy;
    }
}
