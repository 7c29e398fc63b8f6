package com.velvovik.internal.threads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.velvovik.sdk.base.ScheduledTask;

/** Task queue on one looper thread. */
public final class ThreadHandler {

    public final Handler handler;

    public ThreadHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    /** Runs the task once after delayMs. */
    public void schedule(int delayMs, Runnable task) {
        handler.postDelayed(task, delayMs);
    }

    /** Runs the task every periodMs, first after one period, while it stays active. */
    public void postDelayed(int periodMs, ScheduledTask task) {
        task.setHandler(this);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (!task.isActive()) {
                    return;
                }
                task.run();
                if (task.isActive()) {
                    handler.postAtTime(this, task, SystemClock.uptimeMillis() + periodMs);
                }
            }
        }, task, SystemClock.uptimeMillis() + periodMs);
    }

    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
        handler.removeCallbacksAndMessages(task);
    }
}
