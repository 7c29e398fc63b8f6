// Stand-in for RuStore billing SDK (not the real SDK): holds the pinned certificate texts.
package ru.rustore.sdk.pay.internal.network.ssl;

import java.util.List;

public final class CompositeX509TrustManagerApi24 {
    public final List<String> certificates;

    public CompositeX509TrustManagerApi24(List<String> certificates) {
        this.certificates = certificates;
    }
}
