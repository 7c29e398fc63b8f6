// Stand-in for the Google Mobile Ads SDK (not the real SDK): the rewarded ad callback: video completed and reward earned.
package unnamed;

public interface VideoEventHandler extends AdEventCallback {

    void onVideoComplete();

    // The user earned the reward
    void finish();
}
