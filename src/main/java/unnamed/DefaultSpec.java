/*
 * Stateless SpecMarker shared through INSTANCE, created once at class load.
 */
package unnamed;

public final class DefaultSpec implements SpecMarker {
    public static final DefaultSpec INSTANCE;

    static {
        INSTANCE = new DefaultSpec();
    }
}
