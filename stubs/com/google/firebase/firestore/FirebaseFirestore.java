// Small working replacement for Cloud Firestore (not served here): documents kept in memory for
// the life of the process, each under its path "collection/document".
package com.google.firebase.firestore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        // Firestore also refuses a path with an even number of segments; only emptiness is checked
        // here.
        return new CollectionReference(this, checkPath(collectionPath));
    }

    /** As Firestore does, an empty path is refused at the call. */
    static String checkPath(String path) {
        if (path.isEmpty())
            throw new IllegalArgumentException("Provided path must not be empty");
        return path;
    }
}
