/*
 * Activity-level Hilt component that gives activities a view model factory and fragments a builder
 * for their components. The factory pairs the set of class names Hilt may inject as view models
 * with a builder for the view-model component. Both are bound to the same singleton and retained
 * components this object holds. getHiltInternalFactoryFactory and fragmentComponentBuilder create
 * new objects on each call.
 */
package app.ui;

import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelComponent implements dagger.hilt.android.components.ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
  public final SingletonComponent singletonImpl;

  public final ActivityRetainedComponent activityRetainedImpl;

  public final ViewModelComponent self = this;

  public ViewModelComponent(SingletonComponent singletonImpl,
      ActivityRetainedComponent activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  /**
   * Guava's ImmutableSet.of takes six single arguments and then a varargs array, so the six names
   * in the array complete a set of twelve. These names must match the keys of
   * ViewModelFactory.getHiltViewModelMap, or a listed view model would have no provider.
   */
  public final DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory() {
    // class names of the view models that can be injected
    ImmutableSet<String> viewModelKeys = ImmutableSet.of(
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
    // The builder receives the same singleton and retained components as this activity component,
    // so view models resolve their dependencies from the one shared singleton graph.
    ComponentBuilders.ViewModel componentBuilder = new ComponentBuilders.ViewModel(singletonImpl, activityRetainedImpl);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, componentBuilder);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return createViewModelFactory();
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // The fragment builder also receives this component, so fragment components are created with
    // their activity's component alongside the shared ones.
    return new ComponentBuilders.Fragment(singletonImpl, activityRetainedImpl, this);
  }

}
