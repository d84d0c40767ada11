/*
 * Posts a JSON object as the body of an HTTP POST and reports the result through an optional
 * Handler. a() builds the headers via b() and chooses between the fixed mg URL and one derived
 * from the environment. It sends message 40 with that URL, then 42 with the response text on HTTP
 * 200, or 41 with the status or the exception. c() runs a() directly when settings allow, and
 * run() runs it only when a handler is set.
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

public final class TdRequest
        extends h {

    private String debugTag = "****MAGNES DEBUGGING MESSAGE****";

    private Map<String, String> headers;
    /**
     * Used only as the argument to c.a, together with "td", when choosing the endpoint.
     */
    private k listener;
    private Handler handler;
    private MagnesSettings settings;
    private JSONObject payload;
    private MagnesNetworkingFactoryImpl networkingFactory;

    public TdRequest(JSONObject paramJSONObject,
                     k paramCollectorListener,
                     MagnesSettings paramEnvironmentForMagnes, Handler paramHandler) {
        this.payload = paramJSONObject;
        // b() can replace this map with the one from b_2.b, or else adds a JSON Content-Type entry
        // to it.
        this.headers = new HashMap<String, String>();
        this.listener = paramCollectorListener;
        this.handler = paramHandler;
        this.settings = paramEnvironmentForMagnes;
        this.networkingFactory = paramEnvironmentForMagnes.getMagnesNetworkingFactoryImpl() == null ?
                new MagnesNetworkingFactoryImpl() : paramEnvironmentForMagnes.getMagnesNetworkingFactoryImpl();
    }

    @Override
    public void a() {
        b();

        try {
            MagnesNetworking localMagnesNetworking = this.networkingFactory.createHttpClient("POST");
            // This URL stays unless the handler and settings are both present and c.a(listener,
            // "td") returns true, in which case b_2.a computes it from the environment; message 40
            // goes out whenever both are present.
            String str = "https://c.paypal.com/r/v1/device/mg";
            if (this.handler != null && this.settings != null) {
                if (lib.android.paypal.com.magnessdk.c.a(this.listener, "td")) {
                    str = b_2.a(this.settings.getEnvironment());
                }
                // Message 40 reports the endpoint URL in use
                this.handler.sendMessage(Message.obtain(this.handler, 40, str));
            }

            localMagnesNetworking.setUri(Uri.parse(str));
            localMagnesNetworking.setHeader(this.headers);
            // A null payload is caught only after the URL and headers are set and message 40 may
            // already be sent; it returns with no message 41 or 42, so the handler hears nothing
            // more.
            if (this.payload == null) {
                Log.e(debugTag, "TD request failed due to having a null payload");
                return;
            }

            lib.android.paypal.com.magnessdk.b.a.a(getClass(), 0, "json ts request payload : " + this.payload.toString());
            // execute returns the HTTP status: exactly 200 gives message 42 with the UTF-8 body,
            // and any other code, such as 500, gives message 41 with Integer 500.
            int i = localMagnesNetworking.execute(this.payload.toString().getBytes("UTF-8"));
            Log.d(debugTag, "TD Request returned PayPal-Debug-Id: " + localMagnesNetworking.getPayPalDebugId());

            if (i == 200) {
                String localObject = new String(localMagnesNetworking.getResponseContent(), "UTF-8");
                if (this.handler != null) {
                    this.handler.sendMessage(Message.obtain(this.handler, 42, localObject));
                }
                lib.android.paypal.com.magnessdk.b.a.a(getClass(), 0, "TD Request returned HTTP" + i + " ,responseString: " + localObject);
                return;
            }
            if (this.handler != null) {
                this.handler.sendMessage(Message.obtain(this.handler, 41, Integer.valueOf(i)));
            }
            lib.android.paypal.com.magnessdk.b.a.a(getClass(), 3, "TD Request returned HTTP" + i);
            return;
        } catch (Exception localException) {
            // Failures anywhere in the try block also produce message 41, but with the exception
            // as obj instead of an Integer.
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
        // Runs a() synchronously when the setting allows it; otherwise it hands off to d(), which
        // is declared outside this class.
        if (this.settings.isEnableNetworkOnCallerThread()) {
            a();
            return;
        }
        d();
    }

    @Override
    public void run() {
        // With no handler, run() returns without sending, unlike the caller-thread path through
        // c().
        if (this.handler == null) {
            return;
        }
        a();
    }

}
