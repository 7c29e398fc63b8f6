// Stand-in for the Vungle (Liftoff) SDK (not the real SDK): a Vungle load or play error.
package com.vungle.ads;

public class VungleError extends Exception {

    public VungleError(String message) {
        super(message);
    }
}
