/*
 * Pairs an int code with a Date; the third constructor argument is ignored.
 */
package app.remoteconfig;

import java.util.Date;

public final class FetchMetadata {
    public final int code;
    public final Date date;

    public FetchMetadata(int code, Date date, int ignored) {
        this.code = code;
        this.date = date;
    }
}
