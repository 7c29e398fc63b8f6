// Stand-in for RuStore metrics SDK internals (not the real SDK): the job service that sends metrics events; e marks a stopped job.
package ru.rustore.sdk.metrics.internal.presentation;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SendMetricsEventJobService extends JobService {
    public boolean e;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        e = true;
        return false;
    }
}
