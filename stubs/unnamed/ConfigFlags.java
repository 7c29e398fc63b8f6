// Stand-in for Google Mobile Ads SDK internals (not the real SDK): known flags.
package unnamed;

public final class ConfigFlags {
    // Milliseconds.
    public static final ConfigFlag HTTP_TIMEOUT = new ConfigFlag(60000);
}
