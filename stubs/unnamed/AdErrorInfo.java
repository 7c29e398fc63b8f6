// Stand-in for the Google Mobile Ads SDK (not the real SDK): an ad error: code, message, domain and cause.
package unnamed;

public class AdErrorInfo {

    public final int code;
    public final String message;
    public final String domain;
    public final AdErrorInfo cause;

    public AdErrorInfo(int code, String message, String domain, AdErrorInfo cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return domain + " " + code + ": " + message;
    }
}
