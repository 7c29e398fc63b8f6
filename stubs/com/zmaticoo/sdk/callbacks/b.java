// Stand-in for the Maticoo SDK (not the real SDK): an internal ad callback (type only).
package com.zmaticoo.sdk.callbacks;

public class b {
}
