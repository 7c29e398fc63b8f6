// Stand-in for the Maticoo SDK (not the real SDK): an internal audio sink that a forwarded task calls (plain body).
package com.zmaticoo.sdk.video.exo.audio;

public class v {

    public void a(long positionUs) {
    }
}
