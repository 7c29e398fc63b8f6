// Stand-in for the Google Mobile Ads SDK (not the real SDK): the response info that names the mediation adapter class which served the ad.
package unnamed;

import android.os.RemoteException;

public interface u18 {

    String zze() throws RemoteException;
}
