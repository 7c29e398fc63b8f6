// Stand-in for the Mintegral SDK (not the real SDK): ids of one Mintegral ad, passed back in its events.
package com.mbridge.msdk.out;

public class MBridgeIds {
}
