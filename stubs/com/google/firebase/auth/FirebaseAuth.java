// Stand-in for Firebase Auth, a sign-in service that is not rebuilt: anonymous sign-in always
// succeeds and signs one user in for the rest of the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** Null until a user is signed in. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Firebase Auth's version gives a Task of AuthResult; this one gives the user.
     */
    public Task<FirebaseUser> signInAnonymously() {
        currentUser = new FirebaseUser();
        return new Task<>(currentUser, null);
    }
}
