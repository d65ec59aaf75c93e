// Stand-in for the ad SDK's configuration.
package cn.sirius.nga.config;

public class NGAdConfig {
    public String appId;

    public static class Builder {
        private final NGAdConfig config = new NGAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public NGAdConfig build() {
            return config;
        }
    }
}
