/*
 * Plugs the app's activities into Hilt dependency injection through one shared base, where the int
 * given to the constructor picks which concrete activity the instance is. The activity component
 * manager is built lazily under a lock and backs generatedComponent, injectActivity and the
 * view-model factory. injectActivity pulls singletons from the component's singletonImpl providers
 * into the subclass's fields, and the injected flag keeps it to one run. onCreate links the
 * manager's SavedStateHandleHolder to the default creation extras, and onDestroy clears that
 * holder.
 */
package app.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ble.FirestoreSender;
import app.ble.FirestoreUtils;
import app.ble.LocaleManager;
import app.ble.MyPreference;
import app.bluetooth.BluetoothHidController;
import app.ui.SingletonComponent;
import app.ui.ViewModelComponent;

import com.jb.bluetoothbuttons.ConnectionWizardActivity;
import com.jb.bluetoothbuttons.ControllerActivity;
import com.jb.bluetoothbuttons.LayoutEditorActivity;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.ServiceAgreementActivity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import database.ContextListener;

/**
 * Shared injecting base of the app's activities; {@code variant} selects the activity being served.
 */
public abstract class HiltBaseActivity
        extends AppCompatActivity
        implements GeneratedComponentManager {
    /**
     * Written only inside the lock and read first without it; volatile makes the double-checked
     * reads in getComponentManager and lazyManager see either null or a fully built manager.
     */
    public volatile ActivityComponentManager manager;
    /**
     * Monitor used only for creating the manager; final so every thread locks the same object.
     */
    public final Object lock = new Object();
    /**
     * Set to true before any field is assigned, so a second injectActivity call returns without
     * touching the providers; it is read and written without the lock.
     */
    public boolean injected = false;

    /**
     * Chooses the branch in every switch below. In injectActivity, 0 means
     * ConnectionWizardActivity, 1 ControllerActivity, 2 LayoutEditorActivity, 3 MainActivity and
     * any other value ServiceAgreementActivity, so a subclass must pass the number matching its
     * own type or the cast there throws ClassCastException.
     */
    public final int variant;
    /**
     * Stays null unless onCreate finds an application that is a GeneratedComponentManager, which
     * is why onDestroy checks it.
     */
    public SavedStateHandleHolder componentHolder;

    /**
     * Runs before the activity has a context, so the listener only fires later, when
     * ComponentActivity dispatches context availability during onCreate. The listener's number is
     * the variant plus one for variants 0 to 4, and 1 for any other value: variant 0 gives 1,
     * variant 3 gives 4.
     */
    public HiltBaseActivity(int v) {
        this.variant = v;
        switch (v) {
            case 1:
                addOnContextAvailableListener(new ContextListener(this, 2));
                break;
            case 2:
                this.injected = false;
                addOnContextAvailableListener(new ContextListener(this, 3));
                break;
            case 3:
                this.injected = false;
                addOnContextAvailableListener(new ContextListener(this, 4));
                break;
            case 4:
                this.injected = false;
                addOnContextAvailableListener(new ContextListener(this, 5));
                break;
            default:
                this.injected = false;
                addOnContextAvailableListener(new ContextListener(this, 1));
                break;
        }
    }

    /**
     * Double-checked locking: the unlocked null test skips the monitor once the manager exists,
     * and the second test inside the lock stops two threads that both saw null from building two
     * managers. Every branch returns the same single instance for the life of the activity.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (variant) {
            case 1:
                if (this.manager == null) {
                    synchronized (this.lock) {
                        if (this.manager == null) {
                            this.manager = createManager();
                        }
                    }
                }
                return this.manager;
            case 2:
                if (this.manager == null) {
                    synchronized (this.lock) {
                        if (this.manager == null) {
                            this.manager = createManager();
                        }
                    }
                }
                return this.manager;
            case 3:
                if (this.manager == null) {
                    synchronized (this.lock) {
                        if (this.manager == null) {
                            this.manager = createManager();
                        }
                    }
                }
                return this.manager;
            case 4:
                if (this.manager == null) {
                    synchronized (this.lock) {
                        if (this.manager == null) {
                            this.manager = createManager();
                        }
                    }
                }
                return this.manager;
            default:
                // lazyManager runs the same check, lock, check sequence, so the default variant
                // behaves like the numbered ones.
                return lazyManager();
        }
    }

    /**
     * Builds a new manager bound to this activity, identically for every variant; only
     * getComponentManager stores one, so other callers would get an unstored extra instance.
     */
    public final ActivityComponentManager createManager() {
        switch (variant) {
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    private final ActivityComponentManager lazyManager() {
        if (this.manager == null) {
            synchronized (this.lock) {
                if (this.manager == null) {
                    this.manager = createManager();
                }
            }
        }
        return this.manager;
    }

    /**
     * Copies singletons from the activity component into the subclass's fields. Each get() goes
     * through generatedComponent, so calling this also builds the component manager if it does not
     * exist yet.
     */
    public final void injectActivity() {
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The component is cast to ViewModelComponent only to reach its singletonImpl
                    // field; the cast throws if the component has another type.
                    ViewModelComponent entryPoint = (ViewModelComponent) generatedComponent();
                    ConnectionWizardActivity activity = (ConnectionWizardActivity) this;
                    SingletonComponent singletonImpl = entryPoint.singletonImpl;

                    activity.bluetoothServiceHandler = (BluetoothHidController) singletonImpl.bluetoothProvider.get();
                    activity.analyticsUtil = (FirestoreSender) singletonImpl.databaseProvider.get();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    ViewModelComponent entryPoint = (ViewModelComponent) generatedComponent();
                    ControllerActivity activity = (ControllerActivity) this;
                    SingletonComponent singletonImpl = entryPoint.singletonImpl;

                    activity.bluetoothServiceHandler = (BluetoothHidController) singletonImpl.bluetoothProvider.get();
                    activity.myPreference = (MyPreference) singletonImpl.contextProvider.get();
                    activity.analyticsUtil = (FirestoreSender) singletonImpl.databaseProvider.get();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    ViewModelComponent entryPoint = (ViewModelComponent) generatedComponent();
                    LayoutEditorActivity activity = (LayoutEditorActivity) this;
                    SingletonComponent singletonImpl = entryPoint.singletonImpl;

                    activity.analyticsUtil = (FirestoreSender) singletonImpl.databaseProvider.get();
                    MyPreference preference = (MyPreference) singletonImpl.contextProvider.get();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    ViewModelComponent entryPoint = (ViewModelComponent) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    SingletonComponent singletonImpl = entryPoint.singletonImpl;

                    activity.myPreference = (MyPreference) singletonImpl.contextProvider.get();
                    activity.analyticsUtil = (FirestoreSender) singletonImpl.databaseProvider.get();
                    activity.bluetoothServiceHandler = (BluetoothHidController) singletonImpl.bluetoothProvider.get();
                }
                break;
            // Covers variant 4 and any value not matched above, treating the instance as a
            // ServiceAgreementActivity.
            default:
                if (!injected) {
                    injected = true;
                    ViewModelComponent entryPoint = (ViewModelComponent) generatedComponent();
                    ServiceAgreementActivity activity = (ServiceAgreementActivity) this;
                    SingletonComponent singletonImpl = entryPoint.singletonImpl;

                    // This branch alone uses repositoryProvider and profileProvider, and assigns
                    // neither the Bluetooth handler nor the analytics field.
                    activity.fireStoreUtils = (FirestoreUtils) singletonImpl.repositoryProvider.get();
                    activity.myPreference = (MyPreference) singletonImpl.contextProvider.get();
                    activity.languageUtil = (LocaleManager) singletonImpl.profileProvider.get();
                }
                break;
        }
    }

    /**
     * Delegates to the manager, creating it on first use, so the first call from any method is
     * enough to start lazy setup; every branch does the same.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Passes the factory the superclass would return to Hilt's activity factory as its delegate;
     * every variant wraps it the same way.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * super.onCreate runs first, so the context listener registered in the constructor has already
     * fired before the component manager is asked for its holder.
     */
    @Override
    public void onCreate(Bundle bundle) {
        switch (variant) {
            case 1: {
                super.onCreate(bundle);
                // The holder is looked up only when the application itself exposes a generated
                // component; otherwise componentHolder stays null and the rest is skipped.
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
                    this.componentHolder = holder;
                    // Extras are set only while the holder reports itself invalid; a holder that
                    // is already valid is left unchanged.
                    if (holder.isInvalid()) {
                        holder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
            }
            case 2: {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
                    this.componentHolder = holder;
                    if (holder.isInvalid()) {
                        holder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
            }
            case 3: {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
                    this.componentHolder = holder;
                    if (holder.isInvalid()) {
                        holder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
            }
            case 4: {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
                    this.componentHolder = holder;
                    if (holder.isInvalid()) {
                        holder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
            }
            default: {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
                    this.componentHolder = holder;
                    if (holder.isInvalid()) {
                        holder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
            }
        }
    }

    /**
     * super.onDestroy runs before the holder is cleared; the null check covers apps whose
     * application is not a GeneratedComponentManager, where onCreate never set the holder.
     */
    @Override
    public void onDestroy() {
        switch (variant) {
            case 1: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.componentHolder;
                if (holder != null) {
                    holder.clear();
                }
                break;
            }
            case 2: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.componentHolder;
                if (holder != null) {
                    holder.clear();
                }
                break;
            }
            case 3: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.componentHolder;
                if (holder != null) {
                    holder.clear();
                }
                break;
            }
            case 4: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.componentHolder;
                if (holder != null) {
                    holder.clear();
                }
                break;
            }
            default: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.componentHolder;
                if (holder != null) {
                    holder.clear();
                }
                break;
            }
        }
    }
}
