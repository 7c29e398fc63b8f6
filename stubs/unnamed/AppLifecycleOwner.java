// Stand-in for Jetpack Compose internals (not the real SDK): has a lifecycle.
package unnamed;

public interface AppLifecycleOwner {
    AppLifecycle getLifecycle();
}
