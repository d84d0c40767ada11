// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk.events;

import android.content.Context;
import android.util.Log;

/** Event log of the collectors: written to the system log. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void write(Context context, String name, String content) {
        Log.d("MagnesEvents", name + ": " + content);
    }
}
