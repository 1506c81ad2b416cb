/*
 * Creates a new RetainedLifecycleImpl on each get; ActivityRetainedComponent memoizes it.
 */
package app.ui;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class FactoryProvider implements Provider {

  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
