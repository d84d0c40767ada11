// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.oneventaction;

import com.emarsys.mobileengage.api.event.EventHandler;

public class OnEventActionApi {
    private EventHandler eventHandler;

    public void setOnEventActionEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }
}
