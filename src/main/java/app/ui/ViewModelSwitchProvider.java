/*
 * Constructs one view model per get, choosing the class by the id set in ViewModelFactory. It
 * fills the constructor from the singleton component's memoized providers. The view model is new
 * on every call, but its dependencies are the shared singletons, so two ControllerViewModels share
 * one BluetoothHidController and one DatabaseModule. Reading a provider field may trigger the
 * first creation of that singleton and of what it depends on.
 */
package app.ui;

import com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListViewModel;
import com.jb.bluetoothbuttons.fragments.profiles.ProfilesViewModel;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;
import com.jb.bluetoothbuttons.viewmodels.ControllerViewModel;
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;
import com.jb.bluetoothbuttons.viewmodels.LayoutRenderViewModel;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;
import com.jb.bluetoothbuttons.viewmodels.ServiceAgreementViewModel;

import app.ble.BitmapCache;
import app.ble.BluetoothCommandThread;
import app.ble.ButtonViewGenerator;
import app.ble.FirestoreSender;
import app.ble.FirestoreUtils;
import app.ble.MyPreference;
import app.ble.TouchResizeListener;
import app.bluetooth.BluetoothHidController;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;
import app.database.DatabaseModule;

public final class ViewModelSwitchProvider implements Provider {
  /**
   * Only the singleton component is kept, so no activity- or fragment-level object reaches a view
   * model through this class.
   */
  public final SingletonComponent singletonImpl;

  public final int id;

  public ViewModelSwitchProvider(SingletonComponent singletonImpl, int id) {
    this.singletonImpl = singletonImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // A provider field's id in SingletonProvider, not its name, decides what it yields.
    // preferencesProvider gives DatabaseModule, contextProvider MyPreference and databaseProvider
    // FirestoreSender. repositoryProvider gives FirestoreUtils, controllerProvider
    // ButtonViewGenerator, daoProvider BitmapCache and viewModelFactoryProvider
    // BluetoothCommandThread.
    switch (id) {
      case 0: // com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel
      // This view model takes no dependencies, so it shares nothing with the singleton graph.
      return new ButtonPropertiesViewModel();

      case 1: // com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel
      // The application context comes straight from the module through the static factory method
      // rather than from a memoized provider field.
      return new ConnectionWizardViewModel((BluetoothHidController) singletonImpl.bluetoothProvider.get(), (DatabaseModule) singletonImpl.preferencesProvider.get(), (MyPreference) singletonImpl.contextProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule), (FirestoreSender) singletonImpl.databaseProvider.get());

      case 2: // com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel
      return new ConnectionsViewModel((BluetoothHidController) singletonImpl.bluetoothProvider.get(), (DatabaseModule) singletonImpl.preferencesProvider.get(), (MyPreference) singletonImpl.contextProvider.get());

      case 3: // com.jb.bluetoothbuttons.viewmodels.ControllerViewModel
      // Arguments evaluate left to right. If this is the first use, the second argument creates
      // BluetoothHidController, and viewModelFactoryProvider.get later builds
      // BluetoothCommandThread around that same cached controller.
      return new ControllerViewModel((DatabaseModule) singletonImpl.preferencesProvider.get(), (BluetoothHidController) singletonImpl.bluetoothProvider.get(), (ButtonViewGenerator) singletonImpl.controllerProvider.get(), (MyPreference) singletonImpl.contextProvider.get(), (BluetoothCommandThread) singletonImpl.viewModelFactoryProvider.get());

      case 4: // com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel
      return new HelpAndContactViewModel((FirestoreUtils) singletonImpl.repositoryProvider.get(), (MyPreference) singletonImpl.contextProvider.get());

      case 5: // com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel
      // TouchResizeListener is created here on each call rather than shared, so every
      // LayoutEditorViewModel gets its own listener.
      return new LayoutEditorViewModel((DatabaseModule) singletonImpl.preferencesProvider.get(), new TouchResizeListener(), (ButtonViewGenerator) singletonImpl.controllerProvider.get(), (MyPreference) singletonImpl.contextProvider.get());

      case 6: // com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel
      return new LayoutLibraryViewModel((DatabaseModule) singletonImpl.preferencesProvider.get(), (FirestoreUtils) singletonImpl.repositoryProvider.get(), (ButtonViewGenerator) singletonImpl.controllerProvider.get(), (BitmapCache) singletonImpl.daoProvider.get(), (MyPreference) singletonImpl.contextProvider.get());

      case 7: // com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListViewModel
      return new LayoutListViewModel((DatabaseModule) singletonImpl.preferencesProvider.get(), (ButtonViewGenerator) singletonImpl.controllerProvider.get(), (FirestoreUtils) singletonImpl.repositoryProvider.get(), (MyPreference) singletonImpl.contextProvider.get());

      case 8: // com.jb.bluetoothbuttons.viewmodels.LayoutRenderViewModel
      return new LayoutRenderViewModel((BitmapCache) singletonImpl.daoProvider.get(), (ButtonViewGenerator) singletonImpl.controllerProvider.get());

      case 9: // com.jb.bluetoothbuttons.viewmodels.MainViewModel
      return new MainViewModel((BluetoothHidController) singletonImpl.bluetoothProvider.get(), (DatabaseModule) singletonImpl.preferencesProvider.get(), (MyPreference) singletonImpl.contextProvider.get());

      case 10: // com.jb.bluetoothbuttons.fragments.profiles.ProfilesViewModel
      return new ProfilesViewModel((DatabaseModule) singletonImpl.preferencesProvider.get(), (ButtonViewGenerator) singletonImpl.controllerProvider.get());

      case 11: // com.jb.bluetoothbuttons.viewmodels.ServiceAgreementViewModel
      return new ServiceAgreementViewModel((BluetoothHidController) singletonImpl.bluetoothProvider.get());

      // Ids outside 0 to 11 are not assigned by ViewModelFactory and fail only when get is called.
      default: throw new AssertionError(id);
    }
  }
}
