// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.inapp;

import com.emarsys.mobileengage.api.event.EventHandler;

/** Keeps the handler of in-app events; no in-app messages are shown here. */
public class InAppApi {
    private EventHandler eventHandler;

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }
}
