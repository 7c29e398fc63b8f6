// Stand-in for the Maticoo SDK (not the real SDK): an internal request callback (type only).
package com.zmaticoo.sdk.base.common;

public class c {
}
