/*
 * Shows the saved Bluetooth hosts list and wires it to a ConnectionsViewModel scoped to the host
 * activity, while doing its own Hilt setup. It wraps its context, builds a component manager
 * lazily and injects the BluetoothHidController and FirestoreSender once. The attach callbacks run
 * initializeComponentContext before inject, and onGetLayoutInflater and getContext hand out the
 * wrapped context so inflated views and system services come through it. Each view creation binds
 * the layout to the view model, makes a device list adapter if none is kept, and observes the
 * device list and selection events. Each view destruction drops the adapter and the kept
 * removed-host rows. On resume the fragment reloads the PRM setting and unregisters a registered
 * HID app.
 */
package com.jb.bluetoothbuttons.fragments.connections;

import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import app.adapters.DeviceListAdapter;
import app.bluetooth.BluetoothHidController;
import app.databinding.ConnectionsBinding2;
import app.databinding.ConnectionsBindingImpl;
import app.devices.ConnectionsDialogLambda;
import app.ui.ActivityComponent;
import app.ui.SingletonComponent;
import app.ble.FirestoreSender;
import app.activity.CallbackAdapter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import app.analytics.EventLogger;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;




import kotlin.jvm.internal.Reflection;

public final class ConnectionsFragment extends Fragment implements GeneratedComponentManager {
    // Shared with the activity, which observes it too.
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConnectionsViewModel.class),
            () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(), () -> requireActivity().getDefaultViewModelProviderFactory());
    /**
     * Injected in inject(); onResume reads its registeredFlag and clears its hostDevice.
     */
    public BluetoothHidController bluetoothServiceHandler;
    public FirestoreSender analyticsUtil;
    /**
     * Built on first need by initializeComponentContext and then returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read once, when the wrapper is built; when true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that both onAttach overloads, or a repeat attach, inject only once.
     */
    public boolean injected = false;
    public static final int DEFAULT_CONNECTIONS_FLAG = 0;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A fragment reattached to a new activity would keep a wrapper around the old one, so this
        // throws unless no wrapper exists yet or the wrapper belongs to the same activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context wrapper is set up before injection; after the first run both calls do
        // nothing, so running them from both attach overloads is harmless.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContext() returns the Hilt wrapper, so the inflated views see the fragment's component.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        ViewDataBinding binding = (ConnectionsBinding2) DataBindingUtil.inflate(layoutInflater,
                com.jb.bluetoothbuttons.R.layout.fragment_connections, null, false);
        // The adapter lives in the view model and survives view recreation. onDestroyView clears it, so a
        // new one is built after that.
        if (getViewModel().adapter == null) {
            // Starts with an empty list and is given the view model, which implements
            // DeviceClickListener; rows arrive later through the device observers.
            getViewModel().adapter = new DeviceListAdapter(CollectionsKt.emptyList(), getViewModel(), true, true,
                    getViewModel().preference);
        }
        ConnectionsViewModel bindingViewModel = getViewModel();
        // 56: the binding's viewModel variable.
        binding.setVariable(56, bindingViewModel);
        // Ties the layout's LiveData bindings to the view lifecycle so updates stop once the view
        // is destroyed; executePendingBindings then applies the current values at once instead of
        // on the next frame.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.executePendingBindings();
        ConnectionsViewModel viewModel = getViewModel();
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // Fetched on every view creation; checkNotNull throws if the fragment has no context at
        // this point.
        viewModel.bluetoothAdapter = context.getSystemService(BluetoothManager.class).getAdapter();
        View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        FirestoreSender firestoreSender = this.analyticsUtil;
        // Event 56 is logged before the superclass tears down the view.
        EventLogger.log(firestoreSender, 56);
        super.onDestroyView();
        // With the adapter gone, markPairedDevices and dropRemovedHost skip their item updates
        // until onCreateView builds a new one.
        getViewModel().adapter = null;
        // The hosts removed during this showing are not listed in the next.
        getViewModel().removedHosts.clear();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get the Hilt wrapper as their context, so they can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ConnectionsViewModel viewModel = getViewModel();
        Context context = getContext();
        SharedPreferences prefManager = PreferenceManager.getDefaultSharedPreferences(context);
        // Reloaded on every resume; updateDeviceChecked keeps a checkbox's state only while this
        // is true.
        viewModel.prmEnabled = prefManager.getBoolean("PRM", false);
        // areEqual with Boolean.TRUE treats a null flag as not registered. When the app is
        // registered, it is unregistered and the host device is forgotten, so returning to the
        // list ends that session.
        if (Intrinsics.areEqual(this.bluetoothServiceHandler.registeredFlag.getValue(), Boolean.TRUE)) {
            this.bluetoothServiceHandler.unregisterHidApp();
            BluetoothHidController bluetoothHidController = this.bluetoothServiceHandler;
            bluetoothHidController.hostDevice = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FirestoreSender firestoreSender = this.analyticsUtil;
        // Unlike onDestroyView, this passes the current time in milliseconds along with the event
        // code.
        firestoreSender.logEvent(55, System.currentTimeMillis());
        LiveData liveData = getViewModel().devices;
        // devices is null when the database module has no device DAO, and both list observers are
        // then skipped; otherwise lambdas 0 and 1 each receive every new list.
        if (liveData != null) {
            liveData.observe(getViewLifecycleOwner(), new CallbackAdapter(6, new ConnectionsDialogLambda(this, 0)));
        }
        LiveData liveData2 = getViewModel().devices;
        if (liveData2 != null) {
            liveData2.observe(getViewLifecycleOwner(), new CallbackAdapter(6, new ConnectionsDialogLambda(this, 1)));
        }
        // selectionEvents starts holding null, so its first delivery to this observer carries null
        // before any row is pressed.
        getViewModel().selectionEvents.observe(getViewLifecycleOwner(), new CallbackAdapter(6, new ConnectionsDialogLambda(this, 2)));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from both building one.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final ConnectionsViewModel getViewModel() {
        return (ConnectionsViewModel) this.viewModel.getValue();
    }

    public final void initializeComponentContext() {
        // The wrapper is built once per fragment instance and reused by getContext().
        if (componentContext == null) {
            // Uses the superclass context, the raw host one, because this class's getContext calls
            // back into this method and would recurse.
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Casts the generated component to ActivityComponent and pulls both dependencies from
            // the providers of its singleton component.
            SingletonComponent appComponent = ((ActivityComponent) generatedComponent()).singletonImpl;
            bluetoothServiceHandler = (BluetoothHidController) appComponent.bluetoothProvider.get();
            analyticsUtil = (FirestoreSender) appComponent.databaseProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory for view models scoped to this fragment; the viewModel field
        // uses the activity's factory instead.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Hands out the Hilt context wrapper instead of the plain host context
    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper context;
        // Returns null while detached, as the base Fragment does, unless disableGetContextFix is
        // true; in that case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }
}
