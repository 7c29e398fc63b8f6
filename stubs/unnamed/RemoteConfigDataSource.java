// Stand-in for RuStore pay-sheet internals (not the real SDK): the remote config source.
package unnamed;

public final class RemoteConfigDataSource {
    public final WrappedAdapter source;
    public final ConfigRepository configRepository;

    public RemoteConfigDataSource(WrappedAdapter source, ConfigRepository configRepository) {
        this.source = source;
        this.configRepository = configRepository;
    }
}
