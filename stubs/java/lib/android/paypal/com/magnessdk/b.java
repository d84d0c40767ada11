// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk;

import android.util.Log;

public final class b {
    private b() {
    }

    /** Log sink of the SDK classes: level 0 debug, 3 error. */
    public static final class a {
        private a() {
        }

        public static void a(Class<?> source, int level, Object message) {
            String tag = source == null ? "Magnes" : source.getSimpleName();
            if (level >= 3) {
                Log.e(tag, String.valueOf(message));
            } else {
                Log.d(tag, String.valueOf(message));
            }
        }
    }
}
