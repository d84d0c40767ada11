// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): an
// in-memory document store loaded from plain JSON files, with the calls the app makes.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class DocumentReference {
    private final DocumentStore store;
    private final String path;

    DocumentReference(DocumentStore store, String path) {
        this.store = store;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(store, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        source.setResult(store.read(path));
        return source.getTask();
    }

    /** Replaces the whole document with the given map of fields. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (data instanceof Map) {
            store.write(path, (Map<String, Object>) data);
            source.setResult(null);
        } else {
            source.setException(new FirebaseFirestoreException("Solo se guardan mapas de campos: " + data));
        }
        return source.getTask();
    }

    /** Tells the listener the document now and after each change, on the main thread. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return store.listen(path, listener);
    }
}
