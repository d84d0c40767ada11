// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.config;

import android.app.Application;

import java.util.List;
import java.util.Map;

public class EmarsysConfig {
    private final Application application;
    private final String applicationCode;
    private final String merchantId;

    public EmarsysConfig(Application application, String applicationCode, String merchantId,
                         List<String> sharedPackageNames, boolean verboseLogging, String sharedSecret,
                         List<String> features, boolean handlePushes, int timeoutSeconds,
                         Map<String, String> extras) {
        this.application = application;
        this.applicationCode = applicationCode;
        this.merchantId = merchantId;
    }

    public Application getApplication() {
        return application;
    }
}
