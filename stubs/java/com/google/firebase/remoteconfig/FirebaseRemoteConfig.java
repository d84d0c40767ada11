// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the
// defaults from the app's XML resource, overridden by the values a fetch reads from a local file.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaultValues = new HashMap<>();
    private final Map<String, String> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are stored but nothing reads them, so the minimum fetch interval never
        // throttles fetchAndActivate as it does in Firebase.
        this.settings = settings;
        return done((Void) null);
    }

    /** Reads a defaults map resource: entries of key and value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            Map<String, String> defaults = new HashMap<>();
            XmlResourceParser parser = applicationContext().getResources().getXml(resourceId);
            try {
                String key = null;
                String value = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                        key = parser.nextText();
                    } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                        value = parser.nextText();
                    } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                }
            } finally {
                parser.close();
            }
            synchronized (this) {
                defaultValues.putAll(defaults);
            }
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /**
     * The remote side is a file: system property stubs.remoteconfig, default
     * {stubs.dir}/remoteconfig.json (stubs.dir defaults to "stubs"), a JSON object of key to value.
     * Its values are activated over the defaults; the result tells whether any value changed. With
     * no file the fetch succeeds and activates nothing.
     */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty("stubs.remoteconfig",
                new File(System.getProperty("stubs.dir", "stubs"), "remoteconfig.json").getPath());
        File file = new File(path);
        if (!file.isFile()) {
            return done(Boolean.FALSE);
        }
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            boolean changed = false;
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                String value = entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString();
                synchronized (this) {
                    // Each value is put over the earlier active set, so a key dropped from the
                    // file keeps its last activated value; Firebase activation replaces the whole
                    // active set.
                    changed |= !value.equals(activeValues.put(entry.getKey(), value));
                }
            }
            source.setResult(changed);
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public synchronized String getString(String key) {
        String value = activeValues.containsKey(key) ? activeValues.get(key) : defaultValues.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        switch (getString(key).trim().toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    private static Context applicationContext() throws ReflectiveOperationException {
        // Gets the application through a hidden Android class by reflection, where Firebase takes
        // the context of its initialized FirebaseApp.
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
