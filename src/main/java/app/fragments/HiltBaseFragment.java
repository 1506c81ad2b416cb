/*
 * Gives four fragment subclasses their Hilt setup: a component manager made on first use, a
 * context wrapper tied to the fragment, a view model factory from Hilt's
 * DefaultViewModelFactories, and field injection run once. The variant the subclass passes decides
 * which concrete class this is cast to during injection, so it must match the real class or the
 * cast throws ClassCastException. On attach the code calls the superclass, builds the context
 * wrapper if absent, then injects. getContext and onGetLayoutInflater hand out wrapped contexts in
 * place of the plain ones, and apart from injection every variant runs the same steps.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.ui.ActivityComponent;
import app.ui.SingletonComponent;
import app.database.DatabaseModule;
import app.ble.BitmapCache;
import app.ble.ButtonViewGenerator;
import app.ble.FirestoreSender;
import app.ble.FirestoreUtils;
import app.ble.MyPreference;

import com.jb.bluetoothbuttons.fragments.ButtonPropertiesFragment;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryFragment;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;
import com.jb.bluetoothbuttons.fragments.profiles.ProfilesFragment;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Monitor for the double-checked creation in componentManager; it is final so every thread
     * locks the same object.
     */
    public final Object componentLock;
    /**
     * Built at most once per instance by the ensure methods from the fragment's base context;
     * getContext returns it in place of that context.
     */
    public FragmentContextWrapper componentContext;
    /**
     * volatile so a thread that reads the field as non-null outside the lock also sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the base context when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean disableGetContext;
    /**
     * Set before the component is fetched, so injection runs at most once per instance across
     * repeated attaches, and a lookup that throws is not retried.
     */
    public boolean injected;
    // 0: button properties, 1: layout library, 2: layout list, any other: profiles
    public final int variant;

    /**
     * The variant is fixed for the life of the instance and selects every per-variant branch
     * below.
     */
    public HiltBaseFragment(final int variant) {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.variant = variant;
    }

    /**
     * Older attach callback; unlike the Context overload, it checks that an existing wrapper
     * belongs to this same activity, and checkState throws IllegalStateException with the given
     * message when it does not. The check runs after super.onAttach and before the wrapper is
     * built, so on a first attach the wrapper is null and the check passes.
     */
    @Override
    public final void onAttach(final Activity activity) {
        final int variant = this.variant;
        switch (variant) {
            default: {
                super.onAttach(activity);
                final FragmentContextWrapper componentContext = this.componentContext;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureProfilesContext();
                this.injectIfNeeded();
                return;
            }
            case 2: {
                super.onAttach(activity);
                final FragmentContextWrapper componentContext = this.componentContext;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureLayoutListContext();
                this.injectIfNeeded();
                return;
            }
            case 1: {
                super.onAttach(activity);
                final FragmentContextWrapper componentContext = this.componentContext;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureLayoutLibraryContext();
                this.injectIfNeeded();
                return;
            }
            case 0: {
                super.onAttach(activity);
                final FragmentContextWrapper componentContext = this.componentContext;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureButtonPropertiesContext();
                this.injectIfNeeded();
                return;
            }
        }
    }

    /**
     * Runs the same steps as the Activity overload without the activity check: superclass first,
     * then the wrapper, then injection. A repeated call keeps the first wrapper and skips
     * injection.
     */
    @Override
    public final void onAttach(final Context context) {
        switch (this.variant) {
            default: {
                super.onAttach(context);
                this.ensureProfilesContext();
                this.injectIfNeeded();
                return;
            }
            case 2: {
                super.onAttach(context);
                this.ensureLayoutListContext();
                this.injectIfNeeded();
                return;
            }
            case 1: {
                super.onAttach(context);
                this.ensureLayoutLibraryContext();
                this.injectIfNeeded();
                return;
            }
            case 0: {
                super.onAttach(context);
                this.ensureButtonPropertiesContext();
                this.injectIfNeeded();
                return;
            }
        }
    }

    /**
     * Clones the superclass's inflater into a context that wraps it together with this fragment,
     * so views inflated through it get that context; every variant does the same.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        switch (this.variant) {
            default: {
                final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 0: {
                final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    /**
     * Asks the lazily made component manager for the generated component, which injectIfNeeded
     * casts to ActivityComponent.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            default: {
                return this.componentManager().generatedComponent();
            }
            case 2: {
                return this.componentManager().generatedComponent();
            }
            case 1: {
                return this.componentManager().generatedComponent();
            }
            case 0: {
                return this.componentManager().generatedComponent();
            }
        }
    }

    /**
     * Double-checked lazy creation: the first null test avoids locking once the manager exists,
     * and the second, under componentLock, stops two threads that both saw null from each making a
     * manager. Every variant returns the same single manager.
     */
    public final FragmentComponentManager componentManager() {
        switch (this.variant) {
            default: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
            case 2: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
            case 1: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
            case 0: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
        }
    }

    /**
     * componentManager calls this only while holding componentLock and only when no manager exists
     * yet.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (this.variant) {
            default: {
                return new FragmentComponentManager(this);
            }
            case 2: {
                return new FragmentComponentManager(this);
            }
            case 1: {
                return new FragmentComponentManager(this);
            }
            case 0: {
                return new FragmentComponentManager(this);
            }
        }
    }

    /**
     * Builds the wrapper only when none exists, so repeated attaches or getContext calls reuse the
     * first one, and the flag is read from the same base context at that moment. The three ensure
     * methods below are identical and differ only in which variant calls them.
     */
    public final void ensureButtonPropertiesContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureLayoutLibraryContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureLayoutListContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureProfilesContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wraps the superclass factory with Hilt's fragment factory, so view models requested without
     * an explicit factory go through it; every variant does the same.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final int variant = this.variant;
        switch (variant) {
            default: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 0: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    /**
     * Pulls dependencies from the singleton component reached through the generated
     * ActivityComponent and writes them into the concrete subclass's fields. A variant that does
     * not match the real subclass fails at the cast, after injected is already true, so the
     * injection is not attempted again.
     */
    public final void injectIfNeeded() {
        switch (this.variant) {
            default: {
                if (!this.injected) {
                    this.injected = true;
                    final ActivityComponent injector = (ActivityComponent)this.generatedComponent();
                    final ProfilesFragment fragment = (ProfilesFragment)this;
                    final SingletonComponent singletonComponent = injector.singletonImpl;
                    // ProfilesFragment receives a BitmapCache, a FirestoreSender and a
                    // MyPreference, each cast from its provider's result.
                    fragment.bitmapUtils = (BitmapCache)singletonComponent.daoProvider.get();
                    fragment.analyticsUtil = (FirestoreSender)singletonComponent.databaseProvider.get();
                    final DatabaseModule databaseModule = (DatabaseModule)singletonComponent.preferencesProvider.get();
                    fragment.myPreference = (MyPreference)singletonComponent.contextProvider.get();
                }
                return;
            }
            case 2: {
                if (!this.injected) {
                    this.injected = true;
                    final ActivityComponent injector = (ActivityComponent)this.generatedComponent();
                    final LayoutListFragment fragment = (LayoutListFragment)this;
                    final SingletonComponent singletonComponent = injector.singletonImpl;
                    // LayoutListFragment receives a BitmapCache, a ButtonViewGenerator and a
                    // MyPreference.
                    fragment.bitmapUtils = (BitmapCache)singletonComponent.daoProvider.get();
                    fragment.buttonViewGenerator = (ButtonViewGenerator)singletonComponent.controllerProvider.get();
                    fragment.myPreference = (MyPreference)singletonComponent.contextProvider.get();
                }
                return;
            }
            case 1: {
                if (!this.injected) {
                    this.injected = true;
                    final ActivityComponent injector = (ActivityComponent)this.generatedComponent();
                    final LayoutLibraryFragment fragment = (LayoutLibraryFragment)this;
                    final SingletonComponent singletonComponent = injector.singletonImpl;
                    // LayoutLibraryFragment receives a FirestoreUtils, a ButtonViewGenerator and a
                    // FirestoreSender.
                    fragment.layoutHelper = (FirestoreUtils)singletonComponent.repositoryProvider.get();
                    fragment.buttonViewGenerator = (ButtonViewGenerator)singletonComponent.controllerProvider.get();
                    fragment.analyticsUtil = (FirestoreSender)singletonComponent.databaseProvider.get();
                }
                return;
            }
            case 0: {
                if (!this.injected) {
                    this.injected = true;
                    final ActivityComponent injector = (ActivityComponent)this.generatedComponent();
                    // The cast still checks that variant 0 really is a ButtonPropertiesFragment.
                    final ButtonPropertiesFragment fragment = (ButtonPropertiesFragment)this;
                    // nothing to inject; only checks that the component is present
                    injector.getClass();
                }
                return;
            }
        }
    }

    /**
     * Returns null once the base context is gone unless the flag says to keep the wrapper;
     * otherwise it builds the wrapper if needed and returns it. Example: attached with no wrapper
     * yet gives a newly built wrapper, detached with the flag false gives null, and detached with
     * the flag true gives the existing wrapper.
     */
    @Override
    public final Context getContext() {
        final int variant = this.variant;
        switch (variant) {
            default: {
                Object context;
                if (super.getContext() == null && !this.disableGetContext) {
                    context = null;
                }
                else {
                    this.ensureProfilesContext();
                    context = this.componentContext;
                }
                return (Context)context;
            }
            case 2: {
                Object context;
                if (super.getContext() == null && !this.disableGetContext) {
                    context = null;
                }
                else {
                    this.ensureLayoutListContext();
                    context = this.componentContext;
                }
                return (Context)context;
            }
            case 1: {
                Object context;
                if (super.getContext() == null && !this.disableGetContext) {
                    context = null;
                }
                else {
                    this.ensureLayoutLibraryContext();
                    context = this.componentContext;
                }
                return (Context)context;
            }
            case 0: {
                Object context;
                if (super.getContext() == null && !this.disableGetContext) {
                    context = null;
                }
                else {
                    this.ensureButtonPropertiesContext();
                    context = this.componentContext;
                }
                return (Context)context;
            }
        }
    }
}
