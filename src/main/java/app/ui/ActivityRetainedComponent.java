/*
 * Hilt component that outlives an activity's recreation. It keeps one retained lifecycle object
 * and hands out builders for activity-level components, all sharing the same singleton component.
 */
package app.ui;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  public final SingletonComponent singletonImpl;

  public final ActivityRetainedComponent self = this;

  public final Provider viewModelProvider;

  public ActivityRetainedComponent(SingletonComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
    // DoubleCheck memoizes the FactoryProvider, so every call to getActivityRetainedLifecycle on
    // this component returns the one RetainedLifecycleImpl created on first use.
    this.viewModelProvider = DoubleCheck.provider(new FactoryProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a fresh builder tied to this retained component and its singletons.
    return new ComponentBuilders.Activity(singletonImpl, this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) viewModelProvider.get();
  }

}
