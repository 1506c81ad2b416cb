/*
 * Subclass of b3.a_2 whose only constructor forwards the Application to it.
 */
package app.auth;

import android.app.Application;

public final class AuthViewModel
    extends b3.a_2 {
  public AuthViewModel(Application application) {
    super(application);
  }
}
