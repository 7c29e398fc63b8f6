// Stand-in for Google Mobile Ads SDK internals (not the real SDK): flag values (the defaults here).
package unnamed;

public class FlagConfig {
    public static final FlagConfig instance = new FlagConfig();
    public final FlagReader reader = new FlagReader();
}
