/*
 * Starts the Yandex ID login for a result as soon as it is created. When the login answers,
 * YandexAuthSdk extracts the code from the result code and intent: a code goes to
 * InvokeSignInSuccess, and a YandexAuthException goes to InvokeSignInError, which is where the
 * test's cancel ends up. Either way the activity finishes without setting a result.
 */
package ru.welrotro.moon.auth.yandexid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.authsdk.YandexAuthException;
import com.yandex.authsdk.YandexAuthSdk;

/**
 * Started by YandexIdAuth.SignIn: shows the Yandex ID login and hands the code it returns, or the
 * reason it gave none, to YandexIdAuth, then finishes.
 */
public class YandexIdAuthActivityPhone extends Activity
{
    private static final int REQUEST_LOGIN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        startActivityForResult(YandexAuthSdk.createLoginIntent(), REQUEST_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            YandexIdAuth.InvokeSignInSuccess(YandexAuthSdk.extractCode(resultCode, data));
        } catch (YandexAuthException e) {
            YandexIdAuth.InvokeSignInError(e.getMessage());
        }
        finish();
    }
}
