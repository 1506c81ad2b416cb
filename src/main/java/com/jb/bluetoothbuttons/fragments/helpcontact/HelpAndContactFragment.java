/*
 * Runs the help and contact screen as a Hilt fragment. On attach, inject wraps the host context
 * once, and getContext and onGetLayoutInflater then hand out that wrapper, which is tied to the
 * component that generatedComponent builds lazily. onCreateView links the screen view model to
 * MainViewModel's header and footer LiveData and inflates the data binding. It then registers five
 * HelpAndContactObserver callbacks, numbered 0 to 4, on the view lifecycle, fills the suggestion
 * and video lists from resources, and wires the video-help click and the two field errors. Both
 * view models are created on their first getter call.
 */
package com.jb.bluetoothbuttons.fragments.helpcontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentLambda;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.ui.helpcontact.HelpAndContactObserver;
import app.ui.ActivityComponent;
import app.databinding.HelpAndContactBinding2;
import app.fragments.FragmentExtrasProvider;
import app.adapters.SimpleTextListAdapter;
import app.adapters.VideoListAdapter;
import app.activity.CallbackAdapter;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public final class HelpAndContactFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first inject call, which creates it; afterwards the same wrapper is reused
     * for every getContext call.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Read once in inject; when true, getContext keeps returning the wrapper even after the
     * fragment has lost its host context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes the component lookup in onAttach happen once, even though androidx calls both onAttach
     * overloads during a normal attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager2 = this.componentManager;
        // A wrapper left from an earlier attach still points at its old activity, so reattaching
        // to a different activity fails this check rather than reusing a stale context.
        Preconditions.checkState(componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The cast to ActivityComponent runs only on the first attach and throws
        // ClassCastException if the component is of another type.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponent) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload but without the context check; the injected flag
        // stops the lookup from repeating when both overloads run.
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            ((ActivityComponent) this.generatedComponent()).getClass();
        }
    }

    public HelpAndContactBinding2 binding;
    /**
     * Resolved on the first getValue, through getViewModel. The three producers supply the store,
     * the creation extras and the factory for HelpAndContactViewModel.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HelpAndContactViewModel.class), new FragmentLambda(11, this), new FragmentExtrasProvider(this, 5), new FragmentLambda(12, this));
    /**
     * Same lazy pattern for MainViewModel, with its own producers (13, 6, 14);
     * getActivityViewModel reads it.
     */
    public final ViewModelLazy activityViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentLambda(13, this), new FragmentExtrasProvider(this, 6), new FragmentLambda(14, this));

    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws a NullPointerException naming "inflater" if Android passes null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Share the activity's header and footer state with this screen's view model
        HelpAndContactViewModel viewModel = getViewModel();
        final MutableLiveData headerState = getActivityViewModel().headerState;
        Intrinsics.checkNotNullParameter(headerState, "<set-?>");
        // The field now refers to the very same MutableLiveData object, not a copy, so a value set
        // through either view model is seen by both.
        viewModel.headerState = headerState;
        HelpAndContactViewModel viewModel2 = getViewModel();
        final MutableLiveData footerState = getActivityViewModel().footerState;
        Intrinsics.checkNotNullParameter(footerState, "<set-?>");
        // These two assignments happen before setViewModel below, so the binding never sees the
        // view model with headerState or footerState still null.
        viewModel2.footerState = footerState;

        // Inflated through the wrapped context from getContext with no parent and without
        // attaching; the fragment attaches the returned root itself.
        HelpAndContactBinding2 helpAndContactBinding = (HelpAndContactBinding2) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_help_and_contact, null, false, null);
        Intrinsics.checkNotNullExpressionValue(helpAndContactBinding, "inflate(...)");
        // Until this line getBinding throws, so nothing above may call it.
        this.binding = helpAndContactBinding;
        getBinding().setViewModel(getViewModel());
        // With the view lifecycle as owner, binding expressions stop updating once the view is
        // destroyed, and the fragment instance is not kept alive.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        LiveData liveData3 = getActivityViewModel().sharedEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        HelpAndContactObserver helpAndContactObserver = new HelpAndContactObserver(this, 0);
        // The five observers differ only in the index passed to HelpAndContactObserver. All are
        // bound to the view lifecycle, so they are removed when the view is destroyed and
        // registered afresh on each onCreateView.
        liveData3.observe(viewLifecycleOwner, new CallbackAdapter(7, helpAndContactObserver));

        LiveData liveData = getViewModel().loading;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        HelpAndContactObserver helpAndContactObserver2 = new HelpAndContactObserver(this, 1);
        liveData.observe(viewLifecycleOwner2, new CallbackAdapter(7, helpAndContactObserver2));

        LiveData liveData2 = getViewModel().submitted;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        HelpAndContactObserver helpAndContactObserver3 = new HelpAndContactObserver(this, 2);
        liveData2.observe(viewLifecycleOwner3, new CallbackAdapter(7, helpAndContactObserver3));

        LiveData liveData5 = getViewModel().emailError;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        HelpAndContactObserver helpAndContactObserver4 = new HelpAndContactObserver(this, 3);
        liveData5.observe(viewLifecycleOwner4, new CallbackAdapter(7, helpAndContactObserver4));

        LiveData liveData4 = getViewModel().errorMessage;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        HelpAndContactObserver helpAndContactObserver5 = new HelpAndContactObserver(this, 4);
        liveData4.observe(viewLifecycleOwner5, new CallbackAdapter(7, helpAndContactObserver5));

        // The adapter gets the selectedIndex LiveData itself, not its current value.
        getBinding().footer.topList.setAdapter(new SimpleTextListAdapter(getViewModel(), getViewModel().selectedIndex));
        getBinding().footer.bottomList.setAdapter(new VideoListAdapter(getViewModel()));
        // The suggestion and video lists come from the resources; a video row holds its title and
        // the id of its video.
        getViewModel().nameError.setValue(Arrays.asList(getResources().getStringArray(R.array.help_suggestions)));
        // Titles and ids are paired by position: with three of each, the list becomes
        // (title0,id0), (title1,id1), (title2,id2).
        String[] videoTitles = getResources().getStringArray(R.array.help_video_titles);
        String[] videoIds = getResources().getStringArray(R.array.help_video_ids);
        List videos = new ArrayList();
        // The loop length comes from the titles only, so fewer ids than titles throws
        // ArrayIndexOutOfBoundsException, and extra ids are ignored.
        for (int i = 0; i < videoTitles.length; i++) {
            videos.add(new Pair(videoTitles[i], videoIds[i]));
        }
        // setValue is allowed here because onCreateView runs on the main thread.
        getViewModel().emailError.setValue(videos);
        // The video help opens the question and video lists; back closes them (observer 0).
        getBinding().getRoot().findViewById(R.id.help_via_video).setOnClickListener(view -> {
            // Both flags are set to TRUE on every click; this listener never resets them.
            getViewModel().sendEnabled.setValue(Boolean.TRUE);
            getActivityViewModel().editMode.setValue(Boolean.TRUE);
        });
        // A field the checks of submitComment reject shows its error.
        getViewModel().nameInputError.observe(getViewLifecycleOwner(), error -> getBinding().contactForm.nameInput.setError((CharSequence) error));
        // submitComment writes null when the field passes its check, and that null is handed
        // straight to setError.
        getViewModel().emailInputError.observe(getViewLifecycleOwner(), error -> getBinding().contactForm.emailInput.setError((CharSequence) error));

        // Returned root is the inflated binding root; the view lifecycle owner used above becomes
        // valid for it.
        return getBinding().getRoot();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the Hilt wrapper makes views inflated through
        // getLayoutInflater use the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the recheck inside the lock ensures racing threads create only one.
        if (generatedComponentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call goes to the single manager, so all callers receive the component it holds.
        return this.generatedComponentManager.generatedComponent();
    }

    public final HelpAndContactBinding2 getBinding() {
        HelpAndContactBinding2 helpAndContactBinding = this.binding;
        if (helpAndContactBinding != null) {
            return helpAndContactBinding;
        }
        // This call always throws UninitializedPropertyAccessException for "binding", so the
        // following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final MainViewModel getActivityViewModel() {
        return (MainViewModel) activityViewModel.getValue();
    }

    public final HelpAndContactViewModel getViewModel() {
        return (HelpAndContactViewModel) viewModel.getValue();
    }

    public final void inject() {
        // Only the first call builds the wrapper; later attaches keep it, which is why
        // onAttach(Activity) checks that the activity matches.
        if (this.componentManager == null) {
            // super.getContext() gives the raw host context, because this class's own getContext
            // returns the wrapper.
            Context context = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so that view models with injected
        // constructor parameters, such as HelpAndContactViewModel, can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Hands out the wrapped Hilt context while the fragment is attached
    @Override
    public final Context getContext() {
        // While attached, super.getContext() is non-null and the wrapper is returned; after detach
        // the result is null unless the flag is set.
        if (super.getContext() != null || this.disableGetContextFix) {
            inject();
            return this.componentManager;
        }
        return null;
    }

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }
}
