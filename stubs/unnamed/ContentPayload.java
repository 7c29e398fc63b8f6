// Stand-in for AndroidX core internals (not the real SDK): a built content payload.
package unnamed;

public class ContentPayload {
    public ContentPayload(ObjectWrapper content) {
    }
}
