package app.ui;

import fragments.FragmentEntryPoint;
import fragments.FragmentFactory;
import fragments.FragmentInjector;
import devices.DeviceInjector;
import helpcontact.HelpContactInjector;
import layoutsearch.LayoutSearchInjector;
import sync.SyncInjector;
import flow.FlowInjector;
import lifecycle.ActivityScope;
import components.GeneratedComponent;

/**
 * Activity-level component: it reaches shared objects through singletonImpl and view model
 * bindings through viewModelComponent.
 */
public final class ActivityComponent implements FragmentInjector, FragmentFactory,
    FragmentEntryPoint, DeviceInjector, HelpContactInjector, LayoutSearchInjector, SyncInjector,
    FlowInjector, ActivityScope, GeneratedComponent {
  public final SingletonComponent singletonImpl;

  public final ViewModelComponent viewModelComponent;

  public ActivityComponent(SingletonComponent singletonImpl,
      ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent) {
    this.singletonImpl = singletonImpl;
    this.viewModelComponent = viewModelComponent;
  }

}
