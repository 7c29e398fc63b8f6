// Stand-in for the Google Mobile Ads SDK (not the real SDK): the remote side of a native ad.
package unnamed;

import android.os.RemoteException;

public interface NativeAdDelegate {

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    void setOnPaidEventListener(PaidEventListenerProxy listener) throws RemoteException;
}
