/*
 * Task-completion listener whose behaviour is chosen by kind: kinds 0 and 1 pass a finished task's
 * outcome to a view model, and any other kind sends a phone verification request through
 * FirebaseAuth. The four-argument constructor takes kind from the caller, while the three-argument
 * one fixes kind 2 with a FirebaseAuth owner, PhoneAuthOptions config and String payload. f casts
 * owner, payload and config to the types its branch expects, so each object must match its kind or
 * a ClassCastException follows.
 */
package app.auth;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.firebase_auth_api.zzadp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthMissingActivityForRecaptchaException;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.internal.zzg;

public final class PhoneVerificationTask implements a5.d_2 {
  public final int kind;
  public final Object owner;
  public final Object payload;
  public final Object config;

  public PhoneVerificationTask(final b3.a_2 owner, final Object payload, final i4.a_2 config, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
    this.config = config;
  }

  public PhoneVerificationTask(final FirebaseAuth auth, final PhoneAuthOptions config, final String payload) {
    this.kind = 2;
    this.owner = auth;
    this.config = config;
    this.payload = payload;
  }

  /**
   * Kind 2 starts phone number verification, continuing without an application
   * identifier when its validation fails.
   */
  @Override
  public final void f(a5.j_2 task) {
    switch (this.kind){
      case 0:
        // On success, the task's string result and payload become the first two values of a
        // q2.i_2, and the Credential's p and q fields become its last two. On failure, only the
        // task's exception is passed on.
        if (task.p()) {
          ((AuthViewModel)this.owner).u(q2.h_2.c(new q2.i_2(
                  (String) task.l(),
                  (String) this.payload,
                  null,
                  ((Credential)this.config).p,
                  ((Credential)this.config).q)));
        }
        else {
          ((AuthViewModel)this.owner).u(q2.h_2.a(task.k()));
        }
        return;
      case 1:
        // y2.b_2.a runs on the owner's q() before the outcome is checked, so it runs on success
        // and failure alike.
        y2.b_2.a(((c3.d_2)this.owner).q());
        if (task.p()) ((c3.d_2)this.owner).v((AuthCredential)this.config);
        else ((c3.d_2)this.owner).u(q2.h_2.a(task.k()));
        return;
      default:
        String appHash = null;
        String appSecret = null;
        String appId = null;
        if (!task.p()) {
          final Exception k = task.k();
          // A missing-activity-for-reCAPTCHA failure is handed to FirebaseAuth.m with the options
          // and payload, and f stops here without building a request.
          if (k instanceof FirebaseAuthMissingActivityForRecaptchaException) {
            FirebaseAuth.m((FirebaseAuthMissingActivityForRecaptchaException)k, (PhoneAuthOptions)this.config, (String)this.payload);
            return;
          }
          // Any other failure is logged, and the request goes on with all three identifier values
          // left null.
          StringBuilder sb = new StringBuilder();

          Log.e("FirebaseAuth", "Error while validating application identity: ".concat(sb.append((task.k() != null) ? task.k().getMessage() : "").toString()));
          Log.e("FirebaseAuth", "Proceeding without any application identifier.");
        }
        else {
          // On success, the three identifier strings come from fields a, b and c of the zzg
          // result.
          appId = ((zzg)task.l()).a;
          appSecret = ((zzg)task.l()).b;
          appHash = ((zzg)task.l()).c;
        }
        FirebaseAuth auth = (FirebaseAuth) this.owner;
        PhoneAuthOptions options = (PhoneAuthOptions) this.config;
        long timeout = options.b;
        // Both ends are inclusive: 0 and 120 pass, while -1 or 121 throw before any request is
        // built.
        if (timeout < 0L || timeout > 120L) {
          throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        String phoneNumber = options.e;
        j3.m_2.i(phoneNumber);
        zzadp request = new zzadp(phoneNumber, timeout, options.g != null, auth.i, auth.k, appSecret, appId, appHash, auth.l());
        // TextUtils.isEmpty is true for null, so on the failure path the callbacks are wrapped in
        // com.google.firebase.auth.b_2 unless options.k is set; otherwise the caller's callbacks
        // are used as given.
        boolean empty = TextUtils.isEmpty(appSecret);
        PhoneAuthProvider.OnVerificationStateChangedCallbacks original = options.c;
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = empty && !options.k
                ? new com.google.firebase.auth.b_2(auth, options, original) : original;
        auth.e.j(auth.a, request, callbacks, options.f, options.d);
    }
  }
}
