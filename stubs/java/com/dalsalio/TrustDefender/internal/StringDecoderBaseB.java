// Stand-in for a class of the device-fingerprint SDK (com.dalsalio.TrustDefender, not served by any
// registry here) that the app's own internal/ files use. Plain: it lets those files compile and
// run; it holds no decoding logic and hands its text argument back unchanged.
package com.dalsalio.TrustDefender.internal;

public abstract class StringDecoderBaseB {
    public static String decodeTwoKey(String text, char first, char second) {
        return text;
    }

    public static String decodeThreeKey(String text, char first, char second, char third) {
        return text;
    }

    public String shiftChars(String text, char key) throws IllegalAccessException, NoSuchMethodException {
        return text;
    }

    public String bф0444фф04440444(String text, char key) {
        return text;
    }

    public String transformChars(String text, char key) throws IllegalAccessException, NoSuchMethodException {
        return text;
    }

    public String DoNotUse(String text, char key) {
        return text;
    }

    public String decode(String text, char key) {
        return text;
    }
}
