/*
 * Binds a full keyboard screen: a ConstraintLayout root, nine LinearLayout rows, seventy-three
 * included square key bindings and nineteen guidelines, all resolved once by mapBindings into a
 * 102-slot array shaped by INCLUDES and SPARSE_IDS. The constructor reads keys from fixed slots,
 * links each one to this binding and ends with invalidateAll. setKeyboardLabels, setKeyState and
 * setVariable store a value, set a dirty bit and request a rebind. executeBindings takes and
 * clears those bits, pushes input kinds, texts, titles and styles into the keys, and then flushes
 * each key's own pending work, while hasPendingBindings and invalidateAll fan out to every key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;

import app.activity.ButtonAction;
import app.controls.ControllerType;
import e.IncludedLayouts;
import app.profile2.InputKind;
import input.BindingKeys;

/**
 * Declares seventy-one key fields of its own. escKey, backspaceKey, the eight named rows,
 * mKeyboardLabels and mKeyState are inherited. The super call receives the keys in slots 10 and
 * 43, the only included keys this class does not store in a field.
 */
public final class KeyboardLayoutBinding3 extends BaseKeyboardBinding {

    /**
     * Describes the 102-slot array that mapBindings fills: slot 0 is cast to the root
     * ConstraintLayout, slots 1 to 9 to LinearLayout rows, slots 10 to 82 hold included key
     * layouts, and slots 83 to 101 hold the guidelines listed in SPARSE_IDS. This 102 and the 102
     * passed to mapBindings describe the same array, so adding a view means raising both.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(102);
    static {
        // Each setIncludes call names a parent slot and then three parallel arrays of equal
        // length: the included layout names, the slots they fill and their layout resources.
        // Parent 0 holds a single key in slot 10, which goes to the super constructor instead of a
        // field here.
        INCLUDES.setIncludes(0, new String[]{"template_button_standard_square_key"}, new int[]{10}, new int[]{R.layout.template_button_standard_square_key});
        // Parent 1 fills slots 11 to 18, which the constructor assigns in order to f1Key through
        // f8Key.
        INCLUDES.setIncludes(1, new String[]{
                "template_button_standard_square_key", "template_button_standard_square_key",
                "template_button_standard_square_key", "template_button_standard_square_key",
                "template_button_standard_square_key", "template_button_standard_square_key",
                "template_button_standard_square_key", "template_button_standard_square_key"}, new int[]{11, 12, 13, 14, 15, 16, 17, 18},
                new int[]{R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key});
        // Parent 2 fills slots 19 to 26: slashKey, semicolonKey, backslashKey and quoteKey take 19
        // to 22, and f9Key to f12Key take 23 to 26. The second group of function keys therefore
        // shares a parent with four punctuation keys.
        INCLUDES.setIncludes(2, new String[]{
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key"},
                new int[]{19, 20, 21, 22, 23, 24, 25, 26},
                new int[]{R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key});
        // Parent 3 fills ten slots, 27 to 36, read as digit1Key to digit9Key and then digit0Key,
        // so the zero key sits last in slot 36.
        INCLUDES.setIncludes(3, new String[]{
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key"},
                new int[]{27, 28, 29, 30, 31, 32, 33, 34, 35, 36},
                new int[]{R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key});
        // Parent 4 fills slots 37 to 43. tabKey, tildeKey, minusKey, equalsKey and the two bracket
        // keys take 37 to 42, and slot 43 goes to the super constructor instead of a field.
        INCLUDES.setIncludes(4, new String[]{
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key"},
                new int[]{37, 38, 39, 40, 41, 42, 43},
                new int[]{R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key});
        // Parent 5 fills slots 44 to 53 with qKey through pKey, in the order Q W E R T Y U I O P.
        INCLUDES.setIncludes(5, new String[]{
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key"},
                new int[]{44, 45, 46, 47, 48, 49, 50, 51, 52, 53},
                new int[]{R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key});
        // Parent 6 fills slots 54 to 62 with aKey through lKey, in the order A S D F G H J K L.
        INCLUDES.setIncludes(6, new String[]{
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key"},
                new int[]{54, 55, 56, 57, 58, 59, 60, 61, 62},
                new int[]{R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key});
        // Parent 7 fills slots 63 to 71: capsKey first, then zKey through mKey, and enterKey last
        // in slot 71.
        INCLUDES.setIncludes(7, new String[]{
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key"},
                new int[]{63, 64, 65, 66, 67, 68, 69, 70, 71},
                new int[]{R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key});
        // Parent 8 holds three slots, 72 to 74, read as leftShiftKey, spaceKey and rightShiftKey.
        INCLUDES.setIncludes(8, new String[]{
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key"},
                new int[]{72, 73, 74},
                new int[]{R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key});
        // Parent 9 fills slots 75 to 82 in the order left Ctrl, left Win, left Alt, comma, period,
        // right Alt, right Win, right Ctrl. This parent is the LinearLayout that the constructor
        // only clears the tag of and never passes to the super constructor.
        INCLUDES.setIncludes(9, new String[]{
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key",
                        "template_button_standard_square_key", "template_button_standard_square_key"},
                new int[]{75, 76, 77, 78, 79, 80, 81, 82},
                new int[]{R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key});
    }
    /**
     * Maps the view ids of views that are not included layouts to their slots in the bindings
     * array. Here these are only the nineteen guidelines, which occupy slots 83 to 101.
     */
    public static final SparseIntArray SPARSE_IDS;
    static {
        SPARSE_IDS = new SparseIntArray();
        // Slot order follows the layout, not the id names. guideline105 sits in slot 86 while
        // guideline101 to guideline104 take 87 to 90, and the constructor reads each guideline
        // from exactly the slot given here.
        SPARSE_IDS.put(R.id.guideline11, 83);
        SPARSE_IDS.put(R.id.guideline23, 84);
        SPARSE_IDS.put(R.id.guideline21, 85);
        SPARSE_IDS.put(R.id.guideline105, 86);
        SPARSE_IDS.put(R.id.guideline101, 87);
        SPARSE_IDS.put(R.id.guideline102, 88);
        SPARSE_IDS.put(R.id.guideline103, 89);
        SPARSE_IDS.put(R.id.guideline104, 90);
        SPARSE_IDS.put(R.id.guideline22, 91);
        SPARSE_IDS.put(R.id.guideline24, 92);
        SPARSE_IDS.put(R.id.guideline14, 93);
        SPARSE_IDS.put(R.id.guideline12, 94);
        SPARSE_IDS.put(R.id.guideline13, 95);
        SPARSE_IDS.put(R.id.guideline15, 96);
        SPARSE_IDS.put(R.id.guideline16, 97);
        SPARSE_IDS.put(R.id.guideline17, 98);
        SPARSE_IDS.put(R.id.guideline18, 99);
        SPARSE_IDS.put(R.id.guideline19, 100);
        SPARSE_IDS.put(R.id.guideline20, 101);
    }

    /**
     * Each key field is final and set once in the constructor from a fixed slot. Together with the
     * inherited escKey and backspaceKey, these fields are the seventy-three keys that
     * invalidateAll, hasPendingBindings and executeBindings walk one by one.
     */
    public final ButtonItemBinding aKey;
    public final ButtonItemBinding backslashKey;
    public final ButtonItemBinding bKey;
    public final ButtonItemBinding capsKey;
    public final ButtonItemBinding commaKey;
    public final ButtonItemBinding cKey;
    public final ButtonItemBinding digit0Key;
    public final ButtonItemBinding digit1Key;
    public final ButtonItemBinding digit2Key;
    public final ButtonItemBinding digit3Key;
    public final ButtonItemBinding digit4Key;
    public final ButtonItemBinding digit5Key;
    public final ButtonItemBinding digit6Key;
    public final ButtonItemBinding digit7Key;
    public final ButtonItemBinding digit8Key;
    public final ButtonItemBinding digit9Key;
    public final ButtonItemBinding dKey;
    public final ButtonItemBinding enterKey;
    public final ButtonItemBinding equalsKey;
    public final ButtonItemBinding eKey;
    public final ButtonItemBinding f10Key;
    public final ButtonItemBinding f11Key;
    public final ButtonItemBinding f12Key;
    public final ButtonItemBinding f1Key;
    public final ButtonItemBinding f2Key;
    public final ButtonItemBinding f3Key;
    public final ButtonItemBinding f4Key;
    public final ButtonItemBinding f5Key;
    public final ButtonItemBinding f6Key;
    public final ButtonItemBinding f7Key;
    public final ButtonItemBinding f8Key;
    public final ButtonItemBinding f9Key;
    public final ButtonItemBinding fKey;
    public final ButtonItemBinding gKey;
    public final ButtonItemBinding hKey;
    public final ButtonItemBinding iKey;
    public final ButtonItemBinding jKey;
    public final ButtonItemBinding kKey;
    public final ButtonItemBinding lKey;
    public final ButtonItemBinding leftAltKey;
    public final ButtonItemBinding leftBracketKey;
    public final ButtonItemBinding leftCtrlKey;
    public final ButtonItemBinding leftShiftKey;
    public final ButtonItemBinding leftWinKey;
    public final ButtonItemBinding minusKey;
    public final ButtonItemBinding mKey;
    public final ButtonItemBinding nKey;
    public final ButtonItemBinding oKey;
    public final ButtonItemBinding pKey;
    public final ButtonItemBinding periodKey;
    public final ButtonItemBinding qKey;
    public final ButtonItemBinding quoteKey;
    public final ButtonItemBinding rightAltKey;
    public final ButtonItemBinding rightBracketKey;
    public final ButtonItemBinding rightCtrlKey;
    public final ButtonItemBinding rightShiftKey;
    public final ButtonItemBinding rightWinKey;
    public final ButtonItemBinding rKey;
    public final ButtonItemBinding semicolonKey;
    public final ButtonItemBinding slashKey;
    public final ButtonItemBinding spaceKey;
    public final ButtonItemBinding sKey;
    public final ButtonItemBinding tabKey;
    public final ButtonItemBinding tKey;
    public final ButtonItemBinding tildeKey;
    public final ButtonItemBinding uKey;
    public final ButtonItemBinding vKey;
    public final ButtonItemBinding wKey;
    public final ButtonItemBinding xKey;
    public final ButtonItemBinding yKey;
    public final ButtonItemBinding zKey;

    // bits 0x1 and 0x2: observed children, 0x4: keyboard labels, 0x8: key state, 0x10: rebind all
    public long mDirtyFlags = -1L;

    /**
     * Builds the binding for an already inflated keyboard view. mapBindings locates every view and
     * included binding under root, and the resulting array is handed to the private constructor.
     */
    public KeyboardLayoutBinding3(View root) {
        // Passes null as the first argument. The INCLUDES and SPARSE_IDS tables and the size 102
        // must agree with the slot numbers the private constructor reads, since every field is
        // taken from a hard-coded index.
        this(root, mapBindings(null, root, 102, KeyboardLayoutBinding3.INCLUDES, KeyboardLayoutBinding3.SPARSE_IDS));
    }

    /**
     * Wires everything in a fixed order: the super call with rows and two keys, tag clearing, key
     * fields, links back to this binding, the root tag, and finally a full invalidation. The
     * invalidation must stay last because it dereferences every key field, and those fields are
     * only assigned above it.
     */
    private KeyboardLayoutBinding3(View root, Object[] bindings) {
        // Argument order is not slot order. Slots 2, 3, 1, 4, 5, 6, 8 and 7 go in as the eight
        // rows, followed by the included keys from slots 10 and 43. Swapping entries changes which
        // base-class parameter each view reaches.
        super(null, root, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[1],
                (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6],
                (LinearLayout) bindings[8], (LinearLayout) bindings[7], (ButtonItemBinding) bindings[10],
                (ButtonItemBinding) bindings[43]);

        // the guidelines are only cast, never kept
        Guideline guideline101 = (Guideline) bindings[87];
        // Nothing is kept, but each cast still checks the slot's type. A view other than a
        // Guideline at one of these slots fails here with a ClassCastException, while a null slot
        // passes the cast.
        Guideline guideline102 = (Guideline) bindings[88];
        Guideline guideline103 = (Guideline) bindings[89];
        Guideline guideline104 = (Guideline) bindings[90];
        Guideline guideline105 = (Guideline) bindings[86];
        Guideline guideline11 = (Guideline) bindings[83];
        Guideline guideline12 = (Guideline) bindings[94];
        Guideline guideline13 = (Guideline) bindings[95];
        Guideline guideline14 = (Guideline) bindings[93];
        Guideline guideline15 = (Guideline) bindings[96];
        Guideline guideline16 = (Guideline) bindings[97];
        Guideline guideline17 = (Guideline) bindings[98];
        Guideline guideline18 = (Guideline) bindings[99];
        Guideline guideline19 = (Guideline) bindings[100];
        Guideline guideline20 = (Guideline) bindings[101];
        Guideline guideline21 = (Guideline) bindings[85];
        Guideline guideline22 = (Guideline) bindings[91];
        Guideline guideline23 = (Guideline) bindings[84];
        Guideline guideline24 = (Guideline) bindings[92];

        // The eight row fields set through the super call, the root ConstraintLayout and the row
        // in slot 9 all have their tags cleared. This happens after mapBindings has already placed
        // them in their slots, so removing the tags cannot change which slot a view occupies.
        this.secondFunctionRow.setTag(null);
        this.numberRow.setTag(null);
        this.firstFunctionRow.setTag(null);
        this.tabRow.setTag(null);
        this.topLetterRow.setTag(null);
        this.homeRow.setTag(null);
        this.spaceRow.setTag(null);
        this.bottomLetterRow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[9]).setTag(null);

        // Every key follows the same pattern: read a fixed slot, cast it to ButtonItemBinding,
        // and, if it is present, set its j field to this binding. aKey comes from slot 54, the
        // first slot of parent 6.
        this.aKey = (ButtonItemBinding) bindings[54];
        if (this.aKey != null) {
            this.aKey.j = this;
        }

        // backslashKey reads slot 21, the third slot of parent 2, between semicolonKey and
        // quoteKey.
        this.backslashKey = (ButtonItemBinding) bindings[21];
        if (this.backslashKey != null) {
            this.backslashKey.j = this;
        }

        this.bKey = (ButtonItemBinding) bindings[68];
        if (this.bKey != null) {
            this.bKey.j = this;
        }

        // capsKey reads slot 63, the first slot of parent 7, ahead of the letter keys that share
        // that parent.
        this.capsKey = (ButtonItemBinding) bindings[63];
        if (this.capsKey != null) {
            this.capsKey.j = this;
        }

        this.commaKey = (ButtonItemBinding) bindings[78];
        if (this.commaKey != null) {
            this.commaKey.j = this;
        }

        this.cKey = (ButtonItemBinding) bindings[66];
        if (this.cKey != null) {
            this.cKey.j = this;
        }

        // digit0Key reads slot 36, the last slot of parent 3. Fields are declared alphabetically,
        // so their order says nothing about slot order.
        this.digit0Key = (ButtonItemBinding) bindings[36];
        if (this.digit0Key != null) {
            this.digit0Key.j = this;
        }

        this.digit1Key = (ButtonItemBinding) bindings[27];
        if (this.digit1Key != null) {
            this.digit1Key.j = this;
        }

        this.digit2Key = (ButtonItemBinding) bindings[28];
        if (this.digit2Key != null) {
            this.digit2Key.j = this;
        }

        this.digit3Key = (ButtonItemBinding) bindings[29];
        if (this.digit3Key != null) {
            this.digit3Key.j = this;
        }

        this.digit4Key = (ButtonItemBinding) bindings[30];
        if (this.digit4Key != null) {
            this.digit4Key.j = this;
        }

        this.digit5Key = (ButtonItemBinding) bindings[31];
        if (this.digit5Key != null) {
            this.digit5Key.j = this;
        }

        this.digit6Key = (ButtonItemBinding) bindings[32];
        if (this.digit6Key != null) {
            this.digit6Key.j = this;
        }

        this.digit7Key = (ButtonItemBinding) bindings[33];
        if (this.digit7Key != null) {
            this.digit7Key.j = this;
        }

        this.digit8Key = (ButtonItemBinding) bindings[34];
        if (this.digit8Key != null) {
            this.digit8Key.j = this;
        }

        this.digit9Key = (ButtonItemBinding) bindings[35];
        if (this.digit9Key != null) {
            this.digit9Key.j = this;
        }

        this.dKey = (ButtonItemBinding) bindings[56];
        if (this.dKey != null) {
            this.dKey.j = this;
        }

        // enterKey reads slot 71, the last slot of parent 7, after mKey in slot 70.
        this.enterKey = (ButtonItemBinding) bindings[71];
        if (this.enterKey != null) {
            this.enterKey.j = this;
        }

        this.equalsKey = (ButtonItemBinding) bindings[40];
        if (this.equalsKey != null) {
            this.equalsKey.j = this;
        }

        this.eKey = (ButtonItemBinding) bindings[46];
        if (this.eKey != null) {
            this.eKey.j = this;
        }

        this.f10Key = (ButtonItemBinding) bindings[24];
        if (this.f10Key != null) {
            this.f10Key.j = this;
        }

        this.f11Key = (ButtonItemBinding) bindings[25];
        if (this.f11Key != null) {
            this.f11Key.j = this;
        }

        this.f12Key = (ButtonItemBinding) bindings[26];
        if (this.f12Key != null) {
            this.f12Key.j = this;
        }

        this.f1Key = (ButtonItemBinding) bindings[11];
        if (this.f1Key != null) {
            this.f1Key.j = this;
        }

        this.f2Key = (ButtonItemBinding) bindings[12];
        if (this.f2Key != null) {
            this.f2Key.j = this;
        }

        this.f3Key = (ButtonItemBinding) bindings[13];
        if (this.f3Key != null) {
            this.f3Key.j = this;
        }

        this.f4Key = (ButtonItemBinding) bindings[14];
        if (this.f4Key != null) {
            this.f4Key.j = this;
        }

        this.f5Key = (ButtonItemBinding) bindings[15];
        if (this.f5Key != null) {
            this.f5Key.j = this;
        }

        this.f6Key = (ButtonItemBinding) bindings[16];
        if (this.f6Key != null) {
            this.f6Key.j = this;
        }

        this.f7Key = (ButtonItemBinding) bindings[17];
        if (this.f7Key != null) {
            this.f7Key.j = this;
        }

        this.f8Key = (ButtonItemBinding) bindings[18];
        if (this.f8Key != null) {
            this.f8Key.j = this;
        }

        // f9Key reads slot 23, not the slot after f8Key. Slots 19 to 22 in between belong to the
        // punctuation keys of parent 2.
        this.f9Key = (ButtonItemBinding) bindings[23];
        if (this.f9Key != null) {
            this.f9Key.j = this;
        }

        this.fKey = (ButtonItemBinding) bindings[57];
        if (this.fKey != null) {
            this.fKey.j = this;
        }

        this.gKey = (ButtonItemBinding) bindings[58];
        if (this.gKey != null) {
            this.gKey.j = this;
        }

        this.hKey = (ButtonItemBinding) bindings[59];
        if (this.hKey != null) {
            this.hKey.j = this;
        }

        this.iKey = (ButtonItemBinding) bindings[51];
        if (this.iKey != null) {
            this.iKey.j = this;
        }

        this.jKey = (ButtonItemBinding) bindings[60];
        if (this.jKey != null) {
            this.jKey.j = this;
        }

        this.kKey = (ButtonItemBinding) bindings[61];
        if (this.kKey != null) {
            this.kKey.j = this;
        }

        this.lKey = (ButtonItemBinding) bindings[62];
        if (this.lKey != null) {
            this.lKey.j = this;
        }

        this.leftAltKey = (ButtonItemBinding) bindings[77];
        if (this.leftAltKey != null) {
            this.leftAltKey.j = this;
        }

        this.leftBracketKey = (ButtonItemBinding) bindings[41];
        if (this.leftBracketKey != null) {
            this.leftBracketKey.j = this;
        }

        this.leftCtrlKey = (ButtonItemBinding) bindings[75];
        if (this.leftCtrlKey != null) {
            this.leftCtrlKey.j = this;
        }

        // leftShiftKey in slot 72 and rightShiftKey in slot 74 surround spaceKey in slot 73, all
        // three under parent 8.
        this.leftShiftKey = (ButtonItemBinding) bindings[72];
        if (this.leftShiftKey != null) {
            this.leftShiftKey.j = this;
        }

        this.leftWinKey = (ButtonItemBinding) bindings[76];
        if (this.leftWinKey != null) {
            this.leftWinKey.j = this;
        }

        this.minusKey = (ButtonItemBinding) bindings[39];
        if (this.minusKey != null) {
            this.minusKey.j = this;
        }

        this.mKey = (ButtonItemBinding) bindings[70];
        if (this.mKey != null) {
            this.mKey.j = this;
        }

        this.nKey = (ButtonItemBinding) bindings[69];
        if (this.nKey != null) {
            this.nKey.j = this;
        }

        this.oKey = (ButtonItemBinding) bindings[52];
        if (this.oKey != null) {
            this.oKey.j = this;
        }

        this.pKey = (ButtonItemBinding) bindings[53];
        if (this.pKey != null) {
            this.pKey.j = this;
        }

        // periodKey reads slot 79, just after commaKey in slot 78 under parent 9.
        this.periodKey = (ButtonItemBinding) bindings[79];
        if (this.periodKey != null) {
            this.periodKey.j = this;
        }

        this.qKey = (ButtonItemBinding) bindings[44];
        if (this.qKey != null) {
            this.qKey.j = this;
        }

        this.quoteKey = (ButtonItemBinding) bindings[22];
        if (this.quoteKey != null) {
            this.quoteKey.j = this;
        }

        this.rightAltKey = (ButtonItemBinding) bindings[80];
        if (this.rightAltKey != null) {
            this.rightAltKey.j = this;
        }

        this.rightBracketKey = (ButtonItemBinding) bindings[42];
        if (this.rightBracketKey != null) {
            this.rightBracketKey.j = this;
        }

        // rightCtrlKey reads slot 82, the last included key slot before the guidelines begin at
        // 83.
        this.rightCtrlKey = (ButtonItemBinding) bindings[82];
        if (this.rightCtrlKey != null) {
            this.rightCtrlKey.j = this;
        }

        this.rightShiftKey = (ButtonItemBinding) bindings[74];
        if (this.rightShiftKey != null) {
            this.rightShiftKey.j = this;
        }

        this.rightWinKey = (ButtonItemBinding) bindings[81];
        if (this.rightWinKey != null) {
            this.rightWinKey.j = this;
        }

        this.rKey = (ButtonItemBinding) bindings[47];
        if (this.rKey != null) {
            this.rKey.j = this;
        }

        this.semicolonKey = (ButtonItemBinding) bindings[20];
        if (this.semicolonKey != null) {
            this.semicolonKey.j = this;
        }

        // slashKey reads slot 19, the first slot of parent 2.
        this.slashKey = (ButtonItemBinding) bindings[19];
        if (this.slashKey != null) {
            this.slashKey.j = this;
        }

        this.spaceKey = (ButtonItemBinding) bindings[73];
        if (this.spaceKey != null) {
            this.spaceKey.j = this;
        }

        this.sKey = (ButtonItemBinding) bindings[55];
        if (this.sKey != null) {
            this.sKey.j = this;
        }

        // tabKey reads slot 37, the first slot of parent 4, and tildeKey follows in slot 38.
        this.tabKey = (ButtonItemBinding) bindings[37];
        if (this.tabKey != null) {
            this.tabKey.j = this;
        }

        this.tKey = (ButtonItemBinding) bindings[48];
        if (this.tKey != null) {
            this.tKey.j = this;
        }

        this.tildeKey = (ButtonItemBinding) bindings[38];
        if (this.tildeKey != null) {
            this.tildeKey.j = this;
        }

        this.uKey = (ButtonItemBinding) bindings[50];
        if (this.uKey != null) {
            this.uKey.j = this;
        }

        this.vKey = (ButtonItemBinding) bindings[67];
        if (this.vKey != null) {
            this.vKey.j = this;
        }

        this.wKey = (ButtonItemBinding) bindings[45];
        if (this.wKey != null) {
            this.wKey.j = this;
        }

        this.xKey = (ButtonItemBinding) bindings[65];
        if (this.xKey != null) {
            this.xKey.j = this;
        }

        this.yKey = (ButtonItemBinding) bindings[49];
        if (this.yKey != null) {
            this.yKey.j = this;
        }

        this.zKey = (ButtonItemBinding) bindings[64];
        if (this.zKey != null) {
            this.zKey.j = this;
        }

        // The inherited escKey and backspaceKey receive the same link as the key fields, guarded
        // by the same null check.
        if (this.escKey != null) {
            this.escKey.j = this;
        }
        if (this.backspaceKey != null) {
            this.backspaceKey.j = this;
        }

        // Storing this binding on the root under R.id.dataBinding lets data binding lookups on
        // that view return this instance instead of building a second binding.
        root.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 0x10 and invalidates every key, so the first executeBindings pass
        // writes texts, input kinds, titles and styles all at once.
        invalidateAll();
    }

    /**
     * Reports whether this binding or any key still has work pending, and stops at the first key
     * that answers yes.
     */
    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags, matching every other access to that field.
        // The key checks below run outside the lock, and each key answers for its own state.
        synchronized (this) {
            // Any bit counts, including 0x1 and 0x2, which executeBindings clears without acting
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Keys are asked starting with escKey, then f1Key to f8Key and the rest in the same order
        // as invalidateAll, ending with rightCtrlKey. The first true answer ends the scan.
        if (this.escKey.hasPendingBindings()) {
            return true;
        }
        if (this.f1Key.hasPendingBindings()) {
            return true;
        }
        if (this.f2Key.hasPendingBindings()) {
            return true;
        }
        if (this.f3Key.hasPendingBindings()) {
            return true;
        }
        if (this.f4Key.hasPendingBindings()) {
            return true;
        }
        if (this.f5Key.hasPendingBindings()) {
            return true;
        }
        if (this.f6Key.hasPendingBindings()) {
            return true;
        }
        if (this.f7Key.hasPendingBindings()) {
            return true;
        }
        if (this.f8Key.hasPendingBindings()) {
            return true;
        }
        if (this.slashKey.hasPendingBindings()) {
            return true;
        }
        if (this.semicolonKey.hasPendingBindings()) {
            return true;
        }
        if (this.backslashKey.hasPendingBindings()) {
            return true;
        }
        if (this.quoteKey.hasPendingBindings()) {
            return true;
        }
        if (this.f9Key.hasPendingBindings()) {
            return true;
        }
        if (this.f10Key.hasPendingBindings()) {
            return true;
        }
        if (this.f11Key.hasPendingBindings()) {
            return true;
        }
        if (this.f12Key.hasPendingBindings()) {
            return true;
        }
        if (this.digit1Key.hasPendingBindings()) {
            return true;
        }
        if (this.digit2Key.hasPendingBindings()) {
            return true;
        }
        if (this.digit3Key.hasPendingBindings()) {
            return true;
        }
        if (this.digit4Key.hasPendingBindings()) {
            return true;
        }
        if (this.digit5Key.hasPendingBindings()) {
            return true;
        }
        if (this.digit6Key.hasPendingBindings()) {
            return true;
        }
        if (this.digit7Key.hasPendingBindings()) {
            return true;
        }
        if (this.digit8Key.hasPendingBindings()) {
            return true;
        }
        if (this.digit9Key.hasPendingBindings()) {
            return true;
        }
        if (this.digit0Key.hasPendingBindings()) {
            return true;
        }
        if (this.tabKey.hasPendingBindings()) {
            return true;
        }
        if (this.tildeKey.hasPendingBindings()) {
            return true;
        }
        if (this.minusKey.hasPendingBindings()) {
            return true;
        }
        if (this.equalsKey.hasPendingBindings()) {
            return true;
        }
        if (this.leftBracketKey.hasPendingBindings()) {
            return true;
        }
        if (this.rightBracketKey.hasPendingBindings()) {
            return true;
        }
        if (this.backspaceKey.hasPendingBindings()) {
            return true;
        }
        if (this.qKey.hasPendingBindings()) {
            return true;
        }
        if (this.wKey.hasPendingBindings()) {
            return true;
        }
        if (this.eKey.hasPendingBindings()) {
            return true;
        }
        if (this.rKey.hasPendingBindings()) {
            return true;
        }
        if (this.tKey.hasPendingBindings()) {
            return true;
        }
        if (this.yKey.hasPendingBindings()) {
            return true;
        }
        if (this.uKey.hasPendingBindings()) {
            return true;
        }
        if (this.iKey.hasPendingBindings()) {
            return true;
        }
        if (this.oKey.hasPendingBindings()) {
            return true;
        }
        if (this.pKey.hasPendingBindings()) {
            return true;
        }
        if (this.aKey.hasPendingBindings()) {
            return true;
        }
        if (this.sKey.hasPendingBindings()) {
            return true;
        }
        if (this.dKey.hasPendingBindings()) {
            return true;
        }
        if (this.fKey.hasPendingBindings()) {
            return true;
        }
        if (this.gKey.hasPendingBindings()) {
            return true;
        }
        if (this.hKey.hasPendingBindings()) {
            return true;
        }
        if (this.jKey.hasPendingBindings()) {
            return true;
        }
        if (this.kKey.hasPendingBindings()) {
            return true;
        }
        if (this.lKey.hasPendingBindings()) {
            return true;
        }
        if (this.capsKey.hasPendingBindings()) {
            return true;
        }
        if (this.zKey.hasPendingBindings()) {
            return true;
        }
        if (this.xKey.hasPendingBindings()) {
            return true;
        }
        if (this.cKey.hasPendingBindings()) {
            return true;
        }
        if (this.vKey.hasPendingBindings()) {
            return true;
        }
        if (this.bKey.hasPendingBindings()) {
            return true;
        }
        if (this.nKey.hasPendingBindings()) {
            return true;
        }
        if (this.mKey.hasPendingBindings()) {
            return true;
        }
        if (this.enterKey.hasPendingBindings()) {
            return true;
        }
        if (this.leftShiftKey.hasPendingBindings()) {
            return true;
        }
        if (this.spaceKey.hasPendingBindings()) {
            return true;
        }
        if (this.rightShiftKey.hasPendingBindings()) {
            return true;
        }
        if (this.leftCtrlKey.hasPendingBindings()) {
            return true;
        }
        if (this.leftWinKey.hasPendingBindings()) {
            return true;
        }
        if (this.leftAltKey.hasPendingBindings()) {
            return true;
        }
        if (this.commaKey.hasPendingBindings()) {
            return true;
        }
        if (this.periodKey.hasPendingBindings()) {
            return true;
        }
        if (this.rightAltKey.hasPendingBindings()) {
            return true;
        }
        if (this.rightWinKey.hasPendingBindings()) {
            return true;
        }
        if (this.rightCtrlKey.hasPendingBindings()) {
            return true;
        }
        // Returns false only when this binding's flags are zero and all seventy-three keys report
        // nothing pending.
        return false;
    }

    /**
     * Forces a complete rebind of this binding and of every key.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 replaces the existing bits instead of adding to them. That is enough
            // because 0x10 passes the 0x14 label mask, the 0x18 state mask and the full-rebind
            // test in executeBindings. Any pending 0x1 or 0x2 bits are dropped, and those bits
            // drive nothing in executeBindings.
            mDirtyFlags = 16L;
        }
        // Keys are invalidated first and the rebind is requested last, so the pass that follows
        // sees both this binding's 0x10 bit and whatever the keys marked for themselves.
        this.escKey.invalidateAll();
        this.f1Key.invalidateAll();
        this.f2Key.invalidateAll();
        this.f3Key.invalidateAll();
        this.f4Key.invalidateAll();
        this.f5Key.invalidateAll();
        this.f6Key.invalidateAll();
        this.f7Key.invalidateAll();
        this.f8Key.invalidateAll();
        this.slashKey.invalidateAll();
        this.semicolonKey.invalidateAll();
        this.backslashKey.invalidateAll();
        this.quoteKey.invalidateAll();
        this.f9Key.invalidateAll();
        this.f10Key.invalidateAll();
        this.f11Key.invalidateAll();
        this.f12Key.invalidateAll();
        this.digit1Key.invalidateAll();
        this.digit2Key.invalidateAll();
        this.digit3Key.invalidateAll();
        this.digit4Key.invalidateAll();
        this.digit5Key.invalidateAll();
        this.digit6Key.invalidateAll();
        this.digit7Key.invalidateAll();
        this.digit8Key.invalidateAll();
        this.digit9Key.invalidateAll();
        this.digit0Key.invalidateAll();
        this.tabKey.invalidateAll();
        this.tildeKey.invalidateAll();
        this.minusKey.invalidateAll();
        this.equalsKey.invalidateAll();
        this.leftBracketKey.invalidateAll();
        this.rightBracketKey.invalidateAll();
        this.backspaceKey.invalidateAll();
        this.qKey.invalidateAll();
        this.wKey.invalidateAll();
        this.eKey.invalidateAll();
        this.rKey.invalidateAll();
        this.tKey.invalidateAll();
        this.yKey.invalidateAll();
        this.uKey.invalidateAll();
        this.iKey.invalidateAll();
        this.oKey.invalidateAll();
        this.pKey.invalidateAll();
        this.aKey.invalidateAll();
        this.sKey.invalidateAll();
        this.dKey.invalidateAll();
        this.fKey.invalidateAll();
        this.gKey.invalidateAll();
        this.hKey.invalidateAll();
        this.jKey.invalidateAll();
        this.kKey.invalidateAll();
        this.lKey.invalidateAll();
        this.capsKey.invalidateAll();
        this.zKey.invalidateAll();
        this.xKey.invalidateAll();
        this.cKey.invalidateAll();
        this.vKey.invalidateAll();
        this.bKey.invalidateAll();
        this.nKey.invalidateAll();
        this.mKey.invalidateAll();
        this.enterKey.invalidateAll();
        this.leftShiftKey.invalidateAll();
        this.spaceKey.invalidateAll();
        this.rightShiftKey.invalidateAll();
        this.leftCtrlKey.invalidateAll();
        this.leftWinKey.invalidateAll();
        this.leftAltKey.invalidateAll();
        this.commaKey.invalidateAll();
        this.periodKey.invalidateAll();
        this.rightAltKey.invalidateAll();
        this.rightWinKey.invalidateAll();
        this.rightCtrlKey.invalidateAll();
        // Requests the pass that runs executeBindings, which consumes the flags set above.
        requestRebind();
    }

    /**
     * Marks a bit dirty for a change reported by a key, but only when the reported field id is 0.
     * Any other field id returns false and leaves mDirtyFlags unchanged. The object argument is
     * never read.
     */
    private boolean onFieldChange(ButtonItemBinding object, int fieldId, long flag) {
        // Example: fieldId 0 with flag 2 turns flags 0x10 into 0x12, while fieldId 5 returns false
        // and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // The OR keeps every bit already pending, so a key change never hides a labels,
                // state or full-rebind request waiting for the next pass.
                mDirtyFlags |= flag;
            }
            // Returning true tells the caller that the change was recorded.
            return true;
        }
        return false;
    }

    /**
     * Routes change callbacks by local field id. Local id 0 maps to bit 0x1 and local id 1 to bit
     * 0x2, both through onFieldChange, and any other local id returns false.
     */
    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object must be a ButtonItemBinding or null, because it is cast before
                // onFieldChange runs, even though onFieldChange never reads it.
                return onFieldChange((ButtonItemBinding) object, fieldId, 1L);
            case 1 :
                return onFieldChange((ButtonItemBinding) object, fieldId, 2L);
        }
        return false;
    }

    /**
     * Stores the labels, marks bit 0x4, announces property 25 (the same id setVariable routes
     * here) and asks for a rebind.
     */
    @Override
    public final void setKeyboardLabels(ButtonAction KeyboardLabels) {
        // The field is written before the bit is set under the lock. A pass that later sees 0x4
        // after taking the same lock therefore also sees the new labels.
        this.mKeyboardLabels = KeyboardLabels;
        synchronized (this) {
            // Only bit 0x4 is added. Through the 0x14 mask this rewrites titles on the next pass
            // but leaves styles, texts and input kinds as they are.
            mDirtyFlags |= 0x4L;
        }
        // Property listeners hear of the change right away, while the keys themselves only change
        // when executeBindings runs.
        notifyPropertyChanged(25);
        requestRebind();
    }

    /**
     * Stores the key state, marks bit 0x8, announces property 32 (the same id setVariable routes
     * here) and asks for a rebind.
     */
    @Override
    public final void setKeyState(ControllerType KeyState) {
        this.mKeyState = KeyState;
        synchronized (this) {
            // Only bit 0x8 is added. Through the 0x18 mask this restyles every key on the next
            // pass without touching titles or texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    /**
     * Applies pending changes in one pass. It takes and clears the dirty bits and works out titles
     * if labels are due. It then writes input kinds and texts on a full rebind, titles on a labels
     * change and styles on a state change, and finally flushes every key.
     */
    @Override
    public final void executeBindings() {
        // Holds the snapshot that all later mask checks in this method test, so the tests stay
        // consistent even if mDirtyFlags changes during the pass.
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A setter that runs during this pass
        // sets its bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the lock is released. A setter racing with this pass may
        // already be visible here, and because it sets its bit again, its value is applied once
        // more on the next pass.
        ButtonAction keyboardLabels = mKeyboardLabels;
        ControllerType keyState = mKeyState;
        // Every title starts as null. When a labels rewrite is due but the labels are null, every
        // key therefore ends up with a null title.
        String keyboardLabelsF1 = null;
        String keyboardLabelsF2 = null;
        String keyboardLabelsF3 = null;
        String keyboardLabelsF4 = null;
        String keyboardLabelsF5 = null;
        String keyboardLabelsF6 = null;
        String keyboardLabelsF7 = null;
        String keyboardLabelsF8 = null;
        String keyboardLabelsF9 = null;
        String keyboardLabelsF10 = null;
        String keyboardLabelsF11 = null;
        String keyboardLabelsF12 = null;
        String keyboardLabelsSLASH = null;
        String keyboardLabelsSEMICOLON = null;
        String keyboardLabelsBACKSLASH = null;
        String keyboardLabelsQUOTE = null;
        String keyboardLabelsD1 = null;
        String keyboardLabelsD2 = null;
        String keyboardLabelsD3 = null;
        String keyboardLabelsD4 = null;
        String keyboardLabelsD5 = null;
        String keyboardLabelsD6 = null;
        String keyboardLabelsD7 = null;
        String keyboardLabelsD8 = null;
        String keyboardLabelsD9 = null;
        String keyboardLabelsD0 = null;
        String keyboardLabelsTAB = null;
        String keyboardLabelsTILDE = null;
        String keyboardLabelsMINUS = null;
        String keyboardLabelsEQUALS = null;
        String keyboardLabelsLEFT_BRACKET = null;
        String keyboardLabelsRIGHT_BRACKET = null;
        String keyboardLabelsQ = null;
        String keyboardLabelsW = null;
        String keyboardLabelsE = null;
        String keyboardLabelsR = null;
        String keyboardLabelsT = null;
        String keyboardLabelsY = null;
        String keyboardLabelsU = null;
        String keyboardLabelsI = null;
        String keyboardLabelsO = null;
        String keyboardLabelsP = null;
        String keyboardLabelsA = null;
        String keyboardLabelsD = null;
        String keyboardLabelsS = null;
        String keyboardLabelsF = null;
        String keyboardLabelsG = null;
        String keyboardLabelsH = null;
        String keyboardLabelsJ = null;
        String keyboardLabelsK = null;
        String keyboardLabelsL = null;
        String keyboardLabelsCAPS = null;
        String keyboardLabelsZ = null;
        String keyboardLabelsX = null;
        String keyboardLabelsC = null;
        String keyboardLabelsV = null;
        String keyboardLabelsB = null;
        String keyboardLabelsN = null;
        String keyboardLabelsM = null;
        String keyboardLabelsENTER = null;
        String keyboardLabelsLSHIFT = null;
        String keyboardLabelsSPACE = null;
        String keyboardLabelsRSHIFT = null;
        String keyboardLabelsLCTRL = null;
        String keyboardLabelsLWIN = null;
        String keyboardLabelsLALT = null;
        String keyboardLabelsPERIOD = null;
        String keyboardLabelsCOMMA = null;
        String keyboardLabelsRALT = null;
        String keyboardLabelsRWIN = null;
        String keyboardLabelsRCTRL = null;
        String keyboardLabelsESC = null;
        String keyboardLabelsBACKSPACE = null;
        // Mask 0x14 accepts a labels change (0x4) or a full rebind (0x10). After setKeyboardLabels
        // the flags are 0x4, and 0x4 & 0x14 = 0x4, so titles are rewritten. After setKeyState
        // alone they are 0x8, and 0x8 & 0x14 = 0, so titles stay as they are.
        long dirtyFlagsAndkeyboardLabelsNotNullAndkeyboardLabelsUpdate = dirtyFlags & 0x14L;
        // Only this non-null check reads the labels object. The titles below come from BindingKeys
        // constants and fixed strings, so any non-null ButtonAction yields the same titles.
        if (dirtyFlagsAndkeyboardLabelsNotNullAndkeyboardLabelsUpdate != 0 && keyboardLabels != null) {
            // The assignments follow no key order. What matters is that each variable is passed to
            // its own key in the title block further down.
            keyboardLabelsF2 = BindingKeys.KEY_F2;
            keyboardLabelsD0 = BindingKeys.KEY_0;
            keyboardLabelsF6 = BindingKeys.KEY_F6;
            keyboardLabelsD8 = BindingKeys.KEY_8;
            keyboardLabelsCAPS = BindingKeys.KEY_CAPS_LOCK;
            keyboardLabelsD4 = BindingKeys.KEY_4;
            keyboardLabelsLEFT_BRACKET = BindingKeys.KEY_LEFT_BRACKET;
            keyboardLabelsSEMICOLON = BindingKeys.KEY_SEMICOLON;
            keyboardLabelsESC = BindingKeys.KEY_ESCAPE;
            keyboardLabelsP = BindingKeys.KEY_P;
            keyboardLabelsL = BindingKeys.KEY_L;
            keyboardLabelsX = BindingKeys.KEY_X;
            keyboardLabelsT = BindingKeys.KEY_T;
            keyboardLabelsH = BindingKeys.KEY_H;
            keyboardLabelsQUOTE = BindingKeys.KEY_QUOTE;
            keyboardLabelsD = BindingKeys.KEY_D;
            keyboardLabelsSLASH = BindingKeys.KEY_SLASH;
            keyboardLabelsF1 = BindingKeys.KEY_F1;
            keyboardLabelsD1 = BindingKeys.KEY_1;
            keyboardLabelsF5 = BindingKeys.KEY_F5;
            keyboardLabelsD9 = BindingKeys.KEY_9;
            keyboardLabelsD5 = BindingKeys.KEY_5;
            keyboardLabelsZ = BindingKeys.KEY_Z;
            keyboardLabelsF12 = BindingKeys.KEY_F12;
            keyboardLabelsEQUALS = BindingKeys.KEY_EQUALS;
            keyboardLabelsCOMMA = BindingKeys.KEY_COMMA;
            keyboardLabelsBACKSLASH = BindingKeys.KEY_BACKSLASH;
            keyboardLabelsQ = BindingKeys.KEY_Q;
            keyboardLabelsM = BindingKeys.KEY_M;
            keyboardLabelsY = BindingKeys.KEY_Y;
            keyboardLabelsU = BindingKeys.KEY_U;
            keyboardLabelsA = BindingKeys.KEY_A;
            keyboardLabelsI = BindingKeys.KEY_I;
            keyboardLabelsE = BindingKeys.KEY_E;
            keyboardLabelsF4 = BindingKeys.KEY_F4;
            keyboardLabelsD6 = BindingKeys.KEY_6;
            keyboardLabelsD2 = BindingKeys.KEY_2;
            keyboardLabelsPERIOD = BindingKeys.KEY_PERIOD;
            keyboardLabelsF11 = BindingKeys.KEY_F11;
            keyboardLabelsENTER = BindingKeys.KEY_ENTER;
            keyboardLabelsN = BindingKeys.KEY_N;
            keyboardLabelsJ = BindingKeys.KEY_J;
            keyboardLabelsV = BindingKeys.KEY_V;
            keyboardLabelsR = BindingKeys.KEY_R;
            // tildeKey's title variable takes KEY_GRAVE, and the digit keys use the D-prefixed
            // variables fed from KEY_0 to KEY_9.
            keyboardLabelsTILDE = BindingKeys.KEY_GRAVE;
            keyboardLabelsF = BindingKeys.KEY_F;
            keyboardLabelsF9 = BindingKeys.KEY_F9;
            keyboardLabelsBACKSPACE = BindingKeys.KEY_BACKSPACE;
            keyboardLabelsSPACE = BindingKeys.KEY_SPACE;
            keyboardLabelsB = BindingKeys.KEY_B;
            keyboardLabelsTAB = BindingKeys.KEY_TAB;
            keyboardLabelsF3 = BindingKeys.KEY_F3;
            keyboardLabelsF7 = BindingKeys.KEY_F7;
            keyboardLabelsD7 = BindingKeys.KEY_7;
            keyboardLabelsD3 = BindingKeys.KEY_3;
            keyboardLabelsRIGHT_BRACKET = BindingKeys.KEY_RIGHT_BRACKET;
            keyboardLabelsF10 = BindingKeys.KEY_F10;
            keyboardLabelsO = BindingKeys.KEY_O;
            keyboardLabelsK = BindingKeys.KEY_K;
            keyboardLabelsMINUS = BindingKeys.KEY_MINUS;
            keyboardLabelsW = BindingKeys.KEY_W;
            keyboardLabelsS = BindingKeys.KEY_S;
            keyboardLabelsG = BindingKeys.KEY_G;
            keyboardLabelsF8 = BindingKeys.KEY_F8;
            keyboardLabelsC = BindingKeys.KEY_C;
            // The modifier titles are literal strings that tell left from right, while their texts
            // from the full rebind are the same on both sides. For example, both shift keys show
            // the text Shift but carry the titles L Shift and R Shift.
            keyboardLabelsRALT = "R Alt";
            keyboardLabelsLALT = "L Alt";
            keyboardLabelsRCTRL = "R Ctrl";
            keyboardLabelsRSHIFT = "R Shift";
            keyboardLabelsLWIN = "L Win/Cmd";
            keyboardLabelsLSHIFT = "L Shift";
            keyboardLabelsRWIN = "R Win/Cmd";
            keyboardLabelsLCTRL = "L Ctrl";
        }
        // Mask 0x18 accepts a key state change (0x8) or a full rebind (0x10). Flags 0x8 give 0x8 &
        // 0x18 = 0x8 and restyle every key, while flags 0x4 give 0 and leave styles alone.
        long dirtyFlagsAndkeyStateNotNullAndkeyStateUpdate = dirtyFlags & 0x18L;
        // Input kinds, texts and the backspace icon depend on neither labels nor key state, so
        // they are written only on a full rebind. The constructor's invalidateAll makes sure this
        // block runs on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            // Each key gets its input kind before its text, and ordinary keys get KEYBOARD_KEY.
            this.f1Key.setState(InputKind.KEYBOARD_KEY);
            this.f1Key.setText("F1");
            this.f2Key.setState(InputKind.KEYBOARD_KEY);
            this.f2Key.setText("F2");
            this.f3Key.setState(InputKind.KEYBOARD_KEY);
            this.f3Key.setText("F3");
            this.f4Key.setState(InputKind.KEYBOARD_KEY);
            this.f4Key.setText("F4");
            this.f5Key.setState(InputKind.KEYBOARD_KEY);
            this.f5Key.setText("F5");
            this.f6Key.setState(InputKind.KEYBOARD_KEY);
            this.f6Key.setText("F6");
            this.f7Key.setState(InputKind.KEYBOARD_KEY);
            this.f7Key.setText("F7");
            this.f8Key.setState(InputKind.KEYBOARD_KEY);
            this.f8Key.setText("F8");
            this.slashKey.setState(InputKind.KEYBOARD_KEY);
            // Two-line texts put the shifted symbol first and the base character after a newline,
            // so slashKey shows ? on one line and / on the next.
            this.slashKey.setText("?\n/");
            this.semicolonKey.setState(InputKind.KEYBOARD_KEY);
            this.semicolonKey.setText(":\n;");
            this.backslashKey.setState(InputKind.KEYBOARD_KEY);
            this.backslashKey.setText("|\n\\");
            this.quoteKey.setState(InputKind.KEYBOARD_KEY);
            this.quoteKey.setText("\"\n\'");
            this.f9Key.setState(InputKind.KEYBOARD_KEY);
            this.f9Key.setText("F9");
            this.f10Key.setState(InputKind.KEYBOARD_KEY);
            this.f10Key.setText("F10");
            this.f11Key.setState(InputKind.KEYBOARD_KEY);
            this.f11Key.setText("F11");
            this.f12Key.setState(InputKind.KEYBOARD_KEY);
            this.f12Key.setText("F12");
            this.digit1Key.setState(InputKind.KEYBOARD_KEY);
            this.digit1Key.setText("!\n1");
            this.digit2Key.setState(InputKind.KEYBOARD_KEY);
            this.digit2Key.setText("@\n2");
            this.digit3Key.setState(InputKind.KEYBOARD_KEY);
            this.digit3Key.setText("#\n3");
            this.digit4Key.setState(InputKind.KEYBOARD_KEY);
            this.digit4Key.setText("$\n4");
            this.digit5Key.setState(InputKind.KEYBOARD_KEY);
            this.digit5Key.setText("%\n5");
            this.digit7Key.setState(InputKind.KEYBOARD_KEY);
            this.digit7Key.setText("&\n7");
            // digit7Key comes before digit6Key here and in the title and style blocks. The order
            // has no effect, since each call touches a single key.
            this.digit6Key.setState(InputKind.KEYBOARD_KEY);
            this.digit6Key.setText("^\n6");
            this.digit8Key.setState(InputKind.KEYBOARD_KEY);
            this.digit8Key.setText("*\n8");
            this.digit9Key.setState(InputKind.KEYBOARD_KEY);
            this.digit9Key.setText("(\n9");
            this.digit0Key.setState(InputKind.KEYBOARD_KEY);
            this.digit0Key.setText(")\n0");
            this.tabKey.setState(InputKind.KEYBOARD_KEY);
            this.tabKey.setText("Tab");
            this.tildeKey.setState(InputKind.KEYBOARD_KEY);
            this.tildeKey.setText("~\n`");
            this.minusKey.setState(InputKind.KEYBOARD_KEY);
            this.minusKey.setText("_\n-");
            this.equalsKey.setState(InputKind.KEYBOARD_KEY);
            this.equalsKey.setText("+\n=");
            this.leftBracketKey.setState(InputKind.KEYBOARD_KEY);
            this.leftBracketKey.setText("{\n[");
            this.rightBracketKey.setState(InputKind.KEYBOARD_KEY);
            this.rightBracketKey.setText("}\n]");
            this.qKey.setState(InputKind.KEYBOARD_KEY);
            this.qKey.setText("Q");
            this.wKey.setState(InputKind.KEYBOARD_KEY);
            this.wKey.setText("W");
            this.eKey.setState(InputKind.KEYBOARD_KEY);
            this.eKey.setText("E");
            this.rKey.setState(InputKind.KEYBOARD_KEY);
            this.rKey.setText("R");
            this.tKey.setState(InputKind.KEYBOARD_KEY);
            this.tKey.setText("T");
            this.yKey.setState(InputKind.KEYBOARD_KEY);
            this.yKey.setText("Y");
            this.uKey.setState(InputKind.KEYBOARD_KEY);
            this.uKey.setText("U");
            this.iKey.setState(InputKind.KEYBOARD_KEY);
            this.iKey.setText("I");
            this.oKey.setState(InputKind.KEYBOARD_KEY);
            this.oKey.setText("O");
            this.pKey.setState(InputKind.KEYBOARD_KEY);
            this.pKey.setText("P");
            this.aKey.setState(InputKind.KEYBOARD_KEY);
            this.aKey.setText("A");
            this.dKey.setState(InputKind.KEYBOARD_KEY);
            this.dKey.setText("D");
            this.sKey.setState(InputKind.KEYBOARD_KEY);
            this.sKey.setText("S");
            this.fKey.setState(InputKind.KEYBOARD_KEY);
            this.fKey.setText("F");
            this.gKey.setState(InputKind.KEYBOARD_KEY);
            this.gKey.setText("G");
            this.hKey.setState(InputKind.KEYBOARD_KEY);
            this.hKey.setText("H");
            this.jKey.setState(InputKind.KEYBOARD_KEY);
            this.jKey.setText("J");
            this.kKey.setState(InputKind.KEYBOARD_KEY);
            this.kKey.setText("K");
            this.lKey.setState(InputKind.KEYBOARD_KEY);
            this.lKey.setText("L");
            this.capsKey.setState(InputKind.KEYBOARD_KEY);
            this.capsKey.setText("Caps");
            this.zKey.setState(InputKind.KEYBOARD_KEY);
            this.zKey.setText("Z");
            this.xKey.setState(InputKind.KEYBOARD_KEY);
            this.xKey.setText("X");
            this.cKey.setState(InputKind.KEYBOARD_KEY);
            this.cKey.setText("C");
            this.vKey.setState(InputKind.KEYBOARD_KEY);
            this.vKey.setText("V");
            this.bKey.setState(InputKind.KEYBOARD_KEY);
            this.bKey.setText("B");
            this.nKey.setState(InputKind.KEYBOARD_KEY);
            this.nKey.setText("N");
            this.mKey.setState(InputKind.KEYBOARD_KEY);
            this.mKey.setText("M");
            this.enterKey.setState(InputKind.KEYBOARD_KEY);
            this.enterKey.setText("Enter");
            // The eight Shift, Ctrl, Win/Cmd and Alt keys on both sides are the only keys given
            // KEYBOARD_MODIFIER. Every other key, Caps and Space included, gets KEYBOARD_KEY.
            this.leftShiftKey.setState(InputKind.KEYBOARD_MODIFIER);
            this.leftShiftKey.setText("Shift");
            this.spaceKey.setState(InputKind.KEYBOARD_KEY);
            this.spaceKey.setText("Space");
            this.rightShiftKey.setState(InputKind.KEYBOARD_MODIFIER);
            this.rightShiftKey.setText("Shift");
            this.leftCtrlKey.setState(InputKind.KEYBOARD_MODIFIER);
            this.leftCtrlKey.setText("Ctrl");
            this.leftWinKey.setState(InputKind.KEYBOARD_MODIFIER);
            this.leftWinKey.setText("Win/Cmd");
            this.leftAltKey.setState(InputKind.KEYBOARD_MODIFIER);
            this.leftAltKey.setText("Alt");
            this.periodKey.setState(InputKind.KEYBOARD_KEY);
            this.periodKey.setText(">\n.");
            this.commaKey.setState(InputKind.KEYBOARD_KEY);
            this.commaKey.setText("<\n,");
            this.rightAltKey.setState(InputKind.KEYBOARD_MODIFIER);
            this.rightAltKey.setText("Alt");
            this.rightWinKey.setState(InputKind.KEYBOARD_MODIFIER);
            this.rightWinKey.setText("Win/Cmd");
            this.rightCtrlKey.setState(InputKind.KEYBOARD_MODIFIER);
            this.rightCtrlKey.setText("Ctrl");
            // escKey and backspaceKey get their input kind here as well, even though they are
            // inherited rather than declared in this class.
            this.escKey.setState(InputKind.KEYBOARD_KEY);
            this.escKey.setText("Esc");
            this.backspaceKey.setState(InputKind.KEYBOARD_KEY);
            // Backspace is the only key that gets an icon instead of a text.
            this.backspaceKey.setIcon(R.drawable.keyboard_backspace_wght500_24px);
        }
        // This block tests only the mask, not the null check above, so a null labels object still
        // clears every title.
        if (dirtyFlagsAndkeyboardLabelsNotNullAndkeyboardLabelsUpdate != 0) {
            this.f1Key.setTitle(keyboardLabelsF1);
            this.f2Key.setTitle(keyboardLabelsF2);
            this.f3Key.setTitle(keyboardLabelsF3);
            this.f4Key.setTitle(keyboardLabelsF4);
            this.f5Key.setTitle(keyboardLabelsF5);
            this.f6Key.setTitle(keyboardLabelsF6);
            this.f7Key.setTitle(keyboardLabelsF7);
            this.f8Key.setTitle(keyboardLabelsF8);
            this.slashKey.setTitle(keyboardLabelsSLASH);
            this.semicolonKey.setTitle(keyboardLabelsSEMICOLON);
            this.backslashKey.setTitle(keyboardLabelsBACKSLASH);
            this.quoteKey.setTitle(keyboardLabelsQUOTE);
            this.f9Key.setTitle(keyboardLabelsF9);
            this.f10Key.setTitle(keyboardLabelsF10);
            this.f11Key.setTitle(keyboardLabelsF11);
            this.f12Key.setTitle(keyboardLabelsF12);
            this.digit1Key.setTitle(keyboardLabelsD1);
            this.digit2Key.setTitle(keyboardLabelsD2);
            this.digit3Key.setTitle(keyboardLabelsD3);
            this.digit4Key.setTitle(keyboardLabelsD4);
            this.digit5Key.setTitle(keyboardLabelsD5);
            this.digit7Key.setTitle(keyboardLabelsD7);
            this.digit6Key.setTitle(keyboardLabelsD6);
            this.digit8Key.setTitle(keyboardLabelsD8);
            this.digit9Key.setTitle(keyboardLabelsD9);
            this.digit0Key.setTitle(keyboardLabelsD0);
            this.tabKey.setTitle(keyboardLabelsTAB);
            this.tildeKey.setTitle(keyboardLabelsTILDE);
            this.minusKey.setTitle(keyboardLabelsMINUS);
            this.equalsKey.setTitle(keyboardLabelsEQUALS);
            this.leftBracketKey.setTitle(keyboardLabelsLEFT_BRACKET);
            this.rightBracketKey.setTitle(keyboardLabelsRIGHT_BRACKET);
            this.qKey.setTitle(keyboardLabelsQ);
            this.wKey.setTitle(keyboardLabelsW);
            this.eKey.setTitle(keyboardLabelsE);
            this.rKey.setTitle(keyboardLabelsR);
            this.tKey.setTitle(keyboardLabelsT);
            this.yKey.setTitle(keyboardLabelsY);
            this.uKey.setTitle(keyboardLabelsU);
            this.iKey.setTitle(keyboardLabelsI);
            this.oKey.setTitle(keyboardLabelsO);
            this.pKey.setTitle(keyboardLabelsP);
            this.aKey.setTitle(keyboardLabelsA);
            this.dKey.setTitle(keyboardLabelsD);
            this.sKey.setTitle(keyboardLabelsS);
            this.fKey.setTitle(keyboardLabelsF);
            this.gKey.setTitle(keyboardLabelsG);
            this.hKey.setTitle(keyboardLabelsH);
            this.jKey.setTitle(keyboardLabelsJ);
            this.kKey.setTitle(keyboardLabelsK);
            this.lKey.setTitle(keyboardLabelsL);
            this.capsKey.setTitle(keyboardLabelsCAPS);
            this.zKey.setTitle(keyboardLabelsZ);
            this.xKey.setTitle(keyboardLabelsX);
            this.cKey.setTitle(keyboardLabelsC);
            this.vKey.setTitle(keyboardLabelsV);
            this.bKey.setTitle(keyboardLabelsB);
            this.nKey.setTitle(keyboardLabelsN);
            this.mKey.setTitle(keyboardLabelsM);
            this.enterKey.setTitle(keyboardLabelsENTER);
            // Each shift, ctrl, win and alt key gets its side-specific title here, on top of the
            // shared text set in the full-rebind block.
            this.leftShiftKey.setTitle(keyboardLabelsLSHIFT);
            this.spaceKey.setTitle(keyboardLabelsSPACE);
            this.rightShiftKey.setTitle(keyboardLabelsRSHIFT);
            this.leftCtrlKey.setTitle(keyboardLabelsLCTRL);
            this.leftWinKey.setTitle(keyboardLabelsLWIN);
            this.leftAltKey.setTitle(keyboardLabelsLALT);
            this.periodKey.setTitle(keyboardLabelsPERIOD);
            this.commaKey.setTitle(keyboardLabelsCOMMA);
            this.rightAltKey.setTitle(keyboardLabelsRALT);
            this.rightWinKey.setTitle(keyboardLabelsRWIN);
            this.rightCtrlKey.setTitle(keyboardLabelsRCTRL);
            this.escKey.setTitle(keyboardLabelsESC);
            this.backspaceKey.setTitle(keyboardLabelsBACKSPACE);
        }
        // Styles are set from keyState even when it is null, and every key, escKey and
        // backspaceKey included, receives the same value.
        if (dirtyFlagsAndkeyStateNotNullAndkeyStateUpdate != 0) {
            this.f1Key.setStyle(keyState);
            this.f2Key.setStyle(keyState);
            this.f3Key.setStyle(keyState);
            this.f4Key.setStyle(keyState);
            this.f5Key.setStyle(keyState);
            this.f6Key.setStyle(keyState);
            this.f7Key.setStyle(keyState);
            this.f8Key.setStyle(keyState);
            this.slashKey.setStyle(keyState);
            this.semicolonKey.setStyle(keyState);
            this.backslashKey.setStyle(keyState);
            this.quoteKey.setStyle(keyState);
            this.f9Key.setStyle(keyState);
            this.f10Key.setStyle(keyState);
            this.f11Key.setStyle(keyState);
            this.f12Key.setStyle(keyState);
            this.digit1Key.setStyle(keyState);
            this.digit2Key.setStyle(keyState);
            this.digit3Key.setStyle(keyState);
            this.digit4Key.setStyle(keyState);
            this.digit5Key.setStyle(keyState);
            this.digit7Key.setStyle(keyState);
            this.digit6Key.setStyle(keyState);
            this.digit8Key.setStyle(keyState);
            this.digit9Key.setStyle(keyState);
            this.digit0Key.setStyle(keyState);
            this.tabKey.setStyle(keyState);
            this.tildeKey.setStyle(keyState);
            this.minusKey.setStyle(keyState);
            this.equalsKey.setStyle(keyState);
            this.leftBracketKey.setStyle(keyState);
            this.rightBracketKey.setStyle(keyState);
            this.qKey.setStyle(keyState);
            this.wKey.setStyle(keyState);
            this.eKey.setStyle(keyState);
            this.rKey.setStyle(keyState);
            this.tKey.setStyle(keyState);
            this.yKey.setStyle(keyState);
            this.uKey.setStyle(keyState);
            this.iKey.setStyle(keyState);
            this.oKey.setStyle(keyState);
            this.pKey.setStyle(keyState);
            this.aKey.setStyle(keyState);
            this.dKey.setStyle(keyState);
            this.sKey.setStyle(keyState);
            this.fKey.setStyle(keyState);
            this.gKey.setStyle(keyState);
            this.hKey.setStyle(keyState);
            this.jKey.setStyle(keyState);
            this.kKey.setStyle(keyState);
            this.lKey.setStyle(keyState);
            this.capsKey.setStyle(keyState);
            this.zKey.setStyle(keyState);
            this.xKey.setStyle(keyState);
            this.cKey.setStyle(keyState);
            this.vKey.setStyle(keyState);
            this.bKey.setStyle(keyState);
            this.nKey.setStyle(keyState);
            this.mKey.setStyle(keyState);
            this.enterKey.setStyle(keyState);
            this.leftShiftKey.setStyle(keyState);
            this.spaceKey.setStyle(keyState);
            this.rightShiftKey.setStyle(keyState);
            this.leftCtrlKey.setStyle(keyState);
            this.leftWinKey.setStyle(keyState);
            this.leftAltKey.setStyle(keyState);
            this.periodKey.setStyle(keyState);
            this.commaKey.setStyle(keyState);
            this.rightAltKey.setStyle(keyState);
            this.rightWinKey.setStyle(keyState);
            this.rightCtrlKey.setStyle(keyState);
            this.escKey.setStyle(keyState);
            this.backspaceKey.setStyle(keyState);
        }
        // Each key's executePendingBindings runs on every pass, whatever this binding's flags
        // were. Because it runs after all the setters above, whatever those setters left pending
        // in a key is applied in the same pass.
        escKey.executePendingBindings();
        f1Key.executePendingBindings();
        f2Key.executePendingBindings();
        f3Key.executePendingBindings();
        f4Key.executePendingBindings();
        f5Key.executePendingBindings();
        f6Key.executePendingBindings();
        f7Key.executePendingBindings();
        f8Key.executePendingBindings();
        slashKey.executePendingBindings();
        semicolonKey.executePendingBindings();
        backslashKey.executePendingBindings();
        quoteKey.executePendingBindings();
        f9Key.executePendingBindings();
        f10Key.executePendingBindings();
        f11Key.executePendingBindings();
        f12Key.executePendingBindings();
        digit1Key.executePendingBindings();
        digit2Key.executePendingBindings();
        digit3Key.executePendingBindings();
        digit4Key.executePendingBindings();
        digit5Key.executePendingBindings();
        digit6Key.executePendingBindings();
        digit7Key.executePendingBindings();
        digit8Key.executePendingBindings();
        digit9Key.executePendingBindings();
        digit0Key.executePendingBindings();
        tabKey.executePendingBindings();
        tildeKey.executePendingBindings();
        minusKey.executePendingBindings();
        equalsKey.executePendingBindings();
        leftBracketKey.executePendingBindings();
        rightBracketKey.executePendingBindings();
        backspaceKey.executePendingBindings();
        qKey.executePendingBindings();
        wKey.executePendingBindings();
        eKey.executePendingBindings();
        rKey.executePendingBindings();
        tKey.executePendingBindings();
        yKey.executePendingBindings();
        uKey.executePendingBindings();
        iKey.executePendingBindings();
        oKey.executePendingBindings();
        pKey.executePendingBindings();
        aKey.executePendingBindings();
        sKey.executePendingBindings();
        dKey.executePendingBindings();
        fKey.executePendingBindings();
        gKey.executePendingBindings();
        hKey.executePendingBindings();
        jKey.executePendingBindings();
        kKey.executePendingBindings();
        lKey.executePendingBindings();
        capsKey.executePendingBindings();
        zKey.executePendingBindings();
        xKey.executePendingBindings();
        cKey.executePendingBindings();
        vKey.executePendingBindings();
        bKey.executePendingBindings();
        nKey.executePendingBindings();
        mKey.executePendingBindings();
        enterKey.executePendingBindings();
        leftShiftKey.executePendingBindings();
        spaceKey.executePendingBindings();
        rightShiftKey.executePendingBindings();
        leftCtrlKey.executePendingBindings();
        leftWinKey.executePendingBindings();
        leftAltKey.executePendingBindings();
        commaKey.executePendingBindings();
        periodKey.executePendingBindings();
        rightAltKey.executePendingBindings();
        rightWinKey.executePendingBindings();
        rightCtrlKey.executePendingBindings();
    }

    /**
     * Sets a variable by id. Id 25 goes to setKeyboardLabels, id 32 goes to setKeyState, and any
     * other id returns false without side effects.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 25) {
            // The cast fails with a ClassCastException when the value is not a ButtonAction. A
            // null passes the cast and clears every title on the next pass.
            setKeyboardLabels((ButtonAction) variable);
        } else if (variableId == 32) {
            // The cast fails with a ClassCastException when the value is not a ControllerType. A
            // null is passed on to every key's setStyle on the next pass.
            setKeyState((ControllerType) variable);
        } else {
            // Returning false tells the caller that this binding does not handle that variable id.
            return false;
        }
        return true;
    }
}
