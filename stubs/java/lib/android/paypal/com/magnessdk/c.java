// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk;

import lib.android.paypal.com.magnessdk.network.k;

public final class c {
    private c() {
    }

    /** Whether the remote configuration turns a collector feature on; no remote configuration here. */
    public static boolean a(k listener, String feature) {
        return false;
    }

    public static boolean a(String feature) {
        return false;
    }
}
