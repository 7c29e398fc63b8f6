// Stand-in for the Google Mobile Ads SDK (not the real SDK): the callback of a bid-token (query info) request.
package unnamed;

public abstract class TokenCallback {

    public abstract void onSuccess(QueryInfo queryInfo);

    public abstract void onFailure(String reason);
}
