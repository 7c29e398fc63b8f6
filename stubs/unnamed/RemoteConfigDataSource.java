// Stand-in for RuStore pay-sheet internals (not the real SDK): the remote config source.
package unnamed;

public final class RemoteConfigDataSource {
    public RemoteConfigDataSource(WrappedAdapter source, ConfigRepository configRepository) {
    }
}
