// Stand-in for the Maticoo SDK (not the real SDK): an internal native component model (type only).
package com.zmaticoo.sdk.flow.components.nativead;

public class n {
}
