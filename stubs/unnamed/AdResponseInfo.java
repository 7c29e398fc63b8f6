// Stand-in for the Google Mobile Ads SDK (not the real SDK): the response info of a loaded ad: adapter info (a), loaded adapter response (c), response id (a()).
package unnamed;

public class AdResponseInfo {

    public u18 a;
    public c8 c;
    public String responseId;

    public String a() {
        return responseId;
    }
}
