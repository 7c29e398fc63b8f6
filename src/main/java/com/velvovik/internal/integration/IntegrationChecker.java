package com.velvovik.internal.integration;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Runs the integration checks of one page in the background (DeferredTaskRunner 17). */
public final class IntegrationChecker {

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public final IntegrationPageActivity page;

    public IntegrationChecker(IntegrationPageActivity page) {
        this.page = page;
    }
}
