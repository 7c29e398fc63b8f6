// Stand-in for the Google Mobile Ads SDK (not the real SDK): the query info of a bid-token request, carrying the token (info.token).
package unnamed;

public class QueryInfo {

    public Info info;

    public static class Info {

        public String token;
    }
}
