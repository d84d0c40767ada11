// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): an
// in-memory document store loaded from plain JSON files, with the calls the app makes.
package com.google.firebase.firestore;

/** A field path; the app only names the document id. */
public final class FieldPath {
    private static final FieldPath DOCUMENT_ID = new FieldPath("__name__");

    private final String name;

    private FieldPath(String name) {
        this.name = name;
    }

    public static FieldPath documentId() {
        return DOCUMENT_ID;
    }

    boolean isDocumentId() {
        return this == DOCUMENT_ID;
    }

    @Override
    public String toString() {
        return name;
    }
}
