// Stand-in for Google Mobile Ads SDK internals (not the real SDK): a configuration flag with its default.
package unnamed;

public class ConfigFlag {
    public final Object defaultValue;

    public ConfigFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
