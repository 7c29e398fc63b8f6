package com.velvovik.internal.mediation;

import java.lang.ref.WeakReference;

import unnamed.AdManager;

/** The manager handle of a setup, held weakly so the handle does not keep the setup alive. */
public final class WeakCallback implements AdManager {

    public final WeakReference<Object> setup;

    public WeakCallback(Object setup) {
        this.setup = new WeakReference<>(setup);
    }
}
