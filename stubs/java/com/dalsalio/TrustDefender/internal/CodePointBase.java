// Stand-in for a class of the device-fingerprint SDK (com.dalsalio.TrustDefender, not served by any
// registry here) that the app's own internal/ files use. Plain: it lets those files compile and
// run; it holds no decoding logic and hands its text argument back unchanged.
package com.dalsalio.TrustDefender.internal;

public abstract class CodePointBase {
    public abstract boolean isSupplementaryCodePoint(int codepoint) throws IllegalAccessException, NoSuchMethodException;

    public abstract int getPlaneSize() throws IllegalAccessException, NoSuchMethodException;

    public abstract int bфф04440444ф0444(int codepoint);

    public abstract int bфффф04440444(int codepoint);
}
