// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk.network;

import java.util.HashSet;
import java.util.Set;

/** Features the configuration turns on; none until one is enabled. */
public class ConfigSource {
    private final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String feature) {
        return enabled.contains(feature);
    }
}
