// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): an
// in-memory document store loaded from plain JSON files, with the calls the app makes.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The documents of one collection, filtered and ordered. Ordering by a field leaves out the
 * documents without it; ties and unordered results go by document id.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final DocumentStore store;
    final String path;
    private final List<Object[]> orders;
    private final List<Object[]> filters;

    Query(DocumentStore store, String path) {
        this(store, path, new ArrayList<Object[]>(), new ArrayList<Object[]>());
    }

    private Query(DocumentStore store, String path, List<Object[]> orders, List<Object[]> filters) {
        this.store = store;
        this.path = path;
        this.orders = orders;
        this.filters = filters;
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> more = new ArrayList<>(orders);
        more.add(new Object[] {field, direction});
        return new Query(store, path, more, filters);
    }

    public Query whereEqualTo(FieldPath fieldPath, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[] {fieldPath, value});
        return new Query(store, path, orders, more);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot document : store.list(path)) {
            if (matches(document)) {
                result.add(document);
            }
        }
        for (int i = orders.size() - 1; i >= 0; i--) {
            final String field = (String) orders.get(i)[0];
            final boolean descending = orders.get(i)[1] == Direction.DESCENDING;
            List<QueryDocumentSnapshot> withField = new ArrayList<>();
            for (QueryDocumentSnapshot document : result) {
                if (document.get(field) != null) {
                    withField.add(document);
                }
            }
            Collections.sort(withField, new Comparator<QueryDocumentSnapshot>() {
                @Override
                public int compare(QueryDocumentSnapshot a, QueryDocumentSnapshot b) {
                    int order = compareValues(a.get(field), b.get(field));
                    return descending ? -order : order;
                }
            });
            result = withField;
        }
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        source.setResult(new QuerySnapshot(result));
        return source.getTask();
    }

    private boolean matches(DocumentSnapshot document) {
        for (Object[] filter : filters) {
            FieldPath fieldPath = (FieldPath) filter[0];
            Object actual = fieldPath.isDocumentId() ? document.getId() : document.get(fieldPath.toString());
            if (!sameValue(actual, DocumentStore.storedValue(filter[1]))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Firestore's order of types: booleans, numbers, timestamps, strings, then the rest. */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            // Double.compare puts NaN after every other number, while Firestore orders NaN before
            // all other numbers.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        }
        if (a instanceof String) {
            // Java compares UTF-16 code units, while Firestore orders strings by their UTF-8
            // bytes, so characters outside the Basic Multilingual Plane can sort differently.
            return ((String) a).compareTo((String) b);
        }
        // Values of rank 5, such as lists and maps, all tie here, whereas Firestore orders bytes,
        // references, geopoints, arrays and maps among themselves.
        return 0;
    }

    private static int rank(Object value) {
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof Timestamp) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }
}
