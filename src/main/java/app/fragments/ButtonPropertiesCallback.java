package app.fragments;

import checks.Checks;
import app.controls.BaseControlButton;
import core.UnitValue;
import functions.SingleArgFunction;
import app.profile2.ButtonDetails;
import runtime.ArityFunction;

import com.jb.bluetoothbuttons.fragments.ButtonPropertiesFragment;

/**
 * Single-argument function for one editable button property, picked by the selector. Every invoke
 * returns the unit instance, so callers never get a result value.
 */
public final class ButtonPropertiesCallback extends ArityFunction implements SingleArgFunction {
    // Selects which property of the button this callback edits
    public final int selector;
    public final ButtonPropertiesFragment fragment;
    /**
     * Arity 1: invoke takes one argument, and its type must match the selector. Selectors 0, 1, 6
     * to 9 and any unlisted value take a Byte, 2 and 3 take a Boolean, 4 takes a BaseControlButton
     * and 5 takes a String.
     */
    public ButtonPropertiesCallback(final ButtonPropertiesFragment fragment, final int selector) {
        super(1);
        this.selector = selector;
        this.fragment = fragment;
    }
    /**
     * Writes the byte to the current details, then to the pressed or released details as chosen by
     * the pressed flag, then refreshes the matching preview. Null details are skipped. A null
     * pressed flag fails the not-null check after the current details have already been written.
     */
    public final void onValueChanged(final Byte value) {
        final int selector = this.selector;
        final ButtonPropertiesFragment fragment = this.fragment;
        // Selector 0 edits alpha, 1 the icon, 6 the label size, 7 the shape, 8 red and 9 green.
        // Every other selector edits blue.
        switch (selector) {
            case 0: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                // Both copies are written because a mode switch reloads the editor from the
                // pressed or released details, not from the current ones.
                if (current != null) {
                    current.alpha = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Checks.checkNotNull(pressed);
                // This unboxing cast requires the pressed flag to hold a Boolean; any other type
                // throws ClassCastException.
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.alpha = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.alpha = value;
                    }
                }
                // Alpha uses the same colour refresh as red, green and blue.
                fragment.getViewModel().updateColor();
                break;
            }
            case 1: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.icon = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Checks.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.icon = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.icon = value;
                    }
                }
                fragment.getViewModel().updateIcon();
                break;
            }
            case 6: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.labelSize = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Checks.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.labelSize = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.labelSize = value;
                    }
                }
                fragment.getViewModel().updateLabel();
                break;
            }
            case 7: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.shape = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Checks.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.shape = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.shape = value;
                    }
                }
                fragment.getViewModel().updateShape();
                break;
            }
            case 8: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.red = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Checks.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.red = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.red = value;
                    }
                }
                fragment.getViewModel().updateColor();
                break;
            }
            case 9: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.green = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Checks.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.green = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.green = value;
                    }
                }
                fragment.getViewModel().updateColor();
                break;
            }
            // Any selector not listed above lands here and edits blue, including 2 to 5 if this
            // method is called directly.
            default: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.blue = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Checks.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.blue = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.blue = value;
                    }
                }
                fragment.getViewModel().updateColor();
                break;
            }
        }
    }
    
    /**
     * Selector 2 acts only on false: it collapses all four editor sections and rebinds the
     * selected button. Every other selector loads the pressed details on true and the released
     * details on false.
     */
    public final void onModeChanged(final Boolean checked) {
        final int selector = this.selector;
        final ButtonPropertiesFragment fragment = this.fragment;
        switch (selector) {
            case 2: {
                // A true value leaves the sections and the bindings unchanged.
                if (checked) {
                    break;
                }
                final int initialValue = ButtonPropertiesFragment.initialValue;
                fragment.getViewModel().labelExpanded.k(false);
                fragment.getViewModel().shapeExpanded.k(false);
                fragment.getViewModel().iconExpanded.k(false);
                fragment.getViewModel().colorExpanded.k(false);
                // With no selected button there is nothing to rebind, but the sections have
                // already collapsed.
                final BaseControlButton selectedButton = (BaseControlButton) fragment.getViewModel().getSelectedButton().d();
                if (selectedButton != null) {
                    ButtonPropertiesFragment.bindButtonDetails(fragment, selectedButton);
                }
                break;
            }
            default: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final BaseControlButton selectedButton = (BaseControlButton) fragment.getViewModel().getSelectedButton().d();
                if (selectedButton != null) {
                    // The value is unboxed below, so null is rejected here. With no selected
                    // button this check never runs and a null value passes without error.
                    Checks.checkNotNull(checked);
                    ButtonDetails details;
                    if (checked) {
                        details = fragment.getViewModel().pressedDetails;
                    }
                    else {
                        details = fragment.getViewModel().releasedDetails;
                    }
                    // Null details set every field to null, which clears the editor instead of
                    // keeping the old values.
                    fragment.getViewModel().label.k((Object)((details != null) ? details.label : null));
                    fragment.getViewModel().labelSize.k((Object)((details != null) ? details.labelSize : null));
                    fragment.getViewModel().shape.k((Object)((details != null) ? details.shape : null));
                    fragment.getViewModel().red.k((Object)((details != null) ? details.red : null));
                    fragment.getViewModel().green.k((Object)((details != null) ? details.green : null));
                    fragment.getViewModel().blue.k((Object)((details != null) ? details.blue : null));
                    fragment.getViewModel().alpha.k((Object)((details != null) ? details.alpha : null));
                    fragment.getViewModel().icon.k((Object)((details != null) ? details.icon : null));
                    // The previews refresh only after all eight fields are set, so each one reads
                    // the complete new set.
                    fragment.getViewModel().updateLabel();
                    fragment.getViewModel().updateShape();
                    fragment.getViewModel().updateColor();
                    fragment.getViewModel().updateIcon();
                }
                break;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o) {
        final UnitValue result = UnitValue.INSTANCE;
        final int selector = this.selector;
        final ButtonPropertiesFragment fragment = this.fragment;
        switch (selector) {
            default: {
                this.onValueChanged((Byte)o);
                return result;
            }
            case 9: {
                this.onValueChanged((Byte)o);
                return result;
            }
            case 8: {
                this.onValueChanged((Byte)o);
                return result;
            }
            case 7: {
                this.onValueChanged((Byte)o);
                return result;
            }
            case 6: {
                this.onValueChanged((Byte)o);
                return result;
            }
            case 5: {
                // The label uses the same order as the byte properties: current details first,
                // then the pressed or released copy. Only the label preview is refreshed.
                final String text = (String)o;
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.label = text;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Checks.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.label = text;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.label = text;
                    }
                }
                fragment.getViewModel().updateLabel();
                return result;
            }
            case 4: {
                final BaseControlButton baseControlButton = (BaseControlButton)o;
                // A null button is ignored, so clearing the selection leaves the editor bound to
                // the last button.
                if (baseControlButton != null) {
                    ButtonPropertiesFragment.bindButtonDetails(fragment, baseControlButton);
                }
                return result;
            }
            case 3: {
                this.onModeChanged((Boolean)o);
                return result;
            }
            case 2: {
                this.onModeChanged((Boolean)o);
                return result;
            }
            case 1: {
                this.onValueChanged((Byte)o);
                return result;
            }
            case 0: {
                this.onValueChanged((Byte)o);
                return result;
            }
        }
    }
}
