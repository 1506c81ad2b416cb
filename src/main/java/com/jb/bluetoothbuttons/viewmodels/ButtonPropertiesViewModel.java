/*
 * Holds the editing state of the button-properties screen for one selected button: a working
 * ButtonDetails shown in four input panels (keyboard, mouse, gamepad, media), two copies taken
 * from the button's main and wheel-position details, and LiveData for each panel's open flag,
 * chosen values and summary text. Each load method (updateLabels, updateFlagValue,
 * updateWheelPositions, updateOptionG) first either clears that group on the button, when the
 * panel's flag is FALSE, or resets the flag to FALSE. It then reloads the group into the working
 * details and both copies and republishes the values and the summary. restoreFlagDetails, reached
 * through applyPanel, opens a closed panel, or writes the copies' group back onto the button and
 * closes the panel. applyByteMask, toggleSecondary, toggleTertiary and selectKey flip single
 * choices in the LiveData, and joinFlagNames turns byte values into "A + B" text; selectedButton
 * must be set before any method that reads the button.
 */
package com.jb.bluetoothbuttons.viewmodels;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import input.BindingKeys;
import input.GamepadButtonMaps;
import input.MediaKeyMaps;
import input.MouseButtonMap;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.bluetooth.tasks.ByteMaskEntry;

import app.controls.BaseControlButton;

import app.profile2.ButtonDetails;

public final class ButtonPropertiesViewModel extends ViewModel {
    /**
     * Working details that the summaries read. The load methods fill each group from the
     * wheel-position details when wheelFlagEnabled is TRUE, else from the main details.
     */
    public final ButtonDetails buttonDetails = new ButtonDetails();
    /**
     * Copy of the button's main details; restoreFlagDetails writes the saved group from here back
     * through getButtonDetails.
     */
    public final ButtonDetails buttonDetailsCopy = new ButtonDetails();
    /**
     * Copy of the button's wheel-position details; restoreFlagDetails writes the saved group from
     * here back through getButtonDetailsForWheelPos.
     */
    public final ButtonDetails wheelDetailsCopy = new ButtonDetails();
    public final MutableLiveData isActiveFlag = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isPressedFlag = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isLongPressFlag = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isDoubleFlag = new MutableLiveData(Boolean.FALSE);
    /**
     * Keyboard panel's open flag. restoreFlagDetails matches it to the key and modifier fields,
     * and updateLabels resets it.
     */
    public final MutableLiveData wheelEnabled = new MutableLiveData(Boolean.FALSE);
    /**
     * Key chosen in the keyboard panel; selectKey toggles it between a key and null, and
     * updateLabels loads it from buttonDetails.keyboardKey.
     */
    public final MutableLiveData selectedKeyLiveData = new MutableLiveData(null);
    /**
     * Modifier bits of the keyboard panel; applyByteMask with the modifier map sets or clears
     * single bits here.
     */
    public final MutableLiveData labelFlagsLiveData = new MutableLiveData((byte) 0);
    /**
     * Keyboard summary, null when blank; then the mouse panel's open flag, matched to mouseButton
     * by restoreFlagDetails.
     */
    public final MutableLiveData labelSummaryLiveData = new MutableLiveData(null); public final MutableLiveData detailsFlagEnabled = new MutableLiveData(Boolean.FALSE);
    /**
     * Mouse-button bits; applyByteMask with the mouse-button map edits them and updateFlagValue
     * reloads them.
     */
    public final MutableLiveData flagValueLiveData = new MutableLiveData((byte) 0);
    /**
     * Mouse summary, null when blank; then the gamepad panel's open flag, matched to the four
     * gamepad fields.
     */
    public final MutableLiveData flagSummaryLiveData = new MutableLiveData(null); public final MutableLiveData pairEnabled = new MutableLiveData(Boolean.FALSE);
    /**
     * Face-button bits (gameControlButton1), edited bit by bit through applyByteMask.
     */
    public final MutableLiveData primaryMaskLiveData = new MutableLiveData((byte) 0);
    /**
     * Menu-button bits (gameControlButton2), edited through applyByteMask.
     */
    public final MutableLiveData secondaryMaskLiveData = new MutableLiveData((byte) 0);
    /**
     * D-pad value (gameControlDpad). It holds a single choice set by toggleSecondary, not a set of
     * bits, so applyByteMask never writes it.
     */
    public final MutableLiveData tertiaryMaskLiveData = new MutableLiveData((byte) 0);
    /**
     * Stick-button bits (gameControlAnalog), edited through applyByteMask.
     */
    public final MutableLiveData quaternaryMaskLiveData = new MutableLiveData((byte) 0);
    /**
     * Gamepad summary over all four gamepad fields; then the media panel's open flag.
     */
    public final MutableLiveData optionTextLiveData = new MutableLiveData(null); public final MutableLiveData optionGEnabled = new MutableLiveData(Boolean.FALSE);
    /**
     * Media value, a single choice that toggleTertiary sets or clears.
     */
    public final MutableLiveData optionGValueLiveData = new MutableLiveData((byte) 0);
    /**
     * Media summary; then the flag that makes the load methods fill buttonDetails from the
     * wheel-position details. It must hold a Boolean when they run, and it starts as FALSE.
     */
    public final MutableLiveData optionSummaryLiveData = new MutableLiveData(null); public final MutableLiveData wheelFlagEnabled = new MutableLiveData(Boolean.FALSE);
    /**
     * Holds the BaseControlButton being edited; it is assigned from outside and read only through
     * getSelectedButton.
     */
    public MutableLiveData selectedButton;
    // The same objects under the names that ButtonPropertiesCallback, the panel bindings and the
    // editor's dialogs read. The callback writes each edit to currentDetails and to pressedDetails
    // (the wheel position, while alternateSelected) or releasedDetails, the copies a panel's save
    // (applyPanel, restoreFlagDetails) puts on the button. The four panel flags are true while a
    // panel is being edited.
    public final ButtonDetails currentDetails = buttonDetails;
    public final ButtonDetails pressedDetails = wheelDetailsCopy;
    public final ButtonDetails releasedDetails = buttonDetailsCopy;
    /**
     * Wraps wheelFlagEnabled, so views bound to it follow the main/wheel choice that the load
     * methods read.
     */
    public final FlagLiveData alternateSelected = new FlagLiveData(wheelFlagEnabled);
    // The same flags under the names ButtonPropertiesCallback reads (d/k: getValue/setValue).
    public final FlagLiveData pressed = alternateSelected;
    /**
     * Mirrors of the four panel flags for the views: label is the keyboard panel, shape is mouse,
     * icon is media and color is gamepad.
     */
    public final FlagLiveData labelExpanded = new FlagLiveData(wheelEnabled);
    public final FlagLiveData shapeExpanded = new FlagLiveData(detailsFlagEnabled);
    public final FlagLiveData iconExpanded = new FlagLiveData(optionGEnabled);
    public final FlagLiveData colorExpanded = new FlagLiveData(pairEnabled);
    /**
     * Aliases of the same LiveData objects declared above, so a write through either name reaches
     * the same observers.
     */
    public final MutableLiveData keyboardVisible = isActiveFlag;
    public final MutableLiveData mouseVisible = isPressedFlag;
    public final MutableLiveData mediaControlsVisible = isLongPressFlag;
    public final MutableLiveData gameControllerVisible = isDoubleFlag;
    public final MutableLiveData firstPanelOpen = wheelEnabled;
    public final MutableLiveData secondPanelOpen = detailsFlagEnabled;
    public final MutableLiveData thirdPanelOpen = pairEnabled;
    public final MutableLiveData fourthPanelOpen = optionGEnabled;

    /**
     * A flag as the properties binding and callback see it: it shows the flag's value, d and k
     * (the R8 names of getValue and setValue) read and set the flag itself.
     */
    public static final class FlagLiveData extends MediatorLiveData {
        private final MutableLiveData flag;

        /**
         * addSource copies each change of the flag into this mediator, but MediatorLiveData
         * follows a source only while it has active observers.
         */
        FlagLiveData(MutableLiveData flag) {
            this.flag = flag;
            addSource(flag, this::setValue);
        }

        /**
         * Writes the wrapped flag rather than this object; observers of this object then get the
         * value back through the source link. Being a LiveData setValue, it must run on the main
         * thread.
         */
        public void k(Object value) {
            flag.setValue(value);
        }

        /** The flag's own value (getValue's R8 name), also while nothing observes this one. */
        public Object d() {
            return flag.getValue();
        }
    }

    /** Saves an open panel's edits on the selected button and closes the panel. */
    public final void applyPanel(MutableLiveData panelOpen) {
        // On a closed panel the same call opens it, because restoreFlagDetails then only flips the
        // flag and writes nothing to the button.
        restoreFlagDetails(panelOpen);
    }

    /** Closes the keyboard panel without saving: reloads the key and modifiers from the button. */
    public final void closeFirstPanel() {
        // The same call on a closed panel (flag FALSE) clears the key, function and modifiers on
        // the button instead of discarding edits.
        updateLabels();
    }

    /** Closes the mouse panel without saving. */
    public final void closeSecondPanel() {
        // On a closed panel this clears the button's mouse button in both sets of details.
        updateFlagValue();
    }

    /** Closes the gamepad panel without saving. */
    public final void closeThirdPanel() {
        // On a closed panel this resets the gamepad fields on the button through resetDetailFlags.
        updateWheelPositions();
    }

    /** Closes the media panel without saving. */
    public final void closeFourthPanel() {
        // On a closed panel this clears the button's media value in both sets of details.
        updateOptionG();
    }

    /**
     * Each of these four entry points rebuilds one summary from buttonDetails (label: keyboard,
     * shape: mouse, color: gamepad, icon: media), not from the panel LiveData.
     */
    public final void updateLabel() {
        updateLabelSummary();
    }

    public final void updateShape() {
        updateFlagSummary();
    }

    public final void updateColor() {
        updateSummaryText();
    }

    public final void updateIcon() {
        updateOptionSummary();
    }
    /**
     * Builds one text from several byte values: for each ByteMaskEntry it adds the names from its
     * map whose bits are all set in the entry's value. With a map holding A→0x01 and B→0x04 and a
     * value of 0x05, the result is "A + B". Later entries keep extending the same string.
     */
    public static String joinFlagNames(List list) {
        String summary = "";
        for (ByteMaskEntry entry : (Iterable<ByteMaskEntry>) list) {
            // this condition can never hold, so no entry is skipped
            if (entry.value == null && entry.value != null && entry.value.byteValue() == 0) {
                continue;
            }
            // Names come out in the map's own iteration order, so a change of map type can change
            // the order of the summary.
            for (Object item : entry.byteMap.entrySet()) {
                Map.Entry mapEntry = (Map.Entry) item;
                String name = (String) mapEntry.getKey();
                byte value = ((Number) mapEntry.getValue()).byteValue();
                // A map value with several bits matches only when all of them are set. A map value
                // of 0 matches any non-null entry value, and a null entry value adds no names.
                if (entry.value != null && (byte) (entry.value.byteValue() & value) == value) {
                    // The " + " separator goes in only before a second or later name, so there is
                    // no leading separator.
                    if (summary.length() != 0) {
                        summary = summary.concat(" + ");
                    }
                    summary = Intrinsics.stringPlus(summary, name);
                }
            }
        }
        // Returns "" when nothing matched; each caller turns a blank result into null.
        return summary;
    }

    /**
     * Mouse summary: joins the names of the bits set in buttonDetails.mouseButton.
     */
    public final void updateFlagSummary() {
        ButtonDetails details = this.buttonDetails;
        if (details == null) return;
        List<ByteMaskEntry> entries = CollectionsKt.listOf(new ByteMaskEntry(MouseButtonMap.mouseButtonNames, details.mouseButton));
        String summary = joinFlagNames(entries);
        // Publishing null rather than "" lets observers treat "no mouse button" as an absent
        // value.
        flagSummaryLiveData.setValue(StringsKt.isBlank(summary) ? null : summary);
    }

    /**
     * Throws IllegalStateException until selectedButton is assigned, so every load and save method
     * needs the selected button set first.
     */
    public final MutableLiveData getSelectedButton() {
        MutableLiveData btn = selectedButton;
        if (btn != null) return btn;
        throw new IllegalStateException("lateinit property selectedButton has not been initialized");
    }

    /**
     * Flips one named option in the LiveData of the panel that owns byteMap. The map is matched by
     * Map equality against five known maps. The bit value is looked up under key, and the result
     * is written back to that LiveData only; buttonDetails and the summaries are left as they are.
     */
    public final void applyByteMask(String key, Map byteMap) {
        MutableLiveData targetLiveData = null;
        // Modifier keys go to the keyboard bits, mouse names to the mouse bits, and face, menu and
        // stick maps to their gamepad bits.
        if (Objects.equals(byteMap, BindingKeys.modifierKeys)) targetLiveData = labelFlagsLiveData;
        else if (Objects.equals(byteMap, MouseButtonMap.mouseButtonNames)) targetLiveData = flagValueLiveData;
        else if (Objects.equals(byteMap, GamepadButtonMaps.faceButtons)) targetLiveData = primaryMaskLiveData;
        else if (Objects.equals(byteMap, GamepadButtonMaps.menuButtons)) targetLiveData = secondaryMaskLiveData;
        else if (Objects.equals(byteMap, GamepadButtonMaps.stickButtons)) targetLiveData = quaternaryMaskLiveData;
        // The d-pad map and any other map select nothing, so the call returns without a change.
        if (targetLiveData == null) return;

        // A key that is not in the map counts as mask 0.
        Byte mask = (Byte) byteMap.get(key);
        byte maskVal = (mask != null) ? (byte) mask.byteValue() : (byte) 0;
        Byte current = (Byte)targetLiveData.getValue();
        // When all mask bits are already set, they are cleared; otherwise they are added. For
        // example, a current value of 0x05 with mask 0x04 gives 0x01, and 0x01 with mask 0x04
        // gives 0x05. A mask of 0 leaves a non-null value unchanged and turns null into 0.
        if (current != null && (byte) (current.byteValue() & maskVal) == maskVal) {
            Byte val = (Byte)targetLiveData.getValue();
            // (mask ^ current) & current keeps current's bits minus the mask's bits, the same as
            // current & ~mask.
            targetLiveData.setValue((byte) ((byte) (maskVal ^ (val != null ? val.byteValue() : (byte) 0)) & (val != null ? val.byteValue() : (byte) 0)));
        } else {
            Byte val = (Byte)targetLiveData.getValue();
            // Mask 0x03 on 0x01 lands here, because not every mask bit is set, so both bits end up
            // set (0x03).
            targetLiveData.setValue((byte) (maskVal | (val != null ? val.byteValue() : (byte) 0)));
        }
    }

    /**
     * Called with one of the four panel flags. A flag that is not TRUE is flipped, which opens the
     * panel. A TRUE flag has its group copied from buttonDetailsCopy onto the button's main
     * details and from wheelDetailsCopy onto its wheel-position details, and is then flipped to
     * FALSE.
     */
    public final void restoreFlagDetails(MutableLiveData liveData) {
        Object v = liveData.getValue();
        // This branch unboxes the flag, so the flag must hold a Boolean.
        if (!Objects.equals(v, Boolean.TRUE)) {
            Object current = liveData.getValue();
            liveData.setValue(!(Boolean) current);
            return;
        }

        // Mouse panel: only mouseButton is saved. If the selected button is null, nothing is
        // written, but the flag is still flipped below.
        if (Objects.equals(liveData, detailsFlagEnabled)) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails target = sel != null ? sel.getButtonDetails() : null;
            if (target != null) target.mouseButton = buttonDetailsCopy.mouseButton;
            BaseControlButton selW = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails targetW = selW != null ? selW.getButtonDetailsForWheelPos() : null;
            if (targetW != null) targetW.mouseButton = wheelDetailsCopy.mouseButton;
        }
        else if (Objects.equals(liveData, wheelEnabled)) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails target = sel != null ? sel.getButtonDetails() : null;
            if (target != null) target.keyboardKey = buttonDetailsCopy.keyboardKey;
            BaseControlButton selW = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails targetW = selW != null ? selW.getButtonDetailsForWheelPos() : null;
            if (targetW != null) targetW.keyboardKey = wheelDetailsCopy.keyboardKey;

            BaseControlButton sel2 = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails target2 = sel2 != null ? sel2.getButtonDetails() : null;
            if (target2 != null) target2.keyboardModifier = buttonDetailsCopy.keyboardModifier;
            BaseControlButton selW2 = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails targetW2 = selW2 != null ? selW2.getButtonDetailsForWheelPos() : null;
            if (targetW2 != null) targetW2.keyboardModifier = wheelDetailsCopy.keyboardModifier;
        }
        else if (Objects.equals(liveData, pairEnabled)) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails target = sel != null ? sel.getButtonDetails() : null;
            if (target != null) target.gameControlButton1 = buttonDetailsCopy.gameControlButton1;
            BaseControlButton selW = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails targetW = selW != null ? selW.getButtonDetailsForWheelPos() : null;
            if (targetW != null) targetW.gameControlButton1 = wheelDetailsCopy.gameControlButton1;

            BaseControlButton sel2 = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails target2 = sel2 != null ? sel2.getButtonDetails() : null;
            if (target2 != null) target2.gameControlButton2 = buttonDetailsCopy.gameControlButton2;
            BaseControlButton selW2 = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails targetW2 = selW2 != null ? selW2.getButtonDetailsForWheelPos() : null;
            if (targetW2 != null) targetW2.gameControlButton2 = wheelDetailsCopy.gameControlButton2;

            BaseControlButton sel3 = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails target3 = sel3 != null ? sel3.getButtonDetails() : null;
            if (target3 != null) target3.gameControlDpad = buttonDetailsCopy.gameControlDpad;
            BaseControlButton selW3 = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails targetW3 = selW3 != null ? selW3.getButtonDetailsForWheelPos() : null;
            if (targetW3 != null) targetW3.gameControlDpad = wheelDetailsCopy.gameControlDpad;

            BaseControlButton sel4 = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails target4 = sel4 != null ? sel4.getButtonDetails() : null;
            if (target4 != null) target4.gameControlAnalog = buttonDetailsCopy.gameControlAnalog;
            BaseControlButton selW4 = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails targetW4 = selW4 != null ? selW4.getButtonDetailsForWheelPos() : null;
            if (targetW4 != null) targetW4.gameControlAnalog = wheelDetailsCopy.gameControlAnalog;
        }
        else if (Objects.equals(liveData, optionGEnabled)) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails target = sel != null ? sel.getButtonDetails() : null;
            if (target != null) target.mediaControlButton = buttonDetailsCopy.mediaControlButton;
            BaseControlButton selW = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails targetW = selW != null ? selW.getButtonDetailsForWheelPos() : null;
            if (targetW != null) targetW.mediaControlButton = wheelDetailsCopy.mediaControlButton;
        }

        // Flipping the flag after the copies closes the panel, and the panel's FlagLiveData mirror
        // sees the change.
        Object current = liveData.getValue();
        liveData.setValue(!(Boolean) current);
    }

    /**
     * The d-pad is a single choice: picking the current value clears it to null, and any other
     * value replaces it rather than being combined with it.
     */
    public final void toggleSecondary(byte mask) {
        Byte current = (Byte) tertiaryMaskLiveData.getValue();
        if (current != null && current.byteValue() == mask) {
            tertiaryMaskLiveData.setValue(null);
        } else {
            tertiaryMaskLiveData.setValue(mask);
        }
        // The gamepad summary is built from buttonDetails, so the new d-pad choice appears in it
        // only once it is also stored there.
        updateSummaryText();
    }

    /**
     * Same single-choice toggle for the media value, followed by the media summary.
     */
    public final void toggleTertiary(byte mask) {
        Byte current = (Byte) optionGValueLiveData.getValue();
        if (current != null && current.byteValue() == mask) {
            optionGValueLiveData.setValue(null);
        } else {
            optionGValueLiveData.setValue(mask);
        }
        updateOptionSummary();
    }

    /**
     * Loads the mouse-button group. If the flag is FALSE, the selected button's mouse button is
     * cleared in both the main (false) and the wheel (true) details. Any other value, including
     * TRUE, resets the flag to FALSE instead.
     */
    public final void updateFlagValue() {
        Object current = detailsFlagEnabled.getValue();
        if (Objects.equals(current, Boolean.FALSE)) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            if (sel != null) {
                sel.clearMouseButton(false);
                sel.clearMouseButton(true);
            }
        } else {
            detailsFlagEnabled.setValue(Boolean.FALSE);
        }

        // The clear calls above run first, so this reload reads what they left on the button.
        if (buttonDetails != null) {
            Boolean w = (Boolean)wheelFlagEnabled.getValue();
            if (w) {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
                buttonDetails.mouseButton = source != null ? source.mouseButton : null;
            } else {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
                buttonDetails.mouseButton = source != null ? source.mouseButton : null;
            }
        }

        // The copies always come from both sides, whatever wheelFlagEnabled says, so a later save
        // writes back both the main and the wheel-position details.
        if (buttonDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
            buttonDetailsCopy.mouseButton = source != null ? source.mouseButton : null;
        }
        if (wheelDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
            wheelDetailsCopy.mouseButton = source != null ? source.mouseButton : null;
        }

        // Publishes the reloaded value to the panel and then rebuilds the mouse summary from
        // buttonDetails.
        flagValueLiveData.setValue(buttonDetails != null ? buttonDetails.mouseButton : null);
        updateFlagSummary();
    }

    /**
     * Loads the media-button group in the same way as updateFlagValue, with clearDetailMedia called
     * for both argument values.
     */
    public final void updateOptionG() {
        Object current = optionGEnabled.getValue();
        if (Objects.equals(current, Boolean.FALSE)) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            if (sel != null) {
                sel.clearDetailMedia(false);
                sel.clearDetailMedia(true);
            }
        } else {
            optionGEnabled.setValue(Boolean.FALSE);
        }
        // Shown value from the wheel-position details when wheelFlagEnabled is TRUE, else from the
        // main details; a missing button or details gives null.
        if (buttonDetails != null) {
            Boolean w = (Boolean)wheelFlagEnabled.getValue();
            if (w) {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
                buttonDetails.mediaControlButton = source != null ? source.mediaControlButton : null;
            } else {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
                buttonDetails.mediaControlButton = source != null ? source.mediaControlButton : null;
            }
        }
        if (buttonDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
            buttonDetailsCopy.mediaControlButton = source != null ? source.mediaControlButton : null;
        }
        if (wheelDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
            wheelDetailsCopy.mediaControlButton = source != null ? source.mediaControlButton : null;
        }
        // Publishes the media value before rebuilding its summary, so the panel and the summary
        // show the same reloaded field.
        optionGValueLiveData.setValue(buttonDetails != null ? buttonDetails.mediaControlButton : null);
        updateOptionSummary();
    }

    /**
     * Gamepad summary over four maps in a fixed order: face, menu, d-pad, then stick names, all
     * joined into one string.
     */
    public final void updateSummaryText() {
        if (buttonDetails == null) return;
        List<ByteMaskEntry> entries = CollectionsKt.listOf(new ByteMaskEntry[]{
                new ByteMaskEntry(GamepadButtonMaps.faceButtons, buttonDetails.gameControlButton1),
                new ByteMaskEntry(GamepadButtonMaps.menuButtons, buttonDetails.gameControlButton2),
                new ByteMaskEntry(GamepadButtonMaps.dpadDirections, buttonDetails.gameControlDpad),
                new ByteMaskEntry(GamepadButtonMaps.stickButtons, buttonDetails.gameControlAnalog)
        });
        String summary = joinFlagNames(entries);
        optionTextLiveData.setValue(StringsKt.isBlank(summary) ? null : summary);
    }

    /**
     * Loads the gamepad group (face, menu, d-pad and stick values). When the panel flag is FALSE,
     * resetDetailFlags clears the button's main (false) and wheel-position (true) details first;
     * otherwise the flag is reset to FALSE. Then each field is reloaded like the other groups.
     */
    public final void updateWheelPositions() {
        Object current = pairEnabled.getValue();
        if (Objects.equals(current, Boolean.FALSE)) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            if (sel != null) {
                sel.resetDetailFlags(false);
                sel.resetDetailFlags(true);
            }
        } else {
            pairEnabled.setValue(Boolean.FALSE);
        }

        // Each of the four fields is read from the side that wheelFlagEnabled selects; it is
        // unboxed, so it must hold a Boolean.
        if (buttonDetails != null) {
            Boolean w = (Boolean)wheelFlagEnabled.getValue();
            if (w) {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
                buttonDetails.gameControlButton1 = source != null ? source.gameControlButton1 : null;
            } else {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
                buttonDetails.gameControlButton1 = source != null ? source.gameControlButton1 : null;
            }
        }
        if (buttonDetails != null) {
            Boolean w = (Boolean)wheelFlagEnabled.getValue();
            if (w) {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
                buttonDetails.gameControlButton2 = source != null ? source.gameControlButton2 : null;
            } else {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
                buttonDetails.gameControlButton2 = source != null ? source.gameControlButton2 : null;
            }
        }
        if (buttonDetails != null) {
            Boolean w = (Boolean)wheelFlagEnabled.getValue();
            if (w) {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
                buttonDetails.gameControlDpad = source != null ? source.gameControlDpad : null;
            } else {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
                buttonDetails.gameControlDpad = source != null ? source.gameControlDpad : null;
            }
        }
        if (buttonDetails != null) {
            Boolean w = (Boolean)wheelFlagEnabled.getValue();
            if (w) {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
                buttonDetails.gameControlAnalog = source != null ? source.gameControlAnalog : null;
            } else {
                BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
                buttonDetails.gameControlAnalog = source != null ? source.gameControlAnalog : null;
            }
        }

        // Main-details copy of all four gamepad fields, which a later save writes back.
        if (buttonDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
            buttonDetailsCopy.gameControlButton1 = source != null ? source.gameControlButton1 : null;
        }
        if (buttonDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
            buttonDetailsCopy.gameControlButton2 = source != null ? source.gameControlButton2 : null;
        }
        if (buttonDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
            buttonDetailsCopy.gameControlDpad = source != null ? source.gameControlDpad : null;
        }
        if (buttonDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetails() : null;
            buttonDetailsCopy.gameControlAnalog = source != null ? source.gameControlAnalog : null;
        }

        // Wheel-position copy of the same four fields.
        if (wheelDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
            wheelDetailsCopy.gameControlButton1 = source != null ? source.gameControlButton1 : null;
        }
        if (wheelDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
            wheelDetailsCopy.gameControlButton2 = source != null ? source.gameControlButton2 : null;
        }
        if (wheelDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
            wheelDetailsCopy.gameControlDpad = source != null ? source.gameControlDpad : null;
        }
        if (wheelDetailsCopy != null) {
            BaseControlButton sel = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = sel != null ? sel.getButtonDetailsForWheelPos() : null;
            wheelDetailsCopy.gameControlAnalog = source != null ? source.gameControlAnalog : null;
        }

        // Publishes the four reloaded values to their panel LiveData, then rebuilds the combined
        // gamepad summary.
        primaryMaskLiveData.setValue(buttonDetails != null ? buttonDetails.gameControlButton1 : null);
        secondaryMaskLiveData.setValue(buttonDetails != null ? buttonDetails.gameControlButton2 : null);
        tertiaryMaskLiveData.setValue(buttonDetails != null ? buttonDetails.gameControlDpad : null);
        quaternaryMaskLiveData.setValue(buttonDetails != null ? buttonDetails.gameControlAnalog : null);
        updateSummaryText();
    }

    /**
     * Choosing the key that is already selected clears the choice to null; any other key replaces
     * it. Comparison is by String equality.
     */
    public final void selectKey(String key) {
        Object current = selectedKeyLiveData.getValue();
        if (Objects.equals(current, key)) {
            selectedKeyLiveData.setValue(null);
        } else {
            selectedKeyLiveData.setValue(key);
        }
    }

    /**
     * Loads the keyboard group: the key and the modifier byte. If the flag is FALSE, the key, the
     * function and the modifiers are cleared in the main details and then in the wheel details.
     * Otherwise the flag is reset to FALSE.
     */
    public final void updateLabels() {
        Object current = wheelEnabled.getValue();
        if (Objects.equals(current, Boolean.FALSE)) {
            BaseControlButton item = (BaseControlButton) getSelectedButton().getValue();
            if (item != null) {
                item.clearDetailKey(false);
                item.clearDetailFunction(false);
                item.clearDetailModifier(false);
                item.clearDetailKey(true);
                item.clearDetailFunction(true);
                item.clearDetailModifier(true);
            }
        } else {
            wheelEnabled.setValue(Boolean.FALSE);
        }

        // The key and the modifier byte come from the wheel-position details when wheelFlagEnabled
        // is TRUE, else from the main details.
        if (buttonDetails != null) {
            Boolean w = (Boolean)wheelFlagEnabled.getValue();
            if (w) {
                BaseControlButton item = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = item != null ? item.getButtonDetailsForWheelPos() : null;
                buttonDetails.keyboardKey = source != null ? source.keyboardKey : null;
            } else {
                BaseControlButton item = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = item != null ? item.getButtonDetails() : null;
                buttonDetails.keyboardKey = source != null ? source.keyboardKey : null;
            }
        }
        if (buttonDetails != null) {
            Boolean w = (Boolean)wheelFlagEnabled.getValue();
            if (w) {
                BaseControlButton item = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = item != null ? item.getButtonDetailsForWheelPos() : null;
                buttonDetails.keyboardModifier = source != null ? source.keyboardModifier : null;
            } else {
                BaseControlButton item = (BaseControlButton) getSelectedButton().getValue();
                ButtonDetails source = item != null ? item.getButtonDetails() : null;
                buttonDetails.keyboardModifier = source != null ? source.keyboardModifier : null;
            }
        }

        // Both copies are refreshed from the button, so a save after this reload writes back
        // exactly what the button held.
        if (buttonDetailsCopy != null) {
            BaseControlButton item = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = item != null ? item.getButtonDetails() : null;
            buttonDetailsCopy.keyboardKey = source != null ? source.keyboardKey : null;
        }
        if (buttonDetailsCopy != null) {
            BaseControlButton item = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = item != null ? item.getButtonDetails() : null;
            buttonDetailsCopy.keyboardModifier = source != null ? source.keyboardModifier : null;
        }

        if (wheelDetailsCopy != null) {
            BaseControlButton item = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = item != null ? item.getButtonDetailsForWheelPos() : null;
            wheelDetailsCopy.keyboardKey = source != null ? source.keyboardKey : null;
        }
        if (wheelDetailsCopy != null) {
            BaseControlButton item = (BaseControlButton) getSelectedButton().getValue();
            ButtonDetails source = item != null ? item.getButtonDetailsForWheelPos() : null;
            wheelDetailsCopy.keyboardModifier = source != null ? source.keyboardModifier : null;
        }

        // Publishes the key and the modifier bits, then builds the keyboard summary from the same
        // buttonDetails.
        selectedKeyLiveData.setValue(buttonDetails != null ? buttonDetails.keyboardKey : null);
        labelFlagsLiveData.setValue(buttonDetails != null ? buttonDetails.keyboardModifier : null);
        updateLabelSummary();
    }

    /**
     * Keyboard summary: the modifier names first, then the key. Modifiers "M" with key "K" give "M
     * + K", a key alone gives just the key, and no modifiers and an empty key give null.
     */
    public final void updateLabelSummary() {
        if (buttonDetails == null) return;
        List<ByteMaskEntry> entries = CollectionsKt.listOf(new ByteMaskEntry(BindingKeys.modifierKeys, buttonDetails.keyboardModifier));
        String summary = joinFlagNames(entries);

        String key = buttonDetails.keyboardKey;
        // A null or empty key adds nothing, so the summary then holds only the modifier names.
        if (key != null && key.length() != 0) {
            if (summary.length() != 0) {
                summary = summary.concat(" + ");
            }
            summary = new StringBuilder(summary).append(buttonDetails.keyboardKey).toString();
        }

        labelSummaryLiveData.setValue(StringsKt.isBlank(summary) ? null : summary);
    }

    /**
     * Media summary: the names of the bits set in buttonDetails.mediaControlButton, null when none
     * match.
     */
    public final void updateOptionSummary() {
        if (buttonDetails == null) return;
        String summary = joinFlagNames(CollectionsKt.listOf(new ByteMaskEntry(MediaKeyMaps.mediaKeyNames, buttonDetails.mediaControlButton)));
        optionSummaryLiveData.setValue(StringsKt.isBlank(summary) ? null : summary);
    }

    /**
     * All state is set in the field initializers; selectedButton stays null until it is assigned,
     * so getSelectedButton throws until then.
     */
    public ButtonPropertiesViewModel() {}
}
