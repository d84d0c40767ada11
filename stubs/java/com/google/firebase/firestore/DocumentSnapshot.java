// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): an
// in-memory document store loaded from plain JSON files, with the calls the app makes.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Map;

/** A document read at one moment; a missing document has no data. */
public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    /** Value at a field path; dots go into nested maps ("prod.isLockerEnable"). */
    @Nullable
    public Object get(String field) {
        if (data == null) {
            return null;
        }
        Object current = data;
        for (String part : field.split("\\.")) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    @Nullable
    public String getString(String field) {
        return typed(field, String.class);
    }

    @Nullable
    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    @Nullable
    public Long getLong(String field) {
        Number number = typed(field, Number.class);
        return number == null ? null : number.longValue();
    }

    @Nullable
    public Date getDate(String field) {
        Object value = get(field);
        if (value == null) {
            return null;
        }
        if (value instanceof Timestamp) {
            return ((Timestamp) value).toDate();
        }
        if (value instanceof Date) {
            return (Date) value;
        }
        throw new RuntimeException("El campo '" + field + "' no es una fecha");
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = get(field);
        if (value == null) {
            return null;
        }
        if (!type.isInstance(value)) {
            throw new RuntimeException("El campo '" + field + "' no es " + type.getName());
        }
        return type.cast(value);
    }
}
