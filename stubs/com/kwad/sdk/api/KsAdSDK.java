// Stand-in for the Kuaishou ad SDK, an ad service that is not rebuilt here: just enough to let the library run.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static KsLoadManager loadManager = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    /** Puts another load manager in place, e.g. one whose loads fail. */
    public static void setLoadManager(KsLoadManager manager) {
        loadManager = manager;
    }
}
