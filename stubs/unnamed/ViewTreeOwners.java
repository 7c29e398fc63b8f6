// Stand-in for Jetpack Compose internals (not the real SDK): the owners a composed view finds in its tree.
package unnamed;

public final class ViewTreeOwners {
    public AppLifecycleOwner lifecycleOwner;
}
