// Stand-in for ExoPlayer subtitle internals (not the real SDK): timed subtitle cues.
package unnamed;

import java.util.List;

public interface CueSource {
    List getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);
}
