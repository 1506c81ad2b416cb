package app.activity;

/**
 * The token that a key map hands to the bindings as a variable (MouseButtonMap.spec, MediaKeyMaps.hidSpec,
 * GamepadButtonMaps.sizeSpec); kind tells which map it stands for.
 */
public final class ButtonAction {
    public final int kind;

    public ButtonAction(int kind, int unused) {
        this.kind = kind;
    }
}
