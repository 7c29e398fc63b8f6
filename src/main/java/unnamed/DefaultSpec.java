package unnamed;

public final class DefaultSpec implements SpecMarker {
    public static final DefaultSpec INSTANCE;

    static {
        DefaultSpec defaultSpec;
        INSTANCE = defaultSpec = new DefaultSpec();
    }
}
