package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's string concatenation under the name the data-binding mapper calls it by: concat is
 * Intrinsics.stringPlus.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
