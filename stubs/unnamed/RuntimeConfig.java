// Stand-in for a dependency-injection library (not the real SDK): runtime config.
package unnamed;

public class RuntimeConfig {
}
