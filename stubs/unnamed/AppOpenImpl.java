// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's app-open ad, showing through its content callback.
package unnamed;

import android.app.Activity;

public class AppOpenImpl extends AppOpenBase {

    private final ContentCallbackHolder callbackHolder = new ContentCallbackHolder();
    public AppOpenRemote remote;

    public void setContentCallback(ScreenContentCallback callback) {
        callbackHolder.callback = callback;
    }

    public void show(Activity activity) {
        callbackHolder.show(null);
    }
}
