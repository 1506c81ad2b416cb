/*
 * Abstract data binding for the game controller template. It holds the header, content, analog,
 * directional pad and individual button bindings, all fixed at construction, plus the ButtonAction
 * key map and ControllerType that subclasses apply through their abstract setters. The static
 * inflate helper inflates the controller layout and returns its binding. The key map can also be
 * read and set under the getKeyMap and setKeyMap names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.controls.ControllerType;

public abstract class MediaControlsBinding extends androidx.databinding.j_2 {

    public static final int DEFAULT_ID = 0;

    public final AnalogBinding buttonBar;

    public final AnalogBinding buttonBarAlt;

    public final DirectionalPadBinding panel;

    public final StandardCircleButtonsBinding contentBinding;

    public final CircleItemBinding extraButton;

    public final ButtonItemBinding skipButton;

    public final ButtonItemBinding radioButton;

    public final LayoutSelectorBindingBase headerBinding;

    public final CircleItemBinding muteButton;

    public final ButtonItemBinding nextButton;

    public final ButtonItemBinding playButton;

    public final ButtonItemBinding previousButton;

    public final ButtonItemBinding recordButton;

    public final ButtonItemBinding recordIndicator;

    public final ButtonItemBinding stopButton;

    public final CircleItemBinding volumeButton;

    public ButtonAction actions;

    public ControllerType controllerType;

    /**
     * Arguments arrive in a different order from the field declarations. Callers must follow this
     * parameter order exactly, since many parameters share the type ButtonItemBinding or
     * CircleItemBinding and a swapped pair would still compile.
     */
    public MediaControlsBinding(Object bindingComponent, View view, LayoutSelectorBindingBase headerBinding, StandardCircleButtonsBinding contentBinding, AnalogBinding buttonBar, DirectionalPadBinding panel, AnalogBinding buttonBarAlt, CircleItemBinding volumeButton, ButtonItemBinding playButton, ButtonItemBinding skipButton, ButtonItemBinding nextButton, ButtonItemBinding stopButton, ButtonItemBinding recordButton, CircleItemBinding muteButton, ButtonItemBinding radioButton, ButtonItemBinding previousButton, ButtonItemBinding recordIndicator, CircleItemBinding extraButton) {
        super(16, view, bindingComponent);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.buttonBar = buttonBar;
        this.panel = panel;
        this.buttonBarAlt = buttonBarAlt;
        this.volumeButton = volumeButton;
        this.playButton = playButton;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.stopButton = stopButton;
        this.recordButton = recordButton;
        this.muteButton = muteButton;
        this.radioButton = radioButton;
        this.previousButton = previousButton;
        this.recordIndicator = recordIndicator;
        this.extraButton = extraButton;
    }

    public abstract void setActions(ButtonAction actions);

    public abstract void setControllerType(ControllerType controllerType);

    /**
     * Inflates template_hid_game_controller (the portrait or landscape variant) into root and binds it.
     */
    public static MediaControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component, so no custom component is supplied to the new
        // binding.
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.template_hid_game_controller, root, attachToRoot, null);
    }

    /** The key map variable under its layout name. */
    public ButtonAction getKeyMap() {
        // Reads the actions field directly instead of going through a subclass, so it returns a
        // value given to setKeyMap only if the subclass's setActions stores it in that field.
        return actions;
    }

    public void setKeyMap(ButtonAction keyMap) {
        // Forwards to the abstract setActions, so the subclass's binding logic runs whichever name
        // is used.
        setActions(keyMap);
    }
}
