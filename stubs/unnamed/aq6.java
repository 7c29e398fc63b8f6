// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's own initialization callback; x() reports the adapter initialised.
package unnamed;

public class aq6 implements uq1 {

    // Nothing waits on adapter initialisation in the stand-in
    public void x() {
    }
}
