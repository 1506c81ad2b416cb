package app.ui;

import retained.ActivityRetainedLifecycle;
import components.GeneratedComponent;
import inject.DoubleCheck;
import inject.Provider;

/**
 * Component that holds the singleton component and one shared view model factory helper.
 */
public final class ActivityRetainedComponent implements ActivityRetainedLifecycle,
    dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2,
    GeneratedComponent {
  public final SingletonComponent singletonImpl;

  public final ActivityRetainedComponent self = this;

  public final Provider viewModelProvider;

  public ActivityRetainedComponent(SingletonComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
    // DoubleCheck builds the helper once, on the first get, and reuses it after that.
    this.viewModelProvider = DoubleCheck.provider(new FactoryProvider());
  }

}
