/*
 * Applies the same Hilt setup as the multi-variant base fragment to a PreferenceFragmentCompat: a
 * lazily built component manager, a context wrapper made once, and field injection run once on
 * attach. Every instance must be a SettingsFragment, since injection casts to it. Both attach
 * callbacks build the wrapper before injecting.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.ui.ActivityComponent;
import app.ui.SingletonComponent;
import androidx.preference.PreferenceFragmentCompat;
import app.database.DatabaseModule;
import app.ble.LocaleManager;
import app.ble.SoundPlayer;
import app.ble.FirestoreSender;
import app.ble.MyPreference;

import com.jb.bluetoothbuttons.fragments.SettingsFragment;

public abstract class HiltPreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {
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
        // Throws IllegalStateException if a wrapper already exists for a different activity; on a
        // first attach the wrapper is null and the check passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectSettings();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectSettings();
    }

    /**
     * Preference views inflated through the returned inflater get a context that wraps the
     * inflater together with this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked lazy creation over the volatile field; the inner check under componentLock
     * keeps one manager per fragment even when two threads race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Only the first call builds the wrapper and reads the get-context flag; later calls keep both
     * unchanged.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * injected is set first, so a second attach or a lookup that throws does not inject again; the
     * cast throws ClassCastException if this is not a SettingsFragment. Five fields are filled,
     * each cast from its provider's result.
     */
    public final void injectSettings() {
        if (!this.injected) {
            this.injected = true;
            final ActivityComponent injector = (ActivityComponent)this.generatedComponent();
            final SettingsFragment fragment = (SettingsFragment)this;
            final SingletonComponent singletonComponent = injector.singletonImpl;
            fragment.hapticFeedbackManager = (SoundPlayer)singletonComponent.layoutProvider.get();
            fragment.settingsStore = (DatabaseModule)singletonComponent.preferencesProvider.get();
            fragment.analyticsUtil = (FirestoreSender)singletonComponent.databaseProvider.get();
            fragment.languageUtil = (LocaleManager)singletonComponent.profileProvider.get();
            fragment.myPreference = (MyPreference)singletonComponent.contextProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Detached with the flag false gives null; in any other case the wrapper is ensured and
     * returned, including after detach when the flag is true.
     */
    @Override
    public final Context getContext() {
        Object componentContext;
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
