// Stand-in for the Mintegral SDK (not the real SDK): an internal component callback (type only).
package com.mbridge.msdk.config.component.base;

public class b {
}
