// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth): FirebaseUiException, the error of a failed
// sign-in.
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {
    private final int errorCode;

    public FirebaseUiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
