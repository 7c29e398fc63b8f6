package unnamed;

import com.velvovik.internal.mediation.MediationConfig;

/** Application-wide settings: the last initialized mediation config and the refresh defaults. */
public final class AppConfig {

    public static volatile MediationConfig mediationConfig;
    public static final RefreshConfig refreshConfig = new RefreshConfig();

    private AppConfig() {
    }

    public static final class RefreshConfig {
        public volatile int defaultRefreshSec = 30;
    }
}
