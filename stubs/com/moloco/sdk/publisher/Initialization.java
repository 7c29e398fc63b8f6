// Stand-in for the Moloco SDK (not the real SDK): the outcome of an initialization.
package com.moloco.sdk.publisher;

public enum Initialization {
    SUCCESS,
    FAILURE
}
