// Stand-in for the Google Mobile Ads SDK (not the real SDK): video options: start muted (a).
package unnamed;

public class x84 {

    public boolean a;
}
