// Stand-in for the Google Mobile Ads SDK (not the real SDK): the native ad configuration of a mediation load, with its native options (f).
package unnamed;

public class ba2 extends ud0 {

    public xh2 f;
}
