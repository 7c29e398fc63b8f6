// Stand-in for the Google Mobile Ads SDK (not the real SDK): reads the native options of a native ad configuration.
package unnamed;

public class z37 {

    // Options left unset read as the defaults
    public static xh2 b(xh2 options) {
        return options != null ? options : new xh2();
    }
}
