/*
 * Abstract binding for a full HID keyboard layout. It holds a layout selector, a profile binding
 * and one more child binding, plus two nullable variables: a ControllerType and a ButtonAction.
 * Subclasses supply the two abstract setters. The getKeyMap/setKeyMap and
 * getControllerType/setControllerType pairs are aliases that read the fields directly and write
 * through those setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.j_2;

import app.controls.ControllerType;
import app.activity.ButtonAction;

public abstract class KeyLayoutBinding extends j_2 {
    public static final int DEFAULT_VALUE;

    public final LayoutSelectorBindingBase layoutSelector;
    public final ProfileBindingBase keyboardBinding;
    public final j_2 innerBinding;

    @Nullable
    public ControllerType keyState;

    @Nullable
    public ButtonAction keyboardModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public KeyLayoutBinding(Object c, View layout, @Nullable LayoutSelectorBindingBase selector,
                            @Nullable j_2 inner, @Nullable ProfileBindingBase base) {

        // The 3 and c go straight to the j_2 constructor. The three child bindings are stored as
        // given and may be null.
        super(3, layout, c);

        layoutSelector = selector;

        innerBinding = inner;
        keyboardBinding = base;
    }

    public abstract void setKeyState(ControllerType state);

    public abstract void setKeyboardModel(ButtonAction model);

    /**
     * Inflates template_hid_keyboard_full (the portrait or landscape variant) into root and binds it.
     */
    public static KeyLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.template_hid_keyboard_full, root, attachToRoot, null);
    }

    /** The key map variable under its layout name. */
    public ButtonAction getKeyMap() {
        return keyboardModel;
    }

    /**
     * Delegates instead of assigning the field, so the subclass's setKeyboardModel logic runs as
     * well.
     */
    public void setKeyMap(ButtonAction keyMap) {
        setKeyboardModel(keyMap);
    }

    public ControllerType getControllerType() {
        return keyState;
    }

    public void setControllerType(ControllerType controllerType) {
        setKeyState(controllerType);
    }
}
