/*
 * Binds the button-properties panel. It reads the selected face, menu, D-pad and stick bytes, the
 * name text, an editing flag and the selected control from ButtonPropertiesViewModel LiveData,
 * then tints each gamepad TextView with key codes from GamepadButtonMaps. Changes arrive through
 * V, which sets a bit in mDirtyFlags, or through setButtonState. A later requestRebind leads to
 * executeBindings, which takes and clears the flags and runs only the blocks whose masks match.
 * Clicks come back through onClick, which turns each source id into a view-model call, mostly via
 * selectButton or selectDpad.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.activity.ButtonAction;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;
import app.controls.BaseControlButton;
import app.controls.ConnectionState;
import input.GamepadButtonMaps;
import app.ble.util.CommonUtils;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

import java.util.Map;

public final class ButtonPropertiesBindingImpl extends ButtonPropertiesDataBinding implements ClickHandler {

    /**
     * Views without a binding tag get the fixed slots 31–33 in the array that mapBindings fills,
     * and the private constructor casts those slots to the two layouts and the guideline.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.jb.bluetoothbuttons.R.id.constraintLayout2, 31);
        sViewsWithIds.put(com.jb.bluetoothbuttons.R.id.constraintLayout, 32);
        sViewsWithIds.put(com.jb.bluetoothbuttons.R.id.guideline7, 33);
    }

    // dirty flags: bits 0-6 are the view model's LiveData fields, 0x100 the button state, 0x800 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    // views
    public final TextView guideButton;
    /**
     * Like guideButton, these views come straight from the bindings array (slots 21, 22 and 26).
     * They get their click listeners on a full rebind and their tints from the D-pad and face
     * blocks of executeBindings.
     */
    public final TextView downRightButton;
    public final TextView downLeftButton;
    public final TextView aButton;

    // listeners
    public final w_2 l2Listener;
    /**
     * There is one listener per clickable view, and all of them are attached to their views only
     * when the 0x800 full-rebind bit is set.
     */
    public final w_2 leftStickListener;
    public final w_2 editPromptListener;
    public final w_2 upListener;
    public final w_2 l1Listener;
    public final w_2 leftListener;
    public final w_2 l3Listener;
    public final w_2 saveTextListener;
    public final w_2 startListener;
    public final w_2 downRightListener;
    public final w_2 xListener;
    public final w_2 r2Listener;
    public final w_2 downLeftListener;
    public final w_2 guideListener;
    public final w_2 r1Listener;
    public final w_2 aListener;
    public final w_2 deleteListener;
    public final w_2 upLeftListener;
    public final w_2 yListener;
    public final w_2 upRightListener;
    public final w_2 selectListener;
    public final w_2 bListener;
    public final w_2 rightStickListener;
    public final w_2 deleteTextListener;
    public final w_2 rightListener;
    public final w_2 editSaveListener;
    public final w_2 downListener;
    public final w_2 r3Listener;
    public final w_2 nameListener;

    /**
     * mapBindings walks the inflated view tree into a 34-slot array, with tagged views at 0–30 and
     * the ids from sViewsWithIds at 31–33, and hands that array to the private constructor.
     */
    public ButtonPropertiesBindingImpl(View view) {
        this(view, mapBindings(null, view, 34, null, sViewsWithIds));
    }

    /**
     * Each slot index here has to match the numbering mapBindings produced. A slot holding a view
     * of another type fails its cast with a ClassCastException, and a wrong index of the same type
     * binds the wrong view.
     */
    private ButtonPropertiesBindingImpl(View view, Object[] bindings) {
        super(null, view
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            );
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[32];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[31];
        Guideline guideline7 = (Guideline) bindings[33];
        // Clearing the tags that mapBindings read leaves each bound view untagged.
        deleteButton.setTag(null);
        editLayout.setTag(null);
        editSaveButton.setTag(null);
        nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.guideButton = (TextView) bindings[10];
        this.guideButton.setTag(null);
        this.downRightButton = (TextView) bindings[21];
        this.downRightButton.setTag(null);
        this.downLeftButton = (TextView) bindings[22];
        this.downLeftButton.setTag(null);
        this.aButton = (TextView) bindings[26];
        this.aButton.setTag(null);
        editPromptText.setTag(null);
        deleteText.setTag(null);
        saveText.setTag(null);
        l2Button.setTag(null);
        l1Button.setTag(null);
        r2Button.setTag(null);
        r1Button.setTag(null);
        leftButton.setTag(null);
        downButton.setTag(null);
        upLeftButton.setTag(null);
        rightButton.setTag(null);
        upRightButton.setTag(null);
        yButton.setTag(null);
        bButton.setTag(null);
        xButton.setTag(null);
        leftStickButton.setTag(null);
        l3Button.setTag(null);
        rightStickButton.setTag(null);
        r3Button.setTag(null);
        selectButton.setTag(null);
        startButton.setTag(null);
        upButton.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the binding be found again
        // from the view.
        view.setTag(com.jb.bluetoothbuttons.R.id.dataBinding, this);
        // listeners
        l2Listener = new w_2(this, 10, 1);
        // The second argument of each listener equals an onClick case number. Here 26 reaches case
        // 26, which selects Left Stick in the stick map, and l2Listener's 10 reaches case 10 for
        // L2. Ids 1–6 belong to the edit, name and delete controls.
        leftStickListener = new w_2(this, 26, 1);
        editPromptListener = new w_2(this, 2, 1);
        upListener = new w_2(this, 14, 1);
        l1Listener = new w_2(this, 11, 1);
        leftListener = new w_2(this, 15, 1);
        l3Listener = new w_2(this, 27, 1);
        saveTextListener = new w_2(this, 3, 1);
        startListener = new w_2(this, 8, 1);
        downRightListener = new w_2(this, 20, 1);
        xListener = new w_2(this, 24, 1);
        r2Listener = new w_2(this, 12, 1);
        downLeftListener = new w_2(this, 21, 1);
        guideListener = new w_2(this, 9, 1);
        r1Listener = new w_2(this, 13, 1);
        aListener = new w_2(this, 25, 1);
        deleteListener = new w_2(this, 6, 1);
        upLeftListener = new w_2(this, 18, 1);
        yListener = new w_2(this, 22, 1);
        upRightListener = new w_2(this, 19, 1);
        selectListener = new w_2(this, 7, 1);
        bListener = new w_2(this, 23, 1);
        rightStickListener = new w_2(this, 28, 1);
        deleteTextListener = new w_2(this, 4, 1);
        rightListener = new w_2(this, 16, 1);
        editSaveListener = new w_2(this, 1, 1);
        downListener = new w_2(this, 17, 1);
        r3Listener = new w_2(this, 29, 1);
        nameListener = new w_2(this, 5, 1);
        // The listeners are built before this call, so the first pass, driven by the 0x800 flag
        // set here, attaches non-null listeners.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x800 replaces every pending bit. Every mask
                // in executeBindings except the locally set 0x1000 contains 0x800, so the next
                // pass redoes every block, including the listener wiring.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setButtonState(ButtonAction buttonState) {
        this.mButtonState = buttonState;
        synchronized(this) {
            // 0x100 is part of the menu, face, D-pad and stick masks (0xd10, 0xd01, 0xd08, 0xd04)
            // because those key-code lookups need a ButtonAction. It is not in the name (0xc02),
            // editing (0xc22) or selection (0xc40) masks.
            mDirtyFlags |= 0x100L;
        }
        // 14 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // face, 1 name, 2 stick, 3 D-pad, 4 menu, 5 editing, 6 selection. Each handler sets bit 1
        // << id (slot 5 sets 0x20, for example), and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedFaceButton((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeNameText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSelectedStickButton((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeSelectedDpadButton((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeSelectedMenuButton((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeEditing((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeSelectedButton((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedFaceButton(MutableLiveData selectedFaceButton, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id leaves the flags unchanged and
        // returns false, and the six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameText(MutableLiveData nameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedStickButton(MutableLiveData selectedStickButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedDpadButton(MutableLiveData selectedDpadButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedMenuButton(MutableLiveData selectedMenuButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditing(MutableLiveData editing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedButton(MutableLiveData selectedButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /** Marks the selection slot dirty so the next pass reads the view model's selection again. */
    private void rebindSelectedButton() {
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // The handlers reached through V only set bits, whereas this one also calls requestRebind,
        // so the posted retry leads to a new pass.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so every block in this pass sees the same ButtonAction and
        // view model.
        ButtonAction buttonState = mButtonState;
        ButtonPropertiesViewModel viewModel = mViewModel;
        MutableLiveData nameTextData = null;
        Object selectedType = null;

        // key codes of the buttons, looked up in the gamepad maps
        Byte selectCode = null;
        Byte startCode = null;
        Byte r3Code = null;
        Byte l3Code = null;
        Byte guideCode = null;
        Byte yCode = null;
        Byte l2Code = null;
        Byte l1Code = null;
        Byte r2Code = null;
        Byte xCode = null;
        Byte bCode = null;
        Byte aCode = null;
        Byte r1Code = null;
        Byte rightCode = null;
        Byte downCode = null;
        Byte downLeftCode = null;
        Byte upLeftCode = null;
        Byte leftCode = null;
        Byte upRightCode = null;
        Byte downRightCode = null;
        Byte upCode = null;
        Byte rightStickCode = null;
        Byte leftStickCode = null;

        // 0xd10 is the menu LiveData bit 0x10 plus 0x100, 0x400 and 0x800; with no ButtonAction
        // the map stays null and all five codes stay null. For example, a menu LiveData change
        // sets only 0x10. That bit matches here, in the 0xd7f block and in the menu tint block,
        // but not in the face, D-pad or stick blocks.
        if ((dirtyFlags & 0xd10L) != 0L) {
            Map menuButtons = buttonState != null ? GamepadButtonMaps.menuButtons : null;
            if (menuButtons != null) {
                selectCode = (Byte) menuButtons.get("Select");
                startCode = (Byte) menuButtons.get("Start");
                r3Code = (Byte) menuButtons.get("R3");
                l3Code = (Byte) menuButtons.get("L3");
                guideCode = (Byte) menuButtons.get("Guide");
            }
        }
        if ((dirtyFlags & 0xd01L) != 0L) {
            // Face, shoulder and trigger names share the faceButtons map, while L3 and R3 are
            // taken from menuButtons above, the same split that onClick uses.
            Map actionButtons = buttonState != null ? GamepadButtonMaps.faceButtons : null;
            if (actionButtons != null) {
                yCode = (Byte) actionButtons.get("Y");
                l2Code = (Byte) actionButtons.get("L2");
                l1Code = (Byte) actionButtons.get("L1");
                r2Code = (Byte) actionButtons.get("R2");
                xCode = (Byte) actionButtons.get("X");
                bCode = (Byte) actionButtons.get("B");
                aCode = (Byte) actionButtons.get("A");
                r1Code = (Byte) actionButtons.get("R1");
            }
        }
        if ((dirtyFlags & 0xd08L) != 0L) {
            Map dpadButtons = buttonState != null ? GamepadButtonMaps.dpadDirections : null;
            if (dpadButtons != null) {
                rightCode = (Byte) dpadButtons.get("Right");
                downCode = (Byte) dpadButtons.get("Down");
                downLeftCode = (Byte) dpadButtons.get("Down + Left");
                upLeftCode = (Byte) dpadButtons.get("Up + Left");
                leftCode = (Byte) dpadButtons.get("Left");
                upRightCode = (Byte) dpadButtons.get("Up + Right");
                downRightCode = (Byte) dpadButtons.get("Down + Right");
                upCode = (Byte) dpadButtons.get("Up");
            }
        }
        if ((dirtyFlags & 0xd04L) != 0L) {
            Map stickButtons = buttonState != null ? GamepadButtonMaps.stickButtons : null;
            if (stickButtons != null) {
                rightStickCode = (Byte) stickButtons.get("Right Stick");
                leftStickCode = (Byte) stickButtons.get("Left Stick");
            }
        }

        // values currently selected in the view model
        Byte selectedFace = null;
        String nameValue = null;
        Byte selectedStick = null;
        Byte selectedDpad = null;
        Byte selectedMenu = null;
        Boolean editing = null;
        boolean isEditing = false;
        boolean notEditing = false;
        boolean isAnalog = false;

        // 0xd7f covers all seven LiveData bits plus 0x100, 0x400 and 0x800. Each inner block
        // re-registers only its own slot and reads that LiveData's current value.
        if ((dirtyFlags & 0xd7fL) != 0L) {
            if ((dirtyFlags & 0xd01L) != 0L) {
                LiveData faceData = viewModel != null ? viewModel.primaryMaskLiveData : null;
                // Registering slot 0 makes later changes of this LiveData arrive in V as
                // localFieldId 0. Without a view model, null is registered in that slot instead.
                updateLiveDataRegistration(0, faceData);
                if (faceData != null) {
                    selectedFace = (Byte) faceData.getValue();
                }
            }
            // The name uses mask 0xc02, without 0x100, because reading the text does not depend on
            // a ButtonAction.
            if ((dirtyFlags & 0xc02L) != 0L) {
                nameTextData = viewModel != null ? viewModel.optionTextLiveData : null;
                updateLiveDataRegistration(1, nameTextData);
                if (nameTextData != null) {
                    nameValue = (String) nameTextData.getValue();
                }
            }
            if ((dirtyFlags & 0xd04L) != 0L) {
                LiveData stickData = viewModel != null ? viewModel.quaternaryMaskLiveData : null;
                updateLiveDataRegistration(2, stickData);
                if (stickData != null) {
                    selectedStick = (Byte) stickData.getValue();
                }
            }
            if ((dirtyFlags & 0xd08L) != 0L) {
                LiveData dpadData = viewModel != null ? viewModel.tertiaryMaskLiveData : null;
                updateLiveDataRegistration(3, dpadData);
                if (dpadData != null) {
                    selectedDpad = (Byte) dpadData.getValue();
                }
            }
            if ((dirtyFlags & 0xd10L) != 0L) {
                LiveData menuData = viewModel != null ? viewModel.secondaryMaskLiveData : null;
                updateLiveDataRegistration(4, menuData);
                if (menuData != null) {
                    selectedMenu = (Byte) menuData.getValue();
                }
            }
            if ((dirtyFlags & 0xc22L) != 0L) {
                LiveData editingData = viewModel != null ? viewModel.pairEnabled : null;
                updateLiveDataRegistration(5, editingData);
                if (editingData != null) {
                    editing = (Boolean) editingData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as not editing. The local bit chosen next decides whether the name
                // check further down runs: 0x2000 when editing, 0x1000 otherwise.
                isEditing = ViewDataBinding.safeUnbox(editing);
                if (isEditing) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    // This is computed only under the same mask (0xc20) as the block that later
                    // passes it to setVisible, which is the only place it is read.
                    notEditing = ViewDataBinding.safeUnbox(!isEditing);
                }
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                // The fragment hands the editor's selection over after the first pass: until then
                // the selection slot is read again once the fragment's view is set up.
                if (viewModel != null && viewModel.selectedButton == null) {
                    // While the slot is still null, no registration is made and isAnalog stays
                    // false, so the 0xc40 block below disables both stick buttons for this pass.
                    // The posted retry sets 0x40 again, and each pass that still finds null posts
                    // another retry.
                    getRoot().post(this::rebindSelectedButton);
                } else {
                LiveData selectedButtonData = viewModel != null ? viewModel.getSelectedButton() : null;
                updateLiveDataRegistration(6, selectedButtonData);
                BaseControlButton selectedButton = null;
                if (selectedButtonData != null) {
                    selectedButton = (BaseControlButton) selectedButtonData.getValue();
                }
                if (selectedButton != null) {
                    selectedType = selectedButton.getType();
                }
                // isAnalog is true only when the selected control's type is
                // ConnectionState.ANALOG; a null LiveData, value or type gives false.
                isAnalog = selectedType == ConnectionState.ANALOG;
                }
            }
        }

        // only read when not editing: whether a name is set
        boolean hasName = false;
        // 0x1000 is set above only when the editing block ran and found editing false. For
        // example, when not editing, a non-null name gives hasName true and a null name gives
        // false.
        if ((dirtyFlags & 0x1000L) != 0L) {
            // This re-registers slot 1 and reads the name again. Without a view model nameTextData
            // is also null, so nameData is null and hasName stays false.
            LiveData nameData = viewModel != null ? viewModel.optionTextLiveData : nameTextData;
            updateLiveDataRegistration(1, nameData);
            if (nameData != null) {
                nameValue = (String) nameData.getValue();
            }
            hasName = nameValue != null;
        }
        long editingFlags = dirtyFlags & 0xc22L;
        // Worked cases: editing true makes the delete button visible, and not editing with a name
        // also makes it visible. Not editing with a null name hides it. With no editing-related
        // bit set the value is false, but the setVisible call below is skipped under the same
        // editingFlags guard.
        boolean deleteVisible = editingFlags != 0L && (isEditing || hasName);

        // Listeners are attached only on a full rebind (0x800), which invalidateAll sets; a
        // LiveData change alone never reattaches them.
        if ((dirtyFlags & 0x800L) != 0L) {
            deleteButton.setOnClickListener(deleteListener);
            editSaveButton.setOnClickListener(editSaveListener);
            nameText.setOnClickListener(nameListener);
            guideButton.setOnClickListener(guideListener);
            downRightButton.setOnClickListener(downRightListener);
            downLeftButton.setOnClickListener(downLeftListener);
            aButton.setOnClickListener(aListener);
            editPromptText.setOnClickListener(editPromptListener);
            deleteText.setOnClickListener(deleteTextListener);
            saveText.setOnClickListener(saveTextListener);
            l2Button.setOnClickListener(l2Listener);
            l1Button.setOnClickListener(l1Listener);
            r2Button.setOnClickListener(r2Listener);
            r1Button.setOnClickListener(r1Listener);
            leftButton.setOnClickListener(leftListener);
            downButton.setOnClickListener(downListener);
            upLeftButton.setOnClickListener(upLeftListener);
            rightButton.setOnClickListener(rightListener);
            upRightButton.setOnClickListener(upRightListener);
            yButton.setOnClickListener(yListener);
            bButton.setOnClickListener(bListener);
            xButton.setOnClickListener(xListener);
            leftStickButton.setOnClickListener(leftStickListener);
            l3Button.setOnClickListener(l3Listener);
            rightStickButton.setOnClickListener(rightStickListener);
            r3Button.setOnClickListener(r3Listener);
            selectButton.setOnClickListener(selectListener);
            startButton.setOnClickListener(startListener);
            upButton.setOnClickListener(upListener);
        }
        if (editingFlags != 0L) {
            CommonUtils.setVisible(deleteButton, deleteVisible);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // The image choice receives the boxed editing value, which may be null, while the
            // visibility calls use the unboxed isEditing and notEditing.
            CommonUtils.setImageByState(deleteButton, com.jb.bluetoothbuttons.R.drawable.undo_wght500_24px,
                    com.jb.bluetoothbuttons.R.drawable.delete_wght500_24px, editing);
            CommonUtils.setVisible(editLayout, isEditing);
            CommonUtils.setImageByState(editSaveButton, com.jb.bluetoothbuttons.R.drawable.save_wght500_24px,
                    com.jb.bluetoothbuttons.R.drawable.edit_wght500_24px, editing);
            CommonUtils.setVisible(editPromptText, notEditing);
            CommonUtils.setVisible(deleteText, isEditing);
            CommonUtils.setVisible(saveText, isEditing);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            // The text uses the value read in the 0xc02 block, so name changes are applied whether
            // or not editing is on.
            BindingAdapters.setText(nameText, nameValue);
        }
        if ((dirtyFlags & 0xd10L) != 0L) {
            // Each call gets the group's selected byte from the view model and one button's key
            // code. The five menu, eight D-pad, eight face and two stick buttons each run only
            // under their own group's mask.
            CommonUtils.setTintByFlags(guideButton, Boolean.TRUE, selectedMenu, guideCode);
            CommonUtils.setTintByFlags(l3Button, Boolean.TRUE, selectedMenu, l3Code);
            CommonUtils.setTintByFlags(r3Button, Boolean.TRUE, selectedMenu, r3Code);
            CommonUtils.setTintByFlags(selectButton, Boolean.TRUE, selectedMenu, selectCode);
            CommonUtils.setTintByFlags(startButton, Boolean.TRUE, selectedMenu, startCode);
        }
        if ((dirtyFlags & 0xd08L) != 0L) {
            CommonUtils.setTintByFlags(downRightButton, Boolean.TRUE, selectedDpad, downRightCode);
            CommonUtils.setTintByFlags(downLeftButton, Boolean.TRUE, selectedDpad, downLeftCode);
            CommonUtils.setTintByFlags(leftButton, Boolean.TRUE, selectedDpad, leftCode);
            CommonUtils.setTintByFlags(downButton, Boolean.TRUE, selectedDpad, downCode);
            CommonUtils.setTintByFlags(upLeftButton, Boolean.TRUE, selectedDpad, upLeftCode);
            CommonUtils.setTintByFlags(rightButton, Boolean.TRUE, selectedDpad, rightCode);
            CommonUtils.setTintByFlags(upRightButton, Boolean.TRUE, selectedDpad, upRightCode);
            CommonUtils.setTintByFlags(upButton, Boolean.TRUE, selectedDpad, upCode);
        }
        if ((dirtyFlags & 0xd01L) != 0L) {
            CommonUtils.setTintByFlags(aButton, Boolean.TRUE, selectedFace, aCode);
            CommonUtils.setTintByFlags(l2Button, Boolean.TRUE, selectedFace, l2Code);
            CommonUtils.setTintByFlags(l1Button, Boolean.TRUE, selectedFace, l1Code);
            CommonUtils.setTintByFlags(r2Button, Boolean.TRUE, selectedFace, r2Code);
            CommonUtils.setTintByFlags(r1Button, Boolean.TRUE, selectedFace, r1Code);
            CommonUtils.setTintByFlags(yButton, Boolean.TRUE, selectedFace, yCode);
            CommonUtils.setTintByFlags(bButton, Boolean.TRUE, selectedFace, bCode);
            CommonUtils.setTintByFlags(xButton, Boolean.TRUE, selectedFace, xCode);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            // The stick buttons take their enabled state from the selected control's type here and
            // their tint from the stick byte in the next block. The two blocks use different
            // masks, so either can run without the other.
            CommonUtils.setEnabledAndAlpha(leftStickButton, isAnalog);
            CommonUtils.setEnabledAndAlpha(rightStickButton, isAnalog);
        }
        if ((dirtyFlags & 0xd04L) != 0L) {
            CommonUtils.setTintByFlags(leftStickButton, Boolean.TRUE, selectedStick, leftStickCode);
            CommonUtils.setTintByFlags(rightStickButton, Boolean.TRUE, selectedStick, rightStickCode);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // Ids 1–6 are the edit, save, name and delete controls, and 7–29 are gamepad buttons; any
        // other id falls to default and does nothing.
        switch (sourceId) {
            case 1 :
            case 2 :
            case 3 :
            case 5 : {
                ButtonPropertiesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // editSaveButton, editPromptText, saveText and nameText all pass the
                    // pairEnabled LiveData to restoreFlagDetails. That is the same LiveData
                    // executeBindings reads as the editing flag.
                    viewModel.restoreFlagDetails(viewModel.pairEnabled);
                }
                break;
            }
            case 4 :
            case 6 : {
                ButtonPropertiesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // deleteText (id 4) and deleteButton (id 6) share this branch.
                    viewModel.updateWheelPositions();
                }
                break;
            }
            case 7 :
                // Select, Start, Guide, L3 and R3 use the menu map, matching the menuButtons
                // lookups in executeBindings.
                selectButton("Select", GamepadButtonMapsKind.MENU);
                break;
            case 8 :
                selectButton("Start", GamepadButtonMapsKind.MENU);
                break;
            case 9 :
                selectButton("Guide", GamepadButtonMapsKind.MENU);
                break;
            case 10 :
                selectButton("L2", GamepadButtonMapsKind.ACTION);
                break;
            case 11 :
                selectButton("L1", GamepadButtonMapsKind.ACTION);
                break;
            case 12 :
                selectButton("R2", GamepadButtonMapsKind.ACTION);
                break;
            case 13 :
                selectButton("R1", GamepadButtonMapsKind.ACTION);
                break;
            case 14 :
                // D-pad directions go through selectDpad, which passes a single byte to
                // toggleSecondary instead of a name and a map.
                selectDpad("Up");
                break;
            case 15 :
                selectDpad("Left");
                break;
            case 16 :
                selectDpad("Right");
                break;
            case 17 :
                selectDpad("Down");
                break;
            case 18 :
                selectDpad("Up + Left");
                break;
            case 19 :
                selectDpad("Up + Right");
                break;
            case 20 :
                selectDpad("Down + Right");
                break;
            case 21 :
                selectDpad("Down + Left");
                break;
            case 22 :
                selectButton("Y", GamepadButtonMapsKind.ACTION);
                break;
            case 23 :
                selectButton("B", GamepadButtonMapsKind.ACTION);
                break;
            case 24 :
                selectButton("X", GamepadButtonMapsKind.ACTION);
                break;
            case 25 :
                selectButton("A", GamepadButtonMapsKind.ACTION);
                break;
            case 26 :
                selectButton("Left Stick", GamepadButtonMapsKind.STICK);
                break;
            case 27 :
                selectButton("L3", GamepadButtonMapsKind.MENU);
                break;
            case 28 :
                selectButton("Right Stick", GamepadButtonMapsKind.STICK);
                break;
            case 29 :
                selectButton("R3", GamepadButtonMapsKind.MENU);
                break;
            default:
                break;
        }
    }

    // which of the gamepad maps a clicked button is looked up in
    private enum GamepadButtonMapsKind { ACTION, MENU, STICK }

    /**
     * This does nothing until both a view model and a ButtonAction are present, the same condition
     * under which executeBindings looks up key codes. ACTION has no case of its own and reaches
     * faceButtons through default.
     */
    private void selectButton(String name, GamepadButtonMapsKind kind) {
        ButtonAction buttonState = mButtonState;
        ButtonPropertiesViewModel viewModel = mViewModel;
        if (viewModel != null && buttonState != null) {
            Map buttons;
            switch (kind) {
                case MENU:
                    buttons = GamepadButtonMaps.menuButtons;
                    break;
                case STICK:
                    buttons = GamepadButtonMaps.stickButtons;
                    break;
                default:
                    buttons = GamepadButtonMaps.faceButtons;
                    break;
            }
            viewModel.applyByteMask(name, buttons);
        }
    }

    /**
     * The direction's byte comes from dpadDirections. A name missing from that map makes Map.get
     * return null, which is still passed to toggleSecondary.
     */
    private void selectDpad(String direction) {
        ButtonAction buttonState = mButtonState;
        ButtonPropertiesViewModel viewModel = mViewModel;
        if (viewModel != null && buttonState != null) {
            Map dpadButtons = GamepadButtonMaps.dpadDirections;
            if (dpadButtons != null) {
                viewModel.toggleSecondary((Byte) dpadButtons.get(direction));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 14 is handled here, by routing to setButtonState; any other id returns false to
        // the caller.
        if (variableId == 14) {
            setButtonState((ButtonAction) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The button properties screen sets this panel's variables itself and requests the rebind
     * (ButtonPropertiesBinding2).
     */
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }
}
