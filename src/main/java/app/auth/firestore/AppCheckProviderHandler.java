/*
 * Runs when a deferred App Check interop provider becomes available. Under the
 * FirebaseAppCheckTokenProvider's lock, it stores the provider's value in that object's field b
 * and, if the value is non-null, calls b() on it.
 */
package app.auth.firestore;

import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AppCheckProviderHandler implements AppCheckTokenListener, Deferred.DeferredHandler {
   public final FirebaseAppCheckTokenProvider provider;

   public AppCheckProviderHandler(FirebaseAppCheckTokenProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void handle(Provider provider) {
      FirebaseAppCheckTokenProvider tokenProvider = this.provider;
      // Locking on the token provider makes the assignment and the call one step for any other
      // code synchronized on the same object.
      synchronized(tokenProvider) {
         // get() may give null. Then b is set to null and no call is made.
         InteropAppCheckTokenProvider interopProvider = (InteropAppCheckTokenProvider)provider.get();
         tokenProvider.b = interopProvider;
         if(interopProvider != null) {
            interopProvider.b();
         }
      }
   }
}
