package app.ui;

import lifecycle.ViewModelFactoryEntry;
import components.GeneratedComponent;

/**
 * Holds one provider per injectable view model. The providers are plain, not DoubleCheck, so every
 * get builds a new view model.
 */
public final class ViewModelFactory implements ViewModelFactoryEntry, GeneratedComponent {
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

  public ViewModelFactory(SingletonComponent singletonImpl,
      ActivityRetainedComponent activityRetainedComponent) {
    // Ids 0 to 11 follow the case order in ViewModelSwitchProvider. Reordering one side without
    // the other hands back the wrong view model type, which then fails at the caller's cast.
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

}
