// Stand-in for the Google Mobile Ads SDK (not the real SDK): the response of the adapter that served the ad, with its credentials bundle (a.f).
package unnamed;

import android.os.Bundle;

public class c8 {

    public Credentials a;

    public static class Credentials {

        public Bundle f;
    }
}
