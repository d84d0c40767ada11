// Stand-in for the Dynatrace agent (com.dynatrace.android, not served here): plain, the app's
// monitoring settings are kept and nothing is monitored or sent.
package com.dynatrace.android.agent.conf;

public class DynatraceConfigurationBuilder {
    private final String applicationId;
    private final String beaconUrl;

    public DynatraceConfigurationBuilder(String applicationId, String beaconUrl) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
    }

    public Configuration buildConfiguration() {
        return new Configuration(applicationId, beaconUrl);
    }
}
