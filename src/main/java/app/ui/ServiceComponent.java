/*
 * Service-level Hilt component that only holds the singleton component and adds no bindings of its
 * own.
 */
package app.ui;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
  public final SingletonComponent singletonImpl;

  public ServiceComponent(SingletonComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

}
