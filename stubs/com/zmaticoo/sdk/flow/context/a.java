// Stand-in for the Maticoo SDK (not the real SDK): an internal flow context (type only).
package com.zmaticoo.sdk.flow.context;

public class a {
}
