// Stand-in for a dependency-injection library (not the real SDK): provides the runtime config.
package unnamed;

public interface ConfigProvider {
    RuntimeConfig provideConfig();
}
