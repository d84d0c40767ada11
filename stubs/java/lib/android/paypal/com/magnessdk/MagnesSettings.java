// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk;

import android.content.Context;

import lib.android.paypal.com.magnessdk.network.MagnesNetworkingFactoryImpl;

public class MagnesSettings {
    private final Context context;
    private final Environment environment;
    private final MagnesNetworkingFactoryImpl networkingFactory;
    private final boolean networkOnCallerThread;

    private MagnesSettings(Builder builder) {
        this.context = builder.context;
        this.environment = builder.environment;
        this.networkingFactory = builder.networkingFactory;
        this.networkOnCallerThread = builder.networkOnCallerThread;
    }

    public Context getContext() {
        return context;
    }

    public Environment getEnvironment() {
        return environment;
    }

    /** Null unless one was given: the requests then make their own factory. */
    public MagnesNetworkingFactoryImpl getMagnesNetworkingFactoryImpl() {
        return networkingFactory;
    }

    public boolean isEnableNetworkOnCallerThread() {
        return networkOnCallerThread;
    }

    public static class Builder {
        private final Context context;
        private Environment environment = Environment.LIVE;
        private MagnesNetworkingFactoryImpl networkingFactory;
        private boolean networkOnCallerThread;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public MagnesSettings build() {
            return new MagnesSettings(this);
        }
    }
}
