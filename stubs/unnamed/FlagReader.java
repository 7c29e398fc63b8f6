// Stand-in for Google Mobile Ads SDK internals (not the real SDK): reads a flag value (its default here).
package unnamed;

public class FlagReader {
    public Object get(ConfigFlag flag) {
        return flag.defaultValue;
    }
}
