// Stand-in for the Mintegral SDK (not the real SDK): an internal load model (type only).
package com.mbridge.msdk.config.component.load.model;

public class a {
}
