/*
 * Holds an Android media metrics LogSessionId in a final field, plus a static constant fixed at
 * zero.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionHolder {
    public static final int ZERO_VALUE;

    public final LogSessionId sessionId;

    static {
        ZERO_VALUE = 0;
    }

    public SessionHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
