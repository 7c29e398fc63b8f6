// Stand-in for the Google Mobile Ads SDK (not the real SDK): the error of a failed ad load.
package unnamed;

public class LoadFailure extends AdErrorInfo {

    public LoadFailure(int code, String message, String domain, AdErrorInfo cause) {
        super(code, message, domain, cause);
    }
}
