// Stand-in for the AppLovin MAX SDK (not the real SDK): an error a custom adapter reports.
package com.applovin.mediation.adapter;

public class MaxAdapterError {

    public static final MaxAdapterError INTERNAL_ERROR = new MaxAdapterError();
    public static final MaxAdapterError NO_FILL = new MaxAdapterError();
}
