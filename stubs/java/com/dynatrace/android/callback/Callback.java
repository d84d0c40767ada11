// Stand-in for the Dynatrace agent (com.dynatrace.android, not served here): plain, the click
// actions the app marks are counted and nothing is monitored or sent.
package com.dynatrace.android.callback;

import android.view.View;

public final class Callback {
    private static int openActions;

    private Callback() {
    }

    public static void onClick_enter(View view) {
        openActions++;
    }

    public static void onClick_exit() {
        if (openActions > 0) {
            openActions--;
        }
    }
}
