// Stand-in for the ad SDK's ad placement.
package cn.sirius.nga.config;

public class AdPlacement {
    public String codeId;

    public static class Builder {
        private final AdPlacement placement = new AdPlacement();

        public Builder setCodeId(String codeId) {
            placement.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdPlacement build() {
            return placement;
        }
    }
}
