/*
 * Builds a lookup table once, at class load, from each InputKind ordinal to a small positive case
 * number for switch statements.
 */
package app.databinding;

import app.controls.ConnectionState;
import app.profile2.InputKind;

// Ordinal lookup tables used by switches over enum values
public abstract class EnumSwitchMaps {
    public static final int[] CONTROLLER_MODE_SWITCH_MAP;

    static {
        int[] modes = new int[ConnectionState.values().length];
        try {
            modes[5] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[7] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The table is sized to InputKind's constant count, and slot i gets i + 1 for ordinals 0
        // to 7. For example, ordinal 3 maps to case 4, and a 0 entry means an ordinal with no
        // case. InputKind needs at least eight constants, because a write past the end throws
        // ArrayIndexOutOfBoundsException during class initialization.
        int[] kinds = new int[InputKind.values().length];
        try {
            kinds[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        CONTROLLER_MODE_SWITCH_MAP = kinds;
    }
}
