/*
 * Builds the application singletons for SingletonComponent, choosing what to construct by the id
 * it was created with. It pulls dependencies from the component's provider fields. Because those
 * fields are DoubleCheck-wrapped, each dependency is created at most once per component, however
 * many objects need it.
 */
package app.ui;

import app.ble.BitmapCache;
import app.ble.BluetoothCommandThread;
import app.ble.ButtonViewGenerator;
import app.ble.FirestoreSender;
import app.ble.FirestoreUtils;
import app.ble.LocaleManager;
import app.ble.MyPreference;
import app.ble.SoundPlayer;
import app.bluetooth.BluetoothHidController;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;
import app.database.DatabaseModule;

public final class SingletonProvider implements Provider {
    public final SingletonComponent singletonImpl;

    public final int id;

    public SingletonProvider(SingletonComponent singletonImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Dependencies chain through ids: 0 needs 1 and 3, 1 needs 2, 3 needs 4, and 4 needs 1. So
        // the first bluetoothProvider.get builds MyPreference, then DatabaseModule, FirestoreUtils
        // and FirestoreSender, and finally BluetoothHidController. Later gets reuse the cached
        // DatabaseModule rather than building it again.
        switch (id) {
            case 0:
                return new BluetoothHidController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule), (DatabaseModule) singletonImpl.preferencesProvider.get(), (FirestoreSender) singletonImpl.databaseProvider.get());

            case 1:
                return new DatabaseModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule), (MyPreference) singletonImpl.contextProvider.get());

            case 2:
                return new MyPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule));

            case 3:
                return new FirestoreSender((FirestoreUtils) singletonImpl.repositoryProvider.get());

            case 4:
                return new FirestoreUtils((DatabaseModule) singletonImpl.preferencesProvider.get());

            case 5:
                return new LocaleManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule), (MyPreference) singletonImpl.contextProvider.get());

            case 6:
                return new SoundPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule), (MyPreference) singletonImpl.contextProvider.get());

            case 7:
                return new ButtonViewGenerator((DatabaseModule) singletonImpl.preferencesProvider.get());

            case 8:
                return new BitmapCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule));

            case 9:
                // Id 9 wraps the memoized id 0 controller, so the command thread and the view
                // models that read bluetoothProvider share one BluetoothHidController.
                return new BluetoothCommandThread((BluetoothHidController) singletonImpl.bluetoothProvider.get());

            default:
                // Only ids 0 to 9 are assigned by SingletonComponent; any other id fails when get
                // is called, not at construction.
                throw new AssertionError(id);
        }
    }
}
