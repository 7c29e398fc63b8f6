// Stand-in for RuStore billing SDK (not the real SDK): the error for connection to RuStore timed out.
package ru.rustore.sdk.core.exception;

public final class RuStoreConnectionTimeout extends RuntimeException {
    public RuStoreConnectionTimeout() {
        super("Connection to RuStore timed out");
    }
}
