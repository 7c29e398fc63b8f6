// Stand-in for AppLovin SDK internals (not the real SDK): an internal type, only passed through here.
package com.applovin.impl;

public class h1 {
}
