// Stand-in for the Maticoo SDK (not the real SDK): an internal end-card template (type only).
package com.zmaticoo.sdk.flow.components.endcard.template;

public class c {
}
