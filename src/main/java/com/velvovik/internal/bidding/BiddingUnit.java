package com.velvovik.internal.bidding;

import com.velvovik.adapters.applovin.DeferredTaskRunner;
import com.velvovik.internal.content.ExceptionWithCause;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.core.BiddingRequest;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.base.SdkExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.MediationError;

/**
 * A bidding request to one network: the bid is fetched from `auctionUrl` with the request's
 * signals (or, without a url, made by the network's own load); a loaded bid is reported like a
 * loaded ad.
 */
public class BiddingUnit extends ContentAd implements BiddingRequest {

    public String auctionUrl;

    public BiddingUnit(AdType adType, String unitId) {
        super(adType, unitId);
    }

    /** Fetches the bid on the worker (DeferredTaskRunner 7); without a url the network bids in its load. */
    public void fetchBid() {
        if (auctionUrl == null) {
            startLoad();
        } else {
            SdkExecutor.worker.post(new DeferredTaskRunner(this, 7));
        }
    }

    public String createBody() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("unit", unitId);
        body.put("format", adType.label);
        body.put("signals", signals);
        return body.toString();
    }

    public HttpURLConnection createRequest(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        return connection;
    }

    public String contentType() {
        return "application/json";
    }

    /** A bid with a price is loaded (its content only when it wins); an empty answer is no fill. */
    public void onResponse(String response) throws JSONException {
        JSONObject bid = response == null || response.isEmpty() ? null : new JSONObject(response);
        if (bid == null || !bid.has("price")) {
            onLoadFailed(MediationError.NO_FILL);
            return;
        }
        costPerMille = bid.getDouble("price");
        bidResponse = bid.optString("adm", null);
        InternalBid internalBid = new InternalBid(this, bidResponse, costPerMille);
        internalBid.setSourceId(networkId);
        onBidAdLoaded(internalBid, null);
    }

    public void onFailure(Throwable error) {
        onLoadFailed(new ExceptionWithCause("Fetch bid failed", error));
    }

    public void onBidAdLoaded(MediationAd bid, Object extra) {
        onLoaded(bid, extra);
    }
}
