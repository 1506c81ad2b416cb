/*
 * Binds a panel of six included button layouts to a ControllerType profile and a ButtonAction, and
 * pushes both into the children when it rebinds. setProfile, setAction and setVariable each store
 * a value, raise a bit in dirtyFlags and call x and X. N later copies and clears the flags under
 * the object lock and forwards only the groups whose bits are set. Bit 0x80 is the first-pass bit
 * that S sets from the constructor, and bits 0x1 to 0x10 come from V when an included binding
 * reports a change. Q and S also recurse into every child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;

import app.activity.ButtonAction;
import app.controls.ControllerType;
import app.profile2.InputKind;
import e.IncludedLayouts;
import input.MouseButtonMap;

public final class ButtonPanelBinding2 extends ButtonHeaderBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdIndex;
    static {
        // Eleven slots match the size given to mapBindings: slot 0 is the root, and slots 1 to 6
        // receive the six included templates in the listed order, with the square-key template
        // filling slots 3, 4 and 6.
        includes = new IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"template_button_touchpad", "template_button_scroll_vertical", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_layout_selector", "template_button_standard_square_key"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.template_button_touchpad, R.layout.template_button_scroll_vertical, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_layout_selector, R.layout.template_button_standard_square_key});
        viewIdIndex = new SparseIntArray();
        // Slots 7 to 10 hold guidelines that get no field of their own.
        viewIdIndex.put(R.id.guideline8, 7);
        viewIdIndex.put(R.id.guideline44, 8);
        viewIdIndex.put(R.id.guideline10, 9);
        viewIdIndex.put(R.id.guideline25, 10);
    }

    public final ButtonItemBinding extraButton;
    public long dirtyFlags;

    private ButtonPanelBinding2(View view, Object[] bindings) {
        // Slot 5, the layout selector template, becomes headerSection and slot 1, the touchpad
        // template, becomes titleSection; slots 2, 3 and 4 supply the body, left and right
        // sections.
        super(null, view, (LayoutSelectorBindingBase) bindings[5], (TitleSection) bindings[1], (ScrollVerticalBinding) bindings[2], (ButtonItemBinding) bindings[3], (ButtonItemBinding) bindings[4]);
        // All bits stay set until S below replaces them with 0x80.
        this.dirtyFlags = -1L;
        // Each included binding that exists receives this binding in its j field.
        if (this.headerSection != null) {
            this.headerSection.j = this;
        }
        if (this.titleSection != null) {
            this.titleSection.j = this;
        }
        if (this.bodySection != null) {
            this.bodySection.j = this;
        }
        if (this.leftSection != null) {
            this.leftSection.j = this;
        }
        if (this.rightSection != null) {
            this.rightSection.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.extraButton = (ButtonItemBinding) bindings[6];
        if (this.extraButton != null) {
            this.extraButton.j = this;
        }
        // The tag on R.id.dataBinding is how this binding is found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // S must come last, after every child field is assigned, because it calls S on each child.
        S();
    }

    public ButtonPanelBinding2(View view) {
        this(view, mapBindings(null, view, 11, includes, viewIdIndex));
    }

    @Override
    public final void N() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setter that runs meanwhile raises
        // bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ButtonAction dynamicAction = this.action;
        final ControllerType profileValue = this.profileValue;
        String dynamicActionIsRi = null;
        String dynamicActionIsSb = null;
        String dynamicActionIsSw = null;
        String dynamicActionIsMe = null;
        String dynamicActionIsLe = null;
        // 0xa0 is the action bit 0x20 plus the first-pass bit 0x80. With a null action the five
        // labels stay null and are still pushed below, which clears the titles. Otherwise they are
        // fixed names that do not depend on the action's value.
        if(((0xa0 & dirtyFlags) != 0) && dynamicAction != null){
            // The mouse mapping is read here, but its value is not used.
            final ButtonAction mouseSpec = MouseButtonMap.spec;
            dynamicActionIsRi = "Right";
            dynamicActionIsSb = "Scroll Down";
            dynamicActionIsSw = "Left";
            dynamicActionIsMe = "Scroll Up";
            dynamicActionIsLe = "Middle";
        }
        // 0xc0 joins the profile bit 0x40 and the first-pass bit. For example, a lone setAction
        // leaves only 0x20, which fails this test, so styles are not reapplied.
        if (((0xc0 & dirtyFlags) != 0)) {
            this.headerSection.setProfile(profileValue);
            this.titleSection.setConfig(profileValue);
            ((ScrollVerticalItemBinding)
                    this.bodySection).itemStateListener = profileValue;
            // The body binding's fields are written directly, so its own dirty bit is raised under
            // its own lock for its next pass to pick up.
            synchronized(((ScrollVerticalItemBinding)
                    this.bodySection)) {
                ((ScrollVerticalItemBinding)
                        this.bodySection).dirtyFlags |= 0x8;
            }
            ((ScrollVerticalItemBinding)
                    this.bodySection).x(32);
            ((ScrollVerticalItemBinding)
                    this.bodySection).X();
            this.leftSection.setStyle(profileValue);
            this.rightSection.setStyle(profileValue);
            this.extraButton.setStyle(profileValue);
        }
        // Only the first pass sets the input kind, and every child then keeps MOUSE_BUTTON.
        if (((0x80 & dirtyFlags) != 0)) {
            final InputKind dynamicInput = InputKind.MOUSE_BUTTON;
            ((ScrollVerticalItemBinding)
                    this.bodySection).itemState = dynamicInput;
            synchronized(((ScrollVerticalItemBinding)
                    this.bodySection)) {
                ((ScrollVerticalItemBinding)
                        this.bodySection).dirtyFlags |= 0x10;
            }
            ((ScrollVerticalItemBinding)
                    this.bodySection).x(2);
            ((ScrollVerticalItemBinding)
                    this.bodySection).X();
            this.leftSection.setState(dynamicInput);
            this.rightSection.setState(dynamicInput);
            this.extraButton.setState(dynamicInput);
        }
        // This is the same 0xa0 test as above, so these labels match the strings chosen there: the
        // body gets "Scroll Down" as firstText and "Scroll Up" as its title.
        if (((0xa0 & dirtyFlags) != 0)) {
            ((ScrollVerticalItemBinding)
                    this.bodySection).firstText = dynamicActionIsSb;
            synchronized(((ScrollVerticalItemBinding)
                    this.bodySection)) {
                ((ScrollVerticalItemBinding)
                        this.bodySection).dirtyFlags |= 0x20;
            }
            ((ScrollVerticalItemBinding)
                    this.bodySection).x(4);
            ((ScrollVerticalItemBinding)
                    this.bodySection).X();
            this.bodySection.setTitle(dynamicActionIsMe);
            this.leftSection.setTitle(dynamicActionIsSw);
            this.rightSection.setTitle(dynamicActionIsRi);
            this.extraButton.setTitle(dynamicActionIsLe);
            // The mouse buttons show the names of the buttons they press.
            this.leftSection.setText(dynamicActionIsSw);
            this.rightSection.setText(dynamicActionIsRi);
            this.extraButton.setText(dynamicActionIsLe);
        }
        // Each child's O is called on every pass, whatever bits were set.
        this.titleSection.O();
        this.bodySection.O();
        this.leftSection.O();
        this.rightSection.O();
        this.headerSection.O();
        this.extraButton.O();
    }

    @Override
    public final boolean Q() {
        // Work is pending if this panel has bits set or if any child reports pending work, checked
        // in the same child order that N uses.
        synchronized(this) {
            if(dirtyFlags != 0){
                return true;
            }
        }
        if(this.titleSection.Q()){
            return true;
        }
        if(this.bodySection.Q()){
            return true;
        }
        if(this.leftSection.Q()){
            return true;
        }
        if(this.rightSection.Q()){
            return true;
        }
        if(this.headerSection.Q()){
            return true;
        }
        if(this.extraButton.Q()){
            return true;
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized(this) {
            // The flags are assigned rather than ORed, so earlier bits, including the
            // constructor's all-ones value, give way to the first-pass bit alone.
            this.dirtyFlags = 0x80;
        }
        this.titleSection.S();
        this.bodySection.S();
        this.leftSection.S();
        this.rightSection.S();
        this.headerSection.S();
        this.extraButton.S();
        X();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        // localFieldId selects which included binding changed; for that child, any fieldId other
        // than 0 is ignored and returns false.
        switch (localFieldId){
            case 0 :
                return onChangeExtraButton(((ButtonItemBinding)object), fieldId);
            case 1 :
                return onChangeEditButton(((ButtonItemBinding)object), fieldId);
            case 2 :
                return onChangeLayoutSelector(((LayoutSelectorBindingBase)object), fieldId);
            case 3 :
                return onChangeLabelKey(((TitleSection)object), fieldId);
            case 4 :
                return onChangeTouchpadScroll(((ScrollVerticalBinding)object), fieldId);
        }
        return false;
    }
    /**
     * None of N's masks contains bits 0x1 to 0x10, so these bits only keep Q true until the next
     * pass clears them.
     */
    private boolean onChangeExtraButton(ButtonItemBinding ExtraButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditButton(ButtonItemBinding EditButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSelector(LayoutSelectorBindingBase LayoutSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelKey(TitleSection LabelKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTouchpadScroll(ScrollVerticalBinding TouchpadScroll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setProfile(ControllerType profileValue) {
        // Bit 0x40 makes the next N pass this profile to every child.
        this.profileValue = profileValue;
        synchronized(this) {
            this.dirtyFlags |= 0x40;
        }
        // 32 is the same id that setVariable maps to this setter.
        x(32);
        super.X();
    }
    @Override
    public final void setAction(ButtonAction action) {
        // Bit 0x20 makes the next N recompute the button labels and push them out.
        this.action = action;
        synchronized(this) {
            this.dirtyFlags |= 0x20;
        }
        x(33);
        super.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 32 and 33 are accepted; false tells the caller that this binding does not know
        // the variable.
        if (variableId == 32) {
            setProfile((ControllerType) variable);
        } else if (variableId == 33) {
            setAction((ButtonAction) variable);
        } else {
            return false;
        }
        return true;
    }
}
