// Stand-in for the Vungle (Liftoff) SDK (not the real SDK): base of the Vungle ads.
package com.vungle.ads;

public class BaseAd {
}
