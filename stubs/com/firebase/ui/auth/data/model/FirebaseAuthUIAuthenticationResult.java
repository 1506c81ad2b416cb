// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth): data.model.FirebaseAuthUIAuthenticationResult, the
// result of FirebaseAuthUIActivityResultContract.
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.IdpResponse;

/**
 * Pairs the sign-in activity's result code with its IdpResponse, which may be null.
 */
public class FirebaseAuthUIAuthenticationResult {
    private final Integer resultCode;
    private final IdpResponse idpResponse;

    public FirebaseAuthUIAuthenticationResult(Integer resultCode, IdpResponse idpResponse) {
        this.resultCode = resultCode;
        this.idpResponse = idpResponse;
    }

    public IdpResponse getIdpResponse() {
        return idpResponse;
    }

    public Integer getResultCode() {
        return resultCode;
    }
}
