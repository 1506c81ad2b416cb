/*
 * Binds the layout editor screen's views to a LayoutEditorViewModel, a ButtonIconAdapter and a
 * root ConstraintLayout, and turns taps on those views into view-model calls. The setters and the
 * LiveData change hook V record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the LiveData values
 * whose bits are set, derives visibility and enabled flags from them, and writes only the views
 * whose masks match. onClick receives a numeric id and calls the matching view-model method, and
 * does nothing while no view model is set. The included toolbar binding gets the same view model,
 * lifecycle owner and invalidation as this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ButtonIconAdapter;
import app.ble.GestureMode;
import app.ble.util.CommonUtils;
import app.controls.BaseControlButton;
import app.controls.ConnectionState;
import app.profile2.ShortcutData;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;
import e.IncludedLayouts;

import java.util.ArrayList;

public final class LayoutEditorBindingImpl extends LayoutEditorBinding implements ClickHandler {
    /**
     * Include table for mapBindings: slot 32 of the 51 slots includes the transformation_guides
     * layout, and that layout's binding is stored in slot 49.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps a view found by its resource id, R.id.relativeLayout, to slot 50 of the binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with ids 0 to 6, a numbering separate from the 1 to 24 of the
     * mCallback fields. executeBindings attaches them only on a full rebind: the name, width and
     * height ones as text watchers, and the four check box ones as checked-change listeners.
     */
    public final ClickCallback nameInputListener;
    public final ClickCallback checkBoxOneListener;
    public final ClickCallback checkBoxTwoListener;
    public final ClickCallback checkBoxThreeListener;
    public final ClickCallback checkBoxFourListener;
    public final ClickCallback widthInputListener;
    public final ClickCallback heightInputListener;
    /**
     * Bit layout: bits 1 to 20 stand for the LiveData slots of the same number registered in
     * executeBindings, bit 21 for viewModel, bit 22 for the container, bit 23 for the editor
     * state, and bit 24 for a full rebind. Bits 25 and 26 are used only in executeBindings' local
     * copy. Every read and write of this field holds the lock on this binding.
     */
    public long mDirtyFlags;
    /**
     * These four views are fields of this class rather than of the base class, so the constructor
     * assigns them from slots 1, 20, 27 and 4.
     */
    public final ProgressBar loadingIndicator;
    public final LinearLayout containerLayout;
    public final LinearLayout secondaryLayout;
    public final TextView titleText;
    /**
     * One listener per onClick case. Each mCallbackN is constructed with this binding and the
     * number N, and N runs from 1 to 24, the same range of ids that onClick handles.
     */
    public final com.google.android.material.datepicker.w_2 mCallback2;
    public final com.google.android.material.datepicker.w_2 mCallback3;
    public final com.google.android.material.datepicker.w_2 mCallback12;
    public final com.google.android.material.datepicker.w_2 mCallback13;
    public final com.google.android.material.datepicker.w_2 mCallback1;
    public final com.google.android.material.datepicker.w_2 mCallback14;
    public final com.google.android.material.datepicker.w_2 mCallback15;
    public final com.google.android.material.datepicker.w_2 mCallback24;
    public final com.google.android.material.datepicker.w_2 mCallback18;
    public final com.google.android.material.datepicker.w_2 mCallback6;
    public final com.google.android.material.datepicker.w_2 mCallback7;
    public final com.google.android.material.datepicker.w_2 mCallback19;
    public final com.google.android.material.datepicker.w_2 mCallback16;
    public final com.google.android.material.datepicker.w_2 mCallback4;
    public final com.google.android.material.datepicker.w_2 mCallback17;
    public final com.google.android.material.datepicker.w_2 mCallback5;
    public final com.google.android.material.datepicker.w_2 mCallback22;
    public final com.google.android.material.datepicker.w_2 mCallback10;
    public final com.google.android.material.datepicker.w_2 mCallback11;
    public final com.google.android.material.datepicker.w_2 mCallback23;
    public final com.google.android.material.datepicker.w_2 mCallback20;
    public final com.google.android.material.datepicker.w_2 mCallback8;
    public final com.google.android.material.datepicker.w_2 mCallback21;
    public final com.google.android.material.datepicker.w_2 mCallback9;

    static {
        // 51 is the number of slots mapBindings fills. Every index used here and in the
        // constructor, up to 50, stays below it.
        IncludedLayouts includedLayouts = new IncludedLayouts(51);
        sIncludes = includedLayouts;
        // Slot 32 of the layout hosts the include. The constructor casts slot 49 to ToolbarBinding
        // and treats it as a child binding.
        includedLayouts.setIncludes(32, new String[]{"transformation_guides"}, new int[]{49}, new int[]{R.layout.transformation_guides});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.relativeLayout, 50);
    }

    /**
     * Walks the inflated view tree into a 51-slot array using the include and id tables above,
     * then hands the array to the private constructor.
     */
    public LayoutEditorBindingImpl(View view) {
        this(view, mapBindings(null, view, 51, sIncludes, sViewsWithIds));
    }

    private LayoutEditorBindingImpl(View view, Object[] bindings) {
        // Each argument is a binding slot cast to the view type the base class expects. The order
        // follows the base constructor's parameters, not the slot numbers, so moving a view in the
        // layout means changing both the slot index and its position here. The three null
        // arguments leave those base fields unset.
        super(null, view, (ImageView) bindings[40], (ImageView) bindings[34], (ImageView) bindings[35], (ImageView) bindings[37], (ImageView) bindings[39], (ImageView) bindings[10], (ImageView) bindings[36], (ImageView) bindings[38], (EditText) bindings[6], (RelativeLayout) bindings[32], (ImageView) bindings[14], (CheckBox) bindings[30], (CheckBox) bindings[31], (CheckBox) bindings[28], (CheckBox) bindings[29], (ImageView) bindings[46], (ImageView) bindings[47], (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[5], (ImageView) bindings[13], (ImageView) bindings[12], (EditText) bindings[45], (EditText) bindings[44], (FragmentContainerView) bindings[41], (ImageView) bindings[17], (ImageView) bindings[22], (RecyclerView) bindings[48], (ImageView) bindings[43], (LinearLayout) bindings[33], null, (HorizontalScrollView) bindings[8], (ConstraintLayout) bindings[0], (ToolbarBinding) bindings[49], (ScrollView) bindings[19], null, (ImageView) bindings[9], (Button) bindings[7], (ProgressBar) bindings[3], (ImageView) bindings[21], (ImageView) bindings[16], (ImageView) bindings[18], (EditText) bindings[25], null, (EditText) bindings[26], (EditText) bindings[23], (EditText) bindings[24], (ImageView) bindings[11], (ImageView) bindings[15], (View) bindings[2]);
        // The second argument is the listener id that the shared ClickCallback type carries. Ids 0
        // to 6 are used once each across these seven fields.
        this.nameInputListener = new ClickCallback(this, 0);
        this.checkBoxOneListener = new ClickCallback(this, 1);
        this.checkBoxTwoListener = new ClickCallback(this, 2);
        this.checkBoxThreeListener = new ClickCallback(this, 3);
        this.checkBoxFourListener = new ClickCallback(this, 4);
        this.widthInputListener = new ClickCallback(this, 5);
        this.heightInputListener = new ClickCallback(this, 6);
        // All bits are set until invalidateAll, at the end of the constructor, replaces the value
        // with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // Sets each mapped view's tag to null. From here on, code reaches these views through the
        // binding's fields.
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.deleteButton.setTag(null);
        this.addButton.setTag(null);
        this.moveUpButton.setTag(null);
        this.moveDownButton.setTag(null);
        this.copyButton.setTag(null);
        this.pasteButton.setTag(null);
        this.nameInput.setTag(null);
        this.toolbarLayout.setTag(null);
        this.shareButton.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree.setTag(null);
        this.checkBoxFour.setTag(null);
        this.helpButton.setTag(null);
        this.infoButton.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.upButton.setTag(null);
        this.downButton.setTag(null);
        this.widthInput.setTag(null);
        this.heightInput.setTag(null);
        this.fragmentContainer.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        this.iconList.setTag(null);
        this.gridButton.setTag(null);
        this.bottomBar.setTag(null);
        this.rightScroll.setTag(null);
        this.controlsLayout.setTag(null);
        // The included toolbar binding may be absent. When it is present, setContainedBinding
        // attaches it as a child of this binding.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.topScroll.setTag(null);
        // These final fields can only be assigned here, from the same slot array the base class
        // received.
        this.loadingIndicator = (ProgressBar) bindings[1];
        this.loadingIndicator.setTag(null);
        this.containerLayout = (LinearLayout) bindings[20];
        this.containerLayout.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[27];
        this.secondaryLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.lockButton.setTag(null);
        this.applyButton.setTag(null);
        this.progressBar.setTag(null);
        this.undoButton.setTag(null);
        this.redoButton.setTag(null);
        this.refreshButton.setTag(null);
        this.titleInput.setTag(null);
        this.notesInput.setTag(null);
        this.colorInput.setTag(null);
        this.sizeInput.setTag(null);
        this.closeButton.setTag(null);
        this.menuButton.setTag(null);
        this.spacerView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can later be
        // fetched from the view.
        view.setTag(R.id.dataBinding, this);
        // The callbacks are created after all view fields are set. Each one gets this binding and
        // its own id from 1 to 24, and the trailing 1 is the same for all of them.
        this.mCallback2 = new com.google.android.material.datepicker.w_2(this, 2, 1);
        this.mCallback3 = new com.google.android.material.datepicker.w_2(this, 3, 1);
        this.mCallback12 = new com.google.android.material.datepicker.w_2(this, 12, 1);
        this.mCallback13 = new com.google.android.material.datepicker.w_2(this, 13, 1);
        this.mCallback1 = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.mCallback14 = new com.google.android.material.datepicker.w_2(this, 14, 1);
        this.mCallback15 = new com.google.android.material.datepicker.w_2(this, 15, 1);
        this.mCallback24 = new com.google.android.material.datepicker.w_2(this, 24, 1);
        this.mCallback18 = new com.google.android.material.datepicker.w_2(this, 18, 1);
        this.mCallback6 = new com.google.android.material.datepicker.w_2(this, 6, 1);
        this.mCallback7 = new com.google.android.material.datepicker.w_2(this, 7, 1);
        this.mCallback19 = new com.google.android.material.datepicker.w_2(this, 19, 1);
        this.mCallback16 = new com.google.android.material.datepicker.w_2(this, 16, 1);
        this.mCallback4 = new com.google.android.material.datepicker.w_2(this, 4, 1);
        this.mCallback17 = new com.google.android.material.datepicker.w_2(this, 17, 1);
        this.mCallback5 = new com.google.android.material.datepicker.w_2(this, 5, 1);
        this.mCallback22 = new com.google.android.material.datepicker.w_2(this, 22, 1);
        this.mCallback10 = new com.google.android.material.datepicker.w_2(this, 10, 1);
        this.mCallback11 = new com.google.android.material.datepicker.w_2(this, 11, 1);
        this.mCallback23 = new com.google.android.material.datepicker.w_2(this, 23, 1);
        this.mCallback20 = new com.google.android.material.datepicker.w_2(this, 20, 1);
        this.mCallback8 = new com.google.android.material.datepicker.w_2(this, 8, 1);
        this.mCallback21 = new com.google.android.material.datepicker.w_2(this, 21, 1);
        this.mCallback9 = new com.google.android.material.datepicker.w_2(this, 9, 1);
        // Marks a full rebind and requests it, so the first executeBindings pass fills every view
        // and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        // Dispatches on the callback id. Ids 1, 2, 3, 23 and 24 are handled in the outer switch, 4
        // to 7 in the first nested switch and 8 to 22 in the innermost one. Any other id, 0
        // included, ends in the innermost default and does nothing. Each case reads the viewModel
        // field once and returns without effect when it is null.
        switch (i) {
            case 1:
                LayoutEditorViewModel layoutEditorViewModel = this.viewModel;
                if (layoutEditorViewModel != null) {
                    layoutEditorViewModel.saveNewLayout();
                    return;
                }
                return;
            case 2:
                LayoutEditorViewModel layoutEditorViewModel2 = this.viewModel;
                if (layoutEditorViewModel2 != null) {
                    // setValue, unlike the postValue calls in case 23, updates the LiveData
                    // immediately and must be called on the main thread.
                    layoutEditorViewModel2.isKeyboardVisible().setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 3:
                LayoutEditorViewModel layoutEditorViewModel3 = this.viewModel;
                if (layoutEditorViewModel3 != null) {
                    layoutEditorViewModel3.toggleEditing();
                    return;
                }
                return;
            case 24:
                LayoutEditorViewModel layoutEditorViewModel4 = this.viewModel;
                if (layoutEditorViewModel4 != null) {
                    layoutEditorViewModel4.resetSelectedView();
                    return;
                }
                return;
            case 23:
                LayoutEditorViewModel layoutEditorViewModel5 = this.viewModel;
                if (layoutEditorViewModel5 != null) {
                    // isPreviewVisible must already hold a value: checkNotNull throws
                    // NullPointerException on null. The view model therefore has to initialise it
                    // before this view can be clicked.
                    Boolean bool2 = (Boolean) layoutEditorViewModel5.isPreviewVisible().getValue();
                    Intrinsics.checkNotNull(bool2);
                    // In preview the pending action is cleared, otherwise the confirm target is
                    // cleared. postValue hands the change to the main thread, so executeBindings
                    // sees it only on a later pass, through bit 13 or bit 5. Either change can
                    // hide the help button.
                    if (bool2.booleanValue()) {
                        layoutEditorViewModel5.getPendingAction().postValue(null);
                        return;
                    } else {
                        layoutEditorViewModel5.getConfirmTarget().postValue(null);
                        return;
                    }
                }
                return;
            default:
                switch (i) {
                    case 4:
                        LayoutEditorViewModel layoutEditorViewModel6 = this.viewModel;
                        if (layoutEditorViewModel6 != null) {
                            layoutEditorViewModel6.toggleMenu();
                            return;
                        }
                        return;
                    case 5:
                        LayoutEditorViewModel layoutEditorViewModel7 = this.viewModel;
                        if (layoutEditorViewModel7 != null) {
                            layoutEditorViewModel7.copySelectedView();
                            return;
                        }
                        return;
                    case 6:
                        LayoutEditorViewModel layoutEditorViewModel8 = this.viewModel;
                        if (layoutEditorViewModel8 != null) {
                            layoutEditorViewModel8.deleteSelectedView();
                            return;
                        }
                        return;
                    case 7:
                        LayoutEditorViewModel layoutEditorViewModel9 = this.viewModel;
                        if (layoutEditorViewModel9 != null) {
                            layoutEditorViewModel9.cycleEditMode();
                            return;
                        }
                        return;
                    default:
                        switch (i) {
                            case 8:
                                LayoutEditorViewModel layoutEditorViewModel10 = this.viewModel;
                                if (layoutEditorViewModel10 != null) {
                                    layoutEditorViewModel10.undo();
                                    return;
                                }
                                return;
                            case 9:
                                LayoutEditorViewModel layoutEditorViewModel11 = this.viewModel;
                                if (layoutEditorViewModel11 != null) {
                                    layoutEditorViewModel11.redo();
                                    return;
                                }
                                return;
                            case 10:
                                LayoutEditorViewModel layoutEditorViewModel12 = this.viewModel;
                                if (layoutEditorViewModel12 != null) {
                                    layoutEditorViewModel12.createNewLayout();
                                    return;
                                }
                                return;
                            case 11:
                                LayoutEditorViewModel layoutEditorViewModel13 = this.viewModel;
                                if (layoutEditorViewModel13 != null) {
                                    // Passes false to saveLayout. Case 1 calls saveNewLayout
                                    // instead.
                                    layoutEditorViewModel13.saveLayout(false);
                                    return;
                                }
                                return;
                            case 12:
                                LayoutEditorViewModel layoutEditorViewModel14 = this.viewModel;
                                if (layoutEditorViewModel14 != null) {
                                    layoutEditorViewModel14.togglePropertiesPanel();
                                    return;
                                }
                                return;
                            case 13:
                                LayoutEditorViewModel layoutEditorViewModel15 = this.viewModel;
                                if (layoutEditorViewModel15 != null) {
                                    layoutEditorViewModel15.toggleGrid();
                                    return;
                                }
                                return;
                            case 14:
                                LayoutEditorViewModel layoutEditorViewModel16 = this.viewModel;
                                if (layoutEditorViewModel16 != null) {
                                    // Clears the selection first, then closes each editing overlay
                                    // and marks the layout changed. The null selection reaches the
                                    // views through slot 7, which disables the selection-dependent
                                    // buttons on the next pass.
                                    layoutEditorViewModel16.getSelectedView().setValue(null);
                                    layoutEditorViewModel16.hideEditing();
                                    layoutEditorViewModel16.hideGrid();
                                    layoutEditorViewModel16.closeMenu();
                                    layoutEditorViewModel16.hideNameDialog();
                                    layoutEditorViewModel16.markChanged();
                                    return;
                                }
                                return;
                            case 15:
                                LayoutEditorViewModel layoutEditorViewModel17 = this.viewModel;
                                if (layoutEditorViewModel17 != null) {
                                    // Cases 15 to 21 differ only in the control type string passed
                                    // to startNewLayout.
                                    layoutEditorViewModel17.startNewLayout("button");
                                    return;
                                }
                                return;
                            case 16:
                                LayoutEditorViewModel layoutEditorViewModel18 = this.viewModel;
                                if (layoutEditorViewModel18 != null) {
                                    layoutEditorViewModel18.startNewLayout("button circle");
                                    return;
                                }
                                return;
                            case 17:
                                LayoutEditorViewModel layoutEditorViewModel19 = this.viewModel;
                                if (layoutEditorViewModel19 != null) {
                                    layoutEditorViewModel19.startNewLayout("touchpad");
                                    return;
                                }
                                return;
                            case 18:
                                LayoutEditorViewModel layoutEditorViewModel20 = this.viewModel;
                                if (layoutEditorViewModel20 != null) {
                                    layoutEditorViewModel20.startNewLayout("dial");
                                    return;
                                }
                                return;
                            case 19:
                                LayoutEditorViewModel layoutEditorViewModel21 = this.viewModel;
                                if (layoutEditorViewModel21 != null) {
                                    layoutEditorViewModel21.startNewLayout("vscroll");
                                    return;
                                }
                                return;
                            case 20:
                                LayoutEditorViewModel layoutEditorViewModel22 = this.viewModel;
                                if (layoutEditorViewModel22 != null) {
                                    layoutEditorViewModel22.startNewLayout("hscroll");
                                    return;
                                }
                                return;
                            case 21:
                                LayoutEditorViewModel layoutEditorViewModel23 = this.viewModel;
                                if (layoutEditorViewModel23 != null) {
                                    layoutEditorViewModel23.startNewLayout("analog");
                                    return;
                                }
                                return;
                            case 22:
                                LayoutEditorViewModel layoutEditorViewModel24 = this.viewModel;
                                if (layoutEditorViewModel24 != null) {
                                    layoutEditorViewModel24.togglePreview();
                                    return;
                                }
                                return;
                            default:
                                // An unknown id does nothing, so a callback built with an id
                                // outside 1 to 24 is silently ignored.
                                return;
                        }
                }
        }
    }

    @Override
    public final void executeBindings() {
        // Works in three stages. First it computes each derived value whose inputs are dirty. Then
        // it settles the help button branch. Finally it writes only the views whose masks match.
        // Each mask combines bit 24 (full rebind), bit 21 (view model replaced) and the bits of
        // the slots it reads. So a new view model or invalidateAll refreshes everything, while one
        // LiveData change refreshes only the views built from it.
        long dirtyFlags;
        // Takes the flags and clears them under the lock. A change that arrives during this pass
        // sets new bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once here, and the rest of the pass works only from these locals.
        LayoutEditorViewModel viewModel = this.viewModel;
        View rootView = this.rootView;
        ButtonIconAdapter editorState = this.editorState;
        boolean controlEditable;
        boolean panMode;
        boolean defaultVisible;
        boolean infoVisible;
        boolean canMoveDown;
        boolean containerVisible;
        ArrayList iconNames;
        boolean optionThree;
        String nameText;
        boolean nameNotBlank;
        boolean optionOne;
        boolean optionTwo;
        boolean loading;
        boolean secondaryVisible;
        boolean fragmentVisible;
        boolean hasSelection;
        String pendingAction;
        Boolean previewValue;
        boolean optionFour;
        boolean hasSelectedIndex;
        boolean previewWithPending;
        boolean nameEditable;
        boolean saving;
        boolean previewHidden;
        androidx.lifecycle.LiveData confirmTargetData;
        String confirmTarget;
        boolean editActionsEnabled;
        boolean preview;
        boolean scrollVisible;
        boolean processing;
        String titleValue;
        String notesValue;
        String colorValue;
        String sizeValue;
        // 0x13ffffe covers bits 1 to 21 and bit 24. When none of them is set, for example after
        // only setContainer or setEditorState, the else branch at the end gives every derived
        // value its default.
        if ((dirtyFlags & 0x13ffffeL) != 0L) {
            // Pattern shared by the LiveData blocks. Fetch the LiveData from the view model and
            // register it under slot 1, the slot that V turns into bit 1. Then read its current
            // value. With no view model, null is registered, which drops any previous observation,
            // and the value stays null.
            if ((dirtyFlags & 0x1200002L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    // The string from getXValue is held as colorValue and written to colorInput.
                    liveData = viewModel.getXValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    colorValue = (String) liveData.getValue();
                } else {
                    colorValue = null;
                }
            } else {
                colorValue = null;
            }
            if ((dirtyFlags & 0x1200004L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    // The string from getHeightValue is held as titleValue and written to
                    // titleInput.
                    liveData = viewModel.getHeightValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    titleValue = (String) liveData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x1200008L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    // The string from getWidthValue is held as notesValue and written to
                    // notesInput.
                    liveData = viewModel.getWidthValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    notesValue = (String) liveData.getValue();
                } else {
                    notesValue = null;
                }
            } else {
                notesValue = null;
            }
            if ((dirtyFlags & 0x1200040L) != 0L) {
                ArrayList controls;
                androidx.lifecycle.LiveData selectedIndexData;
                if (viewModel != null) {
                    // Only the action index LiveData is registered, under slot 6. The action list
                    // is read as a plain list, so its size is picked up only when the index, the
                    // view model or a full rebind triggers this block.
                    controls = viewModel.getEditActions();
                    selectedIndexData = viewModel.getActionIndex();
                } else {
                    controls = null;
                    selectedIndexData = null;
                }
                updateLiveDataRegistration(6, selectedIndexData);
                int controlCount = controls != null ? controls.size() : 0;
                // safeUnbox turns a null index into 0. hasSelectedIndex is false only for -1, and
                // canMoveDown is false only when the index is the last position. With 3 actions,
                // index 0 gives both true and index 2 gives canMoveDown false. With an empty list
                // and index -1, both are false, because -1 equals 0 - 1.
                int selectedIndex = ViewDataBinding.safeUnbox(selectedIndexData != null ? (Integer) selectedIndexData.getValue() : null);
                hasSelectedIndex = selectedIndex != -1;
                if (selectedIndex != controlCount - 1) {
                    canMoveDown = true;
                } else {
                    canMoveDown = false;
                }
            } else {
                canMoveDown = false;
                hasSelectedIndex = false;
            }
            if ((dirtyFlags & 0x1200010L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.isMenuOpen();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                // A null menu value unboxes to false. So a closed or unset menu hides
                // secondaryLayout and shows containerLayout, and an open menu does the reverse.
                secondaryVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                containerVisible = ViewDataBinding.safeUnbox(!secondaryVisible);
            } else {
                secondaryVisible = false;
                containerVisible = false;
            }
            if ((dirtyFlags & 0x1200020L) != 0L) {
                // confirmTargetData and confirmTarget are declared outside this block because the
                // help button branch further down may fetch them again.
                if (viewModel != null) {
                    confirmTargetData = viewModel.getConfirmTarget();
                } else {
                    confirmTargetData = null;
                }
                updateLiveDataRegistration(5, confirmTargetData);
                if (confirmTargetData != null) {
                    confirmTarget = (String) confirmTargetData.getValue();
                } else {
                    confirmTarget = null;
                }
            } else {
                confirmTargetData = null;
                confirmTarget = null;
            }
            // The four check box states come from plain getters, not LiveData. They refresh only
            // on a full rebind or a new view model: checkBoxOne from isSaved, Two from
            // isPreviewing, Three from isLoaded and Four from isLoading.
            if ((dirtyFlags & 0x1200000L) != 0L && viewModel != null) {
                optionThree = viewModel.isLoaded();
                optionOne = viewModel.isSaved();
                optionTwo = viewModel.isPreviewing();
                optionFour = viewModel.isLoading();
            } else {
                optionFour = false;
                optionThree = false;
                optionOne = false;
                optionTwo = false;
            }
            // 0x1280080 covers bits 24, 21, 19 and 7. infoVisible needs hasIcon and also the
            // preview value from slot 19, so this block also runs when only the preview changes,
            // and it rereads the selection in that case.
            long selectionFlags = dirtyFlags & 0x1280080L;
            boolean hasIcon;
            if (selectionFlags != 0L) {
                androidx.lifecycle.LiveData selectedViewData;
                if (viewModel != null) {
                    selectedViewData = viewModel.getSelectedView();
                } else {
                    selectedViewData = null;
                }
                updateLiveDataRegistration(7, selectedViewData);
                BaseControlButton selected;
                if (selectedViewData != null) {
                    selected = (BaseControlButton) selectedViewData.getValue();
                } else {
                    selected = null;
                }
                // These values feed only the bit-7 view writes. The & is evaluated after !=, so
                // controlEditable is true only for a selected control whose type is not
                // LAYOUT_SELECTOR. With no selection, type is null and the result is false.
                if ((dirtyFlags & 0x1200080L) != 0L) {
                    ConnectionState type = selected != null ? selected.getType() : null;
                    if (selected != null) {
                        hasSelection = true;
                    } else {
                        hasSelection = false;
                    }
                    controlEditable = hasSelection & type != ConnectionState.LAYOUT_SELECTOR;
                } else {
                    controlEditable = false;
                    hasSelection = false;
                }
                ShortcutData shortcutData;
                if (selected != null) {
                    shortcutData = selected.getShortcutData();
                } else {
                    shortcutData = null;
                }
                // hasIcon is true only when a control is selected, it has shortcut data, and that
                // data's icon is non-null. A missing link at any step gives false.
                hasIcon = (shortcutData != null ? shortcutData.icon : null) != null;
            } else {
                hasIcon = false;
                controlEditable = false;
                hasSelection = false;
            }
            if ((dirtyFlags & 0x1200100L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEditMode();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                // panMode is true only when the edit mode is exactly PAN. A null value or any
                // other mode gives false, and this flag picks shareButton's image.
                if ((liveData != null ? (GestureMode) liveData.getValue() : null) == GestureMode.PAN) {
                    panMode = true;
                } else {
                    panMode = false;
                }
            } else {
                panMode = false;
            }
            if ((dirtyFlags & 0x1200200L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShowNameDialog();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                // The name dialog flag both enables nameInput and shows rightPanel. A null value
                // unboxes to false and hides the panel.
                nameEditable = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                nameEditable = false;
            }
            if ((dirtyFlags & 0x1200400L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getIconNames();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    iconNames = (ArrayList) liveData.getValue();
                } else {
                    iconNames = null;
                }
            } else {
                iconNames = null;
            }
            if ((dirtyFlags & 0x1200800L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.isPanelVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                // The value of isPanelVisible is held as loading and controls only
                // loadingIndicator's visibility.
                loading = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x1201000L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.isSaving();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                // The value of isSaving is held as processing and shows or hides titleText,
                // progressBar and spacerView together.
                processing = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                processing = false;
            }
            // 0x1282020 covers bits 24, 21, 19, 13 and 5. The pending action, the confirm target
            // and the preview value all feed the help button, so the same mask gates this read,
            // the branch choice below and the help button write.
            long pendingFlags = dirtyFlags & 0x1282020L;
            boolean hasPending;
            if (pendingFlags != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPendingAction();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    pendingAction = (String) liveData.getValue();
                } else {
                    pendingAction = null;
                }
                // Any non-null pending action counts as pending.
                hasPending = pendingAction != null;
            } else {
                hasPending = false;
                pendingAction = null;
            }
            if ((dirtyFlags & 0x1204000L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getNewLayoutName();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                if (liveData != null) {
                    nameText = (String) liveData.getValue();
                } else {
                    nameText = null;
                }
                String trimmed;
                if (nameText != null) {
                    trimmed = nameText.trim();
                } else {
                    trimmed = null;
                }
                // nameNotBlank is false for null or whitespace-only text. For example, "  " trims
                // to "" and gives false, while " A " gives true, and this flag enables
                // applyButton. The untrimmed text is what goes back into nameInput.
                nameNotBlank = nameText != null & !(trimmed != null ? trimmed.isEmpty() : false);
            } else {
                nameNotBlank = false;
                nameText = null;
            }
            if ((dirtyFlags & 0x1208000L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.isEditing();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                // The value of isEditing is held as saving and controls only bottomBar's
                // visibility.
                saving = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                saving = false;
            }
            if ((dirtyFlags & 0x1210000L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getYValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    sizeValue = (String) liveData.getValue();
                } else {
                    sizeValue = null;
                }
            } else {
                sizeValue = null;
            }
            if ((dirtyFlags & 0x1220000L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.isPropertiesOpen();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                // The properties flag shows or hides fragmentContainer. A null value hides it.
                fragmentVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                fragmentVisible = false;
            }
            if ((dirtyFlags & 0x1240000L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShowExitDialog();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                // scrollVisible is the negation of the exit dialog flag, so a null or false value
                // shows both scroll views. defaultVisible is always true and serves as the help
                // button's visibility in the preview-with-pending branch.
                boolean compact = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                defaultVisible = true;
                scrollVisible = ViewDataBinding.safeUnbox(!compact);
            } else {
                defaultVisible = true;
                scrollVisible = false;
            }
            // 0x12820a0 covers bits 24, 21, 19, 13, 7 and 5. The preview value is read whenever
            // any of its consumers is dirty: the info button (7), the help button (13 and 5) or
            // the preview-dependent views (19).
            if ((dirtyFlags & 0x12820a0L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.isPreviewVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(19, liveData);
                if (liveData != null) {
                    previewValue = (Boolean) liveData.getValue();
                } else {
                    previewValue = null;
                }
                long previewFlags = dirtyFlags & 0x1280000L;
                // safeUnbox turns a null preview value into false. previewValue itself stays
                // nullable, because gridButton's image toggle takes the boxed value.
                preview = ViewDataBinding.safeUnbox(previewValue);
                if (selectionFlags != 0L) {
                    // infoVisible requires both preview mode and an icon on the selected control.
                    infoVisible = ViewDataBinding.safeUnbox(preview & hasIcon);
                } else {
                    infoVisible = false;
                }
                if (previewFlags != 0L) {
                    previewHidden = ViewDataBinding.safeUnbox(!preview);
                } else {
                    previewHidden = false;
                }
                if (pendingFlags != 0L) {
                    // With preview on and an action pending, the help button uses defaultVisible
                    // and bit 26 is set. Otherwise bit 25 is set so that the confirm-target branch
                    // after this block is computed. Bits 25 and 26 exist only in this pass's local
                    // copy and are never written back to mDirtyFlags.
                    previewWithPending = preview & hasPending;
                    if (pendingFlags != 0L) {
                        // Picks which branch of the help button visibility is evaluated below.
                        if (previewWithPending) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                } else {
                    previewWithPending = false;
                }
            } else {
                infoVisible = false;
                previewWithPending = false;
                previewHidden = false;
                preview = false;
                previewValue = null;
            }
            if ((dirtyFlags & 0x1300000L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.isGridVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                // The value of isGridVisible is held as editActionsEnabled. It shows leftPanel and
                // enables widthInput and heightInput.
                editActionsEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                editActionsEnabled = false;
            }
        } else {
            // No bit in 1 to 21 or 24 is set here. Every write below that uses these defaults is
            // gated by a mask made of those bits, so none of them runs, and only the adapter and
            // root writes can.
            defaultVisible = true;
            editActionsEnabled = false;
            optionFour = false;
            optionTwo = false;
            infoVisible = false;
            nameEditable = false;
            optionOne = false;
            preview = false;
            previewHidden = false;
            nameNotBlank = false;
            previewWithPending = false;
            processing = false;
            secondaryVisible = false;
            loading = false;
            canMoveDown = false;
            hasSelectedIndex = false;
            scrollVisible = false;
            controlEditable = false;
            panMode = false;
            saving = false;
            fragmentVisible = false;
            hasSelection = false;
            containerVisible = false;
            nameText = null;
            confirmTargetData = null;
            confirmTarget = null;
            pendingAction = null;
            previewValue = null;
            iconNames = null;
            titleValue = null;
            notesValue = null;
            colorValue = null;
            sizeValue = null;
            optionThree = false;
        }
        // containerFlags covers bits 24 and 22 for the root view, and adapterFlags covers bits 24
        // and 23 for the editor state.
        long containerFlags = dirtyFlags & 0x1400000L;
        long adapterFlags = dirtyFlags & 0x1800000L;
        boolean confirmVisible;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // Runs only when bit 25 was set, meaning preview is off or no action is pending. The
            // confirm target is fetched and registered again because the earlier block read it
            // only for bits 5, 21 or 24, and a change to the preview or the pending action alone
            // would have left it null.
            if (viewModel != null) {
                confirmTargetData = viewModel.getConfirmTarget();
            }
            updateLiveDataRegistration(5, confirmTargetData);
            boolean notPreview = !preview;
            if (confirmTargetData != null) {
                confirmTarget = (String) confirmTargetData.getValue();
            }
            // Visible only outside preview with a non-null confirm target. For example, preview
            // off with target "x" gives true, and preview on gives false whatever the target.
            confirmVisible = ViewDataBinding.safeUnbox(notPreview & confirmTarget != null);
        } else {
            confirmVisible = false;
        }
        long helpFlags = dirtyFlags & 0x1282020L;
        // Traces: preview on with an action pending gives defaultVisible, which is true. Preview
        // off with a confirm target gives true. Preview on with no pending action gives
        // confirmVisible, which is false because preview is on. When helpFlags is zero, the value
        // is unused.
        boolean helpVisible = helpFlags != 0L ? !previewWithPending ? confirmVisible : defaultVisible : false;
        // Listeners are attached only on a full rebind. The callback objects are final, so there
        // is nothing to reattach when the view model changes.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback21);
            this.saveButton.setOnClickListener(this.mCallback15);
            this.deleteButton.setOnClickListener(this.mCallback16);
            this.addButton.setOnClickListener(this.mCallback18);
            this.moveUpButton.setOnClickListener(this.mCallback20);
            this.moveDownButton.setOnClickListener(this.mCallback3);
            this.copyButton.setOnClickListener(this.mCallback17);
            this.pasteButton.setOnClickListener(this.mCallback19);
            // The name, width and height inputs get ClickCallback text watchers with ids 0, 5 and
            // 6, and the check boxes below get ids 1 to 4 as checked-change listeners.
            BindingAdapters.setTextWatcher(this.nameInput, this.nameInputListener);
            this.toolbarLayout.setOnClickListener(this.mCallback14);
            this.shareButton.setOnClickListener(this.mCallback7);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxOne, null, this.checkBoxOneListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxTwo, null, this.checkBoxTwoListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxThree, null, this.checkBoxThreeListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFour, null, this.checkBoxFourListener);
            this.helpButton.setOnClickListener(this.mCallback23);
            this.infoButton.setOnClickListener(this.mCallback24);
            this.upButton.setOnClickListener(this.mCallback6);
            this.downButton.setOnClickListener(this.mCallback5);
            BindingAdapters.setTextWatcher(this.widthInput, this.widthInputListener);
            BindingAdapters.setTextWatcher(this.heightInput, this.heightInputListener);
            this.zoomInButton.setOnClickListener(this.mCallback10);
            this.zoomOutButton.setOnClickListener(this.mCallback13);
            this.gridButton.setOnClickListener(this.mCallback22);
            this.lockButton.setOnClickListener(this.mCallback2);
            this.applyButton.setOnClickListener(this.mCallback1);
            this.undoButton.setOnClickListener(this.mCallback12);
            this.redoButton.setOnClickListener(this.mCallback9);
            this.refreshButton.setOnClickListener(this.mCallback11);
            this.closeButton.setOnClickListener(this.mCallback4);
            this.menuButton.setOnClickListener(this.mCallback8);
        }
        // The name text and applyButton's enabled state both come from the new-layout name, so
        // they update together.
        if ((dirtyFlags & 0x1204000L) != 0L) {
            BindingAdapters.setText(this.nameInput, nameText);
            CommonUtils.setEnabled(this.applyButton, nameNotBlank);
        }
        if ((dirtyFlags & 0x1200200L) != 0L) {
            // nameInput is enabled, and rightPanel shown, only while the name dialog flag is true.
            CommonUtils.setEnabled(this.nameInput, nameEditable);
            CommonUtils.setVisible(this.rightPanel, nameEditable);
        }
        if ((dirtyFlags & 0x1200080L) != 0L) {
            // shareButton and closeButton need only a selection. The other four also need a
            // selected control that is not a LAYOUT_SELECTOR.
            CommonUtils.setButtonEnabled(this.shareButton, hasSelection);
            CommonUtils.setButtonEnabled(this.upButton, controlEditable);
            CommonUtils.setButtonEnabled(this.downButton, controlEditable);
            CommonUtils.setButtonEnabled(this.zoomOutButton, controlEditable);
            CommonUtils.setButtonEnabled(this.undoButton, controlEditable);
            CommonUtils.setButtonEnabled(this.closeButton, hasSelection);
        }
        if ((dirtyFlags & 0x1200100L) != 0L) {
            // Chooses between the two drawables by panMode. The flag is false until the edit mode
            // LiveData holds PAN.
            CommonUtils.setToggleImage(this.shareButton, R.drawable.transform_wght500_24px,
                    R.drawable.pan_tool_wght500_24px, panMode);
        }
        if ((dirtyFlags & 0x1200000L) != 0L) {
            // These plain getter values and the toolbar's view model update only on bit 24 or 21.
            // That way, replacing the view model also rebinds the included toolbar.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, optionOne);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, optionTwo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, optionThree);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFour, optionFour);
            this.toolbar.setViewModel(viewModel);
        }
        if (helpFlags != 0L) {
            // Written whenever the pending action, the confirm target, the preview value, the view
            // model or a full rebind is dirty.
            CommonUtils.setVisible(this.helpButton, helpVisible);
        }
        if ((dirtyFlags & 0x1280080L) != 0L) {
            // Same mask as the selection block, so both a selection change and a preview change
            // reach the info button.
            CommonUtils.setVisible(this.infoButton, infoVisible);
        }
        if ((dirtyFlags & 0x1300000L) != 0L) {
            // The grid flag shows leftPanel and enables both inputs in one step.
            CommonUtils.setVisible(this.leftPanel, editActionsEnabled);
            CommonUtils.setEnabled(this.widthInput, editActionsEnabled);
            CommonUtils.setEnabled(this.heightInput, editActionsEnabled);
        }
        if ((dirtyFlags & 0x1200020L) != 0L) {
            // Outside preview, widthInput is the visible input and shows the confirm target.
            // Clearing the target in onClick case 23 empties it.
            BindingAdapters.setText(this.widthInput, confirmTarget);
        }
        if ((dirtyFlags & 0x1280000L) != 0L) {
            // Preview decides which input is visible. widthInput is shown when preview is off,
            // while heightInput and iconList are shown when it is on. A null preview value counts
            // as off.
            CommonUtils.setVisible(this.widthInput, previewHidden);
            CommonUtils.setVisible(this.heightInput, preview);
            CommonUtils.setVisible(this.iconList, preview);
            CommonUtils.setToggleImage(this.gridButton, R.drawable.abc_wght500_24px,
                    R.drawable.photo_wght500_24px, previewValue);
        }
        if ((dirtyFlags & 0x1202000L) != 0L) {
            // In preview, heightInput shows the pending action text.
            BindingAdapters.setText(this.heightInput, pendingAction);
        }
        if ((dirtyFlags & 0x1220000L) != 0L) {
            CommonUtils.setVisible(this.fragmentContainer, fragmentVisible);
        }
        if (adapterFlags != 0L) {
            // Runs before the items write below, so a new adapter is in place when iconNames are
            // applied in the same pass.
            this.iconList.setAdapter(editorState);
        }
        if ((dirtyFlags & 0x1200400L) != 0L) {
            // Writes the icon names LiveData value, which may be null, whenever slot 10, the view
            // model or a full rebind is dirty.
            CommonUtils.setItems(this.iconList, iconNames);
        }
        if ((dirtyFlags & 0x1208000L) != 0L) {
            CommonUtils.setVisible(this.bottomBar, saving);
        }
        if ((dirtyFlags & 0x1240000L) != 0L) {
            // Both scroll views share one flag and are shown unless the exit dialog flag is true.
            CommonUtils.setVisible(this.rightScroll, scrollVisible);
            CommonUtils.setVisible(this.topScroll, scrollVisible);
        }
        if ((dirtyFlags & 0x1200800L) != 0L) {
            CommonUtils.setVisible(this.loadingIndicator, loading);
        }
        if ((dirtyFlags & 0x1200010L) != 0L) {
            // The two layouts take opposite values, so exactly one of them is shown after a menu
            // change.
            CommonUtils.setVisible(this.containerLayout, containerVisible);
            CommonUtils.setVisible(this.secondaryLayout, secondaryVisible);
        }
        if ((dirtyFlags & 0x1201000L) != 0L) {
            CommonUtils.setVisible(this.titleText, processing);
            CommonUtils.setVisible(this.progressBar, processing);
            CommonUtils.setVisible(this.spacerView, processing);
        }
        if ((dirtyFlags & 0x1200040L) != 0L) {
            // redoButton is enabled while the action index is not the last position, and
            // menuButton while an index is set.
            CommonUtils.setButtonEnabled(this.redoButton, canMoveDown);
            CommonUtils.setButtonEnabled(this.menuButton, hasSelectedIndex);
        }
        if ((dirtyFlags & 0x1200004L) != 0L) {
            // Each of the four property inputs gets its text and then updateSelection with the
            // same string, and only when its own slot, the view model or a full rebind is dirty.
            BindingAdapters.setText(this.titleInput, titleValue);
            CommonUtils.updateSelection(this.titleInput, titleValue);
        }
        if (containerFlags != 0L) {
            // Runs on a container change or a full rebind, and gives the four property inputs the
            // current rootView, which may be null.
            CommonUtils.attachRoot(this.titleInput, rootView);
            CommonUtils.attachRoot(this.notesInput, rootView);
            CommonUtils.attachRoot(this.colorInput, rootView);
            CommonUtils.attachRoot(this.sizeInput, rootView);
        }
        if ((dirtyFlags & 0x1200008L) != 0L) {
            BindingAdapters.setText(this.notesInput, notesValue);
            CommonUtils.updateSelection(this.notesInput, notesValue);
        }
        if ((dirtyFlags & 0x1200002L) != 0L) {
            BindingAdapters.setText(this.colorInput, colorValue);
            CommonUtils.updateSelection(this.colorInput, colorValue);
        }
        if ((dirtyFlags & 0x1210000L) != 0L) {
            BindingAdapters.setText(this.sizeInput, sizeValue);
            CommonUtils.updateSelection(this.sizeInput, sizeValue);
        }
        // Called on the included toolbar binding at the end of every pass, after all of this
        // layout's views have been written.
        this.toolbar.O();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set, or if the included toolbar
        // reports pending bindings. The lock covers only the read of mDirtyFlags.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with bit 24 alone rather than adding to them. Every mask in
        // executeBindings includes bit 24, so this one bit refreshes every view and reattaches all
        // listeners. The toolbar is invalidated as well.
        synchronized (this) {
            this.mDirtyFlags = 16777216L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean V(Object obj, int i, int i2) {
        // Slot i maps to bit i, so slot 4 sets 16 and slot 20 sets 1048576. Only change id 0 is
        // accepted. Any other change id, or a slot above 20, returns false and leaves the flags
        // unchanged.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            case 15:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            case 16:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            case 17:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            case 18:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            case 19:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            case 20:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1048576;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included toolbar, so both bindings observe under
        // one owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setEditorState(ButtonIconAdapter buttonIconAdapter) {
        this.editorState = buttonIconAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 8388608;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setContainer(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setViewModel(LayoutEditorViewModel layoutEditorViewModel) {
        this.viewModel = layoutEditorViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes variable ids 1, 15 and 56 to their setters and returns false for any other id. A
        // value of the wrong type throws ClassCastException at the cast.
        if (variableId == 1) {
            setEditorState((ButtonIconAdapter) variable);
        } else if (variableId == 15) {
            setContainer((ConstraintLayout) variable);
        } else if (variableId == 56) {
            setViewModel((LayoutEditorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
