/*
 * Each finished Yandex ID login ends in one of these calls.
 */
package ru.welrotro.moon.auth.yandexid;

/**
 * Implemented by the game; code is what the Yandex ID login returns.
 */
public interface ISignInListener
{
    void SignInSuccess(String code);

    void SignInError(String error);
}
