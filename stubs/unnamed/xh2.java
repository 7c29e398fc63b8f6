// Stand-in for the Google Mobile Ads SDK (not the real SDK): native ad options: AdChoices placement (d) and video options (e).
package unnamed;

public class xh2 {

    public int d;
    public x84 e;
}
