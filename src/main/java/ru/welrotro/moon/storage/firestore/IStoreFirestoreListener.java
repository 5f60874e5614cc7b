/*
 * Auth, save and load each report through their own callback; only OnLoad carries a value.
 */
package ru.welrotro.moon.storage.firestore;

/**
 * Implemented by the game; ok is false when the call failed.
 */
public interface IStoreFirestoreListener {
    void OnAuth(boolean ok);

    void OnSave(boolean ok);

    void OnLoad(boolean ok, String value);
}
