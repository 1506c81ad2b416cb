// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): FirebaseUser, a signed-in account (tests
// make one with the public constructor).
// sendEmailVerification() counts the mails it would send; delete() removes the account and signs it out.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final boolean emailVerified;
    private int verificationEmailsSent;

    public FirebaseUser(String uid, String displayName, boolean emailVerified) {
        this.uid = uid;
        this.displayName = displayName;
        this.emailVerified = emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public Task<Void> sendEmailVerification() {
        verificationEmailsSent++;
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /** For tests: how many verification mails sendEmailVerification() has sent for this account. */
    public int getVerificationEmailsSent() {
        return verificationEmailsSent;
    }

    public Task<Void> delete() {
        FirebaseAuth.getInstance().removeUser(this);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
