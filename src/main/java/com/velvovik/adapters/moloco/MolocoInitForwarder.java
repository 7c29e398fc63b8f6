/*
 * Reports Moloco SDK initialization to an AdapterInitRequest: success calls onInitialized, and any
 * other status calls onLoadFailed.
 */
package com.velvovik.adapters.moloco;

import androidx.annotation.NonNull;

import com.velvovik.internal.content.AdapterInitRequest;
import com.moloco.sdk.publisher.Initialization;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;

import unnamed.MediationError;

public final class MolocoInitForwarder implements MolocoInitializationListener {

    public final AdapterInitRequest listener;

    public MolocoInitForwarder(AdapterInitRequest listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onMolocoInitializationStatus(@NonNull MolocoInitStatus status) {
        // Only Initialization.SUCCESS counts as initialized; every other status becomes a code 7
        // error that carries the status description.
        if (status.getInitialization() == Initialization.SUCCESS) {
            listener.onInitialized();
        } else {
            listener.onLoadFailed(new MediationError(7, status.getDescription()));
        }
    }
}
