/*
 * Starts a Google sign-in screen from an Activity and relays its outcome to one static listener,
 * with success delivered as a JSON string holding id, email and token.
 */
package ru.welrotro.moon.auth.googleid;

import android.app.Activity;
import android.content.Intent;

public class GoogleIdAuth
{
    /**
     * Request code passed to startActivityForResult so the calling Activity can match the returned
     * result.
     */
    private static final int REQUEST_SIGN_IN = 3579;

    private static IGoogleSignInListener _listener;

    public static void SignIn(final Activity intentActivity)
    {
        intentActivity.runOnUiThread(new Runnable()
        {
            @Override
			public void run()
            {
				Intent intent = new Intent(intentActivity, GoogleIdAuthActivity.class);
				intentActivity.startActivityForResult(intent, REQUEST_SIGN_IN);
            }
        });
    }

    public static void SetListener(IGoogleSignInListener listener)
    {
        // A single static slot: each call replaces the previous listener, and passing null turns
        // reporting off.
        _listener = listener;
    }

    public static void InvokeSignInSuccess(String id, String email, String token)
    {
        // Events arriving while no listener is set are dropped silently.
        if (_listener == null)
            return;
        String json = "{\"id\":\"" + id + "\",\"email\":\"" + email + "\",\"token\":\"" + token + "\"}";
        _listener.SignInSuccess(json);
    }

    public static void InvokeSignInError(String error)
    {
        if (_listener == null)
            return;
        _listener.SignInError(error);
    }
}
