package com.velvovik.sdk.base;

import com.velvovik.internal.threads.ThreadHandler;

/** A task a ThreadHandler re-runs every period while it is active. */
public interface ScheduledTask extends Runnable {

    boolean isActive();

    void stop();

    void setHandler(ThreadHandler handler);
}
