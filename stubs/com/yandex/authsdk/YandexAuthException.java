// Stand-in for the Yandex ID login library's error: why the login gave no code.
package com.yandex.authsdk;

public final class YandexAuthException extends Exception {
    public YandexAuthException(String message) {
        super(message);
    }
}
