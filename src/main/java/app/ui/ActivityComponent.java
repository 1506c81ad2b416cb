/*
 * Fragment-level Hilt component that holds the singleton component and a ViewModelComponent. When
 * a fragment asks for a view model factory, it delegates to that ViewModelComponent, so fragments
 * see the same twelve injectable view model names as their activity.
 */
package app.ui;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponent implements DefaultViewModelFactories.FragmentEntryPoint,
    FragmentComponent, GeneratedComponent {
  public final SingletonComponent singletonImpl;

  public final ViewModelComponent viewModelComponent;

  public ActivityComponent(SingletonComponent singletonImpl,
      ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent) {
    this.singletonImpl = singletonImpl;
    this.viewModelComponent = viewModelComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelComponent.createViewModelFactory();
  }

}
