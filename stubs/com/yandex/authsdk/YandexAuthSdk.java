// Stand-in for the Yandex ID login library, a sign-in service that is not rebuilt: it makes the
// intent for the login screen and reads the code from the result that screen returns. It signs
// nobody in.
package com.yandex.authsdk;

import android.app.Activity;
import android.content.Intent;

public final class YandexAuthSdk {
    private YandexAuthSdk() {
    }

    public static Intent createLoginIntent() {
        return new Intent("com.yandex.auth.action.YA_SDK_LOGIN");
    }

    /** A cancelled result, an error or a result without a code is a YandexAuthException. */
    public static String extractCode(int resultCode, Intent data) throws YandexAuthException {
        if (resultCode != Activity.RESULT_OK || data == null)
            throw new YandexAuthException("Yandex ID login was cancelled");
        String code = data.getStringExtra("code");
        if (code == null)
            throw new YandexAuthException(String.valueOf(data.getStringExtra("error")));
        return code;
    }
}
