/*
 * Opens a Yandex ID sign-in screen laid out for phone or tablet and passes the resulting code or
 * error to one static listener.
 */
package ru.welrotro.moon.auth.yandexid;

import android.app.Activity;
import android.content.Intent;

public class YandexIdAuth
{
    private static ISignInListener _listener;

    public static void SignIn(final Activity activity) {
        // Read on the calling thread before posting. When the boolean resource YandexIdIsTablet is
        // true, the tablet activity is chosen; otherwise the phone activity is used.
        boolean isTablet = activity.getResources().getBoolean(R.bool.YandexIdIsTablet);
        activity.runOnUiThread(() -> {
            Class<?> classType = isTablet ?
                    YandexIdAuthActivityTablet.class :
                    YandexIdAuthActivityPhone.class;
            // Started without requesting a result code.
            activity.startActivity(new Intent(activity, classType));
        });
    }

    public static void SetListener(ISignInListener listener)
    {
        _listener = listener;
    }

    public static void InvokeSignInSuccess(String code)
    {
        // Dropped silently when no listener is set, which also applies to errors.
        if (_listener == null)
            return;
        _listener.SignInSuccess(code);
    }

    public static void InvokeSignInError(String error)
    {
        if (_listener == null)
            return;
        _listener.SignInError(error);
    }
}
