// Stand-in for the Google Mobile Ads SDK (not the real SDK): the remote side of a full-screen ad; it keeps what the app sets on it.
package unnamed;

public class RemoteAdImpl implements AppOpenRemote, RewardedInterstitialRemote {

    public PaidEventListenerProxy paidListener;
    public VerificationOptions verificationOptions;
    public boolean immersive;

    @Override
    public void setPaidEventListener(PaidEventListenerProxy listener) {
        paidListener = listener;
    }

    @Override
    public void setVerificationOptions(VerificationOptions options) {
        verificationOptions = options;
    }

    @Override
    public void setImmersiveMode(boolean immersive) {
        this.immersive = immersive;
    }
}
