// Stand-in for ExoPlayer datasource internals (not the real SDK): a data spec.
package unnamed;

public class TransferSpec {
}
