package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.controls.ControllerType;

/**
 * This binding holds the bindings of the title, footer, speed slider and six button controls.
 * actionHandler is typed app.activity.ButtonAction, a different class from
 * app.actions.ButtonAction.
 */
public abstract class MediaLayoutBinding extends androidx.databinding.j_2 {

    public static final int DEFAULT_FLAG = 0;

    public ButtonAction actionHandler;

    public ControllerType buttonConfig;

    @NonNull
    public final LayoutSelectorBinding titleView;

    @NonNull
    public final ButtonControlBinding startButton;

    @NonNull
    public final ButtonControlBinding stopButton;

    @NonNull
    public final CircleButtonBinding speedSlider;

    @NonNull
    public final ButtonControlBinding leftButton;

    @NonNull
    public final ButtonControlBinding rightButton;

    @NonNull
    public final ButtonControlBinding upButton;

    @NonNull
    public final ButtonControlBinding downButton;

    @NonNull
    public final DialBindingBase footerView;

    public MediaLayoutBinding(Object _bindingComponent, View _root,
        LayoutSelectorBinding titleView, ButtonControlBinding startButton,
        ButtonControlBinding stopButton, CircleButtonBinding speedSlider,
        ButtonControlBinding leftButton, ButtonControlBinding rightButton,
        ButtonControlBinding upButton, ButtonControlBinding downButton,
        DialBindingBase footerView) {
        // Each of the nine nested bindings passed in is kept as a non-null final field.
        super(9, _root, _bindingComponent);
        this.titleView = titleView;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.speedSlider = speedSlider;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.upButton = upButton;
        this.downButton = downButton;
        this.footerView = footerView;
    }

    /**
     * The form the media templates call, with the included bindings typed by their bases: each square
     * key is a ButtonItemBindingImpl (a ButtonControlBinding), the selector a LayoutSelectorBinding and
     * the circle button a CircleButtonBinding, as DataBinderMapperImpl creates them.
     */
    public MediaLayoutBinding(Object _bindingComponent, View _root,
        LayoutSelectorBindingBase titleView, ButtonItemBinding startButton,
        ButtonItemBinding stopButton, CircleItemBinding speedSlider,
        ButtonItemBinding leftButton, ButtonItemBinding rightButton,
        ButtonItemBinding upButton, ButtonItemBinding downButton,
        DialBindingBase footerView) {
        this(_bindingComponent, _root, (LayoutSelectorBinding) titleView, (ButtonControlBinding) startButton,
            (ButtonControlBinding) stopButton, (CircleButtonBinding) speedSlider, (ButtonControlBinding) leftButton,
            (ButtonControlBinding) rightButton, (ButtonControlBinding) upButton,
            (ButtonControlBinding) downButton, footerView);
    }

    public abstract void setConfig(@Nullable ControllerType config);

    public abstract void refreshState();

    /**
     * Inflates template_hid_media_controller (the portrait or landscape variant) into root and binds it.
     */
    public static MediaLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.template_hid_media_controller, root, attachToRoot, null);
    }

    /** The key map variable: refreshState stores MediaKeyMaps.hidSpec, the only media map there is. */
    public ButtonAction getKeyMap() {
        return actionHandler;
    }

    public void setKeyMap(ButtonAction keyMap) {
        refreshState();
    }

    public ControllerType getControllerType() {
        return buttonConfig;
    }

    public void setControllerType(ControllerType controllerType) {
        setConfig(controllerType);
    }
}
