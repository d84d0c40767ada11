/*
 * Sends one device payload as an HTTP POST and reports the outcome to an optional Handler. The
 * constructor wraps a JSONArray under "s" and the client metadata id under
 * "PayPalClientMetaDataId". It also picks the networking factory from settings, or makes a new
 * one. a() fills the headers through b(), picks the URL and executes the request. It then posts
 * message 42 with the response text on HTTP 200, or message 41 with the status code or the
 * exception. c() and run() are the two ways to trigger a().
 */
package lib.android.paypal.com.magnessdk.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import lib.android.paypal.com.magnessdk.Environment;
import lib.android.paypal.com.magnessdk.MagnesSettings;
import lib.android.paypal.com.magnessdk.b_2;
import lib.android.paypal.com.magnessdk.network.httpclient.MagnesNetworking;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SRequest
        extends h {

    private String debugTag = "****MAGNES DEBUGGING MESSAGE****";
    /**
     * Starts empty; b() either swaps in the map from b_2.b or adds a JSON Content-Type entry to
     * this one.
     */
    private Map<String, String> headers = new HashMap<String, String>();
    private Handler handler;
    private MagnesSettings settings;
    private JSONObject payload;
    private MagnesNetworkingFactoryImpl networkingFactory;

    /**
     * The settings argument must be non-null because it is dereferenced here; a factory supplied
     * by settings is used in place of a new MagnesNetworkingFactoryImpl.
     */
    public SRequest(String paramString, JSONArray paramJSONArray, MagnesSettings paramEnvironmentForMagnes, Handler paramHandler) {
        this.handler = paramHandler;
        this.settings = paramEnvironmentForMagnes;
        this.networkingFactory = paramEnvironmentForMagnes.getMagnesNetworkingFactoryImpl() == null ?
                new MagnesNetworkingFactoryImpl() : paramEnvironmentForMagnes.getMagnesNetworkingFactoryImpl();

        try {
            this.payload = new JSONObject();
            this.payload.put("s", paramJSONArray);
            this.payload.put("PayPalClientMetaDataId", paramString);
        } catch (JSONException paramJSONArray1) {
            // On a JSON error, payload is still a non-null object, but it may lack one or both
            // keys.
            lib.android.paypal.com.magnessdk.b.a.a(getClass(), 3, paramJSONArray1);
            return;
        }
    }

    @Override
    public void a() {
        // The sandbox URL is kept only when a handler exists and the environment is not LIVE;
        // every other path switches to the live URL, so a request without a handler always goes
        // live.
        String str2 = "https://c.sandbox.paypal.com/r/v1/device/s";
        b();
        try {
            MagnesNetworking localMagnesNetworking = this.networkingFactory.createHttpClient("POST");
            if (this.handler != null) {
                // Message 40 reports the endpoint URL in use
                if (this.settings.getEnvironment() != Environment.LIVE) {
                    this.handler.sendMessage(Message.obtain(this.handler, 40, str2));
                } else {
                    str2 = "https://c.paypal.com/r/v1/device/s";
                    this.handler.sendMessage(Message.obtain(this.handler, 40, str2));
                }
            } else {
                str2 = "https://c.paypal.com/r/v1/device/s";
            }
            localMagnesNetworking.setUri(Uri.parse(str2));
            localMagnesNetworking.setHeader(this.headers);
            lib.android.paypal.com.magnessdk.b.a.a(getClass(), 0, "json s request payload : " + this.payload.toString());
            // execute returns the HTTP status: 200 leads to message 42 with the body decoded as
            // UTF-8, while 404, for example, leads to message 41 carrying Integer 404.
            int j = localMagnesNetworking.execute(this.payload.toString().getBytes("UTF-8"));

            Log.d(debugTag,"S Request returned PayPal-Debug-Id: " + localMagnesNetworking.getPayPalDebugId());
            if (j == 200) {
                String str1 = new String(localMagnesNetworking.getResponseContent(), "UTF-8");
                if (this.handler != null) {
                    this.handler.sendMessage(Message.obtain(this.handler, 42, str1));
                }
                lib.android.paypal.com.magnessdk.b.a.a(getClass(), 0, "S Request returned HTTP" + j + " ,responseString: " + str1);
                return;
            }
            if (this.handler != null) {
                this.handler.sendMessage(Message.obtain(this.handler, 41, Integer.valueOf(j)));
            }
            lib.android.paypal.com.magnessdk.b.a.a(getClass(), 3, "S Request returned HTTP" + j);
            return;
        } catch (Exception localException) {
            // Any exception, from creating the client through to decoding the response, ends here,
            // so message 41 can carry either an Integer or an exception in its obj.
            lib.android.paypal.com.magnessdk.b.a.a(getClass(), 3, localException);
            if (this.handler != null) {
                this.handler.sendMessage(Message.obtain(this.handler, 41, localException));
            }
        }
    }

    @Override
    public void b() {
        if (this.settings != null) {
            Map<String, String> localMap = b_2.b(this.settings.getContext());
            if (localMap != null) {
                this.headers = localMap;
                return;
            }
        }
        this.headers.put("Content-Type", "application/json");
    }

    @Override
    public void c() {
        // When the setting allows it, the request runs synchronously on the calling thread;
        // otherwise it goes to d(), which is declared outside this class.
        if (this.settings.isEnableNetworkOnCallerThread()) {
            a();
            return;
        }
        d();
    }

    @Override
    public void run() {
        // run() sends nothing without a handler, while c() on the caller thread still calls a()
        // with a null handler.
        if (this.handler == null) {
            return;
        }
        a();
    }
}
