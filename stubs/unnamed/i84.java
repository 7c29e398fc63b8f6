// Stand-in for the Google Mobile Ads SDK (not the real SDK): an adapter or SDK version (major, minor, micro).
package unnamed;

public class i84 {

    public final int major;
    public final int minor;
    public final int micro;

    public i84(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }
}
