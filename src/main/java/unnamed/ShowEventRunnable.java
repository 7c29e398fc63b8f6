package unnamed;

/**
 * Tells the Google callback of a bridged ad that it opened (case 7: AdBridge, callback) or failed
 * to show (case 8: callback, error). AdBridge posts it on the main thread.
 */
public final class ShowEventRunnable implements Runnable {

    private final int caseId;
    private final Object first;
    private final Object second;

    public ShowEventRunnable(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (caseId == 7) {
            ((AdEventCallback) second).onAdOpened();
        } else {
            ((AdEventCallback) first).onAdFailedToShow((AdErrorInfo) second);
        }
    }
}
