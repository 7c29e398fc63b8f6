// Stand-in for the Maticoo SDK (not the real SDK): common base of the full-screen ad listeners.
package com.maticoo.sdk.ad;

public abstract class AdListener {
}
