// Stand-in for the AppLovin MAX SDK (not the real SDK): a MAX ad listener, only passed through here.
package com.applovin.mediation;

public interface MaxAdListener {
}
