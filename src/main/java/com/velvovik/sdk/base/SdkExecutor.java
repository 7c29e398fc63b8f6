package com.velvovik.sdk.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.velvovik.internal.services.ErrorEvent;
import com.velvovik.internal.services.Logger;
import com.velvovik.internal.threads.ThreadHandler;

/** Threads of the SDK: the main looper for UI work and one background worker. */
public final class SdkExecutor {

    public static final Handler uiHandler = new Handler(Looper.getMainLooper());
    public static final ThreadHandler timer = new ThreadHandler(Looper.getMainLooper());
    public static final ThreadHandler worker;

    static {
        HandlerThread thread = new HandlerThread("VelvovikWorker");
        thread.start();
        worker = new ThreadHandler(thread.getLooper());
    }

    private SdkExecutor() {
    }

    public static boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs now when on the UI thread, else queues it there. */
    public static void runOnUiThread(Runnable task) {
        if (isUiThread()) {
            task.run();
        } else {
            uiHandler.post(task);
        }
    }

    /** Queues the task on the UI thread. */
    public static void post(Runnable task) {
        uiHandler.post(task);
    }

    public static void reportError(ErrorEvent event) {
        worker.post(() -> Logger.log(6, event, event.toString()));
    }
}
