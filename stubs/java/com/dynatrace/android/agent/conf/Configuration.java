// Stand-in for the Dynatrace agent (com.dynatrace.android, not served here): plain, the app's
// monitoring settings are kept and nothing is monitored or sent.
package com.dynatrace.android.agent.conf;

public final class Configuration {
    private final String applicationId;
    private final String beaconUrl;

    Configuration(String applicationId, String beaconUrl) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
    }
}
