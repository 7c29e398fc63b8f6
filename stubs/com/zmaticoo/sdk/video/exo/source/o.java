// Stand-in for the Maticoo SDK (not the real SDK): an internal media period id (type only).
package com.zmaticoo.sdk.video.exo.source;

public class o {
}
