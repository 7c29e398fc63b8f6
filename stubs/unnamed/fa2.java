// Stand-in for the Google Mobile Ads SDK (not the real SDK): the rewarded ad configuration of a mediation load.
package unnamed;

public class fa2 extends ud0 {
}
