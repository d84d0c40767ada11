// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.geofence;

import android.os.Handler;
import android.os.Looper;

import com.emarsys.core.api.result.CompletionListener;
import com.emarsys.mobileengage.api.event.EventHandler;

/** Geofencing is switched on at once; no geofences are watched here. */
public class GeofenceApi {
    private EventHandler eventHandler;
    private boolean enabled;

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void enable(final CompletionListener completionListener) {
        enabled = true;
        if (completionListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    completionListener.onCompleted(null);
                }
            });
        }
    }
}
