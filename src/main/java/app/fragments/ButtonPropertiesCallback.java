/*
 * Turns editor events from the button properties screen into edits of the selected button's
 * details, with one instance per editor, told apart by its selector. invoke casts its argument by
 * selector. It hands Byte values to onValueChanged and Boolean values to onModeChanged, and it
 * handles the key text and a picked button itself. Each value edit writes the field into the view
 * model's current details, then into the pressed or the released copy chosen by the view model's
 * pressed flag, and then refreshes one summary. A mode change either rebinds the selected button
 * or reloads every editor from the chosen copy.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import app.controls.BaseControlButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.profile2.ButtonDetails;
import kotlin.jvm.internal.Lambda;

import com.jb.bluetoothbuttons.fragments.ButtonPropertiesFragment;

/**
 * Kotlin lambda of arity one; callers always get Unit back, so only the writes to the view model
 * matter.
 */
public final class ButtonPropertiesCallback extends Lambda implements Function1 {
    // Selects which property of the button this callback edits
    public final int selector;
    /**
     * Owner of the view model that holds the current, pressed and released details; the view model
     * is fetched again on every step rather than cached here.
     */
    public final ButtonPropertiesFragment fragment;
    /**
     * super(1) records the arity of one that Function1 callers expect.
     */
    public ButtonPropertiesCallback(final ButtonPropertiesFragment fragment, final int selector) {
        super(1);
        this.selector = selector;
        this.fragment = fragment;
    }
    /**
     * Every branch follows the same steps: write the current details, pick the pressed or released
     * copy by the flag, write that copy, then refresh one summary. A null details object is
     * skipped on its own, so the current copy can change while the chosen copy is absent, or the
     * reverse.
     */
    public final void onValueChanged(final Byte value) {
        final int selector = this.selector;
        final ButtonPropertiesFragment fragment = this.fragment;
        // Selector 0 edits the analog stick, 1 the media key, 6 the modifiers, 7 the mouse button,
        // 8 and 9 the two gamepad button masks. Every other selector edits the d-pad.
        switch (selector) {
            case 0: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                // The current details are written whatever the pressed flag says, so when present
                // they mirror the latest edit.
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.gameControlAnalog = value;
                }
                // If the flag holds no value, checkNotNull throws here after the current details
                // were already written, which leaves them out of step with the pressed and
                // released copies.
                final Object pressed = fragment.getViewModel().pressed.d();
                Intrinsics.checkNotNull(pressed);
                // Example: with the flag true and value 3, the current and pressed details both
                // get gameControlAnalog 3 while the released copy keeps its old value; with the
                // flag false, the released copy changes instead.
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.gameControlAnalog = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.gameControlAnalog = value;
                    }
                }
                // The stick refreshes the same gamepad summary as the buttons and the d-pad.
                fragment.getViewModel().updateColor();
                break;
            }
            case 1: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.mediaControlButton = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Intrinsics.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.mediaControlButton = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.mediaControlButton = value;
                    }
                }
                // Media key edits refresh only the icon summary.
                fragment.getViewModel().updateIcon();
                break;
            }
            case 6: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.keyboardModifier = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Intrinsics.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.keyboardModifier = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.keyboardModifier = value;
                    }
                }
                // Modifier edits refresh the label summary, the same one the key text refreshes in
                // invoke.
                fragment.getViewModel().updateLabel();
                break;
            }
            case 7: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.mouseButton = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Intrinsics.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.mouseButton = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.mouseButton = value;
                    }
                }
                // Mouse button edits refresh only the shape summary.
                fragment.getViewModel().updateShape();
                break;
            }
            case 8: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.gameControlButton1 = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Intrinsics.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.gameControlButton1 = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.gameControlButton1 = value;
                    }
                }
                fragment.getViewModel().updateColor();
                break;
            }
            case 9: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.gameControlButton2 = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Intrinsics.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.gameControlButton2 = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.gameControlButton2 = value;
                    }
                }
                fragment.getViewModel().updateColor();
                break;
            }
            // Through invoke this branch is reached only by selectors below 0 or above 9, since
            // selectors 2 to 5 never call onValueChanged.
            default: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.gameControlDpad = value;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Intrinsics.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.gameControlDpad = value;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.gameControlDpad = value;
                    }
                }
                fragment.getViewModel().updateColor();
                break;
            }
        }
    }
    
    /**
     * Selector 2 reacts only to the switch being turned off, while every other selector, which
     * through invoke means 3, reloads the editors for the pressed or released side. A null
     * argument throws: unboxing fails in case 2, and checkNotNull fails in the other branch.
     */
    public final void onModeChanged(final Boolean checked) {
        final int selector = this.selector;
        final ButtonPropertiesFragment fragment = this.fragment;
        switch (selector) {
            case 2: {
                if (checked) {
                    break;
                }
                final int initialValue = ButtonPropertiesFragment.initialValue;
                // Passes false to each of the four expanded-state holders for label, shape, icon
                // and color, then rebinds the selected button if there is one.
                fragment.getViewModel().labelExpanded.k(false);
                fragment.getViewModel().shapeExpanded.k(false);
                fragment.getViewModel().iconExpanded.k(false);
                fragment.getViewModel().colorExpanded.k(false);
                // With no selected button only the collapse above takes effect.
                final BaseControlButton selectedButton = (BaseControlButton) fragment.getViewModel().getSelectedButton().getValue();
                if (selectedButton != null) {
                    ButtonPropertiesFragment.bindButtonDetails(fragment, selectedButton);
                }
                break;
            }
            default: {
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final BaseControlButton selectedButton = (BaseControlButton) fragment.getViewModel().getSelectedButton().getValue();
                // With no selected button nothing is reloaded and no summary is refreshed.
                if (selectedButton != null) {
                    Intrinsics.checkNotNull(checked);
                    ButtonDetails details;
                    // true picks the pressed copy and false the released one.
                    if (checked) {
                        details = fragment.getViewModel().pressedDetails;
                    }
                    else {
                        details = fragment.getViewModel().releasedDetails;
                    }
                    // Each editor's holder gets the matching field of the chosen copy; if that
                    // copy is null, every holder is set to null rather than left showing the other
                    // side's values. All four summaries are refreshed afterwards because every
                    // field may have changed.
                    fragment.getViewModel().selectedKeyLiveData.setValue((Object)((details != null) ? details.keyboardKey : null));
                    fragment.getViewModel().labelFlagsLiveData.setValue((Object)((details != null) ? details.keyboardModifier : null));
                    fragment.getViewModel().flagValueLiveData.setValue((Object)((details != null) ? details.mouseButton : null));
                    fragment.getViewModel().primaryMaskLiveData.setValue((Object)((details != null) ? details.gameControlButton1 : null));
                    fragment.getViewModel().secondaryMaskLiveData.setValue((Object)((details != null) ? details.gameControlButton2 : null));
                    fragment.getViewModel().tertiaryMaskLiveData.setValue((Object)((details != null) ? details.gameControlDpad : null));
                    fragment.getViewModel().quaternaryMaskLiveData.setValue((Object)((details != null) ? details.gameControlAnalog : null));
                    fragment.getViewModel().optionGValueLiveData.setValue((Object)((details != null) ? details.mediaControlButton : null));
                    fragment.getViewModel().updateLabel();
                    fragment.getViewModel().updateShape();
                    fragment.getViewModel().updateColor();
                    fragment.getViewModel().updateIcon();
                }
                break;
            }
        }
    }
    
    /**
     * Dispatches on selector with an unchecked cast of the argument, so a value of the wrong type
     * throws ClassCastException. Byte goes to selectors 0, 1, 6 to 9 and any unlisted value,
     * Boolean to 2 and 3, String to 5 and a button to 4. The result is always Unit.
     */
    @Override
    public final Object invoke(final Object o) {
        final Unit result = Unit.INSTANCE;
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
                // The key uses the same order as the byte properties: current details first,
                // then the pressed or released copy. Only the keyboard summary is refreshed.
                final String text = (String)o;
                final int initialValue = ButtonPropertiesFragment.initialValue;
                final ButtonDetails current = fragment.getViewModel().currentDetails;
                if (current != null) {
                    current.keyboardKey = text;
                }
                final Object pressed = fragment.getViewModel().pressed.d();
                Intrinsics.checkNotNull(pressed);
                if ((boolean)pressed) {
                    final ButtonDetails details = fragment.getViewModel().pressedDetails;
                    if (details != null) {
                        details.keyboardKey = text;
                    }
                }
                else {
                    final ButtonDetails details = fragment.getViewModel().releasedDetails;
                    if (details != null) {
                        details.keyboardKey = text;
                    }
                }
                fragment.getViewModel().updateLabel();
                return result;
            }
            case 4: {
                // A picked button is bound into the editors; null does nothing.
                final BaseControlButton baseControlButton = (BaseControlButton)o;
                if (baseControlButton != null) {
                    ButtonPropertiesFragment.bindButtonDetails(fragment, baseControlButton);
                }
                return result;
            }
            // Selectors 3 and 2 share onModeChanged, which treats them differently.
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
