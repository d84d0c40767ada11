// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.core.api.result;

/** A result or the error that stopped it. */
public final class Try<T> {
    private final T result;
    private final Throwable errorCause;

    private Try(T result, Throwable errorCause) {
        this.result = result;
        this.errorCause = errorCause;
    }

    public static <T> Try<T> success(T result) {
        return new Try<>(result, null);
    }

    public static <T> Try<T> failure(Throwable errorCause) {
        return new Try<>(null, errorCause);
    }

    public T getResult() {
        return result;
    }

    public Throwable getErrorCause() {
        return errorCause;
    }
}
