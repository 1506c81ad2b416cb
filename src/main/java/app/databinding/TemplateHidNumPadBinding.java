/*
 * Binds a num pad layout made of two included child bindings, a layout selector in slot 1 and a
 * key group in slot 2. Both setters ignore their argument and store fixed values,
 * BindingKeys.numPadActions and the CONTROLLER type. N sends the type to both children and the
 * actions to the key group, then calls O on both.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.controls.ControllerType;

import com.jb.bluetoothbuttons.R;

import e.IncludedLayouts;
import input.BindingKeys;
import app.activity.ButtonAction;

  public final class TemplateHidNumPadBinding extends app.databinding.ButtonSelectorBinding {

  /**
   * Three slots: the root layout in 0 and the two includes in 1 and 2, matching the count of 3
   * given to U.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
  static {sIncludes.setIncludes(0, new String[] {"template_button_layout_selector", "template_hid_keyboard_num_keys"},
        new int[] {1, 2}, new int[] {R.layout.template_button_layout_selector, R.layout.template_hid_keyboard_num_keys});
  }
  // views
  public final app.databinding.ButtonGroupBinding mboundView2;

  public TemplateHidNumPadBinding(View root) {
    this(root, U(root, 3, sIncludes, null));
  }
  private TemplateHidNumPadBinding(View root, Object[] bindings) {
    super(null, root, (app.databinding.LayoutSelectorBindingBase) bindings[1]
        , null
        );
    if (this.headerView != null) {
        this.headerView.j = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (app.databinding.ButtonGroupBinding) bindings[2];
    if (this.mboundView2 != null) {
        this.mboundView2.j = this;
    }
    root.setTag(R.id.dataBinding, this);
    S();
  }

  /**
   * Bit 0x10 marks a full rebind and lies in both masks N tests, 0x18 and 0x14.
   */
  @Override
  public final void S() {
    synchronized(this) {
            mDirtyFlags = 0x10L;
    }
    this.headerView.S();
    this.mboundView2.S();
    X();
  }

  @Override
  public final boolean Q() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerView.Q()) {
        return true;
    }
    if (mboundView2.Q()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean V(Object variable, int localFieldId, int fieldId) {
      switch (localFieldId) {
        case 0 :
            return onChangeHeaderView((app.databinding.LayoutSelectorBindingBase) variable, fieldId);
        case 1 :
            return onChangeMboundView2((app.databinding.ButtonGroupBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * A child change sets 0x1 or 0x2 for fieldId 0 and returns true; N tests neither bit, so these
     * only make Q report pending work.
     */
    private boolean onChangeHeaderView(app.databinding.LayoutSelectorBindingBase HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView2(app.databinding.ButtonGroupBinding mboundView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // the given value is ignored; the num pad key actions are used
    @Override
    public final void setSelectorState(ButtonAction ButtonAction) {
        this.mSelectorState = BindingKeys.numPadActions;
        // Bit 0x4 is read by mask 0x14 in N; 25 is the id setVariable routes here.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        x(25);
        X();
    }
    // the given value is ignored; this layout always uses the controller type
    @Override
    public final void setControllerType(ControllerType ControllerType) {
        this.mControllerType = app.controls.ControllerType.CONTROLLER;
        // Bit 0x8 is read by mask 0x18 in N; 32 matches setVariable.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        x(32);
        X();
    }

  @Override
  public final void N() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        ButtonAction selectorState = this.mSelectorState;
        ControllerType controllerType = this.mControllerType;
        // Example: after setSelectorState alone the snapshot is 0x4, so 0x18 & 0x4 is 0 and only
        // setConfig runs. After S the snapshot is 0x10 and both blocks run.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerView.setController(controllerType);
            this.mboundView2.setStyle(controllerType);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setConfig(selectorState);
        }
    headerView.O();
    mboundView2.O();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for 25 and 32 and false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 25) {
            setSelectorState((ButtonAction) variable);
        } else if (variableId == 32) {
            setControllerType((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
