package app.adapters;

import lazy.LazyValue;
import lazy.SynchronizedLazyValue;

/**
 * Wraps the lazily made drag helper for one profile row. Rows of lists that are not editable get
 * no holder.
 */
public final class ProfileHolder {
    public final LazyValue state;

    public ProfileHolder(SynchronizedLazyValue lazy) {
        this.state = lazy;
    }
}
