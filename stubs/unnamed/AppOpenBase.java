// Stand-in for the Google Mobile Ads SDK (not the real SDK): an app-open ad.
package unnamed;

public abstract class AppOpenBase {

    public AdResponseInfo responseInfo;

    public static void load(String adUnitId, AdRequest request, LoadCallback callback) {
        new MediationLoad(2, adUnitId, request, callback, null);
    }

    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
