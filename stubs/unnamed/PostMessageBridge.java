// Stand-in for RuStore pay-sheet internals (not the real SDK): the page bridge for posted messages.
package unnamed;

public final class PostMessageBridge {
    public PostMessageBridge(Object onMessage) {
    }
}
