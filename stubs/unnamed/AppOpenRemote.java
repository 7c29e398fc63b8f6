// Stand-in for the Google Mobile Ads SDK (not the real SDK): the remote side of an app-open or interstitial ad.
package unnamed;

import android.os.RemoteException;

public interface AppOpenRemote {

    void setPaidEventListener(PaidEventListenerProxy listener) throws RemoteException;

    void setImmersiveMode(boolean immersive) throws RemoteException;
}
