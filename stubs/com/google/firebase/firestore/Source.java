// Part of the in-memory replacement for Cloud Firestore: where a read comes from. There is only
// the one store here.
package com.google.firebase.firestore;

public enum Source {
    /**
     * Firestore's Source also has DEFAULT and CACHE.
     */
    SERVER
}
