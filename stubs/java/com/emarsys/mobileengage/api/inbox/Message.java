// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.mobileengage.api.inbox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One inbox message; its tags change as the app tags it. */
public class Message {
    private final String id;
    private final String collapseId;
    private final String title;
    private final String body;
    private final String imageUrl;
    private final Long receivedAt;
    private final List<String> tags;
    private final Map<String, String> properties;

    public Message(String id, String collapseId, String title, String body, String imageUrl, Long receivedAt,
                   List<String> tags, Map<String, String> properties) {
        this.id = id;
        this.collapseId = collapseId;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.receivedAt = receivedAt;
        this.tags = tags == null ? null : new ArrayList<>(tags);
        this.properties = properties;
    }

    public String getId() {
        return id;
    }

    public String getCollapseId() {
        return collapseId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** Seconds since the epoch. */
    public Long getReceivedAt() {
        return receivedAt;
    }

    public List<String> getTags() {
        return tags;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
