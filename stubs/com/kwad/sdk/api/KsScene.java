// Stand-in for the Kuaishou ad SDK, an ad service that is not rebuilt here: just enough to let the library run.
package com.kwad.sdk.api;

/**
 * Where an ad is asked for: the slot id, the back URL and the screen orientation.
 */
public class KsScene {
    long posId;
    String backUrl;
    int screenOrientation;

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder setBackUrl(String backUrl) {
            scene.backUrl = backUrl;
            return this;
        }

        public Builder screenOrientation(int screenOrientation) {
            scene.screenOrientation = screenOrientation;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
