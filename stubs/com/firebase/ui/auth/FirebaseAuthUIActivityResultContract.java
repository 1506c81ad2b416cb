// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth): FirebaseAuthUIActivityResultContract, the activity
// result contract of the sign-in flow. No sign-in screen runs here: launching answers at once, "cancelled" (no
// response, as when the user backs out) unless a test has called prepareSignIn(user); then the flow signs that user
// in to FirebaseAuth and answers RESULT_OK.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class FirebaseAuthUIActivityResultContract extends ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult> {
    private static FirebaseUser preparedUser;

    /** For tests: the next sign-in flow returns this user (once), as if they had signed in. */
    public static synchronized void prepareSignIn(FirebaseUser user) {
        preparedUser = user;
    }

    private static synchronized FirebaseUser takePreparedUser() {
        FirebaseUser user = preparedUser;
        preparedUser = null;
        return user;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public SynchronousResult<FirebaseAuthUIAuthenticationResult> getSynchronousResult(Context context, Intent input) {
        FirebaseUser user = takePreparedUser();
        if (user == null) {
            return new SynchronousResult<>(new FirebaseAuthUIAuthenticationResult(Activity.RESULT_CANCELED, null));
        }
        FirebaseAuth.getInstance().updateCurrentUser(user);
        return new SynchronousResult<>(new FirebaseAuthUIAuthenticationResult(Activity.RESULT_OK, new IdpResponse(null)));
    }

    @Override
    public FirebaseAuthUIAuthenticationResult parseResult(int resultCode, Intent intent) {
        return new FirebaseAuthUIAuthenticationResult(resultCode, null);
    }
}
