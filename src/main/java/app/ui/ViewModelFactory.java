/*
 * View-model-scoped Hilt component that maps each injectable view model's class name to a
 * ViewModelSwitchProvider. Each provider carries an id from 0 to 11, which selects the view model
 * that ViewModelSwitchProvider.get constructs. All twelve providers read their dependencies from
 * the same singleton component. getHiltViewModelMap exposes them as providers keyed by fully
 * qualified class name, and the assisted map is empty.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactory implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {
  public final ViewModelSwitchProvider buttonPropertiesProvider;

  public final ViewModelSwitchProvider connectionWizardProvider;

  public final ViewModelSwitchProvider connectionsProvider;

  public final ViewModelSwitchProvider controllerProvider;

  public final ViewModelSwitchProvider helpContactProvider;

  public final ViewModelSwitchProvider layoutEditorProvider;

  public final ViewModelSwitchProvider layoutLibraryProvider;

  public final ViewModelSwitchProvider layoutListProvider;

  public final ViewModelSwitchProvider layoutRenderProvider;

  public final ViewModelSwitchProvider mainProvider;

  public final ViewModelSwitchProvider profilesProvider;

  public final ViewModelSwitchProvider serviceAgreementProvider;

  /**
   * Ids here must line up with the switch cases in ViewModelSwitchProvider. For example,
   * mainProvider gets 9 and case 9 builds MainViewModel. A mismatch would hand a caller asking for
   * one class an instance of another, failing at the caller's cast.
   */
  public ViewModelFactory(SingletonComponent singletonImpl,
      ActivityRetainedComponent activityRetainedComponent) {
    // These providers are not wrapped in DoubleCheck, so each get on them builds a new view model,
    // while the singletons inside stay shared.
    this.buttonPropertiesProvider = new ViewModelSwitchProvider(singletonImpl, 0);
    this.connectionWizardProvider = new ViewModelSwitchProvider(singletonImpl, 1);
    this.connectionsProvider = new ViewModelSwitchProvider(singletonImpl, 2);
    this.controllerProvider = new ViewModelSwitchProvider(singletonImpl, 3);
    this.helpContactProvider = new ViewModelSwitchProvider(singletonImpl, 4);
    this.layoutEditorProvider = new ViewModelSwitchProvider(singletonImpl, 5);
    this.layoutLibraryProvider = new ViewModelSwitchProvider(singletonImpl, 6);
    this.layoutListProvider = new ViewModelSwitchProvider(singletonImpl, 7);
    this.layoutRenderProvider = new ViewModelSwitchProvider(singletonImpl, 8);
    this.mainProvider = new ViewModelSwitchProvider(singletonImpl, 9);
    this.profilesProvider = new ViewModelSwitchProvider(singletonImpl, 10);
    this.serviceAgreementProvider = new ViewModelSwitchProvider(singletonImpl, 11);
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // A new HashMap is built on every call. Its twelve keys are the same class names listed in
    // ViewModelComponent.createViewModelFactory. The raw Provider casts let a switch provider,
    // whose get returns Object, stand in for Provider<ViewModel>.
    Map<String, Provider<ViewModel>> map = new HashMap<>();
    map.put("com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel", (Provider) buttonPropertiesProvider);
    map.put("com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel", (Provider) connectionWizardProvider);
    map.put("com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel", (Provider) connectionsProvider);
    map.put("com.jb.bluetoothbuttons.viewmodels.ControllerViewModel", (Provider) controllerProvider);
    map.put("com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel", (Provider) helpContactProvider);
    map.put("com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel", (Provider) layoutEditorProvider);
    map.put("com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel", (Provider) layoutLibraryProvider);
    map.put("com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListViewModel", (Provider) layoutListProvider);
    map.put("com.jb.bluetoothbuttons.viewmodels.LayoutRenderViewModel", (Provider) layoutRenderProvider);
    map.put("com.jb.bluetoothbuttons.viewmodels.MainViewModel", (Provider) mainProvider);
    map.put("com.jb.bluetoothbuttons.fragments.profiles.ProfilesViewModel", (Provider) profilesProvider);
    map.put("com.jb.bluetoothbuttons.viewmodels.ServiceAgreementViewModel", (Provider) serviceAgreementProvider);
    return map;
  }

  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    // An empty map means none of these view models is created through an assisted factory.
    return Collections.emptyMap();
  }
}
