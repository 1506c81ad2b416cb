/*
 * Binds each profile to a row that holds a nested list of its layouts. Each bind creates a lazy
 * DragHelper through ProfileSourceFactory, tied to this profile and position, and a
 * BulletLayoutAdapter over a copy of the layouts. In an editable list the bullets get a
 * ProfileHolder on that same lazy value, and the row binding gets the helper itself, so handle
 * presses and the binding share one helper. A read-only list gets neither, and the lazy value is
 * never built.
 */
package app.adapters;

import android.util.Log;

import app.databinding.ButtonsLayoutBinding;
import app.databinding.ProfileEditorBinding;
import app.profile2.ProfileData;
import app.ui.BaseRecyclerViewAdapter;
import app.ui.BindingViewHolder;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;

import com.jb.bluetoothbuttons.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import recycler.DragHelper;

import java.util.ArrayList;
import java.util.List;

public final class ProfileRecyclerAdapter extends BaseRecyclerViewAdapter {
    public final boolean editable;
    public List items7;
    public final ProfileListener profileListener;

    public ProfileRecyclerAdapter(ProfileListener profileListener, boolean editable) {
        super(Collections.emptyList());
        this.profileListener = profileListener;
        this.editable = editable;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_profiles;
    }

    @Override
    public final void bindItem(BindingViewHolder viewHolder, ViewDataBinding binding, Object item, int position) {
        ButtonsLayoutBinding layoutBinding = (ButtonsLayoutBinding) binding;
        ProfileData profile = (ProfileData) item;
        DragHelper dragHelper;
        Log.d("BLE", "ProfileRecyclerAdapter bind " + profile.name + " " + position);
        ProfileSourceFactory stateFactory = new ProfileSourceFactory(this, profile, position);
        // A new lazy value is made on every bind, so a rebind gets a new helper. The holder and
        // the binding below both read this one instance.
        Lazy lazyState = LazyKt.lazy(stateFactory);
        boolean z = this.editable;
        ProfileHolder holder;
        if (!z) {
            holder = null;
        } else {
            holder = new ProfileHolder(lazyState);
        }
        ArrayList items;
        ArrayList layouts = profile.layoutList;
        // The bullets get a copy of the layouts, so a drag reorders the copy and the drop can tell
        // the new order from the profile's. A null layoutList becomes a fresh empty list. That
        // list is not stored back on the profile.
        if (layouts != null) {
            items = new ArrayList(layouts);
        } else {
            items = new ArrayList();
        }
        BulletLayoutAdapter adapter = new BulletLayoutAdapter(items, holder, null, profile, this.editable);
        ProfileEditorBinding binding2 = (ProfileEditorBinding) layoutBinding;
        binding2.stateHolder = profile;
        synchronized (binding2) {
            binding2.mDirtyFlags |= 1L;
        }
        binding2.x(23);
        binding2.X();
        binding2.mDelegate = this.profileListener;
        synchronized (binding2) {
            binding2.mDirtyFlags |= 2L;
        }
        binding2.x(29);
        binding2.X();
        binding2.mFlag = this.editable;
        synchronized (binding2) {
            binding2.mDirtyFlags |= 0x20L;
        }
        binding2.x(20);
        binding2.X();
        binding2.mViewHolder = viewHolder;
        synchronized (binding2) {
            binding2.mDirtyFlags |= 0x10L;
        }
        binding2.x(16);
        binding2.X();
        layoutBinding.setAdapter(adapter);
        // Reading getValue here builds the helper for editable lists. Read-only rows get null, so
        // dragging stays off.
        if (!this.editable) {
            dragHelper = null;
        } else {
            dragHelper = (DragHelper) lazyState.getValue();
        }
        layoutBinding.setButtonSettings(dragHelper);
        layoutBinding.P();
    }
}
