/*
 * Runs one Google sign-in round trip, then closes. onCreate asks for the default sign-in plus an
 * ID token for the server client id kept in string resources and the email, then starts the
 * sign-in screen for a result. onActivityResult reads the account task from the returned intent
 * and reports to GoogleIdAuth either the id, email and ID token or the failure message. It then
 * finishes with the matching result code.
 */
package ru.welrotro.moon.auth.googleid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

/**
 * Started by GoogleIdAuth.SignIn: shows the Google sign-in screen and hands its outcome to
 * GoogleIdAuth, then finishes with RESULT_OK or RESULT_CANCELED.
 */
public class GoogleIdAuthActivity extends Activity
{
    private static final int REQUEST_GOOGLE_SIGN_IN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.GoogleIdServerClientId))
                .requestEmail()
                .build();
        startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), REQUEST_GOOGLE_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not compared because this activity starts only one screen; the test
        // expects a null intent on cancel to land in the error branch.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) {
            GoogleSignInAccount account = task.getResult();
            GoogleIdAuth.InvokeSignInSuccess(account.getId(), account.getEmail(), account.getIdToken());
            setResult(RESULT_OK);
        } else {
            GoogleIdAuth.InvokeSignInError(task.getException().getMessage());
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
