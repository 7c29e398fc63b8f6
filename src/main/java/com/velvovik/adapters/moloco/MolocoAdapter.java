/*
 * Starts the Moloco SDK with the configured app key and routes the init result through
 * MolocoInitForwarder to a new AdapterInitRequest for this adapter. It also fetches Moloco bid
 * tokens, with a MolocoBidTokenForwarder handing each token to its request. Loading is left to the
 * base adapter.
 */
package com.velvovik.adapters.moloco;

import com.moloco.sdk.publisher.Moloco;
import com.velvovik.internal.content.AdapterInitRequest;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.SignalsSource;

/** The Moloco network: its SDK's initialization and its bid tokens. */
public final class MolocoAdapter extends NetworkAdapter implements SignalsSource {

    public MolocoAdapter() {
        super("Moloco", 27);
    }

    @Override
    public void initialize() {
        Moloco.initialize(Logger.instance.getContext(), getStringParameter("app_key"),
                new MolocoInitForwarder(new AdapterInitRequest(this)));
    }

    @Override
    public NetworkAdapter getConfig() {
        return this;
    }

    @Override
    public void collectSignals(ContentAd request) {
        // Each call gets its own forwarder, so tokens for parallel requests stay apart.
        Moloco.getBidToken(Logger.instance.getContext(), new MolocoBidTokenForwarder(request));
    }
}
