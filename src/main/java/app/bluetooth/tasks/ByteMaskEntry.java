package app.bluetooth.tasks;

import java.util.Map;

/**
 * One input group of a button for the properties summaries: the names of the group's bits (a key map such as
 * MouseButtonMap.mouseButtonNames) and the button's current value for that group, which may be null.
 */
public final class ByteMaskEntry {
    public final Map<String, Byte> byteMap;
    public final Byte value;

    public ByteMaskEntry(Map<String, Byte> byteMap, Byte value) {
        this.byteMap = byteMap;
        this.value = value;
    }
}
