// Stand-in for the AppLovin MAX SDK (not the real SDK): a MAX adapter's init completion listener, only passed through here.
package com.applovin.mediation.adapter;

public interface MaxAdapter {

    interface OnCompletionListener {
    }
}
