/*
 * Each finished sign-in ends in exactly one of these two calls.
 */
package ru.welrotro.moon.auth.googleid;

/**
 * Implemented by the game; json holds the keys id, email and token.
 */
public interface IGoogleSignInListener
{
    void SignInSuccess(String json);

    void SignInError(String error);
}
