// Stand-in for Google sign-in, a sign-in service that is not rebuilt: it makes the intent for the
// sign-in screen and reads the account from the result that screen returns. It signs nobody in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /** A cancelled result, or one without an account, is a failed task. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Google's library fails with an ApiException that holds a status code; this stub uses a
        // plain Exception.
        if (data == null || data.getStringExtra("id") == null)
            return new Task<>(null, new Exception("Google sign-in was cancelled or failed"));
        return new Task<>(new GoogleSignInAccount(data.getStringExtra("id"),
                data.getStringExtra("email"), data.getStringExtra("id_token")), null);
    }
}
