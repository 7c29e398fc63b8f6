// Stand-in for merged library internals (not the real SDK): the idle load state.
package unnamed;

public final class IdleState extends LoadState {
    public static final IdleState INSTANCE = new IdleState();
}
