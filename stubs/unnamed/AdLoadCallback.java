// Stand-in for the Google Mobile Ads SDK (not the real SDK): the mediation load callback an adapter answers with its ad or an error.
package unnamed;

public interface AdLoadCallback {

    // Returns the SDK's event callback for the delivered ad
    Object onSuccess(Object ad);

    void onFailure(AdErrorInfo error);
}
