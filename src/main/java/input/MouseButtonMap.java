/*
 * Names the eight bits of a mouse button byte, from Left at 0x01 to Scroll Down at 0x80
 * (Byte.MIN_VALUE), next to a ButtonAction spec value for this table.
 */
package input;

import app.activity.ButtonAction;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class MouseButtonMap {
    public static final ButtonAction spec = new ButtonAction(8, 0);
    public static final Map<String, Byte> mouseButtonNames = MapsKt.toMap(new Pair[]{new Pair("Left", (byte) 1), new Pair("Right", (byte) 2), new Pair("Middle", (byte) 4), new Pair("b4", (byte) 8), new Pair("b5", (byte) 16), new Pair("b6", (byte) 32), new Pair("Scroll Up", (byte) 64), new Pair("Scroll Down", Byte.MIN_VALUE)});
}
