// Stand-in for RuStore pay-sheet internals (not the real SDK): a selectable discount state.
package unnamed;

public final class hv5 {
}
