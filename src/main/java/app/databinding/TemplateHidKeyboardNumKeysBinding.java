/*
 * Binds a numeric keypad of 17 key bindings, each an included square-key layout, and drives them
 * from two inputs: a ButtonAction config and a ControllerType style. Setters record each change as
 * a dirty bit. N() later snapshots and clears the bits, then writes fixed labels and input states
 * only on a full rebind, titles when config or a full rebind is pending, and styles when style or
 * a full rebind is pending. S() and Q() are forwarded to all 17 children, so a full rebind or a
 * pending child change covers the whole keypad.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.R;

import e.IncludedLayouts;
import input.BindingKeys;
import app.controls.ControllerType;
import app.profile2.InputKind;
import app.activity.ButtonAction;

public final class TemplateHidKeyboardNumKeysBinding extends ButtonGroupBinding {

    /**
     * Describes the includes under root slot 0: all 17 use template_button_standard_square_key and
     * fill array slots 1 to 17.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Guideline ids take slots 18 to 24, so the root at 0, the includes at 1 to 17 and these seven
     * account for all 25 slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;
    /**
     * These twelve fields hold the keys that are not passed to the super constructor; with
     * buttonSlot1 to buttonSlot5 they make up the 17 keys.
     */
    public final ButtonItemBinding asteriskKey;
    public final ButtonItemBinding deleteKey;
    public final ButtonItemBinding endKey;
    public final ButtonItemBinding enterKey;
    public final ButtonItemBinding homeKey;
    public final ButtonItemBinding insertKey;
    public final ButtonItemBinding leftKey;
    public final ButtonItemBinding minusKey;
    public final ButtonItemBinding numLockKey;
    public final ButtonItemBinding pageUpKey;
    public final ButtonItemBinding plusKey;
    public final ButtonItemBinding slashKey;

    static {
        INCLUDES = new IncludedLayouts(25);
        INCLUDES.setIncludes(0, new String[]{"template_button_standard_square_key", "template_button_standard_square_key",
                "template_button_standard_square_key", "template_button_standard_square_key",
                "template_button_standard_square_key", "template_button_standard_square_key",
                "template_button_standard_square_key", "template_button_standard_square_key",
                "template_button_standard_square_key", "template_button_standard_square_key",
                "template_button_standard_square_key", "template_button_standard_square_key",
                "template_button_standard_square_key", "template_button_standard_square_key",
                "template_button_standard_square_key", "template_button_standard_square_key",
                "template_button_standard_square_key"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
                new int[]{R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                R.layout.template_button_standard_square_key});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline78, 18);
        VIEWS_WITH_IDS.put(R.id.guideline84, 19);
        VIEWS_WITH_IDS.put(R.id.guideline85, 20);
        VIEWS_WITH_IDS.put(R.id.guideline80, 21);
        VIEWS_WITH_IDS.put(R.id.guideline81, 22);
        VIEWS_WITH_IDS.put(R.id.guideline82, 23);
        VIEWS_WITH_IDS.put(R.id.guideline83, 24);
    }

    public TemplateHidKeyboardNumKeysBinding(View view) {
        // Hands the array that j_2.U returns for 25 slots, INCLUDES and VIEWS_WITH_IDS to the
        // private constructor, which reads each key from a fixed index.
        this(view, j_2.U(view, 25, INCLUDES, VIEWS_WITH_IDS));
    }

    private TemplateHidKeyboardNumKeysBinding(View view, Object[] objArr) {
        // Slots 6, 7, 8, 11 and 12 go to the super constructor; the other twelve key slots are
        // cast into this class's fields below.
        super(null, view, (ButtonItemBinding) objArr[6], (ButtonItemBinding) objArr[7], (ButtonItemBinding) objArr[8], (ButtonItemBinding) objArr[11], (ButtonItemBinding) objArr[12]);
        // S() at the end of the constructor replaces this -1 with 128, so the first N() pass is a
        // full rebind.
        this.dirtyFlags = -1;
        // Each child binding, whether from the super constructor or from this class, gets this
        // binding stored in its j field; the null checks skip any slot that is empty.
        j_2 slot1 = this.buttonSlot1;
        if (slot1 != null) {
            slot1.j = this;
        }
        j_2 slot2 = this.buttonSlot2;
        if (slot2 != null) {
            slot2.j = this;
        }
        j_2 slot3 = this.buttonSlot3;
        if (slot3 != null) {
            slot3.j = this;
        }
        j_2 slot4 = this.buttonSlot4;
        if (slot4 != null) {
            slot4.j = this;
        }
        j_2 slot5 = this.buttonSlot5;
        if (slot5 != null) {
            slot5.j = this;
        }
        this.numLockKey = (ButtonItemBinding) objArr[1];
        j_2 numLock = this.numLockKey;
        if (numLock != null) {
            numLock.j = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.enterKey = (ButtonItemBinding) objArr[15];
        j_2 enter = this.enterKey;
        if (enter != null) {
            enter.j = this;
        }
        this.insertKey = (ButtonItemBinding) objArr[16];
        j_2 insert = this.insertKey;
        if (insert != null) {
            insert.j = this;
        }
        this.deleteKey = (ButtonItemBinding) objArr[17];
        j_2 delete = this.deleteKey;
        if (delete != null) {
            delete.j = this;
        }
        this.homeKey = (ButtonItemBinding) objArr[2];
        j_2 home = this.homeKey;
        if (home != null) {
            home.j = this;
        }
        this.leftKey = (ButtonItemBinding) objArr[3];
        j_2 left = this.leftKey;
        if (left != null) {
            left.j = this;
        }
        this.endKey = (ButtonItemBinding) objArr[4];
        j_2 end = this.endKey;
        if (end != null) {
            end.j = this;
        }
        this.slashKey = (ButtonItemBinding) objArr[5];
        j_2 slash = this.slashKey;
        if (slash != null) {
            slash.j = this;
        }
        this.asteriskKey = (ButtonItemBinding) objArr[9];
        j_2 asterisk = this.asteriskKey;
        if (asterisk != null) {
            asterisk.j = this;
        }
        this.pageUpKey = (ButtonItemBinding) objArr[10];
        j_2 pageUp = this.pageUpKey;
        if (pageUp != null) {
            pageUp.j = this;
        }
        this.minusKey = (ButtonItemBinding) objArr[13];
        j_2 minus = this.minusKey;
        if (minus != null) {
            minus.j = this;
        }
        this.plusKey = (ButtonItemBinding) objArr[14];
        j_2 plus = this.plusKey;
        if (plus != null) {
            plus.j = this;
        }
        view.setTag(R.id.dataBinding, this);
        S();
    }

    // Dirty bits: 0x20 = config, 0x40 = style, 0x80 = full rebind.
    @Override
    public final void N() {
        long dirty;
        String leftTitle;
        String slashTitle;
        String insertTitle;
        String homeTitle;
        String downTitle;
        String pageUpTitle;
        String asteriskTitle;
        String pageDownTitle;
        String plusTitle;
        String endTitle;
        String upTitle;
        String numLockTitle;
        String rightTitle;
        String deleteTitle;
        String enterTitle;
        String minusTitle;
        String fiveTitle;
        synchronized (this) {
            // The flags are read and cleared under the lock, so bits that a setter sets while the
            // rest of this pass runs stay pending for the next pass and are not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonAction buttonAction = this.config;
        ControllerType controllerType = this.style;
        // 160 is 32 plus 128, so titles are recomputed after setConfig or on a full rebind; for
        // example, dirty 64 (a style change only) gives 0 here and leaves the titles as they were.
        long configDirty = dirty & 160;
        // The titles are fixed BindingKeys constants and read no field of config; config only has
        // to be non-null. If config is null while the bits are set, every title stays null and is
        // passed as null below.
        if (configDirty != 0 && buttonAction != null) {
            minusTitle = BindingKeys.NUMPAD_SUBTRACT;
            insertTitle = BindingKeys.NUMPAD_0;
            downTitle = BindingKeys.NUMPAD_2;
            asteriskTitle = BindingKeys.NUMPAD_MULTIPLY;
            slashTitle = BindingKeys.NUMPAD_DIVIDE;
            homeTitle = BindingKeys.NUMPAD_7;
            pageUpTitle = BindingKeys.NUMPAD_9;
            pageDownTitle = BindingKeys.NUMPAD_3;
            fiveTitle = BindingKeys.NUMPAD_5;
            deleteTitle = BindingKeys.NUMPAD_DECIMAL;
            enterTitle = BindingKeys.NUMPAD_ENTER;
            endTitle = BindingKeys.NUMPAD_1;
            numLockTitle = BindingKeys.NUM_LOCK;
            upTitle = BindingKeys.NUMPAD_8;
            plusTitle = BindingKeys.NUMPAD_ADD;
            leftTitle = BindingKeys.NUMPAD_4;
            rightTitle = BindingKeys.NUMPAD_6;
        } else {
            leftTitle = null;
            rightTitle = null;
            fiveTitle = null;
            minusTitle = null;
            insertTitle = null;
            downTitle = null;
            asteriskTitle = null;
            slashTitle = null;
            homeTitle = null;
            pageUpTitle = null;
            pageDownTitle = null;
            deleteTitle = null;
            enterTitle = null;
            endTitle = null;
            numLockTitle = null;
            upTitle = null;
            plusTitle = null;
        }
        // 192 is 64 plus 128, so styles are reapplied after setStyle or on a full rebind; a null
        // style is passed through unchanged.
        long styleDirty = 192 & dirty;
        // Labels and the KEYBOARD_KEY input state depend on neither config nor style, so they are
        // written only when bit 128, which S() sets, is present; buttonSlot1 to buttonSlot5 carry
        // the 8, 2, 5, 6 and 3 keys.
        if ((dirty & 128) != 0) {
            this.buttonSlot1.setState(InputKind.KEYBOARD_KEY);
            this.buttonSlot1.setText("8\nUp");
            this.buttonSlot2.setState(InputKind.KEYBOARD_KEY);
            this.buttonSlot2.setText("2\nDown");
            this.buttonSlot3.setState(InputKind.KEYBOARD_KEY);
            this.buttonSlot3.setText("5");
            this.buttonSlot4.setState(InputKind.KEYBOARD_KEY);
            this.buttonSlot4.setText("6\nRight");
            this.buttonSlot5.setState(InputKind.KEYBOARD_KEY);
            this.buttonSlot5.setText("3\nPgDn");
            this.numLockKey.setState(InputKind.KEYBOARD_KEY);
            this.numLockKey.setText("Num\nLock");
            this.enterKey.setState(InputKind.KEYBOARD_KEY);
            this.enterKey.setText("Enter");
            this.insertKey.setState(InputKind.KEYBOARD_KEY);
            this.insertKey.setText("0\nIns");
            this.deleteKey.setState(InputKind.KEYBOARD_KEY);
            this.deleteKey.setText(".\nDel");
            this.homeKey.setState(InputKind.KEYBOARD_KEY);
            this.homeKey.setText("7\nHome");
            this.leftKey.setState(InputKind.KEYBOARD_KEY);
            this.leftKey.setText("4\nLeft");
            this.endKey.setState(InputKind.KEYBOARD_KEY);
            this.endKey.setText("1\nEnd");
            this.slashKey.setState(InputKind.KEYBOARD_KEY);
            this.slashKey.setText("/");
            this.asteriskKey.setState(InputKind.KEYBOARD_KEY);
            this.asteriskKey.setText("*");
            this.pageUpKey.setState(InputKind.KEYBOARD_KEY);
            this.pageUpKey.setText("9\nPgUp");
            this.minusKey.setState(InputKind.KEYBOARD_KEY);
            this.minusKey.setText("-");
            this.plusKey.setState(InputKind.KEYBOARD_KEY);
            this.plusKey.setText("+");
        }
        // Each title pairs with the key of the same label; for example, buttonSlot1 shows 8 and Up
        // and gets upTitle, which is NUMPAD_8, and insertKey shows 0 and Ins and gets NUMPAD_0.
        if (configDirty != 0) {
            this.buttonSlot1.setTitle(upTitle);
            this.buttonSlot2.setTitle(downTitle);
            this.buttonSlot3.setTitle(fiveTitle);
            this.buttonSlot4.setTitle(rightTitle);
            this.buttonSlot5.setTitle(pageDownTitle);
            this.numLockKey.setTitle(numLockTitle);
            this.enterKey.setTitle(enterTitle);
            this.insertKey.setTitle(insertTitle);
            this.deleteKey.setTitle(deleteTitle);
            this.homeKey.setTitle(homeTitle);
            this.leftKey.setTitle(leftTitle);
            this.endKey.setTitle(endTitle);
            this.slashKey.setTitle(slashTitle);
            this.asteriskKey.setTitle(asteriskTitle);
            this.pageUpKey.setTitle(pageUpTitle);
            this.minusKey.setTitle(minusTitle);
            this.plusKey.setTitle(plusTitle);
        }
        // The same style value goes to all 17 keys.
        if (styleDirty != 0) {
            this.buttonSlot1.setStyle(controllerType);
            this.buttonSlot2.setStyle(controllerType);
            this.buttonSlot3.setStyle(controllerType);
            this.buttonSlot4.setStyle(controllerType);
            this.buttonSlot5.setStyle(controllerType);
            this.numLockKey.setStyle(controllerType);
            this.enterKey.setStyle(controllerType);
            this.insertKey.setStyle(controllerType);
            this.deleteKey.setStyle(controllerType);
            this.homeKey.setStyle(controllerType);
            this.leftKey.setStyle(controllerType);
            this.endKey.setStyle(controllerType);
            this.slashKey.setStyle(controllerType);
            this.asteriskKey.setStyle(controllerType);
            this.pageUpKey.setStyle(controllerType);
            this.minusKey.setStyle(controllerType);
            this.plusKey.setStyle(controllerType);
        }
        // O() runs on all 17 children on every pass, whatever bits were set, including a pass
        // where nothing of this binding changed.
        this.numLockKey.O();
        this.homeKey.O();
        this.leftKey.O();
        this.endKey.O();
        this.slashKey.O();
        this.buttonSlot1.O();
        this.buttonSlot2.O();
        this.buttonSlot3.O();
        this.asteriskKey.O();
        this.pageUpKey.O();
        this.buttonSlot4.O();
        this.buttonSlot5.O();
        this.minusKey.O();
        this.plusKey.O();
        this.enterKey.O();
        this.insertKey.O();
        this.deleteKey.O();
    }

    @Override
    public final boolean Q() {
        // Returns true if this binding has any dirty bit. Otherwise it returns true as soon as one
        // child's Q() does, checked left to right with short-circuiting, and false only when this
        // binding and all 17 children are clean.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.numLockKey.Q() || this.homeKey.Q() || this.leftKey.Q() || this.endKey.Q() || this.slashKey.Q() || this.buttonSlot1.Q() || this.buttonSlot2.Q() || this.buttonSlot3.Q() || this.asteriskKey.Q() || this.pageUpKey.Q() || this.buttonSlot4.Q() || this.buttonSlot5.Q() || this.minusKey.Q() || this.plusKey.Q() || this.enterKey.Q() || this.insertKey.Q() || this.deleteKey.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized (this) {
            // Assignment rather than OR drops any bits already pending; 128 alone is enough
            // because it lies in both the 160 and the 192 masks that N() tests.
            this.dirtyFlags = 128;
        }
        // S() is forwarded to all 17 children, in the same order that N() calls O(), before X()
        // runs.
        this.numLockKey.S();
        this.homeKey.S();
        this.leftKey.S();
        this.endKey.S();
        this.slashKey.S();
        this.buttonSlot1.S();
        this.buttonSlot2.S();
        this.buttonSlot3.S();
        this.asteriskKey.S();
        this.pageUpKey.S();
        this.buttonSlot4.S();
        this.buttonSlot5.S();
        this.minusKey.S();
        this.plusKey.S();
        this.enterKey.S();
        this.insertKey.S();
        this.deleteKey.S();
        X();
    }

    @Override
    public final boolean V(Object obj, int i, int i2) {
        // For i from 0 to 4 with i2 equal to 0, sets bit 1 shifted left by i and returns true; for
        // example, i 3 sets 8. Any other i, or a non-zero i2, leaves the flags unchanged and
        // returns false.
        boolean z = false;
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
            return z;
        } else if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
                z = true;
            }
            return z;
        } else if (i == 2) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
                z = true;
            }
            return z;
        } else if (i == 3) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
                z = true;
            }
            return z;
        } else if (i != 4) {
            return false;
        } else {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void setConfig(ButtonAction buttonAction) {
        // Stores the action and sets bit 32 so the next N() recomputes titles, then calls x(25),
        // where 25 is the id that setVariable routes here, and X().
        this.config = buttonAction;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        x(25);
        X();
    }

    @Override
    public final void setStyle(ControllerType controllerType) {
        // Stores the style and sets bit 64 so the next N() reapplies styles, then calls x(32),
        // where 32 is the id that setVariable routes here, and X().
        this.style = controllerType;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        x(32);
        X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 25 and 32 select config and style. Any other id returns false to report it
        // unhandled, and a value of the wrong type throws ClassCastException.
        if (variableId == 25) {
            setConfig((ButtonAction) variable);
        } else if (variableId == 32) {
            setStyle((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
