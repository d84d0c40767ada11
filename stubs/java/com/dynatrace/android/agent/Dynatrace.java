// Stand-in for the Dynatrace agent (com.dynatrace.android, not served here): plain, the app's
// monitoring settings are kept and nothing is monitored or sent.
package com.dynatrace.android.agent;

import android.content.Context;

import com.dynatrace.android.agent.conf.Configuration;

public final class Dynatrace {
    private static Configuration configuration;

    private Dynatrace() {
    }

    public static void startup(Context context, Configuration config) {
        configuration = config;
    }
}
