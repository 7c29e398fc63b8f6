// Stand-in for the Google Mobile Ads SDK (not the real SDK): an app-open ad.
package unnamed;

public abstract class AppOpenBase {

    public AdResponseInfo responseInfo;

    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
