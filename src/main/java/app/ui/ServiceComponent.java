package app.ui;

import app.controls.ServiceInjector;
import components.GeneratedComponent;

/**
 * Service-level component that only holds the singleton component it reaches shared objects
 * through.
 */
public final class ServiceComponent implements ServiceInjector, GeneratedComponent {
  public final SingletonComponent singletonImpl;

  public ServiceComponent(SingletonComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

}
