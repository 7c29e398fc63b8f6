// Stand-in for the Google Mobile Ads SDK (not the real SDK): the interstitial ad configuration of a mediation load.
package unnamed;

public class x92 extends ud0 {
}
