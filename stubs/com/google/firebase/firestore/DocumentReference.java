// Part of the in-memory replacement for Cloud Firestore: one document, written and read whole.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** Without merge, set replaces the whole document. */
    public Task<Void> set(Map<String, Object> data) {
        firestore.documents.put(path, new HashMap<>(data));
        return new Task<>(null, null);
    }

    public Task<DocumentSnapshot> get(Source source) {
        // Never fails here; Firestore's SERVER read fails when offline.
        return new Task<>(new DocumentSnapshot(firestore.documents.get(path)), null);
    }
}
