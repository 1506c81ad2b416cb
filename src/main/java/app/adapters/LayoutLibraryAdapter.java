/*
 * Binds entries of the online layout library. Each row gets the item, its position and the view
 * model, and then shows a spinner over an empty image while its preview is found. A cached bitmap
 * is shown at once and hides the spinner. Otherwise, an item that already holds buttons asks the
 * view model to show shortcuts for that position. An item without buttons has them fetched from
 * Firestore, and LayoutLoadSuccessListener adds them to the item and makes the same request.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import app.ble.BitmapCache;
import app.ble.FirestoreUtils;
import app.ble.LayoutItem;
import app.databinding.CardItemBinding;
import app.databinding.LayoutLibraryItemBinding;
import app.ui.BaseRecyclerViewAdapter;
import app.ui.BindingViewHolder;

import androidx.databinding.ViewDataBinding;

import callbacks.IndexedCallback;

import java.util.Collections;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.List;

public final class LayoutLibraryAdapter extends BaseRecyclerViewAdapter {
    public final BitmapCache bitmapUtils;
    public final FirestoreUtils fireStoreUtils;
    public List items5;
    public final LayoutLibraryViewModel listener;

    public LayoutLibraryAdapter(FirestoreUtils fireStoreUtils, LayoutLibraryViewModel listener, BitmapCache bitmapUtils) {
        super(Collections.emptyList());
        this.fireStoreUtils = fireStoreUtils;
        this.listener = listener;
        this.bitmapUtils = bitmapUtils;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_layout_library;
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewDataBinding viewDataBinding, Object layoutItem, int position) {
        LayoutLibraryItemBinding root = (LayoutLibraryItemBinding) viewDataBinding;
        LayoutItem item = (LayoutItem) layoutItem;
        Log.d("BLE", "onBind " + item.id);
        CardItemBinding binding = (CardItemBinding) root;
        binding.libraryItem = item;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.x(28);
        binding.X();
        binding.progress = position;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.x(37);
        binding.X();
        binding.viewModel = this.listener;
        synchronized (binding) {
            binding.dirtyFlags |= 8L;
        }
        binding.x(29);
        binding.X();
        // Runs the bindings of the fields set above at once (they were only marked dirty).
        binding.executePendingBindings();
        // Recycled rows may still show another item's image with the spinner hidden, so both are
        // reset before the lookup.
        root.iconView.setImageBitmap((Bitmap) null);
        root.progressBar.setVisibility(View.VISIBLE);
        // The cache key includes the layout's timestamp as its version text, so a layout at version 3 misses
        // entries stored for version 2.
        Bitmap shortCutIcon = this.bitmapUtils.getBitmap(item.id, String.valueOf(item.profile.shortcutId));
        if (shortCutIcon == null) {
            // Buttons already loaded by an earlier fetch skip the network. An item whose buttons
            // stay empty is fetched again on every bind while its preview is not cached.
            if (!item.buttons.isEmpty()) {
                this.listener.showShortcuts(position);
            } else {
                FirestoreUtils firestoreUtils = this.fireStoreUtils;
                String id = item.id;
                // Reads every document under layouts/{id}/buttons.
                Task task = firestoreUtils.getFirestore().collection("layouts").document(id).collection("buttons").get();
                // The continuation runs on the main thread. addOnCompleteListener without an
                // executor also calls back on the main thread, so item.buttons is changed there.
                IndexedCallback continuation = new IndexedCallback(firestoreUtils, 22);
                // The listener captures this bind's item and position, not the row's view.
                task.continueWith(TaskExecutors.MAIN_THREAD, continuation).addOnCompleteListener(new LayoutLoadSuccessListener(item, this, position));
            }
        } else {
            root.iconView.setImageBitmap(shortCutIcon);
            root.progressBar.setVisibility(View.GONE);
        }
    }
}
