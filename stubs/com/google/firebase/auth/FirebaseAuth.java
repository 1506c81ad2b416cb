// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): FirebaseAuth. Nobody is signed in until
// the FirebaseUI sign-in flow returns a user (or a test sets one through updateCurrentUser); signOut() and
// FirebaseUser.delete() clear the user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = currentUser;
        return user != null ? user.getUid() : null;
    }

    public Task<Void> updateCurrentUser(FirebaseUser user) {
        currentUser = user;
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public void signOut() {
        currentUser = null;
    }

    void removeUser(FirebaseUser user) {
        if (currentUser == user) {
            currentUser = null;
        }
    }
}
