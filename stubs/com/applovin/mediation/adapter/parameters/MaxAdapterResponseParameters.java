// Stand-in for the AppLovin MAX SDK (not the real SDK): what MAX hands an adapter for one load.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {

    String getThirdPartyAdPlacementId();
}
