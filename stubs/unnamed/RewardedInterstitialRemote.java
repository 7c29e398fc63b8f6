// Stand-in for the Google Mobile Ads SDK (not the real SDK): the remote side of a rewarded interstitial ad.
package unnamed;

import android.os.RemoteException;

public interface RewardedInterstitialRemote {

    void setPaidEventListener(PaidEventListenerProxy listener) throws RemoteException;

    void setVerificationOptions(VerificationOptions options) throws RemoteException;

    void setImmersiveMode(boolean immersive) throws RemoteException;
}
