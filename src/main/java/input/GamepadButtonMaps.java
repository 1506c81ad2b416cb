/*
 * Holds name-to-bit tables for gamepad input. Each of the four maps gives eight labels to the
 * eight single-bit values of one byte, lowest bit first, so several entries can be OR-ed into one
 * report byte.
 */
package input;

import app.activity.ButtonAction;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class GamepadButtonMaps {
    public static final ButtonAction sizeSpec = new ButtonAction(6, 0);
    /**
     * (byte) -128 is bit 0x80, because a plain 128 does not fit in a signed byte. MapsKt.toMap
     * keeps the array's order, so iterating a map walks the bits from 0x01 up to 0x80.
     */
    public static final Map<String, Byte> faceButtons = MapsKt.toMap(new Pair[]{new Pair("Y", (byte) 1), new Pair("B", (byte) 2), new Pair("A", (byte) 4), new Pair("X", (byte) 8), new Pair("L2", (byte) 16), new Pair("R2", (byte) 32), new Pair("L1", (byte) 64), new Pair("R1", (byte) -128)});
    public static final Map<String, Byte> menuButtons = MapsKt.toMap(new Pair[]{new Pair("Select", (byte) 1), new Pair("Start", (byte) 2), new Pair("L3", (byte) 4), new Pair("R3", (byte) 8), new Pair("Guide", (byte) 16), new Pair("b14", (byte) 32), new Pair("b15", (byte) 64), new Pair("b16", (byte) -128)});
    public static final Map<String, Byte> dpadDirections = MapsKt.toMap(new Pair[]{new Pair("Up", (byte) 1), new Pair("Up + Right", (byte) 2), new Pair("Right", (byte) 4), new Pair("Down + Right", (byte) 8), new Pair("Down", (byte) 16), new Pair("Down + Left", (byte) 32), new Pair("Left", (byte) 64), new Pair("Up + Left", Byte.MIN_VALUE)});
    public static final Map<String, Byte> stickButtons = MapsKt.toMap(new Pair[]{new Pair("Left Stick", (byte) 1), new Pair("Right Stick", (byte) 2), new Pair("an3", (byte) 4), new Pair("an4", (byte) 8), new Pair("an5", (byte) 16), new Pair("an6", (byte) 32), new Pair("an7", (byte) 64), new Pair("an8", Byte.MIN_VALUE)});
}
