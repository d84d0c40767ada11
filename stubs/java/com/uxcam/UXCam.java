// Stand-in for UXCam (com.uxcam, not served here): plain, the session key is kept and nothing is
// recorded or sent.
package com.uxcam;

public final class UXCam {
    private static String appKey;

    private UXCam() {
    }

    public static void startWithKey(String key) {
        appKey = key;
    }
}
