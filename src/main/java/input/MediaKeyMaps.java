/*
 * Maps media key labels to bits of one report byte, and maps each bit to the one-byte consumer
 * usage code listed for it. A pressed label can then be turned into its bit, and the bit into its
 * usage code.
 */
package input;

import app.activity.ButtonAction;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class MediaKeyMaps {
    public static final ButtonAction hidSpec = new ButtonAction(7, 0);
    /**
     * Vol - uses Byte.MIN_VALUE, which is the 0x80 bit.
     */
    public static final Map<String, Byte> mediaKeyNames = MapsKt.toMap(new Pair[]{new Pair("Next", (byte) 1), new Pair("Prev.", (byte) 2), new Pair("Record", (byte) 4), new Pair("Stop", (byte) 8), new Pair("Play/Pause", (byte) 16), new Pair("Mute", (byte) 32), new Pair("Vol +", (byte) 64), new Pair("Vol -", Byte.MIN_VALUE)});
    // Bit in the media key report -> consumer control usage code
    public static final Map<Byte, Byte> mediaKeyCodes = MapsKt.toMap(new Pair[]{new Pair((byte) 1, (byte) -75), new Pair((byte) 2, (byte) -74), new Pair((byte) 4, (byte) -78), new Pair((byte) 8, (byte) -73), new Pair((byte) 16, (byte) -51), new Pair((byte) 32, (byte) -30), new Pair((byte) 64, (byte) -23), new Pair(Byte.MIN_VALUE, (byte) -22)});
}
