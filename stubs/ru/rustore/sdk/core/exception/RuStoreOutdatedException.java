// Stand-in for RuStore billing SDK (not the real SDK): the error for ruStore is outdated.
package ru.rustore.sdk.core.exception;

public final class RuStoreOutdatedException extends RuntimeException {
    public RuStoreOutdatedException() {
        super("RuStore is outdated");
    }
}
