package unnamed;

// The single "no result" value.
public final class UnitInstance {
    public static final UnitInstance INSTANCE = new UnitInstance();

    private UnitInstance() {
    }
}
