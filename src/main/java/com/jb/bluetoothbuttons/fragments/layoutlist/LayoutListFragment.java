/*
 * Builds the saved-layouts screen: onCreateView inflates the data-binding layout, makes a
 * LayoutAdapter with this fragment as its listener, and hands that adapter to the shared render
 * view model as its renderer. The three view models are created lazily on first use through the
 * getters at the end. Every LiveData observer is tied to the view's lifecycle, so observers stop
 * with the view and are added afresh each time the view is recreated. The listener callbacks pass
 * taps, long presses and preview requests on to the view models, and onDestroyView unhooks the
 * renderer and the list.
 */
package com.jb.bluetoothbuttons.fragments.layoutlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.CallbackAdapter;
import app.adapters.LayoutAdapter;
import app.adapters.LayoutListener;
import app.ble.BitmapCache;
import app.ble.ButtonViewGenerator;
import app.ble.MyPreference;
import app.databinding.LayoutListBinding;
import app.fragments.HiltBaseFragment;
import app.profile2.PresetProfile;
import app.sync.LayoutListCallback;
import app.tasks.TaskRunner;

import callbacks.OwnerLambda;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.LayoutRenderViewModel;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The saved layouts with their previews (drawer item nav_layout_list). A tap opens one in the
 * editor, the other card action deletes one (signed-in users are asked first), and a layout made
 * with the new-layout button is scrolled to. Missing previews are rendered by
 * LayoutRenderFragment.
 */
public final class LayoutListFragment extends HiltBaseFragment implements LayoutListener {
    public static final int DEFAULT_INDEX = 0;
    public BitmapCache bitmapUtils;
    public ButtonViewGenerator buttonViewGenerator;
    public MyPreference myPreference;
    public RecyclerView recyclerView;
    public LayoutAdapter recyclerViewAdapter;
    /**
     * Nothing is built here; each view model is created the first time its getter calls getValue.
     */
    public final Lazy layoutListViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LayoutListViewModel.class), new OwnerLambda(1, this), new OwnerLambda(2, this), new OwnerLambda(0, this));
    public final Lazy layoutRenderViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LayoutRenderViewModel.class), new OwnerLambda(1, this), new OwnerLambda(2, this), new OwnerLambda(0, this));
    public final Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerLambda(1, this), new OwnerLambda(2, this), new OwnerLambda(0, this));

    public LayoutListFragment() {
        super(2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout_list, container, false);
        LayoutListViewModel viewModel = getLayoutListViewModel();
        // The adapter is built from the injected fields, so injection must be done before
        // onCreateView runs.
        this.recyclerViewAdapter = new LayoutAdapter(this, this.buttonViewGenerator, true, this.myPreference, this.bitmapUtils);
        // The rows get their previews from the render loop once they are cached.
        getLayoutRenderViewModel().renderer = this.recyclerViewAdapter;
        binding.viewModel = viewModel;
        binding.adapterState = this.recyclerViewAdapter;
        // Lets the layout's binding expressions follow the view model's LiveData for exactly as
        // long as this view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.recyclerView = binding.emptyStateBinding.recyclerView;

        MainViewModel mainViewModel = getMainViewModel();
        // Observing through getViewLifecycleOwner rather than the fragment removes these observers
        // when the view is destroyed, so a recreated view does not get each callback twice.
        mainViewModel.selectedNavItemId.observe(getViewLifecycleOwner(), new CallbackAdapter(12, new LayoutListCallback(this, 0)));
        mainViewModel.currentUser.observe(getViewLifecycleOwner(), new CallbackAdapter(12, new LayoutListCallback(this, 1)));
        viewModel.getLayoutData().observe(getViewLifecycleOwner(), new CallbackAdapter(12, new LayoutListCallback(this, 2)));
        // A second observer on the same query: a list longer than lastLayoutCount sets
        // needsReload, which the observer two lines down then receives.
        viewModel.getLayoutData().observe(getViewLifecycleOwner(), viewModel::onLayoutCountChanged);
        viewModel.renderEvent.observe(getViewLifecycleOwner(), new CallbackAdapter(12, new LayoutListCallback(this, 3)));
        viewModel.needsReload.observe(getViewLifecycleOwner(), new CallbackAdapter(12, new LayoutListCallback(this, 4)));
        viewModel.selectionEvent.observe(getViewLifecycleOwner(), new CallbackAdapter(12, new LayoutListCallback(this, 5)));
        viewModel.layouts.observe(getViewLifecycleOwner(), new CallbackAdapter(12, new LayoutListCallback(this, 6)));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // The renderer is cleared only if it is still this adapter; if another list has already
        // put in its own adapter, that one is kept.
        if (getLayoutRenderViewModel().renderer == this.recyclerViewAdapter) {
            getLayoutRenderViewModel().renderer = null;
        }
        // Drops the list with the rest of the view, so the fragment holds no view while it has
        // none.
        this.recyclerView = null;
        super.onDestroyView();
    }

    /** Deletes the layout (its buttons, its row, and the user's cloud copy) once the list has settled. */
    public final void refreshItem(int position, PresetProfile layoutData) {
        // requireView throws if there is no view; post runs the task on a later pass of the main
        // loop, not inside this call.
        requireView().post(new TaskRunner(3, this, layoutData));
    }

    @Override
    public final void onLayoutSelected(int position, PresetProfile presetProfile) {
        getMainViewModel().layoutToEdit.setValue(presetProfile.id);
    }

    @Override
    public final void onLayoutLongPressed(int position, PresetProfile presetProfile) {
        // The key is the row and the value the layout, e.g. a long press on row 2 sends {2=that
        // layout} to the selection observer.
        getLayoutListViewModel().selectionEvent.setValue(Collections.singletonMap(position, presetProfile));
    }

    @Override
    public final void onLayoutPreviewNeeded(String id, PresetProfile profile, int position) {
        // The view model reads the layout's buttons from the database and sends them out through
        // renderEvent.
        getLayoutListViewModel().requestPreview(id, profile, position);
    }

    public final LayoutListViewModel getLayoutListViewModel() {
        // The cast is needed because the Lazy field is untyped; the first call creates the view
        // model.
        return (LayoutListViewModel) this.layoutListViewModel.getValue();
    }

    public final LayoutRenderViewModel getLayoutRenderViewModel() {
        return (LayoutRenderViewModel) this.layoutRenderViewModel.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }
}
