// Stand-in for a class of the device-fingerprint SDK (com.dalsalio.TrustDefender, not served by any
// registry here) that the app's own internal/ files use. Plain: it lets those files compile and
// run; it holds no decoding logic and hands its text argument back unchanged.
package com.dalsalio.TrustDefender.internal;

public abstract class CharRange {
    public abstract int previous(int charCode);

    public abstract int limit();

    public abstract boolean isValid(int charCode) throws IllegalAccessException, NoSuchMethodException;

    public abstract int next(int charCode) throws IllegalAccessException, NoSuchMethodException;
}
