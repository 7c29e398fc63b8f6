// Stand-in for AppMetrica (not the real SDK): the configuration a library adapter activates with.
package io.appmetrica.analytics;

public class AppMetricaLibraryAdapterConfig {
}
