// Stand-in for merged library internals (not the real SDK): a load state replaced only by a higher rank.
package unnamed;

public class RankedState extends LoadState {
}
