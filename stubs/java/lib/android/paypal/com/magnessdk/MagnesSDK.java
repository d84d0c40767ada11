// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk;

public final class MagnesSDK {
    private static MagnesSDK instance;

    private MagnesSettings settings;

    private MagnesSDK() {
    }

    public static synchronized MagnesSDK getInstance() {
        if (instance == null) {
            instance = new MagnesSDK();
        }
        return instance;
    }

    /** Keeps the settings for later collections and hands them back. */
    public MagnesSettings setUp(MagnesSettings settings) {
        this.settings = settings;
        return settings;
    }
}
