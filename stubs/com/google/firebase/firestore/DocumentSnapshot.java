// Part of the in-memory replacement for Cloud Firestore: a document as it was read.
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** Null for a missing document or field. */
    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }
}
