// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): an
// in-memory document store loaded from plain JSON files, with the calls the app makes.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(DocumentStore store, String path) {
        super(store, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(store, path + "/" + documentPath);
    }
}
