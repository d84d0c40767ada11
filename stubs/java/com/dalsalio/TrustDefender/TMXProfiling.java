// Stand-in for the device-fingerprint SDK (com.dalsalio.TrustDefender), which no registry here
// serves. Plain: it keeps the settings it is given and completes each profiling with its session id.
package com.dalsalio.TrustDefender;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class TMXProfiling {
    private static TMXProfiling instance;

    private TMXConfig config;

    private TMXProfiling() {
    }

    public static synchronized TMXProfiling getInstance() {
        if (instance == null) {
            instance = new TMXProfiling();
        }
        return instance;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    /**
     * Profiles under the options' session id (a new one when none is given) and tells the notifier
     * on the main thread.
     */
    public TMXProfilingHandle profile(TMXProfilingOptions options, final TMXEndNotifier notifier) {
        String given = options == null ? null : options.getSessionID();
        final String sessionID = given == null || given.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : given;
        if (notifier != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    notifier.complete(new TMXProfilingHandle.Result(sessionID));
                }
            });
        }
        return new TMXProfilingHandle(sessionID);
    }
}
