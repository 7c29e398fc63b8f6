/*
 * Keeps a queue of tasks until the device is online, then posts all of them to the SDK worker
 * thread. attach registers this object once as a callback for networks with internet capability.
 * Both the system's onAvailable and addOnAvailable drain the queue, so each queued task is posted
 * at most once. The queue is guarded by this object's lock; manager is read without it.
 */
package com.velvovik.internal.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import com.velvovik.sdk.base.SdkExecutor;

import java.util.ArrayList;

/** Tells whether the device is online and runs waiting tasks once a network becomes available. */
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {

    public final ArrayList<Runnable> waiting = new ArrayList<>();
    public ConnectivityManager manager;

    synchronized void attach(Context context) {
        // Only the first attach with a non-null service registers. If getSystemService gave null,
        // manager stays null and a later attach tries again.
        if (manager == null) {
            manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                try {
                    manager.registerNetworkCallback(new NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), this);
                } catch (RuntimeException e) {
                    Logger.log(5, this, "Network callback not registered: " + e);
                }
            }
        }
    }

    /** True while no connectivity service is known, so nothing waits forever. */
    public boolean isAvailable() {
        ConnectivityManager cm = manager;
        if (cm == null) {
            return true;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void addOnAvailable(Runnable task) {
        synchronized (this) {
            waiting.add(task);
        }
        // Checked after the add, so a task added while online is posted right away, together with
        // any others still waiting.
        if (isAvailable()) {
            onAvailable(null);
        }
    }

    @Override
    public void onAvailable(Network network) {
        ArrayList<Runnable> tasks;
        synchronized (this) {
            // Copied and cleared under the lock, then posted outside it, so posting holds no lock
            // and a task added meanwhile waits for the next drain.
            tasks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable task : tasks) {
            SdkExecutor.worker.post(task);
        }
    }
}
