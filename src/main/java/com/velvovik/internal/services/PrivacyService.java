package com.velvovik.internal.services;

import java.util.Arrays;
import java.util.List;

/**
 * The user's consent status (0 undefined, 1 accepted, 2 denied) and the privacy rules of the
 * user's country.
 */
public final class PrivacyService {

    static final List<String> CONSENT_REGIONS = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ",
            "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE", "IT", "LV", "LI", "LT", "LU", "MT",
            "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB", "CH");

    public volatile int status;
    public volatile String countryCode;

    public boolean isConsentRegion() {
        return countryCode != null && CONSENT_REGIONS.contains(countryCode);
    }

    public boolean isOptOutRegion() {
        return "US".equals(countryCode);
    }
}
