/*
 * Sends a JSON payload by HTTP POST and passes the results to an optional Handler as messages. a()
 * calls b() for headers and picks the fixed mg URL, or one derived from the environment when
 * c.a("ts") allows it. It then posts message 40 with the URL, message 42 with the response body on
 * HTTP 200, or message 41 with the status code or the thrown exception. c() and run() are the two
 * entry points that lead to a().
 */
package lib.android.paypal.com.magnessdk.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import lib.android.paypal.com.magnessdk.MagnesSettings;
import lib.android.paypal.com.magnessdk.b_2;
import lib.android.paypal.com.magnessdk.network.httpclient.MagnesNetworking;

import org.json.JSONObject;

public final class TsRequest
        extends h {

    private String debugTag = "****MAGNES DEBUGGING MESSAGE****";

    private Map<String, String> headers;
    private Handler handler;
    private MagnesSettings settings;
    private JSONObject payload;
    private MagnesNetworkingFactoryImpl networkingFactory;

    public TsRequest(JSONObject paramJSONObject, MagnesSettings paramEnvironmentForMagnes, Handler paramHandler) {
        this.payload = paramJSONObject;
        // Either replaced by the map from b_2.b or given a JSON Content-Type entry, depending on
        // b().
        this.headers = new HashMap<String, String>();
        this.handler = paramHandler;
        this.settings = paramEnvironmentForMagnes;
        // Settings must be non-null here; a factory configured in settings takes priority over a
        // new default one.
        this.networkingFactory = paramEnvironmentForMagnes.getMagnesNetworkingFactoryImpl() == null ?
                new MagnesNetworkingFactoryImpl() : paramEnvironmentForMagnes.getMagnesNetworkingFactoryImpl();
    }

    @Override
    public void a() {
        b();

        try {
            MagnesNetworking localMagnesNetworking = this.networkingFactory.createHttpClient("POST");
            // The fallback URL is replaced only when the handler and settings exist and c.a("ts")
            // is true; the handler gets message 40 with whichever URL was chosen.
            String str = "https://c.paypal.com/r/v1/device/mg";

            if (this.handler != null && this.settings != null) {
                if (lib.android.paypal.com.magnessdk.c.a("ts")) {
                    str = b_2.a(this.settings.getEnvironment());
                }
                // Message 40 reports the endpoint URL in use
                this.handler.sendMessage(Message.obtain(this.handler, 40, str));
            }

            localMagnesNetworking.setUri(Uri.parse(str));
            localMagnesNetworking.setHeader(this.headers);
            // The null payload check follows the URL and header setup, and returning here sends
            // neither message 41 nor message 42.
            if (this.payload == null) {
                Log.e(debugTag, "TS request failed due to having a null payload");
                return;
            }

            lib.android.paypal.com.magnessdk.b.a.a(getClass(), 0, "json ts request payload : " + this.payload.toString());
            // The body is the payload's JSON text in UTF-8; a status of 200 yields message 42 with
            // the decoded response, and any other status, such as 403, yields message 41 with
            // Integer 403.
            int i = localMagnesNetworking.execute(this.payload.toString().getBytes("UTF-8"));
            Log.d(debugTag, "TS Request returned PayPal-Debug-Id: " + localMagnesNetworking.getPayPalDebugId());

            if (i == 200) {
                String localObject = new String(localMagnesNetworking.getResponseContent(), "UTF-8");
                if (this.handler != null) {
                    this.handler.sendMessage(Message.obtain(this.handler, 42, localObject));
                }
                lib.android.paypal.com.magnessdk.b.a.a(getClass(), 0, "TS Request returned HTTP" + i + " ,responseString: " + localObject);
                return;
            }
            if (this.handler != null) {
                this.handler.sendMessage(Message.obtain(this.handler, 41, Integer.valueOf(i)));
            }
            lib.android.paypal.com.magnessdk.b.a.a(getClass(), 3, "TS Request returned HTTP" + i);
            return;
        } catch (Exception localException) {
            // Exceptions from the client, the encoding or the response decoding all end here, and
            // message 41 then carries the exception object.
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
        // The request runs synchronously on the calling thread if the setting allows it; otherwise
        // it goes to d(), declared outside this class.
        if (this.settings.isEnableNetworkOnCallerThread()) {
            a();
            return;
        }
        d();
    }

    @Override
    public void run() {
        // run() does nothing unless a handler was given.
        if (this.handler == null) {
            return;
        }
        a();
    }

}
