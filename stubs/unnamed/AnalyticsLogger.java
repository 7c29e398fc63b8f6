// Stand-in for RuStore pay-sheet internals (not the real SDK): keeps the last analytics event (nothing is sent).
package unnamed;

public final class AnalyticsLogger {
    public String lastEvent;
    public EventParamsBuilder lastParams;

    public void log(String event, EventParamsBuilder params) {
        this.lastEvent = event;
        this.lastParams = params;
    }
}
