/*
 * Tracks the app's current activity through lifecycle callbacks registered in the constructor, and
 * opens URLs from it. onActivityCreated and onActivityResumed point a weak reference at the
 * activity. onActivityDestroyed clears it only when it still points at that activity, and
 * getCurrentActivity hides a finishing one.
 */
package com.velvovik.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** The application context and the activity currently resumed, for ads that need one. */
public final class ContextService implements Application.ActivityLifecycleCallbacks {

    public final Application application;
    /**
     * Weak, so a tracked activity can still be garbage collected. It starts empty, so
     * getCurrentActivity gives null until an activity is created or resumed.
     */
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    public ContextService(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Context getContext() {
        return application;
    }

    public Application getApplication() {
        return application;
    }

    public Activity getCurrentActivity() {
        Activity activity = activityRef.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    public void openUrl(String url) {
        Activity activity = getCurrentActivity();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // With no usable activity, the intent starts from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying an older activity after a newer one resumed leaves
        // the newer one tracked.
        if (activityRef.get() == activity) {
            activityRef = new WeakReference<>(null);
        }
    }
}
