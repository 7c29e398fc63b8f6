// Stand-in for the Google Mobile Ads SDK (not the real SDK): an adapter or SDK version (major, minor, micro).
package unnamed;

public class i84 {
    public i84(int major, int minor, int micro) {
    }
}
