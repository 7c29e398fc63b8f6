// Stand-in for AppMetrica (not the real SDK): the details of an error reported by a plugin.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
