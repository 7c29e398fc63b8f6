// Stand-in for the Maticoo SDK (not the real SDK): an internal hybrid template callback (type only).
package com.zmaticoo.sdk.flow.components.video.template.hybrid;

public class e {
}
