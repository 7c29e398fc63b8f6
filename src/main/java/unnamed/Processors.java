package unnamed;

public abstract class Processors {
    /**
     * Read once when the class loads, so later changes to the processor count are not seen.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
