package com.velvovik.internal.main;

import java.util.Locale;

/** Settings of a manager: the user's region and the ad configuration. */
public final class MainSettings {

    /** Id of the first manager created in this process. */
    public static volatile String instanceId;

    public static final class Geo {
        public volatile String countryCode = Locale.getDefault().getCountry();
    }

    public static final class AdConfig {
        /** Banner refresh interval in seconds; -1 keeps the app's choice. */
        public volatile int refreshInterval = -1;
    }

    public final Geo geo = new Geo();
    public final AdConfig adConfig = new AdConfig();
}
