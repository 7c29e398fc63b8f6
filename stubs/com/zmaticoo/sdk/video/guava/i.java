// Stand-in for the Maticoo SDK (not the real SDK): an internal player collection (type only).
package com.zmaticoo.sdk.video.guava;

public class i {
}
