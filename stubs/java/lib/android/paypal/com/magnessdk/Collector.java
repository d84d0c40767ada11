// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk;

import lib.android.paypal.com.magnessdk.network.ConfigSource;
import lib.android.paypal.com.magnessdk.network.SessionInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Base of the data collectors: feature checks and the payload wrapper. */
abstract class Collector {
    ConfigSource config;

    abstract JSONObject buildPayload();

    abstract JSONObject collectData(MagnesSettings magnesSettings, SessionInfo sessionInfo, ConfigSource configSource);

    abstract void onConfigChanged(int configs, MagnesSettings magnesSettings);

    /** A collector runs only while a session is attached and the configuration turns it on. */
    boolean isCollectionEnabled(SessionInfo sessionInfo, ConfigSource configSource, String feature) {
        return sessionInfo != null && configSource != null && configSource.isEnabled(feature);
    }

    boolean isFlagEnabled(SessionInfo sessionInfo, String feature) {
        return c.a(sessionInfo, feature);
    }

    JSONObject createPayload(String page, JSONArray events, String feature) throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put("page", page);
        payload.put("feature", feature);
        payload.put("events", events);
        return payload;
    }

    JSONObject buildFlaggedPayload(String page, JSONArray events, String feature) throws JSONException {
        JSONObject payload = createPayload(page, events, feature);
        payload.put("flagged", true);
        return payload;
    }
}
