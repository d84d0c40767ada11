// Stand-in for a class of the device-fingerprint SDK (com.dalsalio.TrustDefender, not served by any
// registry here) that the app's own internal/ files use. Plain: it lets those files compile and
// run; it holds no decoding logic and hands its text argument back unchanged.
package com.dalsalio.TrustDefender.internal;

public abstract class upppup {
    public abstract String b042E042E042E042EЮЮ(String text, char key);
}
