/*
 * Binds the layout editor screen's views to a LayoutEditorViewModel, to a ButtonIconAdapter for
 * the icon list and to a container view, and routes clicks back to the view model. Each bound
 * LiveData and each settable variable owns one bit in dirtyFlags. Setters and LiveData change
 * notifications set bits and request a rebind. executeBindings then reads only the values whose
 * bits are set and pushes them into the views. An included guides binding is kept in step through
 * invalidation, lifecycle owner, pending-binding checks and execution. Click listeners are
 * installed once per full invalidation, and onClick dispatches on the numeric id given to each
 * callback.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ButtonIconAdapter;
import app.ble.GestureMode;
import app.ble.util.CommonUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.controls.BaseControlButton;
import app.controls.ConnectionState;
import app.profile2.ShortcutData;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

import e.IncludedLayouts;

import java.util.ArrayList;

public final class LayoutEditorBinding2 extends LayoutEditorBinding implements ClickHandler {

    /**
     * Declares one include: the guides layout placed inside the view in slot 32, with its binding
     * stored in slot 49; mapBindings reads this while building the bindings array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to binding slots, so mapBindings can
     * still find them; here only the relativeLayout id, at slot 50.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way listener for the name input's text; the index argument distinguishes it from the six
     * sibling listeners, which use 1 to 6.
     */
    @NonNull
    public final LayoutEditorChangeListener nameInputTextAttrChanged = new LayoutEditorChangeListener(this, 0);
    /**
     * Indices 1 to 4 are the checked-state listeners for the four check boxes, attached through
     * CompoundButtonBindingAdapter.setListeners during a full refresh.
     */
    @NonNull
    public final LayoutEditorChangeListener checkBoxOneCheckedAttrChanged = new LayoutEditorChangeListener(this, 1);
    @NonNull
    public final LayoutEditorChangeListener checkBoxTwoCheckedAttrChanged = new LayoutEditorChangeListener(this, 2);
    @NonNull
    public final LayoutEditorChangeListener checkBoxThreeCheckedAttrChanged = new LayoutEditorChangeListener(this, 3);
    @NonNull
    public final LayoutEditorChangeListener checkBoxFourCheckedAttrChanged = new LayoutEditorChangeListener(this, 4);
    /**
     * Indices 5 and 6 serve the label input and the icon search input, attached with
     * BindingAdapters.setTextWatcher alongside the name input's listener.
     */
    @NonNull
    public final LayoutEditorChangeListener labelInputTextAttrChanged = new LayoutEditorChangeListener(this, 5);
    @NonNull
    public final LayoutEditorChangeListener iconSearchInputTextAttrChanged = new LayoutEditorChangeListener(this, 6);
    /**
     * Bits 0x2 to 0x100000 belong to LiveData local field ids 1 to 20, 0x200000 to viewModel,
     * 0x400000 to the container, 0x800000 to editorState, and 0x1000000 forces a full refresh.
     * Bits 0x2000000 and 0x4000000 are set only inside executeBindings to pick a branch; reads and
     * writes happen under the lock on this.
     */
    public long dirtyFlags;
    /**
     * These three views are held here rather than by the superclass; they come from binding slots
     * 1, 20 and 27.
     */
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final LinearLayout toolbarRow;
    @NonNull
    public final LinearLayout guideRow;
    /**
     * Each callback is created with this binding and an id from 1 to 24; each id equals a case
     * number in onClick, and the callback is installed on one view during a full refresh.
     */
    @NonNull
    public final w_2 mCallback10;
    @NonNull
    public final w_2 mCallback22;
    @NonNull
    public final w_2 mCallback11;
    @NonNull
    public final w_2 mCallback20;
    @NonNull
    public final w_2 mCallback8;
    @NonNull
    public final w_2 mCallback9;
    @NonNull
    public final w_2 mCallback21;
    @NonNull
    public final w_2 mCallback2;
    @NonNull
    public final w_2 mCallback23;
    @NonNull
    public final w_2 mCallback12;
    @NonNull
    public final w_2 mCallback1;
    @NonNull
    public final w_2 mCallback14;
    @NonNull
    public final w_2 mCallback3;
    @NonNull
    public final w_2 mCallback15;
    @NonNull
    public final w_2 mCallback24;
    @NonNull
    public final w_2 mCallback13;
    @NonNull
    public final w_2 mCallback18;
    @NonNull
    public final w_2 mCallback6;
    @NonNull
    public final w_2 mCallback7;
    @NonNull
    public final w_2 mCallback19;
    @NonNull
    public final w_2 mCallback16;
    @NonNull
    public final w_2 mCallback4;
    @NonNull
    public final w_2 mCallback5;
    @NonNull
    public final w_2 mCallback17;

    static {
        // 51 is the number of binding slots, indices 0 to 50, that mapBindings fills from the view
        // tree.
        sIncludes = new IncludedLayouts(51);
        // Slot 32 is the editor area RelativeLayout that contains the include, and slot 49
        // receives the included binding.
        sIncludes.setIncludes(32, new String[]{"transformation_guides"}, new int[]{49}, new int[]{R.layout.transformation_guides});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 50);
    }

    /**
     * Builds the bindings array from the inflated root and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public LayoutEditorBinding2(@NonNull final View bindingComponent) {
        this(bindingComponent, mapBindings(null, bindingComponent, 51, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the slot array and assigns each view; slot order must match the sIncludes and
     * sViewsWithIds setup, or the casts fail with ClassCastException.
     */
    private LayoutEditorBinding2(@NonNull final View view, final Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 49 is the included guides binding; the two
        // null arguments fill superclass fields that have no slot here.
        super(null, view, (ImageView) bindings[40], (ImageView) bindings[34], (ImageView) bindings[35], (ImageView) bindings[37], (ImageView) bindings[39], (ImageView) bindings[10], (ImageView) bindings[36], (ImageView) bindings[38], (EditText) bindings[6], (RelativeLayout) bindings[32], (ImageView) bindings[14], (CheckBox) bindings[30], (CheckBox) bindings[31], (CheckBox) bindings[28], (CheckBox) bindings[29], (ImageView) bindings[46], (ImageView) bindings[47], (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[5], (ImageView) bindings[13], (ImageView) bindings[12], (EditText) bindings[45], (EditText) bindings[44], (FragmentContainerView) bindings[41], (ImageView) bindings[17], (ImageView) bindings[22], (RecyclerView) bindings[48], (ImageView) bindings[43], (LinearLayout) bindings[33], (HorizontalScrollView) bindings[19], null, (ConstraintLayout) bindings[0], (ToolbarBinding) bindings[49], null, (ScrollView) bindings[8], (ImageView) bindings[9], (Button) bindings[7], (ProgressBar) bindings[3], (ImageView) bindings[21], (ImageView) bindings[16], (ImageView) bindings[18], (EditText) bindings[25], (TextView) bindings[4], (EditText) bindings[26], (EditText) bindings[23], (EditText) bindings[24], (ImageView) bindings[11], (ImageView) bindings[15], (View) bindings[2]);
        // Overwritten by invalidateAll at the end of this constructor, which leaves only the
        // full-refresh bit set.
        dirtyFlags = -1L;
        // Each bound view's tag is cleared once mapBindings has used it to locate the view, which
        // leaves the tag free for other uses.
        this.addAnalog.setTag(null);
        this.saveButton.setTag(null);
        this.addButtonCircle.setTag(null);
        this.addDial.setTag(null);
        this.addHScroll.setTag(null);
        this.editButton.setTag(null);
        this.addTouchpad.setTag(null);
        this.addVScroll.setTag(null);
        this.nameInput.setTag(null);
        this.editorArea.setTag(null);
        this.editModeButton.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree.setTag(null);
        this.checkBoxFour.setTag(null);
        this.clearTextButton.setTag(null);
        this.clearIconButton.setTag(null);
        this.labelPanel.setTag(null);
        this.namePanel.setTag(null);
        this.resetButton.setTag(null);
        this.downButton.setTag(null);
        this.labelInput.setTag(null);
        this.iconSearchInput.setTag(null);
        this.fragmentContainer.setTag(null);
        this.newLayoutButton.setTag(null);
        this.zoomOutButton.setTag(null);
        this.iconList.setTag(null);
        this.previewButton.setTag(null);
        this.addControlsBar.setTag(null);
        this.toolsScroll.setTag(null);
        this.editorRoot.setTag(null);
        // Links the included guides layout back to this binding
        final ViewDataBinding guides = this.transformationGuides;
        // The included binding may be missing from its slot; setContainedBinding is only called
        // when it is present.
        if (guides != null) {
            setContainedBinding(guides);
        }
        this.sideScroll.setTag(null);
        // Slots 1, 20 and 27 are read here because the superclass has no fields for them.
        this.progressBar2 = (ProgressBar) bindings[1];
        this.progressBar2.setTag(null);
        this.toolbarRow = (LinearLayout) bindings[20];
        this.toolbarRow.setTag(null);
        this.guideRow = (LinearLayout) bindings[27];
        this.guideRow.setTag(null);
        this.openButton.setTag(null);
        this.saveNameButton.setTag(null);
        this.savingProgress.setTag(null);
        this.resetEditsButton.setTag(null);
        this.redoButton.setTag(null);
        this.refreshButton.setTag(null);
        this.titleInput.setTag(null);
        this.savingText.setTag(null);
        this.notesInput.setTag(null);
        this.xInput.setTag(null);
        this.yInput.setTag(null);
        this.toggleMenuButton.setTag(null);
        this.menuButton.setTag(null);
        this.savingOverlay.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets the binding be looked up
        // again from the view.
        view.setTag(com.jb.bluetoothbuttons.R.id.dataBinding, this);
        // The id passed to each callback is the case number onClick handles; for example id 21
        // goes to addAnalog and starts an analog control.
        mCallback10 = new w_2(this, 10, 1);
        mCallback22 = new w_2(this, 22, 1);
        mCallback11 = new w_2(this, 11, 1);
        mCallback20 = new w_2(this, 20, 1);
        mCallback8 = new w_2(this, 8, 1);
        mCallback9 = new w_2(this, 9, 1);
        mCallback21 = new w_2(this, 21, 1);
        mCallback2 = new w_2(this, 2, 1);
        mCallback23 = new w_2(this, 23, 1);
        mCallback12 = new w_2(this, 12, 1);
        mCallback1 = new w_2(this, 1, 1);
        mCallback14 = new w_2(this, 14, 1);
        mCallback3 = new w_2(this, 3, 1);
        mCallback15 = new w_2(this, 15, 1);
        mCallback24 = new w_2(this, 24, 1);
        mCallback13 = new w_2(this, 13, 1);
        mCallback18 = new w_2(this, 18, 1);
        mCallback6 = new w_2(this, 6, 1);
        mCallback7 = new w_2(this, 7, 1);
        mCallback19 = new w_2(this, 19, 1);
        mCallback16 = new w_2(this, 16, 1);
        mCallback4 = new w_2(this, 4, 1);
        mCallback5 = new w_2(this, 5, 1);
        mCallback17 = new w_2(this, 17, 1);
        // Sets the full-refresh bit and schedules a rebind, so the first pass installs every
        // listener and pushes every value.
        invalidateAll();
    }

    /**
     * Runs one binding pass. It takes and clears the dirty bits, reads the view model's values for
     * the set bits, derives the visibility and enabled flags, and applies them to the views. It
     * then runs the included guides binding. A value whose bit is clear keeps its default local
     * value, but that value is never written, because the same mask guards both the read and the
     * write.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass; it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copies the variables so one pass works on a consistent set of them, even if a setter
        // runs meanwhile.
        final LayoutEditorViewModel viewModel = this.viewModel;
        final View rootView = this.rootView;
        final ButtonIconAdapter adapter = this.editorState;
        boolean isEditableSelection = false;
        boolean isPanMode = false;
        boolean clearIconVisible = false;
        boolean redoEnabled = false;
        boolean toolbarRowVisible = false;
        ArrayList iconNames = null;
        boolean thirdOptionChecked = false;
        String txtName = null;
        boolean nameValid = false;
        boolean firstOptionChecked = false;
        boolean secondOptionChecked = false;
        boolean isPanelVisible = false;
        boolean isMenuVisible = false;
        boolean isPropertiesOpen = false;
        boolean hasSelection = false;
        String pendingAction = null;
        Boolean isPreviewVisible = null;
        boolean fourthOptionChecked = false;
        boolean undoEnabled = false;
        boolean showPendingActionClear = false;
        boolean showNameDialog = false;
        boolean isEditing = false;
        boolean labelInputVisible = false;
        LiveData liveConfirmTarget = null;
        String confirmTarget = null;
        boolean isGridVisible = false;
        boolean previewVisible = false;
        boolean scrollsVisible = false;
        boolean isSaving = false;
        String heightValue = null;
        String widthValue = null;
        String xValue = null;
        String yValue = null;

        // 0x13FFFFE covers the LiveData bits 1 to 20 plus the viewModel and full-refresh bits; a
        // pass caused only by the container or adapter skips every view model read.
        if ((dirtyFlags & 0x13FFFFEL) != 0L) {
            boolean hasIcon = false;
            boolean hasPendingAction = false;
            // Every block's mask combines its own LiveData bit with 0x1200000, so it also runs
            // when the view model is replaced or a full refresh is forced. For example, 0x1200002
            // is bit 0x2 for xValue plus those two.
            if ((dirtyFlags & 0x1200002L) != 0L) {
                LiveData liveX = null;
                if (viewModel != null) {
                    liveX = viewModel.getXValue();
                }
                // Registration also happens when the LiveData is null, which drops any observer
                // left from a previous view model on id 1.
                updateLiveDataRegistration(1, liveX);
                if (liveX != null) {
                    xValue = (String) liveX.getValue();
                }
            }
            if ((dirtyFlags & 0x1200004L) != 0L) {
                LiveData liveHeight = null;
                if (viewModel != null) {
                    liveHeight = viewModel.getHeightValue();
                }
                updateLiveDataRegistration(2, liveHeight);
                if (liveHeight != null) {
                    heightValue = (String) liveHeight.getValue();
                }
            }
            if ((dirtyFlags & 0x1200008L) != 0L) {
                LiveData liveWidth = null;
                if (viewModel != null) {
                    liveWidth = viewModel.getWidthValue();
                }
                updateLiveDataRegistration(3, liveWidth);
                if (liveWidth != null) {
                    widthValue = (String) liveWidth.getValue();
                }
            }
            if ((dirtyFlags & 0x1200040L) != 0L) {
                ArrayList editActions = null;
                LiveData liveActionIndex = null;
                if (viewModel != null) {
                    editActions = viewModel.getEditActions();
                    liveActionIndex = viewModel.getActionIndex();
                }
                updateLiveDataRegistration(6, liveActionIndex);
                // A null action list counts as zero items.
                final int totalItems = editActions != null ? editActions.size() : 0;
                // safeUnbox turns a null index into 0.
                final int currentIndex = ViewDataBinding.safeUnbox(liveActionIndex != null ? (Integer) liveActionIndex.getValue() : null);
                // Index -1 disables undo, and redo stays enabled unless the index is at the last
                // action. With 3 actions and index 2, undo is true and redo false; with index -1,
                // undo is false and redo true. With an empty list, index -1 equals 0 - 1, so both
                // are false.
                undoEnabled = (currentIndex != -1);
                redoEnabled = (currentIndex != (totalItems - 1));
            }
            if ((dirtyFlags & 0x1200010L) != 0L) {
                LiveData liveMenuOpen = null;
                if (viewModel != null) {
                    liveMenuOpen = viewModel.isMenuOpen();
                }
                updateLiveDataRegistration(4, liveMenuOpen);
                // A null menu value unboxes to false, which shows the toolbar row and hides the
                // guide row.
                isMenuVisible = ViewDataBinding.safeUnbox(liveMenuOpen != null ? (Boolean) liveMenuOpen.getValue() : null);
                toolbarRowVisible = ViewDataBinding.safeUnbox(!isMenuVisible);
            }
            if ((dirtyFlags & 0x1200020L) != 0L) {
                if (viewModel != null) {
                    liveConfirmTarget = viewModel.getConfirmTarget();
                }
                updateLiveDataRegistration(5, liveConfirmTarget);
                if (liveConfirmTarget != null) {
                    confirmTarget = (String) liveConfirmTarget.getValue();
                }
            }
            // These four values come from plain getters, not LiveData, so a change to them reaches
            // the check boxes only when the view model is set again or a full refresh runs.
            if ((dirtyFlags & 0x1200000L) != 0L && viewModel != null) {
                thirdOptionChecked = viewModel.isLoaded();
                firstOptionChecked = viewModel.isSaved();
                secondOptionChecked = viewModel.isPreviewing();
                fourthOptionChecked = viewModel.isLoading();
            }
            // The mask also holds the preview bit 0x80000, so the selection is re-read whenever
            // preview changes; clearIconVisible needs hasIcon in the same pass.
            if ((dirtyFlags & 0x1280080L) != 0L) {
                LiveData liveSelectedView = null;
                if (viewModel != null) {
                    liveSelectedView = viewModel.getSelectedView();
                }
                updateLiveDataRegistration(7, liveSelectedView);
                final BaseControlButton selected = liveSelectedView != null ? (BaseControlButton) liveSelectedView.getValue() : null;
                // The selection type only matters when the selection itself, the view model, or a
                // full refresh changed; a preview change alone skips it.
                if ((dirtyFlags & 0x1200080L) != 0L) {
                    final ConnectionState type = selected != null ? selected.getType() : null;
                    hasSelection = (selected != null);
                    // A null selection gives a null type, which differs from LAYOUT_SELECTOR, but
                    // hasSelection is false, so the result is still false. Any other selected
                    // control is editable unless its type is LAYOUT_SELECTOR.
                    isEditableSelection = (hasSelection & type != ConnectionState.LAYOUT_SELECTOR);
                }
                final ShortcutData props = selected != null ? selected.getShortcutData() : null;
                // hasIcon is true only when a control is selected, it has shortcut data, and that
                // data has a non-null icon.
                hasIcon = ((props != null ? props.icon : null) != null);
            }
            if ((dirtyFlags & 0x1200100L) != 0L) {
                LiveData liveEditMode = null;
                if (viewModel != null) {
                    liveEditMode = viewModel.getEditMode();
                }
                updateLiveDataRegistration(8, liveEditMode);
                final GestureMode mode = liveEditMode != null ? (GestureMode) liveEditMode.getValue() : null;
                // A null edit mode counts as not PAN.
                isPanMode = (mode == GestureMode.PAN);
            }
            if ((dirtyFlags & 0x1200200L) != 0L) {
                LiveData liveNameDialog = null;
                if (viewModel != null) {
                    liveNameDialog = viewModel.getShowNameDialog();
                }
                updateLiveDataRegistration(9, liveNameDialog);
                showNameDialog = ViewDataBinding.safeUnbox(liveNameDialog != null ? (Boolean) liveNameDialog.getValue() : null);
            }
            if ((dirtyFlags & 0x1200400L) != 0L) {
                LiveData liveIconNames = null;
                if (viewModel != null) {
                    liveIconNames = viewModel.getIconNames();
                }
                updateLiveDataRegistration(10, liveIconNames);
                if (liveIconNames != null) {
                    iconNames = (ArrayList) liveIconNames.getValue();
                }
            }
            if ((dirtyFlags & 0x1200800L) != 0L) {
                LiveData livePanelVisible = null;
                if (viewModel != null) {
                    livePanelVisible = viewModel.isPanelVisible();
                }
                updateLiveDataRegistration(11, livePanelVisible);
                isPanelVisible = ViewDataBinding.safeUnbox(livePanelVisible != null ? (Boolean) livePanelVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1201000L) != 0L) {
                LiveData liveSaving = null;
                if (viewModel != null) {
                    liveSaving = viewModel.isSaving();
                }
                updateLiveDataRegistration(12, liveSaving);
                isSaving = ViewDataBinding.safeUnbox(liveSaving != null ? (Boolean) liveSaving.getValue() : null);
            }
            // Besides its own bit 0x2000, the mask includes the confirm-target bit 0x20 and the
            // preview bit 0x80000, because the clear-text button combines all three.
            if ((dirtyFlags & 0x1282020L) != 0L) {
                LiveData livePendingAction = null;
                if (viewModel != null) {
                    livePendingAction = viewModel.getPendingAction();
                }
                updateLiveDataRegistration(13, livePendingAction);
                if (livePendingAction != null) {
                    pendingAction = (String) livePendingAction.getValue();
                }
                // Only set inside this block; when the block is skipped, it keeps its false
                // default.
                hasPendingAction = pendingAction != null;
            }
            if ((dirtyFlags & 0x1204000L) != 0L) {
                LiveData liveName = null;
                if (viewModel != null) {
                    liveName = viewModel.getNewLayoutName();
                }
                updateLiveDataRegistration(14, liveName);
                if (liveName != null) {
                    txtName = (String) liveName.getValue();
                }
                // The name is valid only if it is non-null and not blank after trimming: null
                // gives false, "   " trims to "" and gives false, and " a " gives true.
                final String trim = txtName != null ? txtName.trim() : null;
                final boolean isEmpty = trim != null ? trim.isEmpty() : false;
                nameValid = ((txtName != null) & !isEmpty);
            }
            if ((dirtyFlags & 0x1208000L) != 0L) {
                LiveData liveEditing = null;
                if (viewModel != null) {
                    liveEditing = viewModel.isEditing();
                }
                updateLiveDataRegistration(15, liveEditing);
                isEditing = ViewDataBinding.safeUnbox(liveEditing != null ? (Boolean) liveEditing.getValue() : null);
            }
            if ((dirtyFlags & 0x1210000L) != 0L) {
                LiveData liveY = null;
                if (viewModel != null) {
                    liveY = viewModel.getYValue();
                }
                updateLiveDataRegistration(16, liveY);
                if (liveY != null) {
                    yValue = (String) liveY.getValue();
                }
            }
            if ((dirtyFlags & 0x1220000L) != 0L) {
                LiveData livePropertiesOpen = null;
                if (viewModel != null) {
                    livePropertiesOpen = viewModel.isPropertiesOpen();
                }
                updateLiveDataRegistration(17, livePropertiesOpen);
                isPropertiesOpen = ViewDataBinding.safeUnbox(livePropertiesOpen != null ? (Boolean) livePropertiesOpen.getValue() : null);
            }
            if ((dirtyFlags & 0x1240000L) != 0L) {
                LiveData liveExitDialog = null;
                if (viewModel != null) {
                    liveExitDialog = viewModel.getShowExitDialog();
                }
                updateLiveDataRegistration(18, liveExitDialog);
                final boolean showExitDialog = ViewDataBinding.safeUnbox(liveExitDialog != null ? (Boolean) liveExitDialog.getValue() : null);
                // The exit dialog being shown hides both scroll views; a null value counts as not
                // shown.
                scrollsVisible = ViewDataBinding.safeUnbox(!showExitDialog);
            }
            // This block's mask is the union of the masks of every value that combines with
            // preview, so previewVisible is fresh whenever any of them needs it.
            if ((dirtyFlags & 0x12820A0L) != 0L) {
                LiveData livePreviewVisible = null;
                if (viewModel != null) {
                    livePreviewVisible = viewModel.isPreviewVisible();
                }
                updateLiveDataRegistration(19, livePreviewVisible);
                if (livePreviewVisible != null) {
                    // Kept as a Boolean, possibly null, because the preview button's toggle image
                    // receives it unboxed.
                    isPreviewVisible = (Boolean) livePreviewVisible.getValue();
                }
                previewVisible = ViewDataBinding.safeUnbox(isPreviewVisible);
                if ((dirtyFlags & 0x1280080L) != 0L) {
                    // The clear-icon button shows only while preview is visible and the selected
                    // control has an icon.
                    clearIconVisible = ViewDataBinding.safeUnbox(previewVisible & hasIcon);
                }
                if ((dirtyFlags & 0x1280000L) != 0L) {
                    // The label input and the icon search input swap places: the label input shows
                    // when preview is off, while the search input and icon list show when it is
                    // on.
                    labelInputVisible = ViewDataBinding.safeUnbox(!previewVisible);
                }
                if ((dirtyFlags & 0x1282020L) != 0L) {
                    showPendingActionClear = previewVisible & hasPendingAction;
                    if ((dirtyFlags & 0x1282020L) != 0L) {
                        // Records which branch of the clear-text condition applies: 0x4000000 when
                        // previewing with a pending action, otherwise 0x2000000, which asks the
                        // block below to compute the confirm-target branch.
                        dirtyFlags |= showPendingActionClear ? 0x4000000L : 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1300000L) != 0L) {
                LiveData liveGridVisible = null;
                if (viewModel != null) {
                    liveGridVisible = viewModel.isGridVisible();
                }
                updateLiveDataRegistration(20, liveGridVisible);
                isGridVisible = ViewDataBinding.safeUnbox(liveGridVisible != null ? (Boolean) liveGridVisible.getValue() : null);
            }
        }
        // Bits 0x400000 and 0x800000 are the container and adapter bits; the full-refresh bit is
        // part of both tests.
        final boolean rootViewChanged = (dirtyFlags & 0x1400000L) != 0L;
        final boolean adapterChanged = (dirtyFlags & 0x1800000L) != 0L;
        boolean confirmTargetShown = false;
        // Only evaluated when the pending-action branch of the clear button condition is false
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // The confirm target is read again here because this branch can be reached by a
            // preview or pending-action change alone, when the block at the confirm-target bit did
            // not run and confirmTarget is still null.
            if (viewModel != null) {
                liveConfirmTarget = viewModel.getConfirmTarget();
            }
            updateLiveDataRegistration(5, liveConfirmTarget);
            final boolean notPreviewing = !previewVisible;
            if (liveConfirmTarget != null) {
                confirmTarget = (String) liveConfirmTarget.getValue();
            }
            // The confirm-target branch shows the button only when preview is off and a confirm
            // target is present.
            confirmTargetShown = ViewDataBinding.safeUnbox(notPreviewing & confirmTarget != null);
        }
        // The clear-text button shows when previewing with a pending action, or when not
        // previewing with a confirm target. For example, preview on with pendingAction "x" gives
        // true; preview off with confirmTarget null gives false.
        final boolean clearTextVisible = (dirtyFlags & 0x1282020L) != 0L ? (!showPendingActionClear ? confirmTargetShown : true) : false;
        // Listeners are installed only on a full refresh, which the constructor forces once; later
        // passes leave them in place.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            this.addAnalog.setOnClickListener(mCallback21);
            this.saveButton.setOnClickListener(mCallback15);
            this.addButtonCircle.setOnClickListener(mCallback16);
            this.addDial.setOnClickListener(mCallback18);
            this.addHScroll.setOnClickListener(mCallback20);
            this.editButton.setOnClickListener(mCallback3);
            this.addTouchpad.setOnClickListener(mCallback17);
            this.addVScroll.setOnClickListener(mCallback19);
            // These text watchers and the check box listeners below carry user edits back through
            // the change listeners declared as fields.
            BindingAdapters.setTextWatcher(this.nameInput, nameInputTextAttrChanged);
            this.editorArea.setOnClickListener(mCallback14);
            this.editModeButton.setOnClickListener(mCallback7);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxOne, null, checkBoxOneCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxTwo, null, checkBoxTwoCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxThree, null, checkBoxThreeCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFour, null, checkBoxFourCheckedAttrChanged);
            this.clearTextButton.setOnClickListener(mCallback23);
            this.clearIconButton.setOnClickListener(mCallback24);
            this.resetButton.setOnClickListener(mCallback6);
            this.downButton.setOnClickListener(mCallback5);
            BindingAdapters.setTextWatcher(this.labelInput, labelInputTextAttrChanged);
            BindingAdapters.setTextWatcher(this.iconSearchInput, iconSearchInputTextAttrChanged);
            this.newLayoutButton.setOnClickListener(mCallback10);
            this.zoomOutButton.setOnClickListener(mCallback13);
            this.previewButton.setOnClickListener(mCallback22);
            this.openButton.setOnClickListener(mCallback2);
            this.saveNameButton.setOnClickListener(mCallback1);
            this.resetEditsButton.setOnClickListener(mCallback12);
            this.redoButton.setOnClickListener(mCallback9);
            this.refreshButton.setOnClickListener(mCallback11);
            this.toggleMenuButton.setOnClickListener(mCallback4);
            this.menuButton.setOnClickListener(mCallback8);
        }
        // The save-name button is enabled only for a non-blank name, following the nameValid rule
        // above.
        if ((dirtyFlags & 0x1204000L) != 0L) {
            BindingAdapters.setText(this.nameInput, txtName);
            CommonUtils.setEnabled(this.saveNameButton, nameValid);
        }
        // The name panel is shown, and its input enabled, only while the name dialog flag is true.
        if ((dirtyFlags & 0x1200200L) != 0L) {
            CommonUtils.setEnabled(this.nameInput, showNameDialog);
            CommonUtils.setVisible(this.namePanel, showNameDialog);
        }
        // The edit-mode and toggle-menu buttons need only a selection; the other four also need
        // the selection to be a type other than LAYOUT_SELECTOR.
        if ((dirtyFlags & 0x1200080L) != 0L) {
            CommonUtils.setButtonEnabled(this.editModeButton, hasSelection);
            CommonUtils.setButtonEnabled(this.resetButton, isEditableSelection);
            CommonUtils.setEnabledWithAlpha(this.downButton, isEditableSelection);
            CommonUtils.setEnabledWithAlpha(this.zoomOutButton, isEditableSelection);
            CommonUtils.setButtonEnabled(this.resetEditsButton, isEditableSelection);
            CommonUtils.setButtonEnabled(this.toggleMenuButton, hasSelection);
        }
        if ((dirtyFlags & 0x1200100L) != 0L) {
            // The isPanMode flag chooses between the two drawables on the edit-mode button.
            CommonUtils.setToggleImage(this.editModeButton, R.drawable.transform_wght500_24px, R.drawable.pan_tool_wght500_24px, isPanMode);
        }
        // Pushes the four plain getter values into the check boxes and hands the view model to the
        // included guides binding under the same mask.
        if ((dirtyFlags & 0x1200000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, firstOptionChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, secondOptionChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, thirdOptionChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFour, fourthOptionChecked);
            this.transformationGuides.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1282020L) != 0L) {
            // clearTextVisible is false whenever the mask is clear, but this write is guarded by
            // that same mask, so a false value from a skipped computation is never applied.
            CommonUtils.setVisible(this.clearTextButton, clearTextVisible);
        }
        if ((dirtyFlags & 0x1280080L) != 0L) {
            CommonUtils.setVisible(this.clearIconButton, clearIconVisible);
        }
        if ((dirtyFlags & 0x1300000L) != 0L) {
            // The grid flag drives the label panel's visibility and the enabled state of both of
            // its inputs.
            CommonUtils.setVisible(this.labelPanel, isGridVisible);
            CommonUtils.setEnabled(this.labelInput, isGridVisible);
            CommonUtils.setEnabled(this.iconSearchInput, isGridVisible);
        }
        if ((dirtyFlags & 0x1200020L) != 0L) {
            // The label input shows the confirm target text.
            BindingAdapters.setText(this.labelInput, confirmTarget);
        }
        if ((dirtyFlags & 0x1280000L) != 0L) {
            CommonUtils.setVisible(this.labelInput, labelInputVisible);
            // The search input and icon list are visible exactly when the label input is hidden,
            // so only one of the two modes shows at a time.
            CommonUtils.setVisible(this.iconSearchInput, previewVisible);
            CommonUtils.setVisible(this.iconList, previewVisible);
            CommonUtils.setToggleImage(this.previewButton, R.drawable.abc_wght500_24px, R.drawable.photo_wght500_24px, isPreviewVisible);
        }
        if ((dirtyFlags & 0x1202000L) != 0L) {
            BindingAdapters.setText(this.iconSearchInput, pendingAction);
        }
        if ((dirtyFlags & 0x1220000L) != 0L) {
            CommonUtils.setVisible(this.fragmentContainer, isPropertiesOpen);
        }
        if (adapterChanged) {
            // The adapter is set in the pass after setEditorState or on a full refresh; it is set
            // before the item list below in the same pass.
            this.iconList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1200400L) != 0L) {
            // Passes the icon name list, which may be null when the LiveData or its value is
            // absent.
            CommonUtils.setItems(this.iconList, iconNames);
        }
        if ((dirtyFlags & 0x1208000L) != 0L) {
            // The add-controls bar is shown only while editing is on.
            CommonUtils.setVisible(this.addControlsBar, isEditing);
        }
        if ((dirtyFlags & 0x1240000L) != 0L) {
            // Both scroll views share one flag, the inverse of the exit dialog.
            CommonUtils.setVisible(this.toolsScroll, scrollsVisible);
            CommonUtils.setVisible(this.sideScroll, scrollsVisible);
        }
        if ((dirtyFlags & 0x1200800L) != 0L) {
            // The second progress bar follows the panel-visible flag.
            CommonUtils.setVisible(this.progressBar2, isPanelVisible);
        }
        if ((dirtyFlags & 0x1200010L) != 0L) {
            // The toolbar row and guide row are always opposite, both driven by the menu flag.
            CommonUtils.setVisible(this.toolbarRow, toolbarRowVisible);
            CommonUtils.setVisible(this.guideRow, isMenuVisible);
        }
        if ((dirtyFlags & 0x1201000L) != 0L) {
            // The saving progress, text and overlay show and hide together.
            CommonUtils.setVisible(this.savingProgress, isSaving);
            CommonUtils.setVisible(this.savingText, isSaving);
            CommonUtils.setVisible(this.savingOverlay, isSaving);
        }
        if ((dirtyFlags & 0x1200040L) != 0L) {
            // The redo flag goes to redoButton and the undo flag to menuButton, both computed from
            // the action index above.
            CommonUtils.setButtonEnabled(this.redoButton, redoEnabled);
            CommonUtils.setEnabledWithAlpha(this.menuButton, undoEnabled);
        }
        if ((dirtyFlags & 0x1200004L) != 0L) {
            // Sets the text and then the visibility of titleInput from the same heightValue
            // string.
            TextViewBindingAdapter.setText(this.titleInput, heightValue);
            CommonUtils.setVisibleIfNotEmpty(this.titleInput, heightValue);
        }
        if (rootViewChanged) {
            // Runs when the container changes or on a full refresh, giving all four inputs the
            // current rootView.
            CommonUtils.setEditorActionListener(this.titleInput, rootView);
            CommonUtils.setEditorActionListener(this.notesInput, rootView);
            CommonUtils.bindContainer(this.xInput, rootView);
            CommonUtils.bindContainer(this.yInput, rootView);
        }
        if ((dirtyFlags & 0x1200008L) != 0L) {
            TextViewBindingAdapter.setText(this.notesInput, widthValue);
            CommonUtils.setVisibleIfNotEmpty(this.notesInput, widthValue);
        }
        if ((dirtyFlags & 0x1200002L) != 0L) {
            // The x and y inputs receive their string both as text and through bindValue.
            BindingAdapters.setText(this.xInput, xValue);
            CommonUtils.bindValue(this.xInput, xValue);
        }
        if ((dirtyFlags & 0x1210000L) != 0L) {
            BindingAdapters.setText(this.yInput, yValue);
            CommonUtils.bindValue(this.yInput, yValue);
        }
        // Runs the included guides binding after this one, so it sees the view model set earlier
        // in this pass.
        executeBindingsOn(this.transformationGuides);
    }

    /**
     * Reports pending work when any local bit is set, or when the included guides binding has its
     * own pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.transformationGuides.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a full refresh of this binding and the included one, then asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, but the full-refresh bit already enables every
            // block, so the bits it replaces lose nothing.
            this.dirtyFlags = 0x1000000L;
        }
        this.transformationGuides.invalidateAll();
        requestRebind();
    }

    /**
     * Handles a change on a registered observable. localFieldId selects the dirty bit, 1 <<
     * localFieldId, and the bit is set only when fieldId is 0. Returning true records the change;
     * any other fieldId, or an id above 20, returns false and leaves the flags unchanged. Ids 1 to
     * 20 match those passed to updateLiveDataRegistration in executeBindings.
     */
    @Override
    public final boolean V(final Object o, final int localFieldId, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Dispatches a click by callback id to the view model; every case does nothing when the view
     * model is null. Ids 15 to 21 all call startNewLayout and differ only in the string they pass.
     */
    @Override
    public final void onClick(final int n) {
        final LayoutEditorViewModel viewModel = this.viewModel;
        switch (n) {
            case 1: {
                if (viewModel != null) {
                    viewModel.saveNewLayout();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // Uses setValue, so this relies on the click being delivered on the main
                    // thread, as LiveData requires for setValue.
                    viewModel.isKeyboardVisible().setValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.toggleEditing();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.toggleMenu();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.copySelectedView();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.deleteSelectedView();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.cycleEditMode();
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.undo();
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    viewModel.redo();
                }
                break;
            }
            case 10: {
                if (viewModel != null) {
                    viewModel.createNewLayout();
                }
                break;
            }
            case 11: {
                if (viewModel != null) {
                    viewModel.saveLayout(false);
                }
                break;
            }
            case 12: {
                if (viewModel != null) {
                    viewModel.togglePropertiesPanel();
                }
                break;
            }
            case 13: {
                if (viewModel != null) {
                    viewModel.toggleGrid();
                }
                break;
            }
            case 14: {
                if (viewModel != null) {
                    // Clicking the editor area first clears the selection, then hides editing, the
                    // grid, the menu and the name dialog, and finally calls markChanged after
                    // those updates.
                    viewModel.getSelectedView().setValue(null);
                    viewModel.hideEditing();
                    viewModel.hideGrid();
                    viewModel.closeMenu();
                    viewModel.hideNameDialog();
                    viewModel.markChanged();
                }
                break;
            }
            case 15: {
                if (viewModel != null) {
                    viewModel.startNewLayout("button");
                }
                break;
            }
            case 16: {
                if (viewModel != null) {
                    viewModel.startNewLayout("button circle");
                }
                break;
            }
            case 17: {
                if (viewModel != null) {
                    viewModel.startNewLayout("touchpad");
                }
                break;
            }
            case 18: {
                if (viewModel != null) {
                    viewModel.startNewLayout("dial");
                }
                break;
            }
            case 19: {
                if (viewModel != null) {
                    viewModel.startNewLayout("vscroll");
                }
                break;
            }
            case 20: {
                if (viewModel != null) {
                    viewModel.startNewLayout("hscroll");
                }
                break;
            }
            case 21: {
                if (viewModel != null) {
                    viewModel.startNewLayout("analog");
                }
                break;
            }
            case 22: {
                if (viewModel != null) {
                    viewModel.togglePreview();
                }
                break;
            }
            case 23: {
                if (viewModel != null) {
                    // Intrinsics.checkNotNull throws a NullPointerException when the preview value
                    // is null, so this case requires the preview LiveData to hold a value.
                    final Object isPreviewVisible = viewModel.isPreviewVisible().getValue();
                    Intrinsics.checkNotNull(isPreviewVisible);
                    // This mirrors the clear-text visibility rule. While previewing it clears the
                    // pending action; otherwise it clears the confirm target. postValue applies
                    // the change later on the main thread, and the button's visibility then
                    // updates through its LiveData bit.
                    if ((Boolean) isPreviewVisible) {
                        viewModel.getPendingAction().postValue(null);
                        break;
                    }
                    viewModel.getConfirmTarget().postValue(null);
                }
                break;
            }
            case 24: {
                if (viewModel != null) {
                    viewModel.resetSelectedView();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Passes the owner on to the included guides binding so its LiveData observers use the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.transformationGuides.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the adapter and marks bit 0x800000; the adapter reaches iconList on the next pass.
     * Property id 1 is the same id setVariable routes here.
     */
    @Override
    public final void setEditorState(@Nullable final ButtonIconAdapter editorState) {
        this.editorState = editorState;
        synchronized (this) {
            this.dirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Stores the container in rootView and marks bit 0x400000, which makes the next pass rewire
     * the four input views to it.
     */
    @Override
    public final void setContainer(@Nullable final ConstraintLayout container) {
        this.rootView = container;
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    /**
     * Stores the view model and marks bit 0x200000, which is part of every view model block mask,
     * so the next pass re-reads and re-registers all of its values.
     */
    @Override
    public final void setViewModel(@Nullable final LayoutEditorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    /**
     * Routes variable ids 1, 15 and 56 to their setters; any other id returns false and changes
     * nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
