/*
 * Binds one profile row: a name input, status text, two buttons, two icons, an indicator and a
 * device list, driven by a ProfileData, a ProfileListener, a view holder, an enabled flag, an
 * adapter and an ItemTouchHelper. Each clickable view gets a callback built with an id from 1 to
 * 10, and onClick maps that id to a listener call carrying the profile and the holder's position.
 * N reads the pending bits and reapplies only the affected text, visibility, listeners, adapter
 * and touch helper. setAdapter and setButtonSettings mark 0x08 and 0x04, and S marks 0x40 for a
 * full refresh.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.jb.bluetoothbuttons.R;

import app.adapters.BulletLayoutAdapter;
import app.adapters.ProfileListener;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;
import app.profile2.ProfileData;
import app.ui.BindingViewHolder;
import androidx.recyclerview.widget.ItemTouchHelper;
import touch.ProfileTextWatcher;
import app.ble.util.CommonUtils;

public final class ProfileEditorBinding extends ButtonsLayoutBinding implements ClickHandler {
    /**
     * Gives linearLayout10 index 12; the constructor reads array slots 0 to 11 only, so no field
     * takes that view.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayoutCompat layoutContainer;
    public final ConstraintLayout constraintRoot;
    public final View mboundView1;
    public final ImageView indicatorIcon;
    public final TextView mboundView2;
    /**
     * Callbacks 150 to 159 are built with ids 1 to 10 in that order (150 gets 1, 159 gets 10), the
     * same numbers onClick switches on.
     */
    public final com.google.android.material.datepicker.w_2 mCallback155;
    public final com.google.android.material.datepicker.w_2 mCallback157;
    public final com.google.android.material.datepicker.w_2 mCallback159;
    public final com.google.android.material.datepicker.w_2 mCallback151;
    public final com.google.android.material.datepicker.w_2 mCallback153;
    public final com.google.android.material.datepicker.w_2 mCallback158;
    public final com.google.android.material.datepicker.w_2 mCallback152;
    public final com.google.android.material.datepicker.w_2 mCallback154;
    public final com.google.android.material.datepicker.w_2 mCallback156;
    public final com.google.android.material.datepicker.w_2 mCallback150;
    /**
     * Pending-change bits, guarded by this object's lock: 0x04 touch helper, 0x08 adapter, 0x40
     * full refresh. The masks in N also test 0x01, 0x02, 0x10 and 0x20.
     */
    public long mDirtyFlags;
    public final com.google.protobuf.w1_2 nameInputandroidTextAttrChanged;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout10, 12);
    }

    public ProfileEditorBinding(View view) {
        // Hands the root, 13 and sViewsWithIds to j_2.U and binds the fields from the array it
        // returns.
        this(view, j_2.U(view, 13, null, sViewsWithIds));
    }

    private ProfileEditorBinding(View view, Object[] os) {
        super(null, view, (Button) os[9], (ImageView) os[11], (ImageView) os[8], (Button) os[10], (RecyclerView) os[7], (EditText) os[4], (TextView) os[6]);
        this.nameInputandroidTextAttrChanged = new com.google.protobuf.w1_2(this, 6);
        // This -1 does not last: S, called at the end of the constructor, assigns exactly 0x40 in
        // its place.
        this.mDirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.secondButton.setTag(null);
        this.deviceList.setTag(null);
        this.layoutContainer = (LinearLayoutCompat) os[0];
        this.layoutContainer.setTag(null);
        this.constraintRoot = (ConstraintLayout) os[1];
        this.constraintRoot.setTag(null);
        this.mboundView1 = (View) os[2];
        this.mboundView1.setTag(null);
        this.indicatorIcon = (ImageView) os[3];
        this.indicatorIcon.setTag(null);
        this.mboundView2 = (TextView) os[5];
        this.mboundView2.setTag(null);
        this.nameInput.setTag(null);
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback154 = new com.google.android.material.datepicker.w_2(this, 5, 1);
        this.mCallback158 = new com.google.android.material.datepicker.w_2(this, 9, 1);
        this.mCallback156 = new com.google.android.material.datepicker.w_2(this, 7, 1);
        this.mCallback152 = new com.google.android.material.datepicker.w_2(this, 3, 1);
        this.mCallback150 = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.mCallback155 = new com.google.android.material.datepicker.w_2(this, 6, 1);
        this.mCallback151 = new com.google.android.material.datepicker.w_2(this, 2, 1);
        this.mCallback153 = new com.google.android.material.datepicker.w_2(this, 4, 1);
        this.mCallback159 = new com.google.android.material.datepicker.w_2(this, 10, 1);
        this.mCallback157 = new com.google.android.material.datepicker.w_2(this, 8, 1);
        // Marks a full refresh; click listeners, text and visibility are applied only when N runs
        // with 0x40 pending.
        this.S();
    }

    @Override
    public final boolean Q() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Assigns 0x40, replacing any pending bits; every mask in N contains it, so the next pass
     * redoes everything.
     */
    @Override
    public final void S() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.X();
    }

    /**
     * Handles no field ids, so changes inside the bound objects never mark bits here; only the
     * setters and S trigger rework.
     */
    @Override
    public final boolean V(Object object, int n10, int n11) {
        return false;
    }

    /**
     * Reads stateHolder, mDelegate and mViewHolder at click time, not bind time, and does nothing
     * unless both the listener and the view holder are set. The profile may be null and is passed
     * as it is. Ids 1 to 6 belong to the container, root, mboundView1, mboundView2, statusText and
     * deviceList, and all report a plain profile click.
     */
    @Override
    public final void onClick(int n10) {
        ProfileData profileData;
        ProfileListener profileListener;
        BindingViewHolder recyclerViewHolder;
        switch (n10) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                profileData = this.stateHolder;
                profileListener = this.mDelegate;
                recyclerViewHolder = this.mViewHolder;
                if (profileListener != null && recyclerViewHolder != null) {
                    profileListener.onProfileClicked(profileData, recyclerViewHolder.getPosition());
                }
                break;
            // Ids 7 to 10 match secondIcon, firstButton, secondButton and firstIcon, the views N
            // gives callbacks 156 to 159.
            case 7:
                profileData = this.stateHolder;
                profileListener = this.mDelegate;
                recyclerViewHolder = this.mViewHolder;
                if (profileListener != null && recyclerViewHolder != null) {
                    profileListener.onSecondIconClicked(profileData, recyclerViewHolder.getPosition());
                }
                break;
            case 8:
                profileData = this.stateHolder;
                profileListener = this.mDelegate;
                recyclerViewHolder = this.mViewHolder;
                if (profileListener != null && recyclerViewHolder != null) {
                    profileListener.onFirstButtonClicked(profileData, recyclerViewHolder.getPosition());
                }
                break;
            case 9:
                profileData = this.stateHolder;
                profileListener = this.mDelegate;
                recyclerViewHolder = this.mViewHolder;
                if (profileListener != null && recyclerViewHolder != null) {
                    profileListener.onSecondButtonClicked(profileData, recyclerViewHolder.getPosition());
                }
                break;
            case 10:
                profileData = this.stateHolder;
                profileListener = this.mDelegate;
                recyclerViewHolder = this.mViewHolder;
                if (profileListener != null && recyclerViewHolder != null) {
                    profileListener.onFirstIconClicked(profileData, recyclerViewHolder.getPosition());
                }
                break;
            // Unknown ids are ignored.
            default:
                break;
        }
    }

    @Override
    public final void N() {
        long l10;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps a change flagged during this pass for
            // the next one.
            l10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileData profileData = this.stateHolder;
        ProfileListener profileListener = this.mDelegate;
        ItemTouchHelper touchHelper = this.mButtonSettings;
        BulletLayoutAdapter adapter = this.mAdapter;
        BindingViewHolder recyclerViewHolder = this.mViewHolder;
        Boolean enabledValue = this.mFlag;
        boolean hasChange;
        boolean isSelected;
        String name;
        Long id;
        // 0x73 covers the bits that need profile fields or the position. name and id are read only
        // under 0x41, hasChange and isSelected under 0x61, and each falls back to null or false
        // when profileData is null.
        if ((0x73L & l10) != 0L) {
            if ((l10 & 0x61L) != 0L && profileData != null) {
                hasChange = profileData.hasChange;
                isSelected = profileData.isSelected;
            } else {
                hasChange = false;
                isSelected = false;
            }
            if ((l10 & 0x41L) != 0L && profileData != null) {
                name = profileData.name;
                id = profileData.id;
            } else {
                name = null;
                id = null;
            }
        } else {
            name = null;
            id = null;
            hasChange = false;
            isSelected = false;
        }
        long positionFlags = l10 & 0x53L;
        // position falls back to 0 without a view holder; 0x53 is also the mask for the text
        // watcher and focus listener below.
        int position = positionFlags != 0L && recyclerViewHolder != null ? recyclerViewHolder.getPosition() : 0;
        long touchHelperFlags = l10 & 0x44L;
        long adapterFlags = l10 & 0x48L;
        long visibilityFlags = l10 & 0x61L;
        boolean isEnabled;
        boolean showButtons;
        boolean showIndicator;
        boolean showWhenDisabled;
        // Example: hasChange true and isEnabled true make showButtons true. With isEnabled false,
        // showButtons is false whatever hasChange is, and the indicator input becomes disabled &
        // isSelected.
        if (visibilityFlags != 0L) {
            isEnabled = j_2.Z(enabledValue);
            showButtons = hasChange & isEnabled;
            boolean disabled = !isEnabled;
            showIndicator = j_2.Z(disabled & isSelected);
            // This value depends only on the enabled flag, not the profile bit 0x01, so it is
            // computed under the narrower 0x60 mask.
            if ((l10 & 0x60L) != 0L) {
                showWhenDisabled = j_2.Z(disabled);
            } else {
                showWhenDisabled = false;
            }
        } else {
            isEnabled = false;
            showButtons = false;
            showIndicator = false;
            showWhenDisabled = false;
        }
        // Click listeners and the text watcher are final and set once per full refresh. onClick
        // reads the current state when it fires, so they need no reattaching on other bits.
        if ((l10 & 0x40L) != 0L) {
            this.firstButton.setOnClickListener(this.mCallback157);
            this.firstIcon.setOnClickListener(this.mCallback159);
            this.secondIcon.setOnClickListener(this.mCallback156);
            this.secondButton.setOnClickListener(this.mCallback158);
            this.deviceList.setOnClickListener(this.mCallback155);
            this.layoutContainer.setOnClickListener(this.mCallback150);
            this.constraintRoot.setOnClickListener(this.mCallback151);
            this.mboundView1.setOnClickListener(this.mCallback152);
            this.mboundView2.setOnClickListener(this.mCallback153);
            CommonUtils.setEditorActionListener(this.nameInput, null);
            BindingAdapters.setTextWatcher(this.nameInput, this.nameInputandroidTextAttrChanged);
            this.statusText.setOnClickListener(this.mCallback154);
        }
        // The buttons and the indicator need the profile as well as the flag, so they use 0x61.
        if (visibilityFlags != 0L) {
            CommonUtils.setVisibleAndFocus(this.firstButton, showButtons);
            CommonUtils.setVisibleAndFocus(this.secondButton, showButtons);
            CommonUtils.setVisibleAndFocus(this.indicatorIcon, showIndicator);
        }
        // The icons and nameInput follow isEnabled, while mboundView1 and mboundView2 follow the
        // disabled-derived value, so the two groups take opposite inputs on the same bits.
        if ((l10 & 0x60L) != 0L) {
            CommonUtils.setVisibleAndFocus(this.firstIcon, isEnabled);
            CommonUtils.setVisibleAndFocus(this.secondIcon, isEnabled);
            CommonUtils.setVisibleAndFocus(this.mboundView1, showWhenDisabled);
            CommonUtils.setVisibleAndFocus(this.mboundView2, showWhenDisabled);
            CommonUtils.setVisibleAndFocus(this.nameInput, isEnabled);
        }
        if (adapterFlags != 0L) {
            // Replaces the list adapter on 0x08 or a full refresh; a null adapter is passed
            // through as is.
            this.deviceList.setAdapter(adapter);
        }
        if (touchHelperFlags != 0L) {
            // Attach the touch helper to the list, detaching it from its previous list first.
            RecyclerView recyclerView = this.deviceList;
            // A null helper makes no call, leaving any previously attached helper in place.
            if (touchHelper != null) {
                touchHelper.attachToRecyclerView(recyclerView);
            }
        }
        if ((l10 & 0x41L) != 0L) {
            // The same name goes to both mboundView2 and the input; with a null profile both
            // receive null.
            BindingAdapters.setText(this.mboundView2, name);
            BindingAdapters.setText(this.nameInput, name);
            EditText editText = this.nameInput;
            // A profile without an id is new: select its name for editing.
            if (id == null) {
                editText.selectAll();
                editText.setOnFocusChangeListener(new LayoutEditorFocusListener(editText, 0));
                editText.requestFocus();
            }
        }
        // Reattaches the text watcher and focus listener for the current profile. The position is
        // copied into ProfileFocusListener now, so if the row moves, the listener keeps the old
        // value until a pass with one of the 0x53 bits runs.
        if (positionFlags != 0L) {
            EditText editText = this.nameInput;
            ProfileTextWatcher.attach(editText, profileData);
            editText.setOnFocusChangeListener(new ProfileFocusListener(profileData, profileListener, position));
        }
    }

    @Override
    public final void setAdapter(BulletLayoutAdapter adapter) {
        // The adapter is stored before 0x08 is set, so an N pass that sees the bit reads this
        // adapter.
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.x(27);
        this.X();
    }

    @Override
    public final void setButtonSettings(ItemTouchHelper touchHelper) {
        // The helper is stored before 0x04 is set, so an N pass that sees the bit attaches this
        // helper.
        this.mButtonSettings = touchHelper;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.x(52);
        this.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only ids 27 and 52, the ids passed to x in setAdapter and setButtonSettings; any
        // other id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (variableId == 27) {
            setAdapter((BulletLayoutAdapter) variable);
        } else if (variableId == 52) {
            setButtonSettings((ItemTouchHelper) variable);
        } else {
            return false;
        }
        return true;
    }
}
