package com.velvovik.internal.consent;

import unnamed.ConsentFlow;

/** The consent flow of the app; null once the app disabled it. */
public final class ConsentService {

    public volatile ConsentFlow flow = new ConsentFlow(true);
}
