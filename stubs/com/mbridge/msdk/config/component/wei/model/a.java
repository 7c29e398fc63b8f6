// Stand-in for the Mintegral SDK (not the real SDK): an internal web component model (type only).
package com.mbridge.msdk.config.component.wei.model;

public class a {
}
