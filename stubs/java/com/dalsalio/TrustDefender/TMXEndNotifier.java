// Stand-in for the device-fingerprint SDK (com.dalsalio.TrustDefender), which no registry here
// serves. Plain: it keeps the settings it is given and completes each profiling with its session id.
package com.dalsalio.TrustDefender;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
