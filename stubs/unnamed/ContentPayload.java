// Stand-in for AndroidX core internals (not the real SDK): a built content payload holding the platform content info.
package unnamed;

public class ContentPayload {
    public final ObjectWrapper content;

    public ContentPayload(ObjectWrapper content) {
        this.content = content;
    }
}
