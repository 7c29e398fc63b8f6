// Stand-in for an image loader (not the real SDK): executor options.
package unnamed;

public class ExecutorConfig {
    public Object options = "";
}
