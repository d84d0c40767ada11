// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk;

import android.content.Context;

import java.util.Map;

public final class b_2 {
    private b_2() {
    }

    /** Extra request headers for this device: none here, so the requests set their own. */
    public static Map<String, String> b(Context context) {
        return null;
    }

    /** Endpoint chosen by environment: none here (the requests keep their own endpoint). */
    public static String a(Environment environment) {
        return "";
    }
}
