// Stand-in for the Google Mobile Ads SDK (not the real SDK): the value of one paid event.
package unnamed;

public class RevenueValue {

    // 0 unknown, 1 estimated, 2 publisher provided, 3 precise
    public int precisionType;
    public long valueMicros;
}
