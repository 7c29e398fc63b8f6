// Stand-in for RuStore billing SDK (not the real SDK): the error for ruStore is not installed.
package ru.rustore.sdk.core.exception;

public final class RuStoreNotInstalledException extends RuntimeException {
    public RuStoreNotInstalledException() {
        super("RuStore is not installed");
    }
}
