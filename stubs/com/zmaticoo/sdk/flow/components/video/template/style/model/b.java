// Stand-in for the Maticoo SDK (not the real SDK): an internal video style model (type only).
package com.zmaticoo.sdk.flow.components.video.template.style.model;

public class b {
}
