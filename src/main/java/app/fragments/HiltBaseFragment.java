package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentProvider;
import app.context.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import com.jb.bluetoothbuttons.base.AppDatabase;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;
import layoutlibrary.LayoutLibraryFragmentInjector;
import layoutlist.LayoutListFragmentInjector;
import profiles.ProfilesFragmentInjector;
import app.ble.MyPreference;
import repository.LayoutRepository;
import repository.LayoutStorage;
import repository.LibraryRepository;
import repository.ProfileRepository;
import app.ble.util.CommonUtils;

import com.jb.bluetoothbuttons.fragments.ButtonPropertiesFragment;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryFragment;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;
import com.jb.bluetoothbuttons.fragments.profiles.ProfilesFragment;

/**
 * Hilt-backed base shared by four fragments. The variant only picks the context helper and the
 * injection block. Shared state (lock, wrapper, manager, flags) is per instance.
 */
public abstract class HiltBaseFragment extends Fragment implements ComponentProvider {
    public final Object componentLock;
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext;
    public boolean injected;
    // 0: button properties, 1: layout library, 2: layout list, any other: profiles
    public final int variant;

    /**
     * The variant must match the concrete subclass. injectIfNeeded casts this to that variant's
     * fragment type and throws ClassCastException on a mismatch.
     */
    public HiltBaseFragment(final int variant) {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.variant = variant;
    }

    @Override
    public final void onAttach(final Activity activity) {
        final int variant = this.variant;
        switch (variant) {
            default: {
                super.onAttach(activity);
                final FragmentContextWrapper componentContext = this.componentContext;
                // Fails when a later attach comes from a different activity, as with a retained
                // fragment, because the wrapper from the first attach would still point at the old
                // one.
                CommonUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The wrapper is created before injection. Both steps do nothing after the first
                // attach, so repeated attaches are cheap.
                this.ensureProfilesContext();
                this.injectIfNeeded();
                return;
            }
            case 2: {
                super.onAttach(activity);
                final FragmentContextWrapper componentContext = this.componentContext;
                CommonUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureLayoutListContext();
                this.injectIfNeeded();
                return;
            }
            case 1: {
                super.onAttach(activity);
                final FragmentContextWrapper componentContext = this.componentContext;
                CommonUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureLayoutLibraryContext();
                this.injectIfNeeded();
                return;
            }
            case 0: {
                super.onAttach(activity);
                final FragmentContextWrapper componentContext = this.componentContext;
                CommonUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureButtonPropertiesContext();
                this.injectIfNeeded();
                return;
            }
        }
    }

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

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        switch (this.variant) {
            default: {
                final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 2: {
                final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 1: {
                final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 0: {
                final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            default: {
                return this.componentManager().g();
            }
            case 2: {
                return this.componentManager().g();
            }
            case 1: {
                return this.componentManager().g();
            }
            case 0: {
                return this.componentManager().g();
            }
        }
    }

    /**
     * Double-checked locking. The volatile field makes the manager built under the lock visible to
     * other threads, and the second null check stops two threads from each creating one.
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
     * Returns a new manager on every call. Only componentManager() should call it, otherwise the
     * cached instance is bypassed.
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
     * Built only once; later calls keep the first wrapper. The disable flag is read from the same
     * base context at that moment and is never refreshed.
     */
    public final void ensureButtonPropertiesContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same one-time wrapper creation as ensureButtonPropertiesContext.
     */
    public final void ensureLayoutLibraryContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same one-time wrapper creation as ensureButtonPropertiesContext.
     */
    public final void ensureLayoutListContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same one-time wrapper creation as ensureButtonPropertiesContext.
     */
    public final void ensureProfilesContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final int variant = this.variant;
        switch (variant) {
            default: {
                return ContextUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return ContextUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return ContextUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 0: {
                return ContextUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    /**
     * The flag is set before any dependency is fetched, so a provider failing part-way leaves the
     * fragment marked injected and it is never retried.
     */
    public final void injectIfNeeded() {
        switch (this.variant) {
            default: {
                if (!this.injected) {
                    this.injected = true;
                    final ProfilesFragmentInjector injector = (ProfilesFragmentInjector)this.generatedComponent();
                    final ProfilesFragment fragment = (ProfilesFragment)this;
                    // Fields are filled from the providers of the singleton component, which is
                    // reached through the fragment component.
                    final SingletonComponentImpl singletonComponent = ((FragmentComponentImpl)injector).singletonComponent;
                    fragment.profileRepository = (ProfileRepository)singletonComponent.profileRepositoryProvider.get();
                    fragment.layoutRepository = (LayoutRepository)singletonComponent.layoutRepositoryProvider.get();
                    final AppDatabase appDatabase = (AppDatabase)singletonComponent.appDatabaseProvider.get();
                    fragment.appPreferences = (MyPreference)singletonComponent.appPreferencesProvider.get();
                }
                return;
            }
            case 2: {
                if (!this.injected) {
                    this.injected = true;
                    final LayoutListFragmentInjector injector = (LayoutListFragmentInjector)this.generatedComponent();
                    final LayoutListFragment fragment = (LayoutListFragment)this;
                    final SingletonComponentImpl singletonComponent = ((FragmentComponentImpl)injector).singletonComponent;
                    fragment.profileRepository = (ProfileRepository)singletonComponent.profileRepositoryProvider.get();
                    fragment.layoutRepository = (LayoutRepository)singletonComponent.layoutRepositoryProvider.get();
                    final LayoutStorage layoutStorage = (LayoutStorage)singletonComponent.layoutStorageProvider.get();
                    final AppDatabase appDatabase = (AppDatabase)singletonComponent.appDatabaseProvider.get();
                    fragment.appPreferences = (MyPreference)singletonComponent.appPreferencesProvider.get();
                }
                return;
            }
            case 1: {
                if (!this.injected) {
                    this.injected = true;
                    final LayoutLibraryFragmentInjector injector = (LayoutLibraryFragmentInjector)this.generatedComponent();
                    final LayoutLibraryFragment fragment = (LayoutLibraryFragment)this;
                    final SingletonComponentImpl singletonComponent = ((FragmentComponentImpl)injector).singletonComponent;
                    fragment.libraryRepository = (LibraryRepository)singletonComponent.libraryRepositoryProvider.get();
                    fragment.layoutStorage = (LayoutStorage)singletonComponent.layoutStorageProvider.get();
                    fragment.appPreferences = (MyPreference)singletonComponent.appPreferencesProvider.get();
                }
                return;
            }
            case 0: {
                if (!this.injected) {
                    this.injected = true;
                    // Here the variant's cast is the only check that the component has the
                    // expected type.
                    final ButtonPropertiesFragmentInjector injector = (ButtonPropertiesFragmentInjector)this.generatedComponent();
                    final ButtonPropertiesFragment fragment = (ButtonPropertiesFragment)this;
                    // nothing to inject; only checks that the component is present
                    injector.getClass();
                }
                return;
            }
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, disableGetContext is false, so this returns null. Once the flag
        // is true, the wrapper is returned even after the base context becomes null.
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
