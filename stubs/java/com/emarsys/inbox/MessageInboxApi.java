// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.inbox;

import android.os.Handler;
import android.os.Looper;

import com.emarsys.core.api.result.ResultListener;
import com.emarsys.core.api.result.Try;
import com.emarsys.mobileengage.api.inbox.InboxResult;
import com.emarsys.mobileengage.api.inbox.Message;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The messages of this device's inbox, read at first use from {stubs.dir}/emarsys/inbox.json
 * (system property stubs.dir, default "stubs"): an array of objects with id, collapseId, title,
 * body, imageUrl, receivedAt (seconds), tags and properties. Tags set here stay for the run; a
 * message tagged "deleted" is no longer fetched.
 */
public class MessageInboxApi {
    private static final String DELETED = "deleted";

    private final Map<String, Message> messages = new LinkedHashMap<>();
    private boolean loaded;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Answers come from the local file, which is loaded once, and never from the Emarsys backend
     * that the SDK queries; the result is posted to the main thread even when loading failed.
     */
    public void fetchMessages(final ResultListener<Try<InboxResult>> resultListener) {
        Try<InboxResult> result;
        try {
            List<Message> current = new ArrayList<>();
            synchronized (this) {
                load();
                for (Message message : messages.values()) {
                    if (message.getTags() == null || !message.getTags().contains(DELETED)) {
                        current.add(message);
                    }
                }
            }
            result = Try.success(new InboxResult(current));
        } catch (RuntimeException e) {
            result = Try.failure(e);
        }
        final Try<InboxResult> answer = result;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                resultListener.onResult(answer);
            }
        });
    }

    /**
     * Unlike the SDK, nothing is sent to the backend, so the change lives only in this object's
     * map and a new instance rereads the file without it.
     */
    public synchronized void addTag(String tag, String messageId) {
        load();
        Message message = messages.get(messageId);
        if (message != null && (message.getTags() == null || !message.getTags().contains(tag))) {
            List<String> tags = message.getTags() == null ? new ArrayList<String>() : new ArrayList<>(message.getTags());
            tags.add(tag);
            messages.put(messageId, withTags(message, tags));
        }
    }

    public synchronized void removeTag(String tag, String messageId) {
        load();
        Message message = messages.get(messageId);
        if (message != null && message.getTags() != null && message.getTags().contains(tag)) {
            List<String> tags = new ArrayList<>(message.getTags());
            tags.remove(tag);
            messages.put(messageId, withTags(message, tags));
        }
    }

    private static Message withTags(Message message, List<String> tags) {
        return new Message(message.getId(), message.getCollapseId(), message.getTitle(), message.getBody(),
                message.getImageUrl(), message.getReceivedAt(), tags, message.getProperties());
    }

    private void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        File file = new File(new File(System.getProperty("stubs.dir", "stubs"), "emarsys"), "inbox.json");
        if (!file.isFile()) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                List<String> tags = null;
                if (item.has("tags") && item.get("tags").isJsonArray()) {
                    tags = new ArrayList<>();
                    for (JsonElement tag : (JsonArray) item.get("tags")) {
                        tags.add(tag.getAsString());
                    }
                }
                Map<String, String> properties = null;
                if (item.has("properties") && item.get("properties").isJsonObject()) {
                    properties = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> property : item.getAsJsonObject("properties").entrySet()) {
                        properties.put(property.getKey(), property.getValue().getAsString());
                    }
                }
                Message message = new Message(text(item, "id"), text(item, "collapseId"), text(item, "title"),
                        text(item, "body"), text(item, "imageUrl"),
                        item.has("receivedAt") ? item.get("receivedAt").getAsLong() : null, tags, properties);
                messages.put(message.getId(), message);
            }
        } catch (Exception e) {
            throw new IllegalStateException("No se pudo leer " + file + ": " + e.getMessage(), e);
        }
    }

    private static String text(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsString() : null;
    }
}
