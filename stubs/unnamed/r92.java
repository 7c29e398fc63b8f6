// Stand-in for the Google Mobile Ads SDK (not the real SDK): the banner ad configuration of a mediation load.
package unnamed;

public class r92 extends ud0 {
}
