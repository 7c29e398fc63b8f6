// Stand-in for the Google Mobile Ads SDK (not the real SDK): an ad request carrying the mediation extras of one custom-event adapter.
package unnamed;

import android.os.Bundle;

public class AdRequest {

    public final Class<? extends a8> adapterClass;
    public final Bundle extras;

    public AdRequest(Class<? extends a8> adapterClass, Bundle extras) {
        this.adapterClass = adapterClass;
        this.extras = extras;
    }
}
