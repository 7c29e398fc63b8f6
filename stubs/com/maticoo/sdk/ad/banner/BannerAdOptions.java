// Stand-in for the Maticoo SDK (not the real SDK): banner options carrying the unit id.
package com.maticoo.sdk.ad.banner;

public final class BannerAdOptions {

    final String unitId;

    private BannerAdOptions(String unitId) {
        this.unitId = unitId;
    }

    public static final class Builder {

        private final String unitId;

        public Builder(String unitId) {
            this.unitId = unitId;
        }

        public Builder setCanCloseAd(boolean canClose) {
            return this;
        }

        public BannerAdOptions build() {
            return new BannerAdOptions(unitId);
        }
    }
}
