// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk;

public class WMAdConfig {
    private final WMCustomController customController;

    private WMAdConfig(WMCustomController customController) { this.customController = customController; }

    public WMCustomController getCustomController() { return customController; }

    public static class Builder {
        private WMCustomController customController;

        public Builder customController(WMCustomController controller) {
            this.customController = controller;
            return this;
        }

        public WMAdConfig build() { return new WMAdConfig(customController); }
    }
}
