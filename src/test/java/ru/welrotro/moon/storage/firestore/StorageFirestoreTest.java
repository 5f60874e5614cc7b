/*
 * Checks StorageFirestore against the in-memory Firestore and auth classes, and records each
 * listener callback as a string in events. Each test builds its instances as the game does, Create
 * then SetListener. The one store and the signed-in user last for the whole process, so state
 * carries over between instances and between tests.
 */
package ru.welrotro.moon.storage.firestore;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StorageFirestoreTest implements IStoreFirestoreListener {
    private final List<String> events = new ArrayList<>();

    /** As the game makes it: Create, then SetListener. */
    private StorageFirestore storage() {
        StorageFirestore storage = StorageFirestore.Create();
        storage.SetListener(this);
        return storage;
    }

    @Override
    public void OnAuth(boolean ok) {
        events.add("auth " + ok);
    }

    @Override
    public void OnSave(boolean ok) {
        events.add("save " + ok);
    }

    @Override
    public void OnLoad(boolean ok, String value) {
        events.add("load " + ok + " " + value);
    }

    @Test
    public void authIfNotSignsInAndThenFindsTheUserSignedIn() {
        storage().AuthIfNot();
        // The second call finds the user already signed in and still reports success.
        storage().AuthIfNot();
        assertEquals(List.of("auth true", "auth true"), events);
    }

    @Test
    public void savedValueLoadsThroughAnotherInstance() {
        storage().Save("saves", "player-1", "progress", "level 7");
        // A new instance reads what the first one wrote, because both reach the one process-wide
        // document store.
        storage().Load("saves", "player-1", "progress");
        assertEquals(List.of("save true", "load true level 7"), events);
    }

    @Test
    public void emptyCollectionNameFailsSaveAndLoad() {
        // An empty collection path throws in Firestore, and StorageFirestore must turn that into
        // false callbacks, with an empty value on load.
        storage().Save("", "player-1", "progress", "level 7");
        storage().Load("", "player-1", "progress");
        assertEquals(List.of("save false", "load false "), events);
    }

    @Test
    public void documentNeverSavedLoadsEmpty() {
        // A missing document counts as a successful load with an empty value, not as a failure.
        storage().Load("saves", "nobody", "progress");
        assertEquals(List.of("load true "), events);
    }
}
