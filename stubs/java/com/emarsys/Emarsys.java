// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.emarsys.config.EmarsysConfig;
import com.emarsys.core.api.result.CompletionListener;
import com.emarsys.geofence.GeofenceApi;
import com.emarsys.inapp.InAppApi;
import com.emarsys.inbox.MessageInboxApi;
import com.emarsys.oneventaction.OnEventActionApi;
import com.emarsys.predict.PredictApi;
import com.emarsys.push.PushApi;

import java.util.Map;

/**
 * Gives the app its Emarsys entry points and API objects. In this stub, setup only keeps the
 * config, the contact is just held in two fields, and custom events are written to the system log,
 * with a null error passed to the listener. The real SDK sends these events to Emarsys.
 */
public final class Emarsys {
    public static final PushApi push = new PushApi();
    public static final InAppApi inApp = new InAppApi();
    public static final GeofenceApi geofence = new GeofenceApi();
    public static final MessageInboxApi messageInbox = new MessageInboxApi();
    public static final PredictApi predict = new PredictApi();
    public static final OnEventActionApi onEventAction = new OnEventActionApi();

    private static EmarsysConfig config;
    private static Integer contactFieldId;
    private static String contactFieldValue;

    private Emarsys() {
    }

    public static void setup(EmarsysConfig emarsysConfig) {
        config = emarsysConfig;
    }

    public static PushApi getPush() {
        return push;
    }

    public static InAppApi getInApp() {
        return inApp;
    }

    public static GeofenceApi getGeofence() {
        return geofence;
    }

    public static OnEventActionApi getOnEventAction() {
        return onEventAction;
    }

    public static void setContact(int fieldId, String fieldValue) {
        contactFieldId = fieldId;
        contactFieldValue = fieldValue;
    }

    public static void clearContact() {
        contactFieldId = null;
        contactFieldValue = null;
    }

    public static void trackDeepLink(Activity activity, Intent intent) {
        Log.d("Emarsys", "deep link " + (intent == null ? null : intent.getData()));
    }

    public static void trackCustomEvent(String eventName, Map<String, String> eventAttributes) {
        trackCustomEvent(eventName, eventAttributes, null);
    }

    /** Events are written to the system log; the listener hears of it on the main thread. */
    public static void trackCustomEvent(String eventName, Map<String, String> eventAttributes, final CompletionListener completionListener) {
        Log.d("Emarsys", "event " + eventName + " " + eventAttributes);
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
