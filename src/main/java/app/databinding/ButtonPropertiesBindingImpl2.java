/*
 * Binds a grid of thirty text-view keys to a ButtonPropertiesViewModel so that one key can be
 * picked and the picked key is marked. Three things set a bit in mDirtyFlags and ask for a rebind:
 * setting the view model, setting the ButtonAction, or V reporting a change in the selected-key
 * LiveData. executeBindings then takes and clears those bits, reads the selected key, and passes
 * each view with its own BindingKeys constant to CommonUtils.setHighlightTint. onClick receives a
 * number from 1 to 30 and calls selectKey with the matching KEY_ constant, but only while both the
 * view model and the ButtonAction are set. Click listeners are attached only on the full pass that
 * invalidateAll requests, and the constructor ends by calling it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

import app.activity.ButtonAction;
import app.databinding.ClickHandler;
import input.BindingKeys;

/**
 * Keeps the view model in the inherited field mainViewModel and the ButtonAction in the inherited
 * field connectionsViewModel. It implements ClickHandler through onClick, which turns a numeric
 * source id into a selectKey call.
 */
public final class ButtonPropertiesBindingImpl2 extends ArrowNumPadBinding implements ClickHandler {

    /**
     * Maps the seven guideline view ids to slots 31 through 37 of the bindings array that the
     * constructor reads. Because the table is static and filled once when the class loads, every
     * instance shares it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline34, 31);
        sViewsWithIds.put(R.id.guideline36, 32);
        sViewsWithIds.put(R.id.guideline37, 33);
        sViewsWithIds.put(R.id.guideline41, 34);
        sViewsWithIds.put(R.id.guideline88, 35);
        sViewsWithIds.put(R.id.guideline89, 36);
        sViewsWithIds.put(R.id.guideline90, 37);
    }

    /**
     * Only the key views for 12 and 13 are held here, taken from bindings[12] and bindings[13].
     * The other twenty-eight key views are passed to the superclass constructor and used through
     * its keyView fields.
     */
    @NonNull
    public final TextView mboundView12;

    @NonNull
    public final TextView mboundView13;

    /**
     * There are thirty listeners, mCallback1 to mCallback30, each created in the constructor with
     * this binding and its own number. That number is the onClick case that selects the
     * same-numbered key, and executeBindings attaches mCallbackN to the view that is highlighted
     * for KEY_N.
     */
    @Nullable
    public final w_2 mCallback1;

    @Nullable
    public final w_2 mCallback10;

    @Nullable
    public final w_2 mCallback11;

    @Nullable
    public final w_2 mCallback12;

    @Nullable
    public final w_2 mCallback13;

    @Nullable
    public final w_2 mCallback14;

    @Nullable
    public final w_2 mCallback15;

    @Nullable
    public final w_2 mCallback16;

    @Nullable
    public final w_2 mCallback17;

    @Nullable
    public final w_2 mCallback18;

    @Nullable
    public final w_2 mCallback19;

    @Nullable
    public final w_2 mCallback2;

    @Nullable
    public final w_2 mCallback20;

    @Nullable
    public final w_2 mCallback21;

    @Nullable
    public final w_2 mCallback22;

    @Nullable
    public final w_2 mCallback23;

    @Nullable
    public final w_2 mCallback24;

    @Nullable
    public final w_2 mCallback25;

    @Nullable
    public final w_2 mCallback26;

    @Nullable
    public final w_2 mCallback27;

    @Nullable
    public final w_2 mCallback28;

    @Nullable
    public final w_2 mCallback29;

    @Nullable
    public final w_2 mCallback3;

    @Nullable
    public final w_2 mCallback30;

    @Nullable
    public final w_2 mCallback4;

    @Nullable
    public final w_2 mCallback5;

    @Nullable
    public final w_2 mCallback6;

    @Nullable
    public final w_2 mCallback7;

    @Nullable
    public final w_2 mCallback8;

    @Nullable
    public final w_2 mCallback9;

    // bit 1: selected key, bit 2: interaction handler, bit 4: view model, bit 8: everything
    public long mDirtyFlags;

    /**
     * Asks for 38 slots. Slot 0 is the root ConstraintLayout, slots 1 to 30 are the key text
     * views, and slots 31 to 37 are the guidelines listed in sViewsWithIds.
     */
    public ButtonPropertiesBindingImpl2(@Nullable View root) {
        this(root, U(root, 38, null, sViewsWithIds));
    }
    /**
     * Slots reach the superclass in the order its constructor takes them, which is not numeric:
     * bindings[6] and bindings[9] follow bindings[11], and bindings[2] comes last. Reordering
     * these arguments would put a text view into the wrong field.
     */
    private ButtonPropertiesBindingImpl2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[10],
            (TextView) bindings[11],
            (TextView) bindings[6],
            (TextView) bindings[9],
            (TextView) bindings[14],
            (TextView) bindings[15],
            (TextView) bindings[16],
            (TextView) bindings[18],
            (TextView) bindings[22],
            (TextView) bindings[19],
            (TextView) bindings[21],
            (TextView) bindings[17],
            (TextView) bindings[23],
            (TextView) bindings[24],
            (TextView) bindings[20],
            (TextView) bindings[25],
            (TextView) bindings[29],
            (TextView) bindings[26],
            (TextView) bindings[27],
            (TextView) bindings[30],
            (TextView) bindings[28],
            (TextView) bindings[2]
            );
        Guideline guideline = (Guideline) bindings[31];
        Guideline guideline1 = (Guideline) bindings[32];
        Guideline guideline2 = (Guideline) bindings[33];
        Guideline guideline3 = (Guideline) bindings[34];
        Guideline guideline4 = (Guideline) bindings[35];
        Guideline guideline5 = (Guideline) bindings[36];
        Guideline guideline6 = (Guideline) bindings[37];
        // Every bit is set while construction runs. invalidateAll at the end replaces this value
        // with 8, so the first executeBindings both attaches listeners and computes highlights.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.keyView1.setTag(null);
        this.keyView3.setTag(null);
        this.keyView4.setTag(null);
        this.keyView5.setTag(null);
        this.keyView7.setTag(null);
        this.keyView8.setTag(null);
        this.keyView10.setTag(null);
        this.keyView11.setTag(null);
        this.keyView6.setTag(null);
        this.keyView9.setTag(null);
        this.keyView14.setTag(null);
        this.keyView15.setTag(null);
        this.keyView16.setTag(null);
        this.keyView18.setTag(null);
        this.keyView22.setTag(null);
        this.keyView19.setTag(null);
        this.keyView21.setTag(null);
        this.keyView17.setTag(null);
        this.keyView23.setTag(null);
        this.keyView24.setTag(null);
        this.keyView20.setTag(null);
        this.keyView25.setTag(null);
        this.keyView29.setTag(null);
        this.keyView26.setTag(null);
        this.keyView27.setTag(null);
        this.keyView30.setTag(null);
        this.keyView28.setTag(null);
        this.keyView2.setTag(null);
        // Stores this binding on the root view under the dataBinding id key, so code that holds
        // only the root view can reach the binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback27 = new w_2(this, 27, 1);
        this.mCallback3 = new w_2(this, 3, 1);
        this.mCallback15 = new w_2(this, 15, 1);
        this.mCallback11 = new w_2(this, 11, 1);
        this.mCallback16 = new w_2(this, 16, 1);
        this.mCallback28 = new w_2(this, 28, 1);
        this.mCallback4 = new w_2(this, 4, 1);
        this.mCallback12 = new w_2(this, 12, 1);
        this.mCallback9 = new w_2(this, 9, 1);
        this.mCallback21 = new w_2(this, 21, 1);
        this.mCallback25 = new w_2(this, 25, 1);
        this.mCallback13 = new w_2(this, 13, 1);
        this.mCallback10 = new w_2(this, 10, 1);
        this.mCallback14 = new w_2(this, 14, 1);
        this.mCallback26 = new w_2(this, 26, 1);
        this.mCallback22 = new w_2(this, 22, 1);
        this.mCallback7 = new w_2(this, 7, 1);
        this.mCallback19 = new w_2(this, 19, 1);
        this.mCallback2 = new w_2(this, 2, 1);
        this.mCallback23 = new w_2(this, 23, 1);
        this.mCallback20 = new w_2(this, 20, 1);
        this.mCallback8 = new w_2(this, 8, 1);
        this.mCallback24 = new w_2(this, 24, 1);
        this.mCallback29 = new w_2(this, 29, 1);
        this.mCallback5 = new w_2(this, 5, 1);
        this.mCallback17 = new w_2(this, 17, 1);
        this.mCallback18 = new w_2(this, 18, 1);
        this.mCallback30 = new w_2(this, 30, 1);
        this.mCallback6 = new w_2(this, 6, 1);
        this.mCallback1 = new w_2(this, 1, 1);
        // Runs last so that every mCallback field is already assigned when the full pass it
        // requests attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock on this guards mDirtyFlags, which the setters, V and executeBindings all change
        // only inside synchronized(this).
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel ViewModel) {
        this.mainViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setSegmentState(@Nullable ButtonAction InteractionHandler) {
        this.connectionsViewModel = InteractionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // For slot 0 the object must be a MutableLiveData, or this cast throws ClassCastException.
        androidx.lifecycle.MutableLiveData ViewModelSelectedKey = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setter or V call that
        // arrives while binding runs then sets fresh bits for a later pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All thirty key strings start null and are filled only when a ButtonAction is set.
        java.lang.String stringValue = null;
        ButtonAction connectionsViewModel = this.connectionsViewModel;
        java.lang.String viewModelSelectedKeyValue = null;
        com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel mainViewModel = this.mainViewModel;
        androidx.lifecycle.LiveData ViewModelSelectedKey = null;
        java.lang.String stringValue1 = null;
        java.lang.String stringValue2 = null;
        java.lang.String stringValue3 = null;
        java.lang.String stringValue4 = null;
        java.lang.String stringValue5 = null;
        java.lang.String stringValue6 = null;
        java.lang.String stringValue7 = null;
        java.lang.String stringValue8 = null;
        java.lang.String stringValue9 = null;
        java.lang.String stringValue10 = null;
        java.lang.String stringValue11 = null;
        java.lang.String stringValue12 = null;
        java.lang.String stringValue13 = null;
        java.lang.String stringValue14 = null;
        java.lang.String stringValue15 = null;
        java.lang.String stringValue16 = null;
        java.lang.String stringValue17 = null;
        java.lang.String stringValue18 = null;
        java.lang.String stringValue19 = null;
        java.lang.String stringValue20 = null;
        java.lang.String stringValue21 = null;
        java.lang.String stringValue22 = null;
        java.lang.String stringValue23 = null;
        java.lang.String stringValue24 = null;
        java.lang.String stringValue25 = null;
        java.lang.String stringValue26 = null;
        java.lang.String stringValue27 = null;
        java.lang.String stringValue28 = null;
        java.lang.String stringValue29 = null;

        // Any of the four bits recomputes the key strings and the selected key. For example, a
        // selected-key change alone gives dirtyFlags 1: 1 & 0xf is 1, so this block and the
        // highlight block run, while 1 & 8 is 0, so listeners are not attached again.
        if ((dirtyFlags & 0xfL) != 0) {



            // The ButtonAction's contents are never read here; it only decides whether the
            // constants are assigned. The stringValue numbering does not follow the key numbers,
            // so for example stringValue25 holds KEY_1 and stringValue holds KEY_9.
            if (connectionsViewModel != null) {
                stringValue = BindingKeys.KEY_9;
                stringValue1 = BindingKeys.KEY_26;
                stringValue2 = BindingKeys.KEY_2;
                stringValue3 = BindingKeys.KEY_29;
                stringValue4 = BindingKeys.KEY_22;
                stringValue5 = BindingKeys.KEY_10;
                stringValue6 = BindingKeys.KEY_23;
                stringValue7 = BindingKeys.KEY_8;
                stringValue8 = BindingKeys.KEY_21;
                stringValue9 = BindingKeys.KEY_30;
                stringValue10 = BindingKeys.KEY_28;
                stringValue11 = BindingKeys.KEY_17;
                stringValue12 = BindingKeys.KEY_7;
                stringValue13 = BindingKeys.KEY_14;
                stringValue14 = BindingKeys.KEY_24;
                stringValue15 = BindingKeys.KEY_3;
                stringValue16 = BindingKeys.KEY_20;
                stringValue17 = BindingKeys.KEY_11;
                stringValue18 = BindingKeys.KEY_13;
                stringValue19 = BindingKeys.KEY_12;
                stringValue20 = BindingKeys.KEY_6;
                stringValue21 = BindingKeys.KEY_18;
                stringValue22 = BindingKeys.KEY_5;
                stringValue23 = BindingKeys.KEY_15;
                stringValue24 = BindingKeys.KEY_25;
                stringValue25 = BindingKeys.KEY_1;
                stringValue26 = BindingKeys.KEY_4;
                stringValue27 = BindingKeys.KEY_19;
                stringValue28 = BindingKeys.KEY_27;
                stringValue29 = BindingKeys.KEY_16;
            }
            // With no view model, ViewModelSelectedKey stays null, b0 still receives slot 0 with
            // that null, and the selected value stays null.
            if (mainViewModel != null) {
                // read mainViewModel.selectedKey
                ViewModelSelectedKey = mainViewModel.selectedKeyLiveData;
            }
            // Slot 0 here is the localFieldId that V accepts. This call runs on every pass that
            // enters this block, before the value is read.
            b0(0, ViewModelSelectedKey);


            // The LiveData's getValue returns whatever it holds at this moment, which is null if
            // no value has been set yet. The cast assumes the LiveData holds Strings.
            if (ViewModelSelectedKey != null) {
                // read mainViewModel.selectedKey.getValue()
                viewModelSelectedKeyValue = (java.lang.String) ViewModelSelectedKey.getValue();
            }
        }
        // Only the full-pass bit attaches listeners. The callback fields are final and set once in
        // the constructor, so passes started by the setters or by a selected-key change skip this
        // block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView12.setOnClickListener(this.mCallback12);
            this.mboundView13.setOnClickListener(this.mCallback13);
            this.keyView1.setOnClickListener(this.mCallback1);
            this.keyView3.setOnClickListener(this.mCallback3);
            this.keyView4.setOnClickListener(this.mCallback4);
            this.keyView5.setOnClickListener(this.mCallback5);
            this.keyView7.setOnClickListener(this.mCallback7);
            this.keyView8.setOnClickListener(this.mCallback8);
            this.keyView10.setOnClickListener(this.mCallback10);
            this.keyView11.setOnClickListener(this.mCallback11);
            this.keyView6.setOnClickListener(this.mCallback6);
            this.keyView9.setOnClickListener(this.mCallback9);
            this.keyView14.setOnClickListener(this.mCallback14);
            this.keyView15.setOnClickListener(this.mCallback15);
            this.keyView16.setOnClickListener(this.mCallback16);
            this.keyView18.setOnClickListener(this.mCallback18);
            this.keyView22.setOnClickListener(this.mCallback22);
            this.keyView19.setOnClickListener(this.mCallback19);
            this.keyView21.setOnClickListener(this.mCallback21);
            this.keyView17.setOnClickListener(this.mCallback17);
            this.keyView23.setOnClickListener(this.mCallback23);
            this.keyView24.setOnClickListener(this.mCallback24);
            this.keyView20.setOnClickListener(this.mCallback20);
            this.keyView25.setOnClickListener(this.mCallback25);
            this.keyView29.setOnClickListener(this.mCallback29);
            this.keyView26.setOnClickListener(this.mCallback26);
            this.keyView27.setOnClickListener(this.mCallback27);
            this.keyView30.setOnClickListener(this.mCallback30);
            this.keyView28.setOnClickListener(this.mCallback28);
            this.keyView2.setOnClickListener(this.mCallback2);
        }
        // Every view gets the same selected value paired with its own constant, so view N always
        // gets KEY_N. For example, keyView1 gets stringValue25, which is KEY_1, and mboundView12
        // gets stringValue19, which is KEY_12.
        if ((dirtyFlags & 0xfL) != 0) {
            // each view is styled by comparing the selected key with its own key
            app.ble.util.CommonUtils.setHighlightTint(this.mboundView12, viewModelSelectedKeyValue, stringValue19);
            app.ble.util.CommonUtils.setHighlightTint(this.mboundView13, viewModelSelectedKeyValue, stringValue18);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView1, viewModelSelectedKeyValue, stringValue25);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView3, viewModelSelectedKeyValue, stringValue15);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView4, viewModelSelectedKeyValue, stringValue26);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView5, viewModelSelectedKeyValue, stringValue22);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView7, viewModelSelectedKeyValue, stringValue12);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView8, viewModelSelectedKeyValue, stringValue7);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView10, viewModelSelectedKeyValue, stringValue5);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView11, viewModelSelectedKeyValue, stringValue17);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView6, viewModelSelectedKeyValue, stringValue20);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView9, viewModelSelectedKeyValue, stringValue);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView14, viewModelSelectedKeyValue, stringValue13);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView15, viewModelSelectedKeyValue, stringValue23);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView16, viewModelSelectedKeyValue, stringValue29);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView18, viewModelSelectedKeyValue, stringValue21);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView22, viewModelSelectedKeyValue, stringValue4);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView19, viewModelSelectedKeyValue, stringValue27);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView21, viewModelSelectedKeyValue, stringValue8);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView17, viewModelSelectedKeyValue, stringValue11);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView23, viewModelSelectedKeyValue, stringValue6);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView24, viewModelSelectedKeyValue, stringValue14);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView20, viewModelSelectedKeyValue, stringValue16);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView25, viewModelSelectedKeyValue, stringValue24);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView29, viewModelSelectedKeyValue, stringValue3);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView26, viewModelSelectedKeyValue, stringValue1);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView27, viewModelSelectedKeyValue, stringValue28);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView30, viewModelSelectedKeyValue, stringValue9);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView28, viewModelSelectedKeyValue, stringValue10);
            app.ble.util.CommonUtils.setHighlightTint(this.keyView2, viewModelSelectedKeyValue, stringValue2);
        }
    }

    /**
     * Reads both fields once into locals, then picks the key by sourceId, so sourceId 27 calls
     * selectKey(KEY_27). Nothing happens when either field is null or when sourceId falls outside
     * 1 to 30, because no case then matches.
     */
    @Override
    public final void onClick(int sourceId) {
        // connectionsViewModel
        ButtonAction connectionsViewModel = this.connectionsViewModel;
        // mainViewModel
        com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel mainViewModel = this.mainViewModel;



        // The cases follow the order in which the constructor creates the callbacks, not numeric
        // order. Each case ends in break and stands alone, so this order has no effect on
        // behaviour.
        switch(sourceId) {
            case 27: {
                if (mainViewModel != null) {
                    // connectionsViewModel is only tested here and never called; a set
                    // ButtonAction is required for any selection to happen.
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_27);
                    }
                }
                break;
            }
            case 3: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_3);
                    }
                }
                break;
            }
            case 15: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_15);
                    }
                }
                break;
            }
            case 11: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_11);
                    }
                }
                break;
            }
            case 16: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_16);
                    }
                }
                break;
            }
            case 28: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_28);
                    }
                }
                break;
            }
            case 4: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_4);
                    }
                }
                break;
            }
            case 12: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_12);
                    }
                }
                break;
            }
            case 9: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_9);
                    }
                }
                break;
            }
            case 21: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_21);
                    }
                }
                break;
            }
            case 25: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_25);
                    }
                }
                break;
            }
            case 13: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_13);
                    }
                }
                break;
            }
            case 10: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_10);
                    }
                }
                break;
            }
            case 14: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_14);
                    }
                }
                break;
            }
            case 26: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_26);
                    }
                }
                break;
            }
            case 22: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_22);
                    }
                }
                break;
            }
            case 7: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_7);
                    }
                }
                break;
            }
            case 19: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_19);
                    }
                }
                break;
            }
            case 2: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_2);
                    }
                }
                break;
            }
            case 23: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_23);
                    }
                }
                break;
            }
            case 20: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_20);
                    }
                }
                break;
            }
            case 8: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_8);
                    }
                }
                break;
            }
            case 24: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_24);
                    }
                }
                break;
            }
            case 29: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_29);
                    }
                }
                break;
            }
            case 5: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_5);
                    }
                }
                break;
            }
            case 17: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_17);
                    }
                }
                break;
            }
            case 18: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_18);
                    }
                }
                break;
            }
            case 30: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_30);
                    }
                }
                break;
            }
            case 6: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_6);
                    }
                }
                break;
            }
            case 1: {
                if (mainViewModel != null) {
                    if (connectionsViewModel != null) {
                        mainViewModel.selectKey(BindingKeys.KEY_1);
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 56) {
            setViewModel((com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel) variable);
        } else if (variableId == 25) {
            setSegmentState((ButtonAction) variable);
        } else {
            return false;
        }
        return true;
    }
}
