/*
 * Hosts the rendered button layout as a Hilt-enabled fragment that manages its own component and
 * context wrapper. Attaching sets up the wrapper and runs the one-time injection step, and
 * onGetLayoutInflater and getContext hand that wrapper out. onCreateView inflates the binding and,
 * unless the view model already has a live render job, opens a rendezvous channel and launches a
 * RenderJob on the view model's scope against the root layout. onDestroyView cancels that job,
 * closes the channel and clears both, so the next view starts a new render.
 */
package com.jb.bluetoothbuttons.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RootLayoutBinding;

import app.fragments.FragmentExtrasProvider;
import app.ui.ActivityComponent;
import app.fragments.RenderJob;

import com.jb.bluetoothbuttons.viewmodels.LayoutRenderViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelKt;

import callbacks.OwnerLambda;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Reflection;

public final class LayoutRenderFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created once by ensureContextWrapper and reused by every later getContext call.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper; when true, getContext returns the wrapper even after the host
     * context is gone instead of returning null.
     */
    public boolean contextFixDisabled;
    /**
     * Declared volatile so a thread that sees it non-null also sees the constructed manager, which
     * the double-checked lock in generatedComponent relies on.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes the injection step run once even though both onAttach overloads perform it.
     */
    public boolean injected = false;

    public final Lazy layoutRenderViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LayoutRenderViewModel.class), new OwnerLambda(1, this), new FragmentExtrasProvider(this, 2), new OwnerLambda(0, this));
    public RootLayoutBinding binding;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is allowed only to the same activity the wrapper was made for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // the component has nothing to inject into this fragment
            ((ActivityComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ActivityComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("BLE", "Layout Render onCreateView");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.jb.bluetoothbuttons.R.layout.fragment_layout_render, container, false);
        this.binding = (RootLayoutBinding) inflated;

        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
        initializeObservers();
        View view = this.binding.getRoot();
        return view;
    }

    private void initializeObservers() {
        Log.d("BLE", "LayoutRenderFragment initializeObservers");

        // Start rendering unless a render job is already alive
        Job renderResult = getViewModel().renderResult;
        // A render job still running from an earlier view is kept instead of starting a second
        // one.
        if (renderResult == null || renderResult.isCancelled()) {
            Log.d("BLE", "startRendering");
            ConstraintLayout rootLayout = binding.rootLayout;
            // Without the root layout nothing is started, and both fields keep their current
            // values.
            if (rootLayout != null) {
                // Capacity 0 with SUSPEND makes a rendezvous channel: each send waits until the
                // other side receives it.
                getViewModel().renderScope = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
                // The job runs in the view model's scope, which outlives this view, so
                // onDestroyView has to cancel it.
                getViewModel().renderResult = BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenderJob(this, rootLayout, null));
            }
        }

    }

    @Override
    public final void onDestroyView() {
        Log.d("BLE", "Layout Render onDestroyView");
        LayoutRenderViewModel viewModel = getViewModel();

        viewModel.renderer = null;

        Job renderResult = viewModel.renderResult;
        if (renderResult != null)
        {
            renderResult.cancel((CancellationException) null);
        }
        // Nulling both fields lets initializeObservers start a fresh job for the next view.
        viewModel.renderResult = null;

        Channel renderScope = viewModel.renderScope;
        if (renderScope != null)
        {
            renderScope.close(null);
        }
        viewModel.renderScope = null;

        super.onDestroyView();
    }
    @Override
    public final void onDetach() {
        Log.d("BLE", "Layout Render onDetach");
        super.onDetach();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the Hilt context wrapper, so the views it inflates receive
        // the fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final LayoutRenderViewModel getViewModel() {
        return (LayoutRenderViewModel) layoutRenderViewModel.getValue();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through DefaultViewModelFactories so view models can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Hands out the Hilt context wrapper instead of the host context
    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the context fix is disabled, in which case
        // the wrapper is handed out anyway.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
