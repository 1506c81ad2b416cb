package app.activity;

import app.profile2.ButtonDetails;

/**
 * The token that a key map hands to the bindings as a variable (MouseButtonMap.spec, MediaKeyMaps.hidSpec,
 * GamepadButtonMaps.sizeSpec); kind tells which map it stands for.
 */
public final class ButtonAction {
    public final int kind;

    public ButtonAction(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Copies every value of src into dst (ButtonPropertiesFragment: the selected button's details into the
     * properties panel's edit copies).
     */
    public static void setDetailsValue(ButtonDetails src, ButtonDetails dst) {
        dst.id = src.id;
        dst.buttonId = src.buttonId;
        dst.keyboardKey = src.keyboardKey;
        dst.keyboardFunction = src.keyboardFunction;
        dst.keyboardModifier = src.keyboardModifier;
        dst.mouseButton = src.mouseButton;
        dst.mediaControlButton = src.mediaControlButton;
        dst.gameControlButton1 = src.gameControlButton1;
        dst.gameControlButton2 = src.gameControlButton2;
        dst.gameControlDpad = src.gameControlDpad;
        dst.gameControlAnalog = src.gameControlAnalog;
        dst.isForWheelPos = src.isForWheelPos;
    }
}
