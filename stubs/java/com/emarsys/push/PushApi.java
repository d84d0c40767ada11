// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.push;

import com.emarsys.mobileengage.api.event.EventHandler;
import com.emarsys.mobileengage.api.push.NotificationInformationListener;

/** Keeps the push token and the handlers; pushes themselves are not handled here. */
public class PushApi {
    private String pushToken;
    private EventHandler notificationEventHandler;
    private EventHandler silentMessageEventHandler;
    private NotificationInformationListener notificationInformationListener;
    private NotificationInformationListener silentNotificationInformationListener;

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setNotificationEventHandler(EventHandler handler) {
        this.notificationEventHandler = handler;
    }

    public void setSilentMessageEventHandler(EventHandler handler) {
        this.silentMessageEventHandler = handler;
    }

    public void setNotificationInformationListener(NotificationInformationListener listener) {
        this.notificationInformationListener = listener;
    }

    public void setSilentNotificationInformationListener(NotificationInformationListener listener) {
        this.silentNotificationInformationListener = listener;
    }
}
