// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk.network;

/** Base of the device requests: b() builds headers, a() sends, c() picks the thread. */
public abstract class h implements Runnable {
    public abstract void a();

    public abstract void b();

    public abstract void c();

    /** Sends off the caller's thread. */
    public void d() {
        new Thread(this, getClass().getSimpleName()).start();
    }

    public void send() {
        c();
    }
}
