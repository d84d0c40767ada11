// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk.log;

import lib.android.paypal.com.magnessdk.b;

public final class Logger {
    private Logger() {
    }

    public static void log(Class<?> source, int level, Object message) {
        b.a.a(source, level, message);
    }
}
