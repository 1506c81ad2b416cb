package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import component.ComponentProvider;
import app.context.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import com.jb.bluetoothbuttons.base.AppDatabase;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;
import preference.PreferenceFragmentBase;
import app.ble.MyPreference;
import repository.ProfileRepository;
import repository.SettingsRepository;
import repository.SettingsStore;
import app.ble.util.CommonUtils;

import com.jb.bluetoothbuttons.fragments.SettingsFragment;

/**
 * Settings-screen counterpart of HiltBaseFragment with no variant. Only a SettingsFragment
 * subclass works, because injection casts this to it.
 */
public abstract class HiltPreferenceFragment extends PreferenceFragmentBase implements ComponentProvider {
    public final Object componentLock;
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext;
    public boolean injected;

    public HiltPreferenceFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper componentContext = this.componentContext;
        // Rejects a second attach from a different activity; the existing wrapper would still
        // refer to the first one.
        CommonUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectSettings();
    }

    @Override
    public final void onAttach(final Context context) {
        // This overload has no same-activity check.
        super.onAttach(context);
        this.ensureContext();
        this.injectSettings();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so at most one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.g();
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectSettings() {
        // The flag is set first, so a failing provider leaves it set and injection is not
        // attempted again.
        if (!this.injected) {
            this.injected = true;
            final SettingsFragmentInjector injector = (SettingsFragmentInjector)this.generatedComponent();
            final SettingsFragment fragment = (SettingsFragment)this;
            final SingletonComponentImpl singletonComponent = ((FragmentComponentImpl)injector).singletonComponent;
            fragment.appDatabase = (AppDatabase)singletonComponent.appDatabaseProvider.get();
            fragment.settingsStore = (SettingsStore)singletonComponent.settingsStoreProvider.get();
            fragment.profileRepository = (ProfileRepository)singletonComponent.profileRepositoryProvider.get();
            fragment.settingsRepository = (SettingsRepository)singletonComponent.settingsRepositoryProvider.get();
            fragment.appPreferences = (MyPreference)singletonComponent.appPreferencesProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        Object componentContext;
        // Returns null while detached unless the fix is disabled. Otherwise it always returns the
        // single wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableGetContext) {
            componentContext = null;
        }
        else {
            this.ensureContext();
            componentContext = this.componentContext;
        }
        return (Context)componentContext;
    }
}
