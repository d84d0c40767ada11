// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk.network;

/** Base of the sensor recorders: init() prepares, launch() starts run() on its own thread. */
public abstract class SensorBase implements Runnable {
    public abstract void execute();

    public abstract void init(boolean shouldSend);

    protected void launch() {
        new Thread(this, getClass().getSimpleName()).start();
    }
}
