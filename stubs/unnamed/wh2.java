// Stand-in for the Google Mobile Ads SDK (not the real SDK): the native ad mapper a mediation adapter fills with its ad's assets.
package unnamed;

import android.view.View;

public abstract class wh2 {

    public String c;
    public String d;
    public AdImage e;
    public String f;
    public String g;
    public Double h;
    public String i;
    public String j;
    public View k;
    public boolean l;
    public boolean m;
    public boolean n;
    public float o;
}
