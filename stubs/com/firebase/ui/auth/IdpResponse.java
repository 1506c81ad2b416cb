// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth): IdpResponse, what the sign-in flow returns (with
// the error of a failed sign-in).
package com.firebase.ui.auth;

public class IdpResponse {
    private final FirebaseUiException error;

    IdpResponse(FirebaseUiException error) {
        this.error = error;
    }

    public FirebaseUiException getError() {
        return error;
    }
}
