// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.mobileengage.api.push;

public interface NotificationInformationListener {
    void onNotificationInformationReceived(NotificationInformation notificationInformation);
}
