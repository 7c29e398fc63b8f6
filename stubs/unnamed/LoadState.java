// Stand-in for merged library internals (not the real SDK): a load state with a rank.
package unnamed;

public abstract class LoadState {
    public int rank;
}
