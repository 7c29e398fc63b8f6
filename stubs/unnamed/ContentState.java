// Stand-in for RuStore pay-sheet internals (not the real SDK): what a web screen shows.
package unnamed;

public enum ContentState {
    CONTENT,
    ERROR
}
