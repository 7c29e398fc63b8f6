// Stand-in for merged library internals (not the real SDK): tracks analytics events (sends nothing).
package unnamed;

public class EventTracker {
    public ChainedTask track(TrackingEvent event) {
        return new ChainedTask(null, null, 0);
    }
}
