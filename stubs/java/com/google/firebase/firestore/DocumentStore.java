// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): an
// in-memory document store loaded from plain JSON files, with the calls the app makes.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The documents, keyed by their full path ("collection/doc/sub/doc"). Each top-level collection is
 * read at its first use from {stubs.dir}/firestore/{collection}.json (system property stubs.dir,
 * default "stubs", relative to the working directory). A file maps document ids to their fields;
 * the key "__collections__" of a document holds its subcollections in the same form, and a value
 * {"$timestamp": "2025-01-01T00:00:00Z"} is a timestamp. Whole numbers read as Long, others as
 * Double, arrays as ArrayList and objects as maps.
 */
final class DocumentStore {
    static final String SUBCOLLECTIONS = "__collections__";
    static final String TIMESTAMP = "$timestamp";

    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final Set<String> loadedCollections = new HashSet<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    synchronized DocumentSnapshot read(String documentPath) {
        load(documentPath);
        Map<String, Object> data = documents.get(documentPath);
        return new DocumentSnapshot(documentPath, data == null ? null : copyMap(data));
    }

    /** The documents directly under a collection path, in document-id order. */
    synchronized List<QueryDocumentSnapshot> list(String collectionPath) {
        load(collectionPath);
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                result.add(new QueryDocumentSnapshot(path, copyMap(entry.getValue())));
            }
        }
        return result;
    }

    /** Replaces the whole document and tells its listeners. */
    void write(String documentPath, Map<String, Object> data) {
        List<EventListener<DocumentSnapshot>> toTell;
        synchronized (this) {
            load(documentPath);
            // Writes stay in this map only: the JSON file is never rewritten, so every run starts
            // again from the files, whereas Firestore keeps written data on its backend.
            documents.put(documentPath, copyMap(data));
            List<EventListener<DocumentSnapshot>> registered = listeners.get(documentPath);
            toTell = registered == null ? new ArrayList<EventListener<DocumentSnapshot>>() : new ArrayList<>(registered);
        }
        for (EventListener<DocumentSnapshot> listener : toTell) {
            deliver(documentPath, listener);
        }
    }

    ListenerRegistration listen(final String documentPath, final EventListener<DocumentSnapshot> listener) {
        synchronized (this) {
            List<EventListener<DocumentSnapshot>> registered = listeners.get(documentPath);
            if (registered == null) {
                registered = new CopyOnWriteArrayList<>();
                listeners.put(documentPath, registered);
            }
            registered.add(listener);
        }
        deliver(documentPath, listener);
        return new ListenerRegistration() {
            @Override
            public void remove() {
                synchronized (DocumentStore.this) {
                    List<EventListener<DocumentSnapshot>> registered = listeners.get(documentPath);
                    if (registered != null) {
                        registered.remove(listener);
                    }
                }
            }
        };
    }

    /** Tells the listener the document as it is now, on the main thread. */
    private void deliver(final String documentPath, final EventListener<DocumentSnapshot> listener) {
        final DocumentSnapshot snapshot = read(documentPath);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean stillRegistered;
                synchronized (DocumentStore.this) {
                    List<EventListener<DocumentSnapshot>> registered = listeners.get(documentPath);
                    stillRegistered = registered != null && registered.contains(listener);
                }
                if (stillRegistered) {
                    // The error argument is always null here; Firestore can pass a
                    // FirebaseFirestoreException through it, for instance when permission is
                    // denied, together with a null snapshot.
                    listener.onEvent(snapshot, null);
                }
            }
        });
    }

    private void load(String path) {
        String collection = path.split("/", 2)[0];
        if (!loadedCollections.add(collection)) {
            return;
        }
        File file = new File(new File(System.getProperty("stubs.dir", "stubs"), "firestore"), collection + ".json");
        if (!file.isFile()) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            putCollection(collection, JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException | RuntimeException e) {
            // A malformed file throws out of read, list or write, so the exception reaches the
            // caller of get() or set() directly instead of failing the returned Task as Firestore
            // failures do.
            throw new IllegalStateException("No se pudo leer " + file + ": " + e.getMessage(), e);
        }
    }

    private void putCollection(String collectionPath, JsonObject collection) {
        for (Map.Entry<String, JsonElement> document : collection.entrySet()) {
            String documentPath = collectionPath + "/" + document.getKey();
            Map<String, Object> fields = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> field : document.getValue().getAsJsonObject().entrySet()) {
                if (SUBCOLLECTIONS.equals(field.getKey())) {
                    for (Map.Entry<String, JsonElement> sub : field.getValue().getAsJsonObject().entrySet()) {
                        putCollection(documentPath + "/" + sub.getKey(), sub.getValue().getAsJsonObject());
                    }
                } else {
                    fields.put(field.getKey(), toValue(field.getValue()));
                }
            }
            documents.put(documentPath, fields);
        }
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toValue(item));
            }
            return list;
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.size() == 1 && object.has(TIMESTAMP)) {
                return new Timestamp(Date.from(Instant.parse(object.get(TIMESTAMP).getAsString())));
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            if (text.contains(".") || text.contains("e") || text.contains("E")) {
                return primitive.getAsDouble();
            }
            return primitive.getAsLong();
        }
        return primitive.getAsString();
    }

    /** Values as Firestore keeps them: dates as timestamps, other numbers as Long or Double. */
    static Object storedValue(Object value) {
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), storedValue(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(storedValue(item));
            }
            return list;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copyMap(Map<String, Object> data) {
        return (Map<String, Object>) storedValue(data);
    }
}
