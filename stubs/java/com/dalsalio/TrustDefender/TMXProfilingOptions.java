// Stand-in for the device-fingerprint SDK (com.dalsalio.TrustDefender), which no registry here
// serves. Plain: it keeps the settings it is given and completes each profiling with its session id.
package com.dalsalio.TrustDefender;

import java.util.List;

public class TMXProfilingOptions {
    private List<String> customAttributes;
    private String sessionID;

    public TMXProfilingOptions setCustomAttributes(List<String> customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
