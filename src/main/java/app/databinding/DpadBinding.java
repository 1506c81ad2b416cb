/*
 * Binds a directional pad of eight included square keys, four held by the superclass and four by
 * this class, giving each a D-pad input kind, an arrow icon, a title and the controller style. The
 * controller type sets bit 16 and the model sets bit 32. S sets bit 64 for the first pass and
 * passes S on to every key. V sets bits 1 to 8 when the superclass keys report a change. N takes
 * the bits under the lock, applies constants, titles and style by mask, then calls O on all eight
 * keys.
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
import input.GamepadButtonMaps;

public final class DpadBinding extends DirectionalPadBinding {

  public static final e.d_2 includedLayouts;
  public static final SparseIntArray viewIdIndexMap;

  public final ButtonItemBinding buttonDown;
  public final ButtonItemBinding buttonLeft;
  public final ButtonItemBinding buttonUp;
  public final ButtonItemBinding buttonUpRight;

  public long dirtyFlags;

  static {
    includedLayouts = new e.d_2(17);
    // Slots 1 to 8 of the seventeen-slot view array hold the included keys; slot 0 is the root and
    // slots 9 to 16 are the guidelines mapped below.
    includedLayouts.V(0, new String[] { "template_button_standard_square_key", "template_button_standard_square_key",
        "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key",
        "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key" },
        new int[] { 1, 2, 3, 4, 5, 6, 7, 8 }, new int[] { R.layout.template_button_standard_square_key,
            R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
            R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
            R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
            R.layout.template_button_standard_square_key });
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.guideline65, 9);
    viewIdIndexMap.put(R.id.guideline69, 10);
    viewIdIndexMap.put(R.id.guideline70, 11);
    viewIdIndexMap.put(R.id.guideline67, 12);
    viewIdIndexMap.put(R.id.guideline68, 13);
    viewIdIndexMap.put(R.id.guideline66, 14);
    viewIdIndexMap.put(R.id.guideline60, 15);
    viewIdIndexMap.put(R.id.guideline61, 16);
  }

  {
    dirtyFlags = -1;
  }

  public DpadBinding(View binding) {
    this(binding, U(binding, 17, includedLayouts, viewIdIndexMap));
  }

  // Receives the views and included bindings mapped once by the public constructor
  private DpadBinding(View binding, Object[] obj) {
    // Slots 7, 8, 4 and 6 go to the superclass keys; this class keeps slots 1, 2, 3 and 5 in its
    // own fields.
    super(null, binding,
            (ButtonItemBinding) obj[7],
            (ButtonItemBinding) obj[8],
            (ButtonItemBinding) obj[4],
            (ButtonItemBinding) obj[6]);

    Guideline guideline0;
    Guideline guideline1;
    Guideline guideline2;
    Guideline guideline3;
    Guideline guideline4;
    Guideline guideline5;
    Guideline guideline6;
    Guideline guideline7;
    // The guidelines are read into locals only, and no binding step here uses them.
    guideline0 = (Guideline) obj[15];
    guideline1 = (Guideline) obj[16];
    guideline2 = (Guideline) obj[9];
    guideline3 = (Guideline) obj[14];
    guideline4 = (Guideline) obj[12];
    guideline5 = (Guideline) obj[13];
    guideline6 = (Guideline) obj[10];
    guideline7 = (Guideline) obj[11];
    if (topKeyBinding != null) {
      topKeyBinding.j = this;
    }
    if (leftKeyBinding != null) {
      leftKeyBinding.j = this;
    }
    if (rightKeyBinding != null) {
      rightKeyBinding.j = this;
    }
    if (bottomKeyBinding != null) {
      bottomKeyBinding.j = this;
    }
    buttonUp = (ButtonItemBinding) obj[1];
    if (buttonUp != null) {
      buttonUp.j = this;
    }
    ((ConstraintLayout) obj[0]).setTag(null);
    buttonDown = (ButtonItemBinding) obj[2];
    if (buttonDown != null) {
      buttonDown.j = this;
    }
    buttonLeft = (ButtonItemBinding) obj[3];
    if (buttonLeft != null) {
      buttonLeft.j = this;
    }
    buttonUpRight = (ButtonItemBinding) obj[5];
    if (buttonUpRight != null) {
      buttonUpRight.j = this;
    }
    binding.setTag(R.id.dataBinding, this);

    S();
  }

  @Override
  public final void N() {
    long flags;
    String upLeftTitle;
    String rightTitle;
    String downRightTitle;
    String upTitle;
    String leftTitle;
    String upRightTitle;
    String downTitle;
    String downLeftTitle;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }

    ControllerType controllerValue = mController;
    ButtonAction settingsValue = mModel;
    // Mask 80 is the controller bit 16 plus the first-pass bit 64; mask 96 is the model bit 32
    // plus 64. For example, after setModel alone flags is 32: 32 & 96 redoes the titles, 32 & 80
    // is zero, and the style stays as it was.
    long controllerDirty = flags & 80L;
    long dirtyFlagLabel = 96L & flags;
    upLeftTitle = null;
    rightTitle = null;
    downRightTitle = null;
    upTitle = null;
    leftTitle = null;
    upRightTitle = null;
    downTitle = null;
    downLeftTitle = null;
    if (dirtyFlagLabel != 0) {
      // The titles are fixed strings that only need a non-null model; a null model resets all
      // eight titles to null on this pass.
      if (settingsValue != null) {
        ButtonAction buttonMap = GamepadButtonMaps.sizeSpec;
        upLeftTitle = "Up + Left";
        rightTitle = "Right";
        downRightTitle = "Down + Right";
        upTitle = "Up";
        leftTitle = "Left";
        upRightTitle = "Up + Right";
        downTitle = "Down";
        downLeftTitle = "Down + Left";
      }
    }
    // Input kind and arrow icon are set nowhere else, so they change only on a pass with bit 64.
    if ((flags & 64L) != 0L) {
      topKeyBinding.setState(InputKind.GAME_CONTROL_DPAD);
      topKeyBinding.setColor(R.drawable.arrow_down_right);
      leftKeyBinding.setState(InputKind.GAME_CONTROL_DPAD);
      leftKeyBinding.setColor(R.drawable.arrow_down_left);
      rightKeyBinding.setState(InputKind.GAME_CONTROL_DPAD);
      rightKeyBinding.setColor(R.drawable.arrow_forward_wght500_24px);
      bottomKeyBinding.setState(InputKind.GAME_CONTROL_DPAD);
      bottomKeyBinding.setColor(R.drawable.arrow_insert_wght500_24px);
      buttonUp.setState(InputKind.GAME_CONTROL_DPAD);
      buttonUp.setColor(R.drawable.arrow_upward_wght500_24px);
      buttonDown.setState(InputKind.GAME_CONTROL_DPAD);
      buttonDown.setColor(R.drawable.arrow_downward_wght500_24px);
      buttonLeft.setState(InputKind.GAME_CONTROL_DPAD);
      buttonLeft.setColor(R.drawable.arrow_back_wght500_24px);
      buttonUpRight.setState(InputKind.GAME_CONTROL_DPAD);
      buttonUpRight.setColor(R.drawable.arrow_outward_wght500_24px);
    }
    if (dirtyFlagLabel != 0) {
      // Each key's title pairs with the icon set above; for example, topKeyBinding has
      // arrow_down_right and the title Down + Right, so moving a direction means changing both
      // blocks.
      topKeyBinding.setTitle(downRightTitle);
      leftKeyBinding.setTitle(downLeftTitle);
      rightKeyBinding.setTitle(rightTitle);
      bottomKeyBinding.setTitle(upLeftTitle);
      buttonUp.setTitle(upTitle);
      buttonDown.setTitle(downTitle);
      buttonLeft.setTitle(leftTitle);
      buttonUpRight.setTitle(upRightTitle);
    }

    // Every key gets the same controller value, including null if none was set.
    if (controllerDirty != 0) {
      topKeyBinding.setStyle(controllerValue);
      leftKeyBinding.setStyle(controllerValue);
      rightKeyBinding.setStyle(controllerValue);
      bottomKeyBinding.setStyle(controllerValue);
      buttonUp.setStyle(controllerValue);
      buttonDown.setStyle(controllerValue);
      buttonLeft.setStyle(controllerValue);
      buttonUpRight.setStyle(controllerValue);
    }
    // O runs on all eight keys on every pass, in an order that differs from the field order; S and
    // Q follow this same order.
    buttonUp.O();
    buttonDown.O();
    buttonLeft.O();
    rightKeyBinding.O();
    buttonUpRight.O();
    bottomKeyBinding.O();
    topKeyBinding.O();
    leftKeyBinding.O();
  }

  @Override
  public final boolean Q() {
    boolean result;
    // The binding's own bits are checked first under the lock; the keys are then asked one by one,
    // and the first dirty key ends the search.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    result = buttonUp.Q();
    if (result) {
      return true;
    }
    result = buttonDown.Q();
    if (result) {
      return true;
    }
    result = buttonLeft.Q();
    if (result) {
      return true;
    }
    result = rightKeyBinding.Q();
    if (result) {
      return true;
    }
    result = buttonUpRight.Q();
    if (result) {
      return true;
    }
    result = bottomKeyBinding.Q();
    if (result) {
      return true;
    }
    result = topKeyBinding.Q();
    if (result) {
      return true;
    }
    result = leftKeyBinding.Q();
    if (result) {
      return true;
    }
    return false;
  }

  @Override
  public final void S() {
    synchronized (this) {
      // Any pending bits are replaced with 64, which hits both masks, so the next N applies
      // constants, titles and style together.
      dirtyFlags = 64L;
    }
    buttonUp.S();
    buttonDown.S();
    buttonLeft.S();
    rightKeyBinding.S();
    buttonUpRight.S();
    bottomKeyBinding.S();
    topKeyBinding.S();
    leftKeyBinding.S();
    X();
  }

  @Override
  public final boolean V(Object object, int flagValue, int statusCode) {
    boolean withOrExit = false;
    ButtonItemBinding changedBinding;

    switch (flagValue) {
    case 0:
      changedBinding = (ButtonItemBinding) object;
      // Only status 0 counts; indices 0 to 3 map to bits 1, 2, 4 and 8, which make Q report dirty
      // but fall outside N's masks.
      if (statusCode == 0) {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
      return withOrExit;
    case 1:
      changedBinding = (ButtonItemBinding) object;
      if (statusCode == 0) {
        synchronized (this) {
          dirtyFlags |= 2L;
        }
        return true;
      }
      return withOrExit;
    case 2:
      changedBinding = (ButtonItemBinding) object;
      if (statusCode == 0) {
        synchronized (this) {
          dirtyFlags |= 4L;
        }
        return true;
      }
      return withOrExit;
    case 3:
      changedBinding = (ButtonItemBinding) object;
      if (statusCode == 0) {
        synchronized (this) {
          dirtyFlags |= 8L;
        }
        return true;
      }
      return withOrExit;
    default:
      // Indices above 3 are ignored.
      return withOrExit;
    }

  }

  @Override
  public final void setModel(ButtonAction model) {
    mModel = model;
    synchronized (this) {
      // Bit 32 lies in mask 96, so the next N recomputes the eight titles.
      dirtyFlags |= 32L;
    }
    x(13);
    X();
  }

  @Override
  public final void setController(ControllerType controller) {
    this.mController = controller;
    synchronized (this) {
      // Bit 16 lies in mask 80, so the next N restyles all eight keys.
      dirtyFlags |= 16L;
    }
    x(32);
    X();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13 and 32 match the ids the setters pass to x; any other id is refused with false.
        if (variableId == 13) {
            setModel((ButtonAction) variable);
        } else if (variableId == 32) {
            setController((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
