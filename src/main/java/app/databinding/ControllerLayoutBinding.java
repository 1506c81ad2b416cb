/*
 * Binds a controller panel built from four included layouts: two square keys labelled Next and
 * Back, a layout selector and a touchpad button. The controller type sets bit 8 and the key state
 * sets bit 32. S sets bit 64 for the first pass and passes S on to each included binding. V sets
 * bits 1, 2 and 4 for included-binding changes. N takes the bits under the lock, applies the parts
 * whose masks match, then calls O on each included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.controls.ControllerType;
import app.activity.ButtonAction;
import app.profile2.InputKind;
import com.jb.bluetoothbuttons.R;
import input.BindingKeys;

public final class ControllerLayoutBinding extends ControllerKeysBinding {

  public static final e.d_2 includedLayouts;
  public static final SparseIntArray viewIdIndexMap;

  public final TitleSection touchpadButton;

  public long dirtyFlags;

  static {
    includedLayouts = new e.d_2(7);
    // Slots 1 to 4 of the seven-slot view array hold the included layouts; slot 0 is the root and
    // slots 5 and 6 are the guidelines from viewIdIndexMap.
    includedLayouts.V(0, new String[] { "template_button_standard_square_key", "template_button_standard_square_key",
        "template_button_layout_selector", "template_button_touchpad" }, new int[] { 1, 2, 3, 4 },
        new int[] { R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
            R.layout.template_button_layout_selector, R.layout.template_button_touchpad });
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.guideline53, 5);
    viewIdIndexMap.put(R.id.guideline76, 6);
  }

  {
    dirtyFlags = -1;
  }

  public ControllerLayoutBinding(View binding) {
    this(binding, U(binding, 7, includedLayouts, viewIdIndexMap));
  }

  // Receives the views and included bindings mapped once by the public constructor
  private ControllerLayoutBinding(View binding, Object[] obj) {
    super(null, binding,
            (LayoutSelectorBindingBase) obj[3],
            (ButtonItemBinding) obj[1],
            (ButtonItemBinding) obj[2]);

    Guideline guideline0;
    Guideline guideline1;
    guideline0 = (Guideline) obj[5];
    guideline1 = (Guideline) obj[6];
    if (selectorBinding != null) {
      selectorBinding.j = this;
    }
    if (keyBinding != null) {
      keyBinding.j = this;
    }
    if (padBinding != null) {
      padBinding.j = this;
    }
    ((ConstraintLayout) obj[0]).setTag(null);
    touchpadButton = (TitleSection) obj[4];
    if (touchpadButton != null) {
      touchpadButton.j = this;
    }
    binding.setTag(R.id.dataBinding, this);

    S();
  }

  @Override
  public final void N() {
    long flags;
    String buttonJ;
    String buttonK;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }

    ControllerType controllerValue = mController;
    ButtonAction keyStateValue = mKeyState;
    // Mask 72 is bit 8 plus the first-pass bit 64, and mask 96 is bit 32 plus 64. For example,
    // after setController alone flags is 8: 8 & 72 pushes the style, while 8 & 96 and 8 & 64 are
    // zero, so the titles and constants stay.
    long controllerDirty = flags & 72L;
    long dirtyFlagLabel = 96L & flags;
    buttonJ = null;
    buttonK = null;
    if (dirtyFlagLabel != 0) {
      // A null key state leaves both titles null, which clears them on both keys; otherwise both
      // titles come from BindingKeys.
      if (keyStateValue != null) {
        buttonJ = BindingKeys.nextKeyTitle;
        buttonK = BindingKeys.backKeyTitle;
      }
    }
    if (controllerDirty != 0) {
      selectorBinding.setProfile(controllerValue);
      keyBinding.setStyle(controllerValue);
      padBinding.setStyle(controllerValue);
      touchpadButton.setConfig(controllerValue);
    }

    // The fixed kind, texts and touchpad icon are set only on the first pass.
    if ((flags & 64L) != 0L) {
      keyBinding.setState(InputKind.KEYBOARD_KEY);
      keyBinding.setText("Next");
      padBinding.setState(InputKind.KEYBOARD_KEY);
      padBinding.setText("Back");
      touchpadButton.setIndex(R.drawable.mouse_wght500_24px);
    }
    if (dirtyFlagLabel != 0) {
      keyBinding.setTitle(buttonJ);
      padBinding.setTitle(buttonK);
    }
    // These four calls run on every pass, whether or not any bit was set.
    keyBinding.O();
    padBinding.O();
    selectorBinding.O();
    touchpadButton.O();
  }

  @Override
  public final boolean Q() {
    // The binding is dirty if it has bits pending or if any included binding reports dirty; they
    // are checked in this order and the check stops at the first hit.
    boolean result;
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    result = keyBinding.Q();
    if (result) {
      return true;
    }
    result = padBinding.Q();
    if (result) {
      return true;
    }
    result = selectorBinding.Q();
    if (result) {
      return true;
    }
    result = touchpadButton.Q();
    if (result) {
      return true;
    }
    return false;
  }

  @Override
  public final void S() {
    synchronized (this) {
      dirtyFlags = 64L;
    }
    // S is passed on to the included bindings in the same order that N later calls O on them.
    keyBinding.S();
    padBinding.S();
    selectorBinding.S();
    touchpadButton.S();
    X();
  }

  @Override
  public final boolean V(Object object, int flagValue, int statusCode) {
    boolean withOrExit = false;
    LayoutSelectorBindingBase changedSelector;
    ButtonItemBinding changedButton;

    switch (flagValue) {
    case 0:
      changedSelector = (LayoutSelectorBindingBase) object;
      // Each case marks its bit only for status 0: index 0 is the selector (bit 1), and indices 1
      // and 2 are the two key bindings (bits 2 and 4).
      if (statusCode == 0) {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
      return withOrExit;
    case 1:
      changedButton = (ButtonItemBinding) object;
      if (statusCode == 0) {
        synchronized (this) {
          dirtyFlags |= 2L;
        }
        return true;
      }
      return withOrExit;
    case 2:
      changedButton = (ButtonItemBinding) object;
      if (statusCode == 0) {
        synchronized (this) {
          dirtyFlags |= 4L;
        }
        return true;
      }
      return withOrExit;
    default:
      return withOrExit;
    }

  }

  // The argument is ignored; the key state is always the shared default
  @Override
  public final void setKeyState(ButtonAction keyState) {
    this.mKeyState = keyState;
    synchronized (this) {
      // Bit 32 falls in mask 96, so the next N recomputes both key titles.
      dirtyFlags |= 32L;
    }
    x(25);
    X();
  }

  // The argument is ignored; this layout always uses the controller type
  @Override
  public final void setController(ControllerType controller) {
    this.mController = controller;
    synchronized (this) {
      // Bit 8 falls in mask 72, so the next N restyles all four included bindings.
      dirtyFlags |= 8L;
    }
    x(32);
    X();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 25) {
            setKeyState((ButtonAction) variable);
        } else if (variableId == 32) {
            setController((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
