/*
 * Binds a keyboard section made of thirteen single-key child bindings and one key-panel child, all
 * built from included layouts. Setting item or profile only ORs a bit into dirtyFlags. N then
 * copies and clears the bits and, bit by bit, pushes fixed labels and key kinds, titles and panel
 * config, or styles into the children, then runs each child's O. Bit 0x1 means the profile
 * changed, 0x2 the item changed, and 0x4 the initial pass that S requests. Q and S also fan out to
 * all fourteen children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.j_2;

import app.controls.ControllerType;
import app.profile2.InputKind;
import input.BindingKeys;
import app.activity.ButtonAction;

import com.jb.bluetoothbuttons.R;

public final class KeyboardBinding extends ProfileBindingBase {

    // Included layouts
    @Nullable
    public static final e.d_2 INCLUDES;

    static {
        // Registers fourteen included layouts at view-array slots 1 to 14 under the root at slot
        // 0. The three arrays run in parallel, so the num-keys layout name, slot 14 and its layout
        // id belong together, and slot 14 is the one cast to ButtonGroupBinding.
        INCLUDES = new e.d_2(23);
        INCLUDES.V(0,
                new String[] {"template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_hid_keyboard_num_keys"},
                new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[] {R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key,
                        R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_hid_keyboard_num_keys});
    }

    // Views included
    @Nullable
    public static final SparseIntArray VIEW_INDICES;

    static {
        // Eight guidelines take slots 15 to 22, which is why the constructor asks for a 23-slot
        // array.
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.guideline35, 15);
        VIEW_INDICES.put(R.id.guideline38, 16);
        VIEW_INDICES.put(R.id.guideline39, 17);
        VIEW_INDICES.put(R.id.guideline40, 18);
        VIEW_INDICES.put(R.id.guideline34, 19);
        VIEW_INDICES.put(R.id.guideline36, 20);
        VIEW_INDICES.put(R.id.guideline37, 21);
        VIEW_INDICES.put(R.id.guideline41, 22);
    }

    // Bound views
    public final ButtonItemBinding printScreenKey;

    @Nullable
    public final ButtonItemBinding upKey;

    @Nullable
    public final ButtonItemBinding downKey;

    @Nullable
    public final ButtonItemBinding leftKey;

    @Nullable
    public final ButtonItemBinding rightKey;

    @Nullable
    public final ButtonGroupBinding keyPanel;

    @Nullable
    public final ButtonItemBinding scrollLockKey;

    @Nullable
    public final ButtonItemBinding pauseBreakKey;

    @Nullable
    public final ButtonItemBinding insertKey;

    @Nullable
    public final ButtonItemBinding homeKey;

    @Nullable
    public final ButtonItemBinding pageUpKey;

    @Nullable
    public final ButtonItemBinding deleteKey;

    @Nullable
    public final ButtonItemBinding endKey;

    @Nullable
    public final ButtonItemBinding pageDownKey;

    /**
     * Only bits 0x1, 0x2 and 0x4 are used. Each setter ORs its bit in, while S replaces the whole
     * value.
     */
    public long dirtyFlags;

    public KeyboardBinding(View view) {
        // Bind included layouts (from <include>)
        this(view, j_2.U(view, 23, INCLUDES, VIEW_INDICES));
    }

    private KeyboardBinding(View view, Object[] includes) {
        super(0, view, null);

        // Every bit stays set until S at the end of the constructor overwrites the value with 0x4.
        dirtyFlags = -1L;

        Guideline guideline34 = (Guideline) includes[19];
        Guideline guideline35 = (Guideline) includes[15];
        Guideline guideline36 = (Guideline) includes[20];
        Guideline guideline37 = (Guideline) includes[21];
        Guideline guideline38 = (Guideline) includes[16];
        Guideline guideline39 = (Guideline) includes[17];
        Guideline guideline40 = (Guideline) includes[18];
        Guideline guideline41 = (Guideline) includes[22];

        // Retrieve included elements
        printScreenKey = (ButtonItemBinding) includes[1];

        // Each non-null child gets this binding stored in its j field. N, Q and S call every child
        // without these null checks, so all fourteen includes must exist.
        if (printScreenKey != null) {
            printScreenKey.j = this;
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) includes[0];
        constraintLayout.setTag(null);

        // Slot order differs from field order: slots 1 to 9 hold print screen through page down,
        // and slots 10 to 13 hold the arrow keys.
        upKey = (ButtonItemBinding) includes[10];

        if (upKey != null) {
            upKey.j = this;
        }

        downKey = (ButtonItemBinding) includes[11];

        if (downKey != null) {
            downKey.j = this;
        }

        leftKey = (ButtonItemBinding) includes[12];

        if (leftKey != null) {
            leftKey.j = this;
        }

        rightKey = (ButtonItemBinding) includes[13];

        if (rightKey != null) {
            rightKey.j = this;
        }

        keyPanel = (ButtonGroupBinding) includes[14];

        if (keyPanel != null) {
            keyPanel.j = this;
        }

        scrollLockKey = (ButtonItemBinding) includes[2];

        if (scrollLockKey != null) {
            scrollLockKey.j = this;
        }

        pauseBreakKey = (ButtonItemBinding) includes[3];

        if (pauseBreakKey != null) {
            pauseBreakKey.j = this;
        }

        insertKey = (ButtonItemBinding) includes[4];

        if (insertKey != null) {
            insertKey.j = this;
        }

        homeKey = (ButtonItemBinding) includes[5];

        if (homeKey != null) {
            homeKey.j = this;
        }

        pageUpKey = (ButtonItemBinding) includes[6];

        if (pageUpKey != null) {
            pageUpKey.j = this;
        }

        deleteKey = (ButtonItemBinding) includes[7];

        if (deleteKey != null) {
            deleteKey.j = this;
        }

        endKey = (ButtonItemBinding) includes[8];

        if (endKey != null) {
            endKey.j = this;
        }

        pageDownKey = (ButtonItemBinding) includes[9];

        if (pageDownKey != null) {
            pageDownKey.j = this;
        }

        view.setTag(R.id.dataBinding, this);
        S();
    }

    @Override
    public final void N() {
        long dirtyFlags;

        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ControllerType profile = this.profile;

        ButtonAction item = this.item;

        // Using bitwise AND to check for specific flags
        boolean hasDirtyFlags = (dirtyFlags & 0x6L) != 0L;

        // Default values for strings
        String printScreen = null;
        // These locals share names with the child fields, which is why each child below is reached
        // through this.
        String upKey = null, downKey = null, leftKey = null, rightKey = null, scrollLock = null;
        String pauseBreak = null, insertKey = null, homeKey = null, pageUpKey = null, deleteKey = null;
        String endKey = null, pageDownKey = null;

        // Titles come from BindingKeys only when the item changed or on the first pass, and only
        // when item is non-null. With item null every title stays null, so setItem(null) clears
        // all thirteen titles and passes a null panel config.
        if (hasDirtyFlags && item != null) {
            // Update values from constants only if item is not null
            upKey = BindingKeys.UP;
            downKey = BindingKeys.DOWN;
            leftKey = BindingKeys.LEFT;
            rightKey = BindingKeys.RIGHT;
            printScreen = BindingKeys.PRINT_SCREEN;
            insertKey = BindingKeys.INSERT;
            homeKey = BindingKeys.HOME;
            pageUpKey = BindingKeys.PAGE_UP;
            pageDownKey = BindingKeys.PAGE_DOWN;
            deleteKey = BindingKeys.DELETE;
            endKey = BindingKeys.END;
            scrollLock = BindingKeys.SCROLL_LOCK;
            pauseBreak = BindingKeys.PAUSE_BREAK;
        }

        // Liaison des attributs personnalisés
        if ((dirtyFlags & 0x4L) != 0) {
            this.printScreenKey.setState(InputKind.KEYBOARD_KEY);
            this.printScreenKey.setText("PrtSc\nSysRq");
            this.upKey.setState(InputKind.KEYBOARD_KEY);
            this.upKey.setText("Up");
            this.downKey.setState(InputKind.KEYBOARD_KEY);
            this.downKey.setText("Down");
            this.leftKey.setState(InputKind.KEYBOARD_KEY);
            this.leftKey.setText("Left");
            this.rightKey.setState(InputKind.KEYBOARD_KEY);
            this.rightKey.setText("Right");
            this.scrollLockKey.setState(InputKind.KEYBOARD_KEY);
            this.scrollLockKey.setText("Scroll\nLock");
            this.pauseBreakKey.setState(InputKind.KEYBOARD_KEY);
            this.pauseBreakKey.setText("Pause\nBreak");
            this.insertKey.setState(InputKind.KEYBOARD_KEY);
            this.insertKey.setText("Insert");
            this.homeKey.setState(InputKind.KEYBOARD_KEY);
            this.homeKey.setText("Home");
            this.pageUpKey.setState(InputKind.KEYBOARD_KEY);
            this.pageUpKey.setText("Page\nUp");
            this.deleteKey.setState(InputKind.KEYBOARD_KEY);
            this.deleteKey.setText("Delete");
            this.endKey.setState(InputKind.KEYBOARD_KEY);
            this.endKey.setText("End");
            this.pageDownKey.setState(InputKind.KEYBOARD_KEY);
            this.pageDownKey.setText("Page\nDown");
        }

        // 0x6 fires on the initial pass or an item change. For example, setItem alone leaves 0x2,
        // which runs this block but neither the label block nor the style block.
        if ((dirtyFlags & 0x6L) != 0) {
            // Liaison des chaînes
            this.printScreenKey.setTitle(printScreen);
            this.upKey.setTitle(upKey);
            this.downKey.setTitle(downKey);
            this.leftKey.setTitle(leftKey);
            this.rightKey.setTitle(rightKey);
            this.keyPanel.setConfig(item);
            this.scrollLockKey.setTitle(scrollLock);
            this.pauseBreakKey.setTitle(pauseBreak);
            this.insertKey.setTitle(insertKey);
            this.homeKey.setTitle(homeKey);
            this.pageUpKey.setTitle(pageUpKey);
            this.deleteKey.setTitle(deleteKey);
            this.endKey.setTitle(endKey);
            this.pageDownKey.setTitle(pageDownKey);
        }

        // 0x5 fires on the initial pass or a profile change. setProfile alone leaves 0x1, so only
        // styles are reapplied and titles keep their last values.
        if ((dirtyFlags & 0x5L) != 0) {
            // Liaison des objets
            this.printScreenKey.setStyle(profile);
            this.upKey.setStyle(profile);
            this.downKey.setStyle(profile);
            this.leftKey.setStyle(profile);
            this.rightKey.setStyle(profile);
            this.keyPanel.setStyle(profile);
            this.scrollLockKey.setStyle(profile);
            this.pauseBreakKey.setStyle(profile);
            this.insertKey.setStyle(profile);
            this.homeKey.setStyle(profile);
            this.pageUpKey.setStyle(profile);
            this.deleteKey.setStyle(profile);
            this.endKey.setStyle(profile);
            this.pageDownKey.setStyle(profile);
        }
        // Exécuter les bindings pour les vues incluses (à partir de <include>) par dernier.
        this.printScreenKey.O();
        // Like the print-screen call just above, every child's O runs on every pass, even when no
        // parent bit was set, and only after the parent has pushed its values into the children.
        this.scrollLockKey.O();
        this.pauseBreakKey.O();
        this.insertKey.O();
        this.homeKey.O();
        this.pageUpKey.O();
        this.deleteKey.O();
        this.endKey.O();
        this.pageDownKey.O();
        this.upKey.O();
        this.downKey.O();
        this.leftKey.O();
        this.rightKey.O();
        this.keyPanel.O();
    }

    @Override
    public final boolean Q() {
        // Checks its own bits first under the lock, then asks each child in turn and stops at the
        // first one reporting pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (printScreenKey.Q()) {
            return true;
        }
        if (scrollLockKey.Q()) {
            return true;
        }
        if (pauseBreakKey.Q()) {
            return true;
        }
        if (insertKey.Q()) {
            return true;
        }
        if (homeKey.Q()) {
            return true;
        }
        if (pageUpKey.Q()) {
            return true;
        }
        if (deleteKey.Q()) {
            return true;
        }
        if (endKey.Q()) {
            return true;
        }
        if (pageDownKey.Q()) {
            return true;
        }
        if (upKey.Q()) {
            return true;
        }
        if (downKey.Q()) {
            return true;
        }
        if (leftKey.Q()) {
            return true;
        }
        if (rightKey.Q()) {
            return true;
        }
        if (keyPanel.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public final void S() {
        // Replaces the bits instead of ORing, so a pending item or profile bit is dropped. The 0x4
        // pass runs both the title and the style blocks, so both fields are read anyway.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Every child is reset too, in the same order that N and Q visit them.
        printScreenKey.S();
        scrollLockKey.S();
        pauseBreakKey.S();
        insertKey.S();
        homeKey.S();
        pageUpKey.S();
        deleteKey.S();
        endKey.S();
        pageDownKey.S();
        upKey.S();
        downKey.S();
        leftKey.S();
        rightKey.S();
        keyPanel.S();
        X();
    }

    @Override
    public final boolean V(Object localFieldObj, int localFieldId, int bitMask) {
        // Returns false for every field id, so only the two setters mark this binding dirty.
        return false;
    }

    @Override
    public final void setItem(ButtonAction item) {
        // Sets 0x2, which the 0x6 block picks up for titles and panel config.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        x(25);
        super.X();
    }

    @Override
    public final void setProfile(@Nullable ControllerType profile) {
        // Sets 0x1, which only the 0x5 style block checks.
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        x(32);
        super.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 25 routes to setItem and id 32 to setProfile. Any other id returns false without
        // storing anything, and a value of the wrong type fails its cast with ClassCastException.
        if (variableId == 25) {
            setItem((ButtonAction) variable);
        } else if (variableId == 32) {
            setProfile((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
