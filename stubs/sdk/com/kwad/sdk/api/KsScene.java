package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;

/** Stand-in for the Kuaishou ad SDK (not served by any registry): no network, every load gives one plain local ad. */
public class KsScene {
    final long posId;
    int adNum = 1;

    KsScene(long posId) {
        this.posId = posId;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public static class Builder {
        private final KsScene scene;

        public Builder(long posId) {
            scene = new KsScene(posId);
        }

        public Builder adNum(int num) {
            scene.adNum = num;
            return this;
        }

        public Builder setNativeAdExtraData(NativeAdExtraData data) {
            return this;
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
