// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class DeepLinkRepository {
    public final DeepLinkParser deepLinkParser;
    public final DeepLinkStorage deepLinkStorage;

    public DeepLinkRepository(DeepLinkParser deepLinkParser, DeepLinkStorage deepLinkStorage) {
        this.deepLinkParser = deepLinkParser;
        this.deepLinkStorage = deepLinkStorage;
    }
}
