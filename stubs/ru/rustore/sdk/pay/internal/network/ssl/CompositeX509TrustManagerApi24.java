// Stand-in for RuStore billing SDK (not the real SDK): takes the pinned certificate texts (unused here).
package ru.rustore.sdk.pay.internal.network.ssl;

import java.util.List;

public final class CompositeX509TrustManagerApi24 {
    public CompositeX509TrustManagerApi24(List<String> certificates) {
    }
}
