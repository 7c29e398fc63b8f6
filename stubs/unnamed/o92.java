// Stand-in for the Google Mobile Ads SDK (not the real SDK): the app-open ad configuration of a mediation load.
package unnamed;

public class o92 extends ud0 {
}
