// Stand-in for the Google Mobile Ads SDK (not the real SDK): the query info of a bid-token request, carrying the token (info.token); the token is built from the ad unit id, on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class QueryInfo {

    public Info info;

    public static class Info {

        public String token;
    }

    public static void generate(String adUnitId, TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onFailure("Missing ad unit id");
                return;
            }
            QueryInfo queryInfo = new QueryInfo();
            queryInfo.info = new Info();
            queryInfo.info.token = "query:" + adUnitId;
            callback.onSuccess(queryInfo);
        });
    }
}
