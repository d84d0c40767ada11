// Stand-in for the device-fingerprint SDK (com.dalsalio.TrustDefender), which no registry here
// serves. Plain: it keeps the settings it is given and completes each profiling with its session id.
package com.dalsalio.TrustDefender;

public class TMXProfilingHandle {
    private final String sessionID;

    TMXProfilingHandle(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    /** Outcome handed to the TMXEndNotifier. */
    public static class Result {
        private final String sessionID;

        Result(String sessionID) {
            this.sessionID = sessionID;
        }
    }
}
