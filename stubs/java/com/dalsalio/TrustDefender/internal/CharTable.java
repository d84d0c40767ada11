// Stand-in for a class of the device-fingerprint SDK (com.dalsalio.TrustDefender, not served by any
// registry here) that the app's own internal/ files use. Plain: it lets those files compile and
// run; it holds no decoding logic and hands its text argument back unchanged.
package com.dalsalio.TrustDefender.internal;

public abstract class CharTable {
    public abstract boolean b0444044404440444ф0444(int value) throws IllegalAccessException, NoSuchMethodException;

    public abstract int getRange() throws IllegalAccessException, NoSuchMethodException;

    public abstract int bфф04440444ф0444(int count);

    public abstract int bфффф04440444(int value);
}
