// Stand-in for the Google Mobile Ads SDK (not the real SDK): the ad configuration of a mediation load: server parameters (c) and mediation extras (d).
package unnamed;

import android.os.Bundle;

public class ud0 {

    public Bundle c;
    public Bundle d;
}
