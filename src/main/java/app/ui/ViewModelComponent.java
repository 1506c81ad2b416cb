package app.ui;

import collect.ViewModelClassSet;
import factory.ViewModelFactoryInfo;

import app.activity.ConnectionWizardBase;
import app.activity.ConnectionWizardEntryPoint;
import app.activity.ControllerEntryPoint;
import app.activity.LayoutEditorEntryPoint;
import app.activity.ServiceAgreementEntryPoint;
import app.db.ProfileList;

import lifecycle.ViewModelScope;
import components.GeneratedComponent;

public final class ViewModelComponent implements ConnectionWizardEntryPoint,
    ControllerEntryPoint, LayoutEditorEntryPoint, ConnectionWizardBase, ServiceAgreementEntryPoint,
    ViewModelScope, dagger.hilt.android.internal.managers.h_2,
    dagger.hilt.android.internal.managers.k_2, GeneratedComponent {
  public final SingletonComponent singletonImpl;

  public final ActivityRetainedComponent activityRetainedImpl;

  public final ViewModelComponent self = this;

  public ViewModelComponent(SingletonComponent singletonImpl,
      ActivityRetainedComponent activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  /**
   * Builds the factory info from the injectable view model class names and a builder tied to both
   * parent components.
   */
  public final ViewModelFactoryInfo createViewModelFactory() {
    // class names of the view models that can be injected
    ViewModelClassSet viewModelKeys = ViewModelClassSet.of(
      "com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel",
      "com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel",
      "com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel",
      "com.jb.bluetoothbuttons.viewmodels.ControllerViewModel",
      "com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel",
      "com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel",
      new String[]{"com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel",
      "com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListViewModel",
      "com.jb.bluetoothbuttons.viewmodels.LayoutRenderViewModel",
      "com.jb.bluetoothbuttons.viewmodels.MainViewModel",
      "com.jb.bluetoothbuttons.fragments.profiles.ProfilesViewModel",
      "com.jb.bluetoothbuttons.viewmodels.ServiceAgreementViewModel"});
    // A new builder is made on each call, and it gets the same singleton and retained instances
    // this component holds.
    ProfileList componentBuilder = new ProfileList(singletonImpl, activityRetainedImpl, 0);
    return new ViewModelFactoryInfo(5, viewModelKeys, componentBuilder);
  }

}
