/*
 * Concrete binding for a media-key button panel: eight image buttons, two icons and four labels,
 * all driven by a ButtonPropertiesViewModel and a ButtonAction model. The constructor pulls
 * sixteen views out of the root and clears their tags. It also builds fourteen w_2 listeners with
 * ids 1 to 14, matching the fourteen onClick cases. executeBindings takes and clears the dirty
 * bits, then reads three view-model LiveData values: the edit flag, the summary text and the
 * selected key. It updates only the views whose bits are set. V turns a change in one of those
 * LiveData into dirty bit 1, 2 or 4.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.ble.util.CommonUtils;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;
import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;
import input.MediaKeyMaps;

import java.util.Map;

public final class ButtonPanelBinding extends ButtonPropertiesBinding8 implements ClickHandler {

    public final w_2 clickListener1;

    public final w_2 clickListener10;

    public final w_2 clickListener11;

    public final w_2 clickListener12;

    public final w_2 clickListener13;

    public final w_2 clickListener14;

    public final w_2 clickListener2;

    public final w_2 clickListener3;

    public final w_2 clickListener4;

    public final w_2 clickListener5;

    public final w_2 clickListener6;

    public final w_2 clickListener7;

    public final w_2 clickListener8;

    public final w_2 clickListener9;

    // Bit set of bound values that changed since the last executeBindings()
    public long mDirtyFlags = -1L;

    public final ImageView imageButton1;

    public final ImageView imageButton2;

    public final ImageView imageButton3;

    public final ImageView imageButton4;

    public final ImageView imageButton5;

    public final ImageView imageButton6;

    public final ImageView imageButton7;

    public final ImageView imageButton8;

    public ButtonPanelBinding(View root) {
        this(root, mapBindings(null, root, 16, null, null));
    }

    /**
     * Slot layout from mapBindings: 0 is the root ConstraintLayout, 1 to 7 go to the base class as
     * icons, labels and the container, and 8 to 15 are the eight image buttons; the buttons are
     * assigned from slots 10 to 15 then 8 and 9, so imageButton7 and imageButton8 come from the
     * lowest slots.
     */
    private ButtonPanelBinding(View root, Object[] arr) {
        super(null, root, (ImageView) arr[6], (ImageView) arr[1], (TextView) arr[5], (LinearLayout) arr[7],
                (TextView) arr[2], (TextView) arr[4], (TextView) arr[3]);
        // Tags are cleared on the mapped views and the root alone is then tagged with this binding
        // under R.id.dataBinding.
        this.iconPrimary.setTag(null);
        this.iconSecondary.setTag(null);
        this.labelPrimary.setTag(null);
        this.containerLayout.setTag(null);
        ((ConstraintLayout) arr[0]).setTag(null);
        android.widget.ImageView imageView = (android.widget.ImageView) arr[10];
        this.imageButton1 = imageView;
        imageView.setTag(null);
        android.widget.ImageView imageView2 = (android.widget.ImageView) arr[11];
        this.imageButton2 = imageView2;
        imageView2.setTag(null);
        android.widget.ImageView imageView3 = (android.widget.ImageView) arr[12];
        this.imageButton3 = imageView3;
        imageView3.setTag(null);
        android.widget.ImageView imageView4 = (android.widget.ImageView) arr[13];
        this.imageButton4 = imageView4;
        imageView4.setTag(null);
        android.widget.ImageView imageView5 = (android.widget.ImageView) arr[14];
        this.imageButton5 = imageView5;
        imageView5.setTag(null);
        android.widget.ImageView imageView6 = (android.widget.ImageView) arr[15];
        this.imageButton6 = imageView6;
        imageView6.setTag(null);
        android.widget.ImageView imageView7 = (android.widget.ImageView) arr[8];
        this.imageButton7 = imageView7;
        imageView7.setTag(null);
        android.widget.ImageView imageView8 = (android.widget.ImageView) arr[9];
        this.imageButton8 = imageView8;
        imageView8.setTag(null);
        this.labelSecondary.setTag(null);
        this.labelTertiary.setTag(null);
        this.labelQuaternary.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each w_2 is built with an id from 1 to 14, the same range as the onClick cases, and that
        // id differs from the field suffix: clickListener1 gets 13 and clickListener14 gets 1.
        this.clickListener1 = new w_2(this, 13, 1);
        this.clickListener2 = new w_2(this, 9, 1);
        this.clickListener3 = new w_2(this, 4, 1);
        this.clickListener4 = new w_2(this, 14, 1);
        this.clickListener5 = new w_2(this, 10, 1);
        this.clickListener6 = new w_2(this, 7, 1);
        this.clickListener7 = new w_2(this, 3, 1);
        this.clickListener8 = new w_2(this, 11, 1);
        this.clickListener9 = new w_2(this, 6, 1);
        this.clickListener10 = new w_2(this, 2, 1);
        this.clickListener11 = new w_2(this, 12, 1);
        this.clickListener12 = new w_2(this, 8, 1);
        this.clickListener13 = new w_2(this, 5, 1);
        this.clickListener14 = new w_2(this, 1, 1);
        // Sets only bit 0x80 and schedules the first executeBindings, which attaches every
        // listener and computes every bound value because each mask used there includes 0x80.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are swapped to zero under the lock, so a change reported by V during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ButtonAction state = this.model;
        ButtonPropertiesViewModel vm = this.viewModel;
        Byte recordKey;
        Byte stopKey;
        Byte volumeUpKey;
        Byte nextKey;
        Byte muteKey;
        Byte playPauseKey;
        Byte prevKey;
        Byte volumeDownKey;
        Map keyMap = null;
        String volumeUpName = null;
        String prevName = null;
        String playPauseName = null;
        String recordName = null;
        String stopName = null;
        String volumeDownName = null;
        String nextName = null;
        String muteName = null;
        // The key names and the static name-to-key map are prepared only when the model is
        // non-null and a 0xcc bit is set; with no model every button key below stays null.
        if ((dirtyFlags & 0xccL) != 0L && state != null) {
            volumeUpName = "Vol +";
            prevName = "Prev.";
            playPauseName = "Play/Pause";
            recordName = "Record";
            stopName = "Stop";
            volumeDownName = "Vol -";
            keyMap = MediaKeyMaps.mediaKeyNames;
            nextName = "Next";
            muteName = "Mute";
        }
        // Each name is looked up in MediaKeyMaps.mediaKeyNames; a name absent from the map yields
        // a null key for that button.
        if (keyMap != null) {
            recordKey = (Byte) keyMap.get(recordName);
            playPauseKey = (Byte) keyMap.get(playPauseName);
            volumeDownKey = (Byte) keyMap.get(volumeDownName);
            prevKey = (Byte) keyMap.get(prevName);
            stopKey = (Byte) keyMap.get(stopName);
            volumeUpKey = (Byte) keyMap.get(volumeUpName);
            nextKey = (Byte) keyMap.get(nextName);
            muteKey = (Byte) keyMap.get(muteName);
        } else {
            volumeUpKey = null;
            muteKey = null;
            recordKey = null;
            prevKey = null;
            nextKey = null;
            playPauseKey = null;
            volumeDownKey = null;
            stopKey = null;
        }
        boolean editing;
        Byte selectedKey;
        boolean notEditing;
        Boolean editingValue;
        androidx.lifecycle.LiveData titleData;
        String title;
        // 0xcf is the union of the masks 0xc3, 0xc2 and 0xcc used below, so this whole block is
        // skipped when none of them is set.
        if ((dirtyFlags & 0xcfL) != 0L) {
            // 0xc3 includes bit 2 as well as bit 1, so a summary change also recomputes the edit
            // flag and the primary icon's visibility, which depends on the summary.
            long editingChanged = dirtyFlags & 0xc3L;
            if (editingChanged != 0L) {
                androidx.lifecycle.LiveData editingData;
                if (vm != null) {
                    editingData = vm.optionGEnabled;
                } else {
                    editingData = null;
                }
                // Index 0 here is the edit-flag LiveData, the same local field V maps to dirty bit
                // 1.
                b0(0, editingData);
                if (editingData != null) {
                    editingValue = (Boolean) editingData.getValue();
                } else {
                    editingValue = null;
                }
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData reads as not editing.
                editing = ViewDataBinding.safeUnbox(editingValue);
                if (editingChanged != 0L) {
                    // 0x100 asks for the title check below when not editing
                    if (editing) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // notEditing is computed only when bit 1, 0x40 or 0x80 is set, matching the 0xc1
                // block that shows labelSecondary; when only the summary bit changed it stays
                // false and is not applied.
                notEditing = (dirtyFlags & 0xc1L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!editing)) : false;
            } else {
                editing = false;
                notEditing = false;
                editingValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (vm != null) {
                    titleData = vm.optionSummaryLiveData;
                } else {
                    titleData = null;
                }
                // Index 1 is the summary LiveData, which V maps to dirty bit 2.
                b0(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
                titleData = null;
            }
            if ((dirtyFlags & 0xccL) != 0L) {
                androidx.lifecycle.LiveData selectedKeyData;
                if (vm != null) {
                    selectedKeyData = vm.optionGValueLiveData;
                } else {
                    selectedKeyData = null;
                }
                // Index 2 is the selected-key LiveData, which V maps to dirty bit 4; 0xcc also
                // covers 0x8, so that bit alone re-reads the key and re-marks every button.
                b0(2, selectedKeyData);
                if (selectedKeyData != null) {
                    selectedKey = (Byte) selectedKeyData.getValue();
                } else {
                    selectedKey = null;
                }
            } else {
                selectedKey = null;
            }
        } else {
            selectedKey = null;
            editing = false;
            editingValue = null;
            notEditing = false;
            title = null;
            titleData = null;
        }
        boolean hasTitle;
        // Reached only when not editing. The summary is read again here because the 0xc2 block
        // above may have been skipped, for example when only bit 1 changed. hasTitle is simply
        // whether the text is non-null.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (vm != null) {
                titleData = vm.optionSummaryLiveData;
            }
            b0(1, titleData);
            if (titleData != null) {
                title = (String) titleData.getValue();
            }
            hasTitle = title != null;
        } else {
            hasTitle = false;
        }
        long editingFlags = dirtyFlags & 0xc3L;
        // The primary icon is shown while editing, or when not editing if a summary exists.
        // Example: edit flag false and summary "Play" give hasTitle true, so primaryVisible is
        // true; edit flag false and a null summary give false.
        boolean primaryVisible = editingFlags != 0L ? (editing ? true : hasTitle) : false;
        // Listeners are attached only on bit 0x80, which only invalidateAll sets here, so they are
        // wired once per full invalidation rather than on every data change.
        if ((dirtyFlags & 0x80L) != 0L) {
            // The listeners here carry these onClick ids. iconPrimary 6 and labelTertiary 4 call
            // updateOptionG. iconSecondary 1, labelPrimary 5, labelSecondary 2 and labelQuaternary
            // 3 call restoreFlagDetails. imageButton1 to imageButton8 map to Next, Stop, Record,
            // Mute, Vol +, Vol -, Prev. and Play/Pause, the same names used to mark them below.
            this.iconPrimary.setOnClickListener(this.clickListener9);
            this.iconSecondary.setOnClickListener(this.clickListener14);
            this.labelPrimary.setOnClickListener(this.clickListener13);
            this.imageButton1.setOnClickListener(this.clickListener2);
            this.imageButton2.setOnClickListener(this.clickListener5);
            this.imageButton3.setOnClickListener(this.clickListener8);
            this.imageButton4.setOnClickListener(this.clickListener11);
            this.imageButton5.setOnClickListener(this.clickListener1);
            this.imageButton6.setOnClickListener(this.clickListener4);
            this.imageButton7.setOnClickListener(this.clickListener6);
            this.imageButton8.setOnClickListener(this.clickListener12);
            this.labelSecondary.setOnClickListener(this.clickListener10);
            this.labelTertiary.setOnClickListener(this.clickListener3);
            this.labelQuaternary.setOnClickListener(this.clickListener7);
        }
        if (editingFlags != 0L) {
            CommonUtils.setVisibleAndFocus(this.iconPrimary, primaryVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // editingValue is passed boxed, so a null edit flag reaches setImageByToggle as null
            // rather than false; the container, labelTertiary and labelQuaternary follow the edit
            // flag, labelSecondary its inverse.
            CommonUtils.setImageByToggle(this.iconPrimary, R.drawable.undo_wght500_24px, R.drawable.delete_wght500_24px, editingValue);
            CommonUtils.setImageByToggle(this.iconSecondary, R.drawable.save_wght500_24px, R.drawable.edit_wght500_24px, editingValue);
            CommonUtils.setVisibleAndFocus(this.containerLayout, editing);
            CommonUtils.setVisibleAndFocus(this.labelSecondary, notEditing);
            CommonUtils.setVisibleAndFocus(this.labelTertiary, editing);
            CommonUtils.setVisibleAndFocus(this.labelQuaternary, editing);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // title is null when there is no view model or no summary value.
            BindingAdapters.setText(this.labelPrimary, title);
        }
        if ((dirtyFlags & 0xccL) != 0L) {
            // Each button gets the view model's selected key together with its own media key;
            // either may be null when the model or view model is absent.
            CommonUtils.setViewFlagState(this.imageButton1, selectedKey, nextKey);
            CommonUtils.setViewFlagState(this.imageButton2, selectedKey, stopKey);
            CommonUtils.setViewFlagState(this.imageButton3, selectedKey, recordKey);
            CommonUtils.setViewFlagState(this.imageButton4, selectedKey, muteKey);
            CommonUtils.setViewFlagState(this.imageButton5, selectedKey, volumeUpKey);
            CommonUtils.setViewFlagState(this.imageButton6, selectedKey, volumeDownKey);
            CommonUtils.setViewFlagState(this.imageButton7, selectedKey, prevKey);
            CommonUtils.setViewFlagState(this.imageButton8, selectedKey, playPauseKey);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero dirty bit means a rebind is pending; the initial value -1 would also count,
        // though the constructor replaces it with 0x80.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public final void onClick(int viewVar) {
        switch (viewVar) {
            case 1: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                if (bVar != null) {
                    bVar.restoreFlagDetails(bVar.optionGEnabled);
                }
                break;
            }
            case 2: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                if (bVar != null) {
                    bVar.restoreFlagDetails(bVar.optionGEnabled);
                }
                break;
            }
            case 3: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                if (bVar != null) {
                    bVar.restoreFlagDetails(bVar.optionGEnabled);
                }
                break;
            }
            case 4: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                if (bVar != null) {
                    bVar.updateOptionG();
                }
                break;
            }
            case 5: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                if (bVar != null) {
                    bVar.restoreFlagDetails(bVar.optionGEnabled);
                }
                break;
            }
            case 6: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                if (bVar != null) {
                    bVar.updateOptionG();
                }
                break;
            }
            // Ids 7 to 14 also require a non-null model, though only the view model is used. Each
            // looks up its media name in MediaKeyMaps.mediaKeyNames and passes the key to
            // toggleTertiary; the key is null if the name is absent.
            case 7: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                ButtonAction bVar2 = this.model;
                if (bVar != null && bVar2 != null) {
                    Map keys = MediaKeyMaps.mediaKeyNames;
                    if (keys != null) {
                        bVar.toggleTertiary((Byte) keys.get("Prev."));
                    }
                }
                break;
            }
            case 8: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                ButtonAction bVar2 = this.model;
                if (bVar != null && bVar2 != null) {
                    Map keys = MediaKeyMaps.mediaKeyNames;
                    if (keys != null) {
                        bVar.toggleTertiary((Byte) keys.get("Play/Pause"));
                    }
                }
                break;
            }
            case 9: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                ButtonAction bVar2 = this.model;
                if (bVar != null && bVar2 != null) {
                    Map keys = MediaKeyMaps.mediaKeyNames;
                    if (keys != null) {
                        bVar.toggleTertiary((Byte) keys.get("Next"));
                    }
                }
                break;
            }
            case 10: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                ButtonAction bVar2 = this.model;
                if (bVar != null && bVar2 != null) {
                    Map keys = MediaKeyMaps.mediaKeyNames;
                    if (keys != null) {
                        bVar.toggleTertiary((Byte) keys.get("Stop"));
                    }
                }
                break;
            }
            case 11: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                ButtonAction bVar2 = this.model;
                if (bVar != null && bVar2 != null) {
                    Map keys = MediaKeyMaps.mediaKeyNames;
                    if (keys != null) {
                        bVar.toggleTertiary((Byte) keys.get("Record"));
                    }
                }
                break;
            }
            case 12: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                ButtonAction bVar2 = this.model;
                if (bVar != null && bVar2 != null) {
                    Map keys = MediaKeyMaps.mediaKeyNames;
                    if (keys != null) {
                        bVar.toggleTertiary((Byte) keys.get("Mute"));
                    }
                }
                break;
            }
            case 13: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                ButtonAction bVar2 = this.model;
                if (bVar != null && bVar2 != null) {
                    Map keys = MediaKeyMaps.mediaKeyNames;
                    if (keys != null) {
                        bVar.toggleTertiary((Byte) keys.get("Vol +"));
                    }
                }
                break;
            }
            case 14: {
                ButtonPropertiesViewModel bVar = this.viewModel;
                ButtonAction bVar2 = this.model;
                if (bVar != null && bVar2 != null) {
                    Map keys = MediaKeyMaps.mediaKeyNames;
                    if (keys != null) {
                        bVar.toggleTertiary((Byte) keys.get("Vol -"));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
