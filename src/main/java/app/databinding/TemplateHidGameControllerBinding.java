/*
 * Binds a game controller layout of fifteen included button templates: fourteen are passed to the
 * superclass and one is held as dpadView. Two variables drive it, controllerType and actions. Each
 * setter stores a value, marks a bit and requests a rebind, and invalidateAll marks a third bit.
 * executeBindings takes and clears the bits under the lock, then pushes the controller type to all
 * fifteen bindings and titles and actions to those that take them. It writes fixed input kinds and
 * button texts only on invalidation, then runs every included binding's own pending work. Reports
 * from included bindings arrive through V and each marks its own low bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.profile2.InputKind;
import app.controls.ControllerType;
import com.jb.bluetoothbuttons.R;
import e.IncludedLayouts;
import input.GamepadButtonMaps;

public final class TemplateHidGameControllerBinding extends MediaControlsBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Twenty-one slots: slot 0 is the root ConstraintLayout, slots 1 to 15 are the included
        // templates in the listed order, and the five guidelines take slots 16 to 20.
        INCLUDES = new IncludedLayouts(
                21);
        INCLUDES.setIncludes(0, new String[]{"template_button_layout_selector", "template_hid_game_pad_d_dpad", "template_hid_game_pad_abxy_button", "template_button_analog_stick", "template_button_analog_stick", "template_button_standard_circle_button", "template_button_standard_circle_button", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_circle_button"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, new int[]{R.layout.template_button_layout_selector, R.layout.template_hid_game_pad_d_dpad, R.layout.template_hid_game_pad_abxy_button, R.layout.template_button_analog_stick, R.layout.template_button_analog_stick, R.layout.template_button_standard_circle_button, R.layout.template_button_standard_circle_button, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_circle_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline73, 16);
        VIEW_IDS.put(R.id.guideline74, 17);
        VIEW_IDS.put(R.id.guideline72, 18);
        VIEW_IDS.put(R.id.guideline75, 19);
        VIEW_IDS.put(R.id.guideline71, 20);
    }

    /**
     * Slot 12, a template_button_standard_square_key include, is kept here rather than passed to
     * the superclass.
     */
    public final ButtonItemBinding dpadView;

    /**
     * Starts with every bit set; invalidateAll at the end of the constructor leaves only 0x40000.
     * Bits 0x1 to 0x8000 come from included-binding reports, 0x10000 from setControllerType,
     * 0x20000 from setActions and 0x40000 from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into its 21 slots and hands the array to the private constructor.
     */
    public TemplateHidGameControllerBinding(final View root) {
        this(root, mapBindings(null, root, 21, INCLUDES, VIEW_IDS));
    }

    private TemplateHidGameControllerBinding(final View root, final Object[] bindings) {
        // The superclass receives slots in the order 1, 3, 4, 2, 5, 6, 10, 9, 8, 11, 13, 7, 14,
        // 15, with two null arguments between slots 7 and 14.
        super(null, root, (LayoutSelectorBindingBase) bindings[1], (StandardCircleButtonsBinding) bindings[3],
                (AnalogBinding) bindings[4], (DirectionalPadBinding) bindings[2], (AnalogBinding) bindings[5],
                (CircleItemBinding) bindings[6], (ButtonItemBinding) bindings[10], (ButtonItemBinding) bindings[9],
                (ButtonItemBinding) bindings[8], (ButtonItemBinding) bindings[11], (ButtonItemBinding) bindings[13],
                (CircleItemBinding) bindings[7], null, null,
                (ButtonItemBinding) bindings[14], (CircleItemBinding) bindings[15]);
        // Each non-null included binding gets its mContainingBinding pointed at this binding.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        if (contentBinding != null) {
            contentBinding.mContainingBinding = this;
        }
        if (buttonBar != null) {
            buttonBar.mContainingBinding = this;
        }
        if (panel != null) {
            panel.mContainingBinding = this;
        }
        if (buttonBarAlt != null) {
            buttonBarAlt.mContainingBinding = this;
        }
        if (volumeButton != null) {
            volumeButton.mContainingBinding = this;
        }
        if (playButton != null) {
            playButton.mContainingBinding = this;
        }
        if (skipButton != null) {
            skipButton.mContainingBinding = this;
        }
        if (nextButton != null) {
            nextButton.mContainingBinding = this;
        }
        if (stopButton != null) {
            stopButton.mContainingBinding = this;
        }
        if (recordButton != null) {
            recordButton.mContainingBinding = this;
        }
        if (muteButton != null) {
            muteButton.mContainingBinding = this;
        }
        if (recordIndicator != null) {
            recordIndicator.mContainingBinding = this;
        }
        if (extraButton != null) {
            extraButton.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dpadView = (ButtonItemBinding) bindings[12];
        if (dpadView != null) {
            dpadView.mContainingBinding = this;
        }
        // Tagging the root with R.id.dataBinding lets lookups by view find this binding;
        // invalidateAll then marks 0x40000 and requests the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock the setters use keeps any bit set during this pass
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals, so this pass uses one value of each throughout
        // even if a setter runs meanwhile; that setter's bit is handled by the next pass.
        final ControllerType controllerType = this.controllerType;
        final ButtonAction actions = this.actions;
        String startLabel = null;
        String r3Label = null;
        String r1Label = null;
        String r2Label = null;
        String rightStickLabel = null;
        String selectLabel = null;
        String guideLabel = null;
        String leftStickLabel = null;
        String l2Label = null;
        String l1Label = null;
        String l3Label = null;
        // the labels are only set while actions are bound
        if ((dirtyFlags & 0x60000L) != 0 && actions != null) {
            final ButtonAction defaultActions = GamepadButtonMaps.sizeSpec;
            startLabel = "Start";
            r3Label = "R3";
            r1Label = "R1";
            r2Label = "R2";
            rightStickLabel = "Right Stick";
            selectLabel = "Select";
            guideLabel = "Guide";
            leftStickLabel = "Left Stick";
            l2Label = "L2";
            l1Label = "L1";
            l3Label = "L3";
        }
        // 0x50000 is the controller-type bit plus invalidation, so a setActions call alone does
        // not push the controller type again.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.headerBinding.setControllerType(controllerType);
            this.contentBinding.setControllerType(controllerType);
            this.buttonBar.setControllerType(controllerType);
            this.panel.setControllerType(controllerType);
            this.buttonBarAlt.setControllerType(controllerType);
            this.volumeButton.setControllerType(controllerType);
            this.playButton.setControllerType(controllerType);
            this.skipButton.setControllerType(controllerType);
            this.nextButton.setControllerType(controllerType);
            this.stopButton.setControllerType(controllerType);
            this.recordButton.setControllerType(controllerType);
            this.muteButton.setControllerType(controllerType);
            this.recordIndicator.setControllerType(controllerType);
            this.extraButton.setControllerType(controllerType);
            this.dpadView.setControllerType(controllerType);
        }
        // 0x60000 is the actions bit plus invalidation; contentBinding and panel get the actions
        // object, and the other bindings get a label.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.contentBinding.setActions(actions);
            this.buttonBar.setTitle(rightStickLabel);
            this.panel.setActions(actions);
            this.buttonBarAlt.setTitle(leftStickLabel);
            this.volumeButton.setTitle(l3Label);
            this.playButton.setTitle(l2Label);
            this.skipButton.setTitle(l1Label);
            this.nextButton.setTitle(r1Label);
            this.stopButton.setTitle(r2Label);
            this.recordButton.setTitle(startLabel);
            this.muteButton.setTitle(r3Label);
            this.recordIndicator.setTitle(selectLabel);
            this.extraButton.setTitle(guideLabel);
            // dpadView receives the R2 label, as stopButton does.
            this.dpadView.setTitle(r2Label);
        }
        // Only invalidation sets 0x40000, so input kinds and button texts are written on the first
        // pass and after invalidateAll, never on a variable change; buttonBar and buttonBarAlt get
        // GAME_CONTROL_ANALOG, the rest GAME_CONTROL_MAIN or GAME_CONTROL_2.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.buttonBar.setActions(InputKind.GAME_CONTROL_ANALOG);
            this.buttonBarAlt.setActions(InputKind.GAME_CONTROL_ANALOG);
            this.volumeButton.setActions(InputKind.GAME_CONTROL_2);
            this.volumeButton.setText("L3");
            this.playButton.setActions(InputKind.GAME_CONTROL_MAIN);
            this.playButton.setText("L2");
            this.skipButton.setActions(InputKind.GAME_CONTROL_MAIN);
            this.skipButton.setText("L1");
            this.nextButton.setActions(InputKind.GAME_CONTROL_MAIN);
            this.nextButton.setText("R1");
            this.stopButton.setActions(InputKind.GAME_CONTROL_MAIN);
            this.stopButton.setText("R2");
            this.recordButton.setActions(InputKind.GAME_CONTROL_2);
            this.recordButton.setText("start");
            this.muteButton.setActions(InputKind.GAME_CONTROL_2);
            this.muteButton.setText("R3");
            this.recordIndicator.setActions(InputKind.GAME_CONTROL_2);
            this.recordIndicator.setText("select");
            this.extraButton.setActions(InputKind.GAME_CONTROL_2);
            this.extraButton.setText("Guide");
            this.dpadView.setActions(InputKind.GAME_CONTROL_MAIN);
            this.dpadView.setText("R2");
        }
        // Every included binding runs its pending work after receiving its values, so the changes
        // made above appear in this same pass.
        headerBinding.executeBindingsInternal();
        panel.executeBindingsInternal();
        contentBinding.executeBindingsInternal();
        buttonBar.executeBindingsInternal();
        buttonBarAlt.executeBindingsInternal();
        volumeButton.executeBindingsInternal();
        muteButton.executeBindingsInternal();
        nextButton.executeBindingsInternal();
        skipButton.executeBindingsInternal();
        playButton.executeBindingsInternal();
        stopButton.executeBindingsInternal();
        dpadView.executeBindingsInternal();
        recordButton.executeBindingsInternal();
        recordIndicator.executeBindingsInternal();
        extraButton.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts, including the low bits from included-binding reports, until the next
        // executeBindings clears them; after that, the first included binding with pending work
        // ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (panel.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        if (buttonBarAlt.hasPendingBindings()) {
            return true;
        }
        if (volumeButton.hasPendingBindings()) {
            return true;
        }
        if (muteButton.hasPendingBindings()) {
            return true;
        }
        if (nextButton.hasPendingBindings()) {
            return true;
        }
        if (skipButton.hasPendingBindings()) {
            return true;
        }
        if (playButton.hasPendingBindings()) {
            return true;
        }
        if (stopButton.hasPendingBindings()) {
            return true;
        }
        if (dpadView.hasPendingBindings()) {
            return true;
        }
        if (recordButton.hasPendingBindings()) {
            return true;
        }
        if (recordIndicator.hasPendingBindings()) {
            return true;
        }
        if (extraButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40000, dropping other bits; 0x40000 lies within 0x60000, 0x50000 and
            // 0x40000, so the next pass redoes all three sections.
            mDirtyFlags = 0x40000L;
        }
        headerBinding.invalidateAll();
        panel.invalidateAll();
        contentBinding.invalidateAll();
        buttonBar.invalidateAll();
        buttonBarAlt.invalidateAll();
        volumeButton.invalidateAll();
        muteButton.invalidateAll();
        nextButton.invalidateAll();
        skipButton.invalidateAll();
        playButton.invalidateAll();
        stopButton.invalidateAll();
        dpadView.invalidateAll();
        recordButton.invalidateAll();
        recordIndicator.invalidateAll();
        extraButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean V(final Object object, final int localFieldId, final int fieldId) {
        // Dispatches a report by localFieldId from 0 to 15, and handler n marks bit 1 << n:
        // localFieldId 5 marks 0x20, and 15 marks 0x8000. Each marks and returns true only for
        // fieldId 0; other ids and unknown slots return false, and an object not matching its cast
        // throws ClassCastException.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding(
                        (ButtonItemBinding) object, fieldId);

            case 1:
                return onChangeContentBinding(
                        (DirectionalPadBinding) object, fieldId);

            case 2:
                return onChangeButtonBar(
                        (CircleItemBinding) object, fieldId);

            case 3:
                return onChangeButtonBarAlt(
                        (ButtonItemBinding) object, fieldId);

            case 4:
                return onChangeVolumeButton(
                        (ButtonItemBinding) object, fieldId);

            case 5:
                return onChangeMuteButton(
                        (CircleItemBinding) object, fieldId);

            case 6:
                return onChangeNextButton(
                        (StandardCircleButtonsBinding) object, fieldId);

            case 7:
                return onChangeSkipButton(
                        (CircleItemBinding) object, fieldId);

            case 8:
                return onChangePlayButton(
                        (ButtonItemBinding) object, fieldId);

            case 9:
                return onChangeStopButton(
                        (AnalogBinding) object, fieldId);

            case 10:
                return onChangeRecordButton(
                        (ButtonItemBinding) object, fieldId);

            case 11:
                return onChangeRecordIndicator(
                        (ButtonItemBinding) object, fieldId);

            case 12:
                return onChangeExtraButton(
                        (ButtonItemBinding) object, fieldId);

            case 13:
                return onChangeDpadView(
                        (ButtonItemBinding) object, fieldId);

            case 14:
                return onChangeViewModel(
                        (AnalogBinding) object, fieldId);

            case 15:
                return onChangePanel(
                        (LayoutSelectorBindingBase) object, fieldId);

        }
        return false;
    }

    private boolean onChangeHeaderBinding(final ButtonItemBinding HeaderBinding,
                                          final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePanel(final LayoutSelectorBindingBase Panel,
                                  final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentBinding(final DirectionalPadBinding ContentBinding,
                                           final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonBar(final CircleItemBinding ButtonBar,
                                      final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonBarAlt(final ButtonItemBinding ButtonBarAlt,
                                         final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVolumeButton(final ButtonItemBinding VolumeButton,
                                         final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMuteButton(final CircleItemBinding MuteButton,
                                       final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNextButton(final StandardCircleButtonsBinding NextButton,
                                       final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSkipButton(final CircleItemBinding SkipButton,
                                       final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayButton(final ButtonItemBinding PlayButton,
                                       final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStopButton(final AnalogBinding StopButton,
                                       final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordButton(final ButtonItemBinding RecordButton,
                                         final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordIndicator(final ButtonItemBinding RecordIndicator,
                                            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExtraButton(final ButtonItemBinding ExtraButton,
                                        final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDpadView(final ButtonItemBinding DpadView,
                                     final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(final AnalogBinding ViewModel,
                                      final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    // the bound controller type is fixed; the argument is ignored
    @Override
    public final void setControllerType(final ControllerType controllerType) {
        // Stores the argument as given; 0x10000 makes the next pass push it to all fifteen
        // included bindings, and 32 is the id setVariable routes here.
        this.controllerType = controllerType;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    // the bound actions are fixed; the argument is ignored
    @Override
    public final void setActions(final ButtonAction actions) {
        // Whatever is passed, actions becomes GamepadButtonMaps.sizeSpec; if that is non-null, the
        // next pass under 0x20000 fills every title label.
        this.actions = GamepadButtonMaps.sizeSpec;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 32 and 13 match those the two setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (variableId == 32) {
            setControllerType((ControllerType) variable);
        } else if (variableId == 13) {
            setActions((ButtonAction) variable);
        } else {
            return false;
        }
        return true;
    }
}
