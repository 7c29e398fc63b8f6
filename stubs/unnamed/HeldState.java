// Stand-in for merged library internals (not the real SDK): a load state that is kept.
package unnamed;

public class HeldState extends LoadState {
}
