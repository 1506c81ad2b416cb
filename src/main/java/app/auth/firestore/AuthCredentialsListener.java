/*
 * Implements IdTokenListener so that each call of its a() is passed on as a call to e() on the
 * FirebaseAuthCredentialsProvider given at construction.
 */
package app.auth.firestore;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;

public final class AuthCredentialsListener implements IdTokenListener {
   public final FirebaseAuthCredentialsProvider credentials;

   public AuthCredentialsListener(FirebaseAuthCredentialsProvider credentials) {
      this.credentials = credentials;
   }

   @Override
   public final void a() {
      this.credentials.e();
   }
}
