// Stand-in for an image loader (not the real SDK): decoder parameters.
package unnamed;

public class DecoderConfig {
    public Object[] params = new Object[0];
}
