package com.velvovik.internal.services;

import com.velvovik.sdk.base.SdkExecutor;

import java.util.ArrayList;

import unnamed.PendingRequest;

/** The session: consent flow status and the requests waiting for the session to start. */
public final class SessionService {

    public volatile int consentStatus;
    public volatile boolean started;
    public final ArrayList<PendingRequest> pending = new ArrayList<>();

    /** Runs the request now when the session started or `force`, else keeps it until start. */
    public void schedule(PendingRequest request, boolean force, boolean keep) {
        if (started || force) {
            SdkExecutor.worker.post(request);
        } else if (keep) {
            synchronized (pending) {
                pending.add(request);
            }
        }
    }

    public void start() {
        started = true;
        synchronized (pending) {
            for (PendingRequest request : pending) {
                SdkExecutor.worker.post(request);
            }
            pending.clear();
        }
    }
}
