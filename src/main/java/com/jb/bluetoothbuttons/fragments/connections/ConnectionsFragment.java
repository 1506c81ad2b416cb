package com.jb.bluetoothbuttons.fragments.connections;

import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.y0_2;

import app.adapters.DeviceListAdapter;
import app.bluetooth.BluetoothHidController;
import app.databinding.ConnectionsBinding2;
import app.databinding.ConnectionsBindingImpl;
import app.devices.ConnectionsDialogLambda;
import deviceui.ConnectionsEntryPoint;
import di.AppComponentImpl;
import di.FragmentComponentImpl;
import app.fragments.FragmentExtrasProvider;
import app.ble.FirestoreSender;
import app.activity.CallbackAdapter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ha.p_2;

import app.context.h_2;

import logging.EventLogger;

import qa.a_2;

import r1.a0_2;

import app.ble.util.g_2;

import s9.b_2;

import ta.t_2;

/**
 * Lists saved Bluetooth devices. Hilt component setup is done by hand in this class rather than by
 * a generated base.
 */
public final class ConnectionsFragment extends Fragment implements b_2 {
    public final y0_2 viewModel = a_2.u(this, t_2.a(ConnectionsViewModel.class), new d1_2(9, this),
            new FragmentExtrasProvider(this, 4), new d1_2(10, this));
    public BluetoothHidController bluetoothServiceHandler;
    public FirestoreSender analyticsUtil;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public static final int DEFAULT_CONNECTIONS_FLAG = 0;

    @Override
    public final void onAttach(Activity activity) {
        R = true;
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A repeated attach must come from the same activity as the stored wrapper. A fragment
        // kept across activities fails here.
        g_2.e(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach overloads run these two steps. Each is guarded (the null wrapper check and
        // the injected flag), so running them twice does nothing extra.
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
        // s() returns the Hilt wrapper, so the inflated views see the fragment's component.
        LayoutInflater layoutInflater = LayoutInflater.from(s());
        ViewDataBinding binding = (ConnectionsBinding2) ViewDataBinding.R(layoutInflater,
                com.jb.bluetoothbuttons.R.layout.fragment_connections, null, false, null);
        // The adapter lives in the view model and survives view recreation. K() clears it, so a
        // new one is built after that.
        if (getViewModel().adapter == null) {
            getViewModel().adapter = new DeviceListAdapter(p_2.o, getViewModel(), true, true,
                    getViewModel().preference);
        }
        ConnectionsViewModel bindingViewModel = getViewModel();
        ConnectionsBindingImpl bindingImpl = (ConnectionsBindingImpl) binding;
        bindingImpl.viewModel = bindingViewModel;
        // Dirty bit 0x20 is set under the binding's own monitor before the rebind.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.x(56);
        bindingImpl.X();
        binding.a0(y());
        binding.P();
        ConnectionsViewModel viewModel = getViewModel();
        Context context = s();
        a_2.g(context);
        // The adapter is fetched again on every view creation through the wrapped context.
        viewModel.bluetoothAdapter = context.getSystemService(BluetoothManager.class).getAdapter();
        View rootView = binding.e;
        return rootView;
    }

    @Override
    public final void K() {
        FirestoreSender firestoreSender = this.analyticsUtil;
        EventLogger.log(firestoreSender, 56);
        this.R = true;
        // Dropping the adapter makes the next onCreateView build a fresh one.
        getViewModel().adapter = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflaters handed to children carry the Hilt context wrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void Q() {
        this.R = true;
        ConnectionsViewModel viewModel = getViewModel();
        Context context = s();
        SharedPreferences prefManager = context.getSharedPreferences(a0_2.a(context), 0);
        // PRM is reread from the default shared preferences each time, and updateDeviceChecked
        // relies on it.
        viewModel.prmEnabled = prefManager.getBoolean("PRM", false);
        if (a_2.c(this.bluetoothServiceHandler.registered.d(), Boolean.TRUE)) {
            // A registered controller is unregistered first, and only then is its host device
            // cleared.
            this.bluetoothServiceHandler.unregister();
            BluetoothHidController bluetoothHidController = this.bluetoothServiceHandler;
            bluetoothHidController.hostDevice = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FirestoreSender firestoreSender = this.analyticsUtil;
        firestoreSender.logEvent(55, System.currentTimeMillis());
        LiveData liveData = getViewModel().devices;
        // devices is null when the DAO is absent, so both observers are skipped in that case.
        if (liveData != null) {
            liveData.observe(y(), new CallbackAdapter(6, new ConnectionsDialogLambda(this, 0)));
        }
        LiveData liveData2 = getViewModel().devices;
        if (liveData2 != null) {
            liveData2.observe(y(), new CallbackAdapter(6, new ConnectionsDialogLambda(this, 1)));
        }
        getViewModel().selectionEvents.observe(y(), new CallbackAdapter(6, new ConnectionsDialogLambda(this, 2)));
    }

    @Override
    public final Object g() {
        // Double-checked locking: componentManager is volatile so a fully built manager is visible
        // to other threads.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.g();
    }

    public final ConnectionsViewModel getViewModel() {
        return (ConnectionsViewModel) this.viewModel.getValue();
    }

    public final void initializeComponentContext() {
        // The wrapper is built once per fragment instance and reused by s().
        if (componentContext == null) {
            Context context = super.s();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = h_2.w(super.s());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponentImpl appComponent = ((FragmentComponentImpl) (ConnectionsEntryPoint) g()).appComponent;
            bluetoothServiceHandler = (BluetoothHidController) appComponent.bluetoothServiceHandlerProvider.get();
            analyticsUtil = (FirestoreSender) appComponent.analyticsUtilProvider.get();
        }
    }

    @Override
    public final b1_2 m() {
        return h_2.t(this, super.m());
    }

    // Hands out the Hilt context wrapper instead of the plain host context
    @Override
    public final Context s() {
        ViewComponentManager.FragmentContextWrapper context;
        if (super.s() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }
}
