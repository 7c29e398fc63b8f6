package unnamed;

/**
 * Extras of a request that goes through the Google bridge, kept opaque: BridgeLoadState holds
 * them and ContentAd.applyExtras hands them to the inner request.
 */
public final class BridgeExtras {
}
