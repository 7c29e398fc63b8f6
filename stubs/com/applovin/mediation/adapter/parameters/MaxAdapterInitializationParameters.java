// Stand-in for the AppLovin MAX SDK (not the real SDK): an adapter's init parameters, only passed through here.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
