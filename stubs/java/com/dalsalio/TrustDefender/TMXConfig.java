// Stand-in for the device-fingerprint SDK (com.dalsalio.TrustDefender), which no registry here
// serves. Plain: it keeps the settings it is given and completes each profiling with its session id.
package com.dalsalio.TrustDefender;

import android.content.Context;

public class TMXConfig {
    private String orgId;
    private String fpServer;
    private Context context;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }
}
