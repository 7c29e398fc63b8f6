// Stand-in for Vungle SDK internals (not the real SDK): an internal type, only passed through here.
package com.vungle.ads.internal.downloader;

public class e {
}
