/*
 * Binds a landscape game controller layout made of fourteen included child bindings and five
 * guidelines. Both setters ignore their argument and store fixed values, the CONTROLLER type and
 * GamepadButtonMaps.sizeSpec, then set a dirty bit. N pushes the controller type and the action
 * labels to the children according to those bits, sets fixed icons and texts on a full rebind, and
 * then calls O on every child. S and Q also reach every child, so pending work in any child makes
 * Q return true here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.activity.ButtonAction;
import app.controls.ControllerType;
import app.profile2.InputKind;

import com.jb.bluetoothbuttons.R;

import e.IncludedLayouts;
import input.GamepadButtonMaps;

  public final class TemplateHidGameControllerLandBinding extends app.databinding.MediaControlsBinding {

  /**
   * Counting from one, the k-th layout name, slot and layout resource belong together. So the
   * twelfth entry, the layout selector, fills slot 12, which the constructor casts to
   * LayoutSelectorBindingBase. The size 20 matches the slot count passed to U.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(20);
  public static final SparseIntArray sViewsWithIds;
  static {sIncludes.setIncludes(0, new String[] {"template_hid_game_pad_d_dpad", "template_hid_game_pad_abxy_button", "template_button_analog_stick", "template_button_analog_stick", "template_button_standard_circle_button", "template_button_standard_circle_button", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_layout_selector", "template_button_standard_square_key", "template_button_standard_circle_button"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
        new int[] {R.layout.template_hid_game_pad_d_dpad, R.layout.template_hid_game_pad_abxy_button, R.layout.template_button_analog_stick, R.layout.template_button_analog_stick, R.layout.template_button_standard_circle_button, R.layout.template_button_standard_circle_button, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_layout_selector, R.layout.template_button_standard_square_key, R.layout.template_button_standard_circle_button});}
  static {
    // The five guidelines take slots 15 to 19, after the root in slot 0 and the fourteen included
    // layouts in slots 1 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline73, 15);
    sViewsWithIds.put(R.id.guideline74, 16);
    sViewsWithIds.put(R.id.guideline72, 17);
    sViewsWithIds.put(R.id.guideline75, 18);
    sViewsWithIds.put(R.id.guideline71, 19);
  }
  // views
  public final app.databinding.CircleItemBinding mboundView14;

  /**
   * Passes 20 slots, the include table and the id map to U; the private constructor then casts
   * each entry to its binding type.
   */
  public TemplateHidGameControllerLandBinding(View root) {
    this(root, U(root, 20, sIncludes, sViewsWithIds));
  }
  private TemplateHidGameControllerLandBinding(View root, Object[] bindings) {
    // Slots 1 to 13 go to the superclass in the order its constructor expects, and three of its
    // sixteen parameters get null. Slot 14, a circle button, is kept here as mboundView14.
    super(null, root, (app.databinding.LayoutSelectorBindingBase) bindings[12]
        , (app.databinding.StandardCircleButtonsBinding) bindings[2]
        , (app.databinding.AnalogBinding) bindings[3]
        , (app.databinding.DirectionalPadBinding) bindings[1]
        , (app.databinding.AnalogBinding) bindings[4]
        , (app.databinding.CircleItemBinding) bindings[5]
        , (app.databinding.ButtonItemBinding) bindings[9]
        , (app.databinding.ButtonItemBinding) bindings[8]
        , (app.databinding.ButtonItemBinding) bindings[7]
        , null
        , (app.databinding.ButtonItemBinding) bindings[11]
        , (app.databinding.CircleItemBinding) bindings[6]
        , (app.databinding.ButtonItemBinding) bindings[10]
        , (app.databinding.ButtonItemBinding) bindings[13]
        , null
        , null
        );
    final Guideline guideline71 = (Guideline) bindings[19];
    final Guideline guideline72 = (Guideline) bindings[17];
    final Guideline guideline73 = (Guideline) bindings[15];
    final Guideline guideline74 = (Guideline) bindings[16];
    final Guideline guideline75 = (Guideline) bindings[18];
    // link the included bindings to this one
    if (this.headerBinding != null) {
        this.headerBinding.j = this;
    }
    if (this.contentBinding != null) {
        this.contentBinding.j = this;
    }
    if (this.buttonBar != null) {
        this.buttonBar.j = this;
    }
    if (this.panel != null) {
        this.panel.j = this;
    }
    if (this.buttonBarAlt != null) {
        this.buttonBarAlt.j = this;
    }
    if (this.volumeButton != null) {
        this.volumeButton.j = this;
    }
    if (this.playButton != null) {
        this.playButton.j = this;
    }
    if (this.skipButton != null) {
        this.skipButton.j = this;
    }
    if (this.nextButton != null) {
        this.nextButton.j = this;
    }
    if (this.recordButton != null) {
        this.recordButton.j = this;
    }
    if (this.muteButton != null) {
        this.muteButton.j = this;
    }
    if (this.radioButton != null) {
        this.radioButton.j = this;
    }
    if (this.previousButton != null) {
        this.previousButton.j = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView14 = (app.databinding.CircleItemBinding) bindings[14];
    if (this.mboundView14 != null) {
        this.mboundView14.j = this;
    }
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones initial value of mDirtyFlags with 0x40000 and calls S on every child,
    // so the first pass of N runs all three update blocks.
    S();
  }

  /**
   * Bit 0x40000 alone marks a full rebind; the masks 0x50000 and 0x60000 and the fixed-text check
   * in N all include it.
   */
  @Override
  public final void S() {
    synchronized(this) {
            mDirtyFlags = 0x40000L;
    }
    // Children are marked after this binding's own flags are set, outside the lock, each through
    // its own S.
    this.panel.S();
    this.contentBinding.S();
    this.buttonBar.S();
    this.buttonBarAlt.S();
    this.volumeButton.S();
    this.muteButton.S();
    this.nextButton.S();
    this.skipButton.S();
    this.playButton.S();
    this.radioButton.S();
    this.recordButton.S();
    this.headerBinding.S();
    this.previousButton.S();
    this.mboundView14.S();
    X();
  }

  /**
   * Checks this binding's own bits under the lock, then asks each child in turn and returns true
   * at the first with pending work. It returns false only when all fourteen report nothing.
   */
  @Override
  public final boolean Q() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (panel.Q()) {
        return true;
    }
    if (contentBinding.Q()) {
        return true;
    }
    if (buttonBar.Q()) {
        return true;
    }
    if (buttonBarAlt.Q()) {
        return true;
    }
    if (volumeButton.Q()) {
        return true;
    }
    if (muteButton.Q()) {
        return true;
    }
    if (nextButton.Q()) {
        return true;
    }
    if (skipButton.Q()) {
        return true;
    }
    if (playButton.Q()) {
        return true;
    }
    if (radioButton.Q()) {
        return true;
    }
    if (recordButton.Q()) {
        return true;
    }
    if (headerBinding.Q()) {
        return true;
    }
    if (previousButton.Q()) {
        return true;
    }
    if (mboundView14.Q()) {
        return true;
    }
    return false;
  }

  /**
   * Sends each local field id from 0 to 15 to one handler; any other id returns false without
   * touching the flags.
   */
  @Override
  public final boolean V(Object variable, int localFieldId, int fieldId) {
      switch (localFieldId) {
        case 0 :
            return onChangePanel((app.databinding.ButtonItemBinding) variable, fieldId);
        case 1 :
            return onChangeContentBinding((app.databinding.DirectionalPadBinding) variable, fieldId);
        case 2 :
            return onChangeButtonBar((app.databinding.CircleItemBinding) variable, fieldId);
        case 3 :
            return onChangeButtonBarAlt((app.databinding.ButtonItemBinding) variable, fieldId);
        case 4 :
            return onChangeVolumeButton((app.databinding.ButtonItemBinding) variable, fieldId);
        case 5 :
            return onChangeMuteButton((app.databinding.CircleItemBinding) variable, fieldId);
        case 6 :
            return onChangeHeaderBinding((app.databinding.StandardCircleButtonsBinding) variable, fieldId);
        case 7 :
            return onChangeNextButton((app.databinding.CircleItemBinding) variable, fieldId);
        case 8 :
            return onChangeSkipButton((app.databinding.ButtonItemBinding) variable, fieldId);
        case 9 :
            return onChangePlayButton((app.databinding.AnalogBinding) variable, fieldId);
        case 10 :
            return onChangeRadioButton((app.databinding.ButtonItemBinding) variable, fieldId);
        case 11 :
            return onChangeRecordButton((app.databinding.ButtonItemBinding) variable, fieldId);
        case 12 :
            return onChangePreviousButton((app.databinding.ButtonItemBinding) variable, fieldId);
        case 13 :
            return onChangeMboundView13((app.databinding.ButtonItemBinding) variable, fieldId);
        case 14 :
            return onChangeMboundView14((app.databinding.AnalogBinding) variable, fieldId);
        case 15 :
            return onChangeGuideButtonBinding((app.databinding.LayoutSelectorBindingBase) variable, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. For fieldId 0 it ORs in its own bit and returns
     * true; any other fieldId returns false and leaves the flags alone. The bits run from 0x1 for
     * id 0, doubling each time, up to 0x8000 for id 15. N tests none of these sixteen bits, so
     * they only make Q report pending work.
     */
    private boolean onChangePanel(app.databinding.ButtonItemBinding Panel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentBinding(app.databinding.DirectionalPadBinding ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonBar(app.databinding.CircleItemBinding ButtonBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonBarAlt(app.databinding.ButtonItemBinding ButtonBarAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolumeButton(app.databinding.ButtonItemBinding VolumeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMuteButton(app.databinding.CircleItemBinding MuteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.databinding.StandardCircleButtonsBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextButton(app.databinding.CircleItemBinding NextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkipButton(app.databinding.ButtonItemBinding SkipButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayButton(app.databinding.AnalogBinding PlayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRadioButton(app.databinding.ButtonItemBinding RadioButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordButton(app.databinding.ButtonItemBinding RecordButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviousButton(app.databinding.ButtonItemBinding PreviousButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView13(app.databinding.ButtonItemBinding mboundView13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView14(app.databinding.AnalogBinding mboundView14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 sets the highest of the child bits, 0x8000, just below the controller type bit
     * 0x10000.
     */
    private boolean onChangeGuideButtonBinding(app.databinding.LayoutSelectorBindingBase GuideButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    // the given value is ignored; this layout always uses the controller type
    @Override
    public final void setControllerType(ControllerType ControllerType) {
        this.controllerType = app.controls.ControllerType.CONTROLLER;
        // Bit 0x10000 is picked up by the controller mask 0x50000 in N; 32 is the id setVariable
        // routes here.
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        x(32);
        X();
    }
    // the given value is ignored; the default game pad actions are used
    @Override
    public final void setActions(ButtonAction Actions) {
        this.actions = GamepadButtonMaps.sizeSpec;
        // Bit 0x20000 is picked up by the action mask 0x60000 in N; 13 matches setVariable.
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        x(13);
        X();
    }

    /**
     * Copies and clears the flags under the lock and works from that snapshot plus the two stored
     * fields, so a setter running during the pass leaves its bit for the next pass.
     */
    @Override
    public final void N() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so every child in this pass sees the same values.
        ControllerType controllerType = this.controllerType;
        ButtonAction actions = this.actions;
        // Example: after setActions alone the snapshot is 0x20000, so controllerFlags is 0 and
        // actionFlags is 0x20000, and only the label block runs. After S the snapshot is 0x40000
        // and all three blocks run.
        long controllerFlags = 0x50000L & dirtyFlags;
        long actionFlags = 0x60000L & dirtyFlags;
        String actionsStartName;
        String actionsR3Name;
        String actionsR1Name;
        String actionsR2Name;
        String actionsRightStickName;
        String actionsSelectName;
        String actionsGuideName;
        String actionsLeftStickName;
        String actionsL2Name;
        String actionsL1Name;
        String actionsL3Name;

        // The labels are fixed strings that do not depend on what actions holds. They are filled
        // whenever the action bit or a full rebind is set and actions is not null.
        if (actionFlags != 0 && actions != null) {
            ButtonAction defaultActions = GamepadButtonMaps.sizeSpec;
            actionsStartName = "Start";
            actionsR3Name = "R3";
            actionsR1Name = "R1";
            actionsR2Name = "R2";
            actionsRightStickName = "Right Stick";
            actionsSelectName = "Select";
            actionsGuideName = "Guide";
            actionsLeftStickName = "Left Stick";
            actionsL2Name = "L2";
            actionsL1Name = "L1";
            actionsL3Name = "L3";
        } else {
            // With a null actions object the labels stay null; if actionFlags is set, null names
            // and titles are still pushed to the children.
            actionsStartName = null;
            actionsL1Name = null;
            actionsL3Name = null;
            actionsLeftStickName = null;
            actionsL2Name = null;
            actionsR3Name = null;
            actionsR1Name = null;
            actionsR2Name = null;
            actionsRightStickName = null;
            actionsSelectName = null;
            actionsGuideName = null;
        }
        // Every child receives the same controller type, through setController, setSettings,
        // setColorScheme or setStyle depending on its binding type.
        if (controllerFlags != 0) {
            this.headerBinding.setController(controllerType);
            this.contentBinding.setController(controllerType);
            this.buttonBar.setSettings(controllerType);
            this.panel.setController(controllerType);
            this.buttonBarAlt.setSettings(controllerType);
            this.volumeButton.setColorScheme(controllerType);
            this.playButton.setStyle(controllerType);
            this.skipButton.setStyle(controllerType);
            this.nextButton.setStyle(controllerType);
            this.recordButton.setStyle(controllerType);
            this.muteButton.setColorScheme(controllerType);
            this.radioButton.setStyle(controllerType);
            this.previousButton.setStyle(controllerType);
            this.mboundView14.setColorScheme(controllerType);
        }
        // buttonBar and buttonBarAlt get Left Stick and Right Stick. volumeButton gets R3,
        // playButton L2, skipButton L1, nextButton R1, recordButton Start, muteButton L3,
        // radioButton R2, previousButton Select and mboundView14 Guide. contentBinding and panel
        // receive the actions object itself.
        if (actionFlags != 0) {
            this.contentBinding.setButtonState(actions);
            this.buttonBar.setName(actionsLeftStickName);
            this.panel.setModel(actions);
            this.buttonBarAlt.setName(actionsRightStickName);
            this.volumeButton.setTitle(actionsR3Name);
            this.playButton.setTitle(actionsL2Name);
            this.skipButton.setTitle(actionsL1Name);
            this.nextButton.setTitle(actionsR1Name);
            this.recordButton.setTitle(actionsStartName);
            this.muteButton.setTitle(actionsL3Name);
            this.radioButton.setTitle(actionsR2Name);
            this.previousButton.setTitle(actionsSelectName);
            this.mboundView14.setTitle(actionsGuideName);
        }
        // Fixed icons, states and short texts are set only on a full rebind, since none of them
        // depends on a variable. The texts repeat the label mapping, with start and select in
        // lower case.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.buttonBar.setProfile(InputKind.GAME_CONTROL_ANALOG);
            this.buttonBarAlt.setProfile(InputKind.GAME_CONTROL_ANALOG);
            this.volumeButton.setIcon(InputKind.GAME_CONTROL_2);
            this.volumeButton.setSubtitle("R3");
            this.playButton.setState(InputKind.GAME_CONTROL_MAIN);
            this.playButton.setText("L2");
            this.skipButton.setState(InputKind.GAME_CONTROL_MAIN);
            this.skipButton.setText("L1");
            this.nextButton.setState(InputKind.GAME_CONTROL_MAIN);
            this.nextButton.setText("R1");
            this.recordButton.setState(InputKind.GAME_CONTROL_2);
            this.recordButton.setText("start");
            this.muteButton.setIcon(InputKind.GAME_CONTROL_2);
            this.muteButton.setSubtitle("L3");
            this.radioButton.setState(InputKind.GAME_CONTROL_MAIN);
            this.radioButton.setText("R2");
            this.previousButton.setState(InputKind.GAME_CONTROL_2);
            this.previousButton.setText("select");
            this.mboundView14.setIcon(InputKind.GAME_CONTROL_2);
            this.mboundView14.setSubtitle("Guide");
        }
        // O is called on every child on each pass, whatever bits were set.
        panel.O();
        contentBinding.O();
        buttonBar.O();
        buttonBarAlt.O();
        volumeButton.O();
        muteButton.O();
        nextButton.O();
        skipButton.O();
        playButton.O();
        radioButton.O();
        recordButton.O();
        headerBinding.O();
        previousButton.O();
        mboundView14.O();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for 32 and 13, whose setters both discard the passed value, and false for any
     * other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
